/*
 * Shows a tag owner's tags as checkable rows, plus an optional trailing row for adding a custom
 * tag. Tapping the add row opens the modify-info dialog, and the text it returns becomes a new
 * unselected tag inserted just before the add row. Tapping an unselected tag does something only
 * when the entity's limit is 1: every tag is cleared, the tapped one is marked, the view gets the
 * entity's tag and the chosen name, and all rows rebind. Selection is kept on each TagInfo as the
 * strings "true" and "false", which the check box reflects on each bind.
 */
package com.dalnovia.app.social.sevennight.base.customview.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.ModifyInfoDialogHelper;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDocContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsNewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示可编辑的标签
 */

public class ShowTagsAdapterEx extends BaseMultiItemQuickAdapter<UserTagsNewEntity.TagInfo, BaseViewHolder> {

    private ModifyInfoDialogHelper modifyInfoDialogHelper;
    private UserTagsNewEntity mEntity;
    private UserDocContract.View mView;
    private List<UserTagsNewEntity.TagInfo> mTagInfo = new ArrayList<>();

    public void setModifyInfoDialogHelper(ModifyInfoDialogHelper modifyInfoDialogHelper) {
        this.modifyInfoDialogHelper = modifyInfoDialogHelper;
    }

    /**
     * Type 1 is the add row and type 2 a selectable tag. With isCanAdd the add row is appended
     * last (once: an adapter rebuilt over the same list finds it there), so insertItem(entity)
     * places new tags just before it. tagsNewEntity must not be null.
     */
    public ShowTagsAdapterEx(UserDocContract.View view, List<UserTagsNewEntity.TagInfo> data, UserTagsNewEntity tagsNewEntity) {
        super(data);
        this.mView = view;
        this.mEntity = tagsNewEntity;
        addItemType(1, R.layout.item_app_tags_add);
        addItemType(2, R.layout.item_app_tags);
        if (tagsNewEntity.isCanAdd() && (getData().isEmpty() || getData().get(getData().size() - 1).getItemType() != 1)) {
            insertItem(getData().size(), new UserTagsNewEntity.TagInfo("自定义", "false", 1));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTagsNewEntity.TagInfo item) {
        if (item.getItemType() == 1) {
            ViewGroup layoutView = helper.getView(R.id.item_app_rb_child_container);
            // The dialog helper is read at tap time, so it can be set after construction, but a
            // tap while it is still unset throws NullPointerException.
            layoutView.setOnClickListener(view ->
                    modifyInfoDialogHelper.show("自定义标签", R.string.app_input,
                            R.string.app_input, item.getName(),
                            new ModifyInfoDialogHelper.OnTriggerCallback() {
                                @Override
                                public void callback(String content) {
                                    // The one-argument insertItem places the new tag before the
                                    // last row, which here is always the add row just tapped.
                                    insertItem(new UserTagsNewEntity.TagInfo(content, "false", 2));
                                }
                            })
            );
        } else if (item.getItemType() == 2) {
            CheckBox checkBox = helper.getView(R.id.item_app_rb);
            checkBox.setText(item.getName());
            // parseBoolean reads any value other than a case-insensitive "true" as unchecked.
            checkBox.setChecked(Boolean.parseBoolean(item.getSelect()));
            checkBox.setOnClickListener(view -> {
                // Only an unselected tag reacts; for limits other than 1 the tap changes nothing
                // here.
                if (TextUtils.equals(item.getSelect(), "false")) {
                    if (mEntity.getLimit() == 1) {
                        // The loop clears the add row's flag too; convert never reads that flag
                        // for the add row.
                        for (UserTagsNewEntity.TagInfo tagInfo : getData()) {
                            tagInfo.setSelect("false");
                        }
                        item.setSelect("true");
                        mView.onSelectTags(mEntity.getTag(), item.getName());
                        // A full refresh, because the previously checked row, wherever it sits,
                        // must be redrawn unchecked.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /***
     * 在最后一个条目之前添加一个条目
     */
    public void insertItem(UserTagsNewEntity.TagInfo entity) {
        // An empty list gets the item at 0; otherwise it goes at size-1, so with three tags and
        // the add row (size 4) the new tag lands at index 3 and the add row moves to 4.
        insertItem(getData().size() == 0 ? 0 : getData().size() - 1, entity);
    }

    /***
     * 在指定位置添加一个条目
     */
    public void insertItem(int position, UserTagsNewEntity.TagInfo entity) {
        getData().add(position, entity);
        // The notice uses the index indexOf finds, which equals position unless an earlier element
        // equals the entity.
        notifyItemInserted(getData().indexOf(entity));
    }

    /**
     * 移除指定位置标签
     *
     * @param position 位置
     */
    @Override
    public void remove(int position) {
        // Replaces the library's remove with a plain list removal and a single removal notice;
        // position must be within 0..size-1.
        getData().remove(position);
        notifyItemRemoved(position);
    }
}
