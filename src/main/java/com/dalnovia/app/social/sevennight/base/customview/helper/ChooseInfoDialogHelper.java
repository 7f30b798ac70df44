/*
 * Shows a bottom sheet listing choices from a caller-supplied list, with a title and a close
 * control. The sheet view is inflated once in the constructor and reused. Each show call installs
 * a fresh layout manager and adapter on the same RecyclerView, so the list and callback of the
 * latest call replace earlier ones.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.adapter.ChooseDialogAdapter;
import com.dalnovia.app.social.sevennight.base.customview.helper.entity.ItemChooseInfo;

import java.util.List;

public class ChooseInfoDialogHelper {

    private Context mContext;
    private PopupLayout mPopLayout;
    private View mPopView;

    public interface OnTriggerCallback {
        void callback(ItemChooseInfo data);
    }

    public ChooseInfoDialogHelper(Context context) {
        this.mContext = context;
        mPopView = View.inflate(context, R.layout.view_user_doc_choose_info, null);
        mPopLayout = PopupLayout.init(mContext, mPopView);
        mPopLayout.setUseRadius(true);
    }

    public void show(String chooseName, int selectedId, List<ItemChooseInfo> list, OnTriggerCallback onTrigger) {
        RecyclerView rv = mPopView.findViewById(R.id.view_user_doc_choose_rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter gets both the callback and the popup, so its row handling can reach the
        // sheet as well as report the chosen item.
        ChooseDialogAdapter adapter = new ChooseDialogAdapter(R.layout.item_user_doc_choose_info, list, onTrigger);

        adapter.setPopLayout(mPopLayout);

        adapter.bindToRecyclerView(rv);


        TextView tv = mPopView.findViewById(R.id.view_user_doc_title_tv);
        tv.setText(chooseName);

        TextView btn = mPopView.findViewById(R.id.view_user_doc_close_tv);
        btn.setOnClickListener((v) -> {
            mPopLayout.dismiss();
        });

        mPopLayout.show(PopupLayout.POSITION_BOTTOM);
    }


}
