/*
 * Runs the feedback screen's photo picker grid, which holds up to MAX (4) images plus one add
 * tile. The constructor puts the add tile (type 1) into the list, and insertItem puts each new
 * image at the front, so the tile stays last. getItemCount trims the list to MAX rows, which hides
 * the tile once four images are present. Removing an image through its action button tells the
 * view which index went, and the tile's counter shows the number of images.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.SelectGalleryDialogHelper;
import com.dalnovia.app.social.sevennight.base.request.ComponentQuickStrategy;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserFeedBackContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.AddGalleryEntity;

import java.util.List;

public class UserFeedbackGalleryAdapter extends BaseMultiItemQuickAdapter<AddGalleryEntity, BaseViewHolder> {
    private static final int MAX = 4;
    private ComponentQuickStrategy quickStrategy = new ComponentQuickStrategy();
    private UserFeedBackContract.View mView;
    SelectGalleryDialogHelper selectGalleryDialogHelper;
    private TextView mCountTv;

    public UserFeedbackGalleryAdapter(UserFeedBackContract.View view, List<AddGalleryEntity> data) {
        super(data);
        mView = view;
        addItemType(1, R.layout.item_add_gallery_empty);
        addItemType(2, R.layout.item_add_gallery_full);
        // The view must be an Activity, because the gallery dialog is built from it.
        selectGalleryDialogHelper = new SelectGalleryDialogHelper((Activity) mView);
        insertItem(new AddGalleryEntity("", 1));
    }

    @Override
    protected void convert(BaseViewHolder holder, AddGalleryEntity item) {
        if (item.getItemType() == 2) {
            ImageView full = holder.getView(R.id.item_galley_full_img);
            ImageView action = holder.getView(R.id.item_galley_full_action_img);
            Glide.with(holder.itemView.getContext()).load(item.getGallery()).into(full);
            action.setOnClickListener(v -> {
                // A negative position means the holder is no longer bound, so the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition < 0) {
                    return;
                }
                removeItem(adapterPosition);
                mView.removeHasAddGallery(adapterPosition);
                // Visible rows minus the add tile give the image count; for example, four images
                // plus the tile, capped at four rows, fall to four rows after a removal and show
                // 3/4.
                changeImgCount(getItemCount() - 1);
            });
        } else if (item.getItemType() == 1) {
            mCountTv = holder.getView(R.id.item_galley_empty_count);
            changeImgCount(getItemCount() - 1);
            holder.getView(R.id.item_galley_empty_img).setOnClickListener(v -> {
                selectGalleryDialogHelper.show(null, MAX);
            });
        }
    }

    private void changeImgCount(int imgCount) {
        mCountTv.setText(imgCount + "/" + MAX);
    }

    @Override
    public int getItemCount() {
        // Five entries (four images plus the tile) show as four rows, which leaves out the tile at
        // the end.
        if (getData().size() > MAX) {
            return MAX;
        } else {
            return super.getItemCount();
        }
    }

    public void insertItem(AddGalleryEntity entity) {
        getData().add(0, entity);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // When the list was capped, removing an entry reveals the hidden tile and the row count
        // stays the same, so a single removal notice would not match; the whole list is refreshed
        // instead.
        boolean capped = getData().size() > MAX;
        getData().remove(position);
        if (capped) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * Does nothing when the entity is not in the list.
     */
    public void removeItem(AddGalleryEntity entity) {
        int index = getData().indexOf(entity);
        if (index > -1) {
            removeItem(index);
        }
    }
}
