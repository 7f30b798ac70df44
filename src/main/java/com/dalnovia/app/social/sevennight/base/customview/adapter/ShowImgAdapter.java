/*
 * Binds a list of image URLs into rows that each hold a tag label and an image, loading every
 * image through Glide with a placeholder. Callers configure the adapter through its setters, and
 * the integer type then decides what a tap on the image does. With type 1, a tap stores the invite
 * ID and open flag in Hawk, then hands the gallery and auth callbacks, cover URL, time and view to
 * ComponentQuickStrategy, which opens the gallery at that row. With type 2, a tap opens
 * MNImageBrowser over the whole list using the plain Glide engine. Any other type only loads the
 * image and adds no click handling.
 */
package com.dalnovia.app.social.sevennight.base.customview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.request.ComponentQuickStrategy;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainDateContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.UserOpenEntity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGallery2;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewReverseAuth;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.UserViewGalleryFragment;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class ShowImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * type is read when a row binds and the other fields are read when an image is tapped, so a
     * new type needs a rebind while the other setters take effect on the next tap.
     */
    private int type;
    private IUserViewGallery2 userGallery;
    private IUserViewReverseAuth reverseAuth;
    private String mID;
    private String mNoCoverImageUrl;
    private boolean isOpen;
    private int mTime;
    private MainDateContract.View mView;

    public void setType(int type) {
        this.type = type;
    }

    public void setInviteID(String mID) {
        this.mID = mID;
    }

    public void setIUserGallery(IUserViewGallery2 userGallery) {
        this.userGallery = userGallery;
    }

    public void setIUserReverseAuth(IUserViewReverseAuth reverseAuth) {
        this.reverseAuth = reverseAuth;
    }

    public void setCover(String noCoverImageUrl) {
        this.mNoCoverImageUrl = noCoverImageUrl;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setTime(int time) {
        this.mTime = time;
    }

    public void setIView(MainDateContract.View view) {
        this.mView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView tag = helper.getView(R.id.item_app_img_tag);
        ImageView img = helper.getView(R.id.item_app_img);
        if (type == 1) {
            tag.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            // This overrides the line above, so the tag is hidden on every row, position 0
            // included.
            tag.setVisibility(View.GONE);
            tag.setOnClickListener(view -> openGallery(img, helper.getAdapterPosition(), type, mID, true));
            // getAdapterPosition is read at tap time, so the gallery opens at the row's current
            // place even after inserts or removals have shifted it.
            img.setOnClickListener(view -> {
                UserOpenEntity openEntity = new UserOpenEntity();
                openEntity.setId(mID);
                openEntity.setIsOpen(isOpen);
                // Each tap overwrites the previous entity under this key before the gallery opens.
                Hawk.put("jx_isopen", openEntity);
                ComponentQuickStrategy componentQuickStrategy = new ComponentQuickStrategy();
                componentQuickStrategy.setUserGalleryView(userGallery);
                componentQuickStrategy.setIUserReverseAuth(reverseAuth);
                componentQuickStrategy.setCover(mNoCoverImageUrl);
                componentQuickStrategy.setTime(mTime);
                componentQuickStrategy.setIView(mView);
                // The cast needs the adapter's backing list to be an ArrayList; any other List
                // type throws ClassCastException on tap.
                componentQuickStrategy.openGallery(helper.itemView.getContext(), mID, (ArrayList<String>) getData(), helper.getAdapterPosition());
            });
        } else if (type == 2) {
            img.setOnClickListener(v -> {
                // Same ArrayList requirement as for type 1; the browser receives the whole list,
                // not just this row.
                ArrayList<String> data = (ArrayList<String>) getData();
                GlideImageEngine imageEngine = new GlideImageEngine();
                // Opens the browser at the tapped row with the pull-down gesture enabled, passing
                // the tapped view to show.
                MNImageBrowser.with(helper.itemView.getContext())
                        .setCurrentPosition(helper.getAdapterPosition())
                        .setOpenPullDownGestureEffect(true)
                        .setImageEngine(imageEngine)
                        .setImageList(data)
                        .show(img);
            });
        }

        // Runs for every type, after the listeners are set; the placeholder stays while the URL
        // loads and also if the load fails without an error drawable.
        Glide.with(helper.itemView.getContext())
                .load(item)
                .placeholder(R.drawable.place_holder_date)
                .into(img);
    }

    /**
     * 浏览大图
     */
    private void openGallery(ImageView imageView, int index, int type, String galleryId, boolean isOut) {
        // The cast needs the view's context to be an AppCompatActivity itself; a wrapped context
        // throws ClassCastException.
        FragmentManager supportFragmentManager = ((AppCompatActivity) imageView.getContext()).getSupportFragmentManager();
        // The fragment receives the adapter's whole list together with the start index, type,
        // gallery ID, out flag and the source image view.
        UserViewGalleryFragment userViewGalleryFragment = UserViewGalleryFragment.newInstance();
        userViewGalleryFragment.setData(getData());
        userViewGalleryFragment.setIndex(index);
        userViewGalleryFragment.setType(type);
        userViewGalleryFragment.setGalleryID(galleryId);
        userViewGalleryFragment.setIsOut(isOut);
        userViewGalleryFragment.setFromImageView(imageView);
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The fragment is added over the activity's content root and pushed on the back stack, so
        // Back removes the gallery and returns to the list.
        fragmentTransaction.add(android.R.id.content, userViewGalleryFragment)
                .addToBackStack(null)
                .commit();
    }
}
