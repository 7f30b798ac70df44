/*
 * Shows up to nine image rows of four kinds, taking each row's layout from its GalleryEntity type,
 * and optionally lets the user add and remove images. When isAdd is set, the constructor puts an
 * add row at the head, and tapping that row shows the gallery picker dialog built against the
 * activity current at construction. Tag rows show a remove button only when isAdd is set and
 * register it as a child click, so whoever listens for child clicks does the removal, for example
 * through removeItem. getItemCount caps the visible rows at nine, and insertItem and removeItem
 * choose their change notices to match that cap.
 */
package com.dalnovia.app.social.sevennight.base.customview.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.SelectGalleryDialogHelper;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;

import java.util.List;

/**
 * 显示图片 Adapter, 支持添加删除图片
 */

public class ShowImgAdapterEx extends BaseMultiItemQuickAdapter<GalleryEntity, BaseViewHolder> {

    private boolean isAdd;
    private SelectGalleryDialogHelper mSelectGalleryDialogHelper;
    private IView mView;

    public ShowImgAdapterEx(IView iView, List<GalleryEntity> data, boolean isAdd) {
        super(data);
        this.mView = iView;
        addItemType(GalleryEntity.PLACE_HOLDER, R.layout.item_app_img_add);
        addItemType(GalleryEntity.CHOOSE_GALLERY, R.layout.item_app_img);
        addItemType(GalleryEntity.GALLERY_TAG, R.layout.item_app_img_ex);
        addItemType(GalleryEntity.GALLERY_DETAILS, R.layout.item_app_img);
        this.isAdd = isAdd;
        if (isAdd) {
            insertItem(new GalleryEntity("", 1));
        }
        // The picker is bound to the activity current when the adapter is built, so the adapter
        // should be created while its own activity is in front.
        mSelectGalleryDialogHelper = new SelectGalleryDialogHelper(AppManager.getAppManager().getCurrentActivity());
    }

    @Override
    protected void convert(BaseViewHolder helper, GalleryEntity item) {
        if (item.getItemType() == GalleryEntity.PLACE_HOLDER) {
            // 103 and 9 are passed straight to the picker; this adapter never reads them.
            helper.itemView.setOnClickListener(view -> mSelectGalleryDialogHelper.show(103, 9));
        } else if (item.getItemType() == GalleryEntity.CHOOSE_GALLERY) {
            ImageView img = helper.getView(R.id.item_app_img);
            Glide.with(helper.itemView.getContext())
                    .load(item.getGallery())
                    .into(img);
        } else if (item.getItemType() == GalleryEntity.GALLERY_TAG) {
            ImageView img = helper.getView(R.id.item_app_img);
            ImageView imgRemove = helper.getView(R.id.item_app_img_remove);
            TextView txtTag = helper.getView(R.id.item_app_img_tag);
            // The tag label shows only for entities whose show flag is set.
            UIUserHelper.setViewOrGone(txtTag, item.isShow());
            Glide.with(helper.itemView.getContext())
                    .load(item.getGallery())
                    .placeholder(R.drawable.place_holder_date)
                    .into(img);
            UIUserHelper.setViewOrGone(imgRemove, isAdd);
            // Registers the remove button with the adapter's child-click listener; nothing here
            // removes the row itself.
            helper.addOnClickListener(R.id.item_app_img_remove);
        } else {
            ImageView img = helper.getView(R.id.item_app_img);
            Glide.with(helper.itemView.getContext())
                    .load(item.getGallery())
                    .placeholder(R.drawable.place_holder_date)
                    .into(img);
        }
    }

    @Override
    public int getItemCount() {
        // Items past the ninth stay in the data but are never shown; with the add row at the head,
        // that leaves room for eight images.
        if (getData().size() > 9) {
            return 9;
        }
        return super.getItemCount();
    }

    /***
     * 在集合开头添加一个条目
     * @param item
     */
    public void insertItem(GalleryEntity item) {
        // Every new item goes to index 0, ahead of any add row already there.
        getData().add(0, item);
        if (getData().size() > 9) {
            // At the cap the row count stays 9, so no row is added at the end.
            notifyDataSetChanged();
        } else {
            // Below the cap, for example 5 items growing to 6, the row count rises by one, so a
            // single insertion notice matches.
            notifyItemInserted(0);
        }
    }

    /***
     * 移除集合中的指定条目
     * @param position 条目位置
     */
    public void removeItem(int position) {
        // Checked before removal: with ten items, removing one still shows nine rows, so a removal
        // notice claiming eight would mismatch and a full refresh is used instead.
        boolean capped = getData().size() > 9;
        // position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException.
        getData().remove(position);
        if (capped) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }

    }

    /***
     * 移除集合中的指定条目
     * @param item 集合中的条目
     */
    public void removeItem(GalleryEntity item) {
        // indexOf compares with equals, which GalleryEntity does not override, so only this exact
        // instance matches; an item not in the list is ignored.
        int itemId = getData().indexOf(item);
        if (itemId > -1) {
            removeItem(itemId);
        }
    }

}
