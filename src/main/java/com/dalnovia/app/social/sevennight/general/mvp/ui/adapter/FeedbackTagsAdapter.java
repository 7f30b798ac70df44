/*
 * Shows feedback categories as radio buttons and keeps the single selection in the entities' check
 * flags. A click clears every entity's flag, checks the clicked one and redraws the list. It then
 * resets the root view to page 1 of that category and requests that page with 10 items.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.adapter;

import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackTagEntity;

import java.util.List;

public class FeedbackTagsAdapter extends BaseQuickAdapter<FeedbackTagEntity, BaseViewHolder> {
    private MainFeedbackContract.View mRootView;

    public FeedbackTagsAdapter(int layoutResId, List<FeedbackTagEntity> data,MainFeedbackContract.View view) {
        super(layoutResId, data);
        mRootView = view;
    }
    @Override
    protected void convert(BaseViewHolder helper, FeedbackTagEntity item) {
        RadioButton tagRb = helper.getView(R.id.item_feedback_tags_rb);
        tagRb.setText(item.getTagname());
        // Both the checked state and the text color come from the entity, so a recycled row shows
        // only the stored flag.
        tagRb.setChecked(item.isCheck());

        if (item.isCheck()) {
            tagRb.setChecked(true);
            tagRb.setTextColor(ContextCompat.getColor(helper.itemView.getContext(),R.color.white));
        } else {
            tagRb.setChecked(false);
            tagRb.setTextColor(ContextCompat.getColor(helper.itemView.getContext(),R.color.white40));
        }

        // Clicking a tag that is already selected still resets to page 1 and reloads it.
        tagRb.setOnClickListener(v -> {
            for (
                    FeedbackTagEntity tagEntity
                            : getData()) {
                tagEntity.setCheck(false);
            }
            item.setCheck(true);
            notifyDataSetChanged();

            mRootView.setCurrentDiffPageInfo(1, item.getId());//修改页码，类别id
            mRootView.requestFeedbackList(1, 10, item.getId(),true);
        });
    }

    public void insertItem(FeedbackTagEntity entity){
        // New tags go in front of the existing ones, and all rows redraw.
        getData().add(0,entity);
        notifyDataSetChanged();
    }
}
