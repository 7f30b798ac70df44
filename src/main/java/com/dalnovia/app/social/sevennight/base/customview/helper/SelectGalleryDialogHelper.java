/*
 * Shows a bottom sheet for picking images from the gallery or taking a photo, delegating both to a
 * ComponentQuickStrategy held by the helper. The sheet is inflated once and reused, so whichever
 * show overload ran last owns the button listeners. One overload passes a request code to both
 * gallery and camera; the others pass a caller limit and an optional title.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.request.ComponentQuickStrategy;

public class SelectGalleryDialogHelper {

    private static final int REQUEST_CODE_PICK_IMAGE = 0xA3;

    private Context mContext;
    private PopupLayout mPopLayout;
    private View mPopView;
    /**
     * Created with the helper and shared by every listener the show overloads install.
     */
    ComponentQuickStrategy componentQuickStrategy = new ComponentQuickStrategy();

    public interface OnTriggerCallback {
        void callback(String content);
    }

    public SelectGalleryDialogHelper(Context context) {
        this.mContext = context;
        mPopView = View.inflate(context, R.layout.view_select_gallery, null);
        mPopLayout = PopupLayout.init(mContext, mPopView);
        mPopLayout.setUseRadius(true);
    }

    public void show(String title,  OnTriggerCallback onTrigger, int limit) {


        TextView cancel = mPopView.findViewById(R.id.view_user_doc_close_tv);
        TextView titleTV = mPopView.findViewById(R.id.view_select_gallery_title);
        // A null or empty title leaves the current text, so a title set by an earlier call on this
        // helper stays visible.
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }

        Button photoBtn = mPopView.findViewById(R.id.view_select_gallery_photo_btn);
        Button cameraBtn = mPopView.findViewById(R.id.view_select_gallery_camera_btn);
        photoBtn.setOnClickListener((v)->{
            // This overload passes null and limit to the gallery and calls the camera with
            // no request code.
            componentQuickStrategy.quickVisitGallery(null, limit);
            mPopLayout.dismiss();
        });

        cameraBtn.setOnClickListener((v)->{
            componentQuickStrategy.quickVisitCamera();
            mPopLayout.dismiss();
        });

        cancel.setOnClickListener((v)->{
            mPopLayout.dismiss();
        });
        mPopLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    public void show( OnTriggerCallback onTrigger, int limit) {
        // An empty title keeps whatever the title view already shows.
        show("", onTrigger, limit);
    }


    /**
     * Leaves the title untouched. Passes requestCode to both the gallery, with max as its second
     * argument, and the camera.
     */
    public void show(int requestCode, int max) {

        TextView cancel = mPopView.findViewById(R.id.view_user_doc_close_tv);

        Button photoBtn = mPopView.findViewById(R.id.view_select_gallery_photo_btn);
        Button cameraBtn = mPopView.findViewById(R.id.view_select_gallery_camera_btn);
        photoBtn.setOnClickListener((v)->{
            componentQuickStrategy.quickVisitGallery(requestCode ,max);
            mPopLayout.dismiss();
        });

        cameraBtn.setOnClickListener((v)->{
            componentQuickStrategy.quickVisitCamera(requestCode);
            mPopLayout.dismiss();
        });

        cancel.setOnClickListener((v)->{
            mPopLayout.dismiss();
        });

        mPopLayout.show(PopupLayout.POSITION_BOTTOM);
    }

}
