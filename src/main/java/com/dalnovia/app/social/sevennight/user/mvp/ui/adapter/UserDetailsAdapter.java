/*
 * Binds a user profile list whose rows are either tag sections (type 1) or a photo section (type
 * 2), both inflated from one shared layout. Tag rows show either a read-only flow of
 * comma-separated values from UserTagsEntity or, for UserTagsNewEntity, an editable TagFlowLayout.
 * That layout's selection limit comes from resetTagEntity, and its changes reach the
 * UserDocContract view through onSelectTags. Photo rows build gallery items from the row's list
 * and the profile given to setUserInfoEntity, which must be called before binding or the grid
 * stays empty. A photo click either asks a UserNewDetailsContract view for the image URL or opens
 * a plain gallery.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.adapter.GalleryEntity;
import com.dalnovia.app.social.sevennight.base.customview.adapter.ShowImgAdapterEx;
import com.dalnovia.app.social.sevennight.base.customview.adapter.ShowTagsAdapter;
import com.dalnovia.app.social.sevennight.base.customview.adapter.ShowTagsAdapterEx;
import com.dalnovia.app.social.sevennight.base.customview.helper.ModifyInfoDialogHelper;
import com.dalnovia.app.social.sevennight.base.request.ComponentQuickStrategy;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDocContract;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsNewEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UserDetailsAdapter extends BaseMultiItemQuickAdapter<UserDetailsTagEntity, BaseViewHolder> {
    /**
     * Host screen; tag rows cast it to UserDocContract.View, so they need a host of that type,
     * while photo rows only test it for UserNewDetailsContract.View.
     */
    private IView mView;
    /**
     * True when the shown profile is the viewer's own; it makes every photo a type 3 item and is
     * passed on to ShowImgAdapterEx.
     */
    private boolean mIsSelf;
    /**
     * Dialog used by the add button to enter a custom tag.
     */
    private ModifyInfoDialogHelper modifyInfoDialogHelper;

    public UserDetailsAdapter(IView view, List<UserDetailsTagEntity> mData, boolean isSelf) {
        super(mData);
        // Both types share one layout; convert hides either the flow layout or the RecyclerView to
        // suit the row.
        addItemType(1, R.layout.item_user_details_tags_0);
        addItemType(2, R.layout.item_user_details_tags_0);
        mView = view;
        mIsSelf = isSelf;
        // Bound to whichever activity is on top when the adapter is created.
        modifyInfoDialogHelper = new ModifyInfoDialogHelper(AppManager.getAppManager().getTopActivity());
    }

    /**
     * Profile of the user being shown; while it is null, photo rows build no gallery items.
     */
    private UserInfoEntity mEntity;

    public void setUserInfoEntity(UserInfoEntity entity) {
        mEntity = entity;
    }

    /**
     * Sets the selection limit and whether custom tags may be added, keyed by the tag name:
     * "freetime" allows 1 and no add button, "userdescribe" and "ment" allow 5, and any other tag
     * allows 3. It changes the passed entity in place and returns it, so any limit read after the
     * call sees these values.
     */
    private UserTagsNewEntity resetTagEntity(UserTagsNewEntity entity) {
        if (TextUtils.equals(entity.getTag(), "freetime")) {
            entity.setLimit(1);
            entity.setCanAdd(false);
        } else if (TextUtils.equals(entity.getTag(), "userdescribe") || TextUtils.equals(entity.getTag(), "ment")) {
            entity.setLimit(5);
            entity.setCanAdd(true);
        } else {
            entity.setLimit(3);
            entity.setCanAdd(true);
        }
        return entity;
    }

    /**
     * Fills the title and icon for every row, then branches on item type. Type 1 also branches on
     * the class of the row's data, and data of neither tag class leaves the tag views as they
     * were.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserDetailsTagEntity item) {
        TextView tv = helper.getView(R.id.item_user_details_tags_tv);
        ImageView img = helper.getView(R.id.item_user_details_tags_img);
        tv.setText(item.getTitle());
        img.setBackgroundResource(item.getIcon());
        if (item.getItemType() == 1) {
            TagFlowLayout fl = helper.getView(R.id.item_user_details_tags_fl);
            RecyclerView rv = helper.getView(R.id.item_user_details_tags_rv);
            rv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            if (item.getData() instanceof UserTagsEntity) {
                UserTagsEntity entity = (UserTagsEntity) item.getData();
                // The value is one comma-separated string; for example "a,b" gives two tags.
                String[] data = entity.getValue().split(",");
                ShowTagsAdapter adapter = new ShowTagsAdapter(R.layout.item_app_tags, Arrays.asList(data));
                // The RecyclerView still gets an adapter but stays hidden; only the flow layout
                // shows these tags.
                rv.setVisibility(View.GONE);
                fl.setVisibility(View.VISIBLE);
                rv.setAdapter(adapter);
                fl.setAdapter(new TagAdapter<String>(Arrays.asList(data)) {
                    @Override
                    public View getView(FlowLayout parent, int position, String info) {
                        LayoutInflater mInflater = LayoutInflater.from(helper.itemView.getContext());
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_app_tags_1_display, fl, false);
                        // Display-only chips: disabled and not clickable.
                        tv.setEnabled(false);
                        tv.setClickable(false);
                        tv.setText(info);
                        return tv;
                    }
                });
            } else if (item.getData() instanceof UserTagsNewEntity) {
                UserTagsNewEntity entity = (UserTagsNewEntity) item.getData();
                // resetTagEntity runs here, before setMaxSelectCount below reads the limit.
                ShowTagsAdapterEx adapter = new ShowTagsAdapterEx((UserDocContract.View) mView, entity.getInfo(), resetTagEntity(entity));
                adapter.setModifyInfoDialogHelper(((UserDocContract.View) mView).getModifyInfoDialogHelper());
                adapter.bindToRecyclerView(rv);
                fl.setMaxSelectCount(entity.getLimit());
                TagAdapter tagAdapter = new TagAdapter<UserTagsNewEntity.TagInfo>(entity.getInfo()) {
                    // Tags the user picked, in the order they were picked, used to build the
                    // string sent to the view.
                    Set<UserTagsNewEntity.TagInfo> selected = new LinkedHashSet<>();

                    // Adds or removes the tag at index, joins the picked names with commas and
                    // passes them with the tag key to onSelectTags. Picking "A" then "B" builds
                    // "A,B,", and cutting at the last comma (index 3) gives "A,B". An empty set
                    // yields "", because lastIndexOf returns -1.
                    void rebuildTag(int index, boolean isRemove) {
                        if (isRemove) {
                            selected.remove(entity.getInfo().get(index));
                        } else {
                            selected.add(entity.getInfo().get(index));
                        }
                        StringBuilder builder = new StringBuilder();
                        for (UserTagsNewEntity.TagInfo info : selected) {
                            builder.append(info.getName()).append(",");
                        }
                        String tags = builder.toString();
                        int position = tags.lastIndexOf(",");
                        if (position > 0) {
                            tags = tags.substring(0, position);
                        }
                        ((UserDocContract.View) mView).onSelectTags(entity.getTag(), tags);
                    }

                    void refresh() {
                        this.notifyDataChanged();
                    }

                    @Override
                    public View getView(FlowLayout parent, int position, UserTagsNewEntity.TagInfo info) {
                        LayoutInflater mInflater = LayoutInflater.from(helper.itemView.getContext());
                        // the last tag is the "add" button when custom tags are allowed
                        if (position == entity.getInfo().size() - 1 && entity.isCanAdd()) {
                            return mInflater.inflate(R.layout.item_app_tags_add, fl, false);
                        } else {
                            TextView tv = (TextView) mInflater.inflate(R.layout.item_app_tags_1, fl, false);
                            tv.setText(info.getName());
                            return tv;
                        }
                    }

                    // The add button (item type 1) is a selectable position in the flow layout, so
                    // selecting it lifts the maximum to limit + 1. With limit 3 that leaves room
                    // for three real tags plus the button. Picking a real tag records it and
                    // restores the plain limit.
                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        if (entity.getInfo().get(position).getItemType() == 1) {
                            fl.setMaxSelectCount(entity.getLimit() + 1);
                        } else {
                            rebuildTag(position, false);
                            fl.setMaxSelectCount(entity.getLimit());
                        }
                    }

                    // Every deselection goes through rebuildTag, which reports the current string
                    // again even when the removed entry was not in the set.
                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                        rebuildTag(position, true);
                    }
                };
                // Preselects tags whose select field parses as true; Boolean.parseBoolean ignores
                // case and treats null or any other text as false.
                Set<Integer> selectPos = new HashSet<>();
                for (int i = 0; i < entity.getInfo().size(); i++) {
                    boolean isSelected = Boolean.parseBoolean(entity.getInfo().get(i).getSelect());
                    if (isSelected) {
                        selectPos.add(i);
                    }
                }
                // The preselection is placed on the adapter before the adapter is attached to the
                // flow layout at the end.
                tagAdapter.setSelectedList(selectPos);
                fl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // For the add button, its own position is dropped from the selected set so
                        // that only real tags count against the limit. With limit 3 and two tags
                        // picked the size is 2 and the dialog opens; with three picked the limit
                        // message shows instead.
                        if (entity.getInfo().get(position).getItemType() == 1) {
                            Set<Integer> selectedList = fl.getSelectedList();
                            selectedList.remove(position);
                            if (selectedList.size() < entity.getLimit()) {
                                modifyInfoDialogHelper.show("自定义标签", R.string.app_input, R.string.app_input, "", text -> {
                                    // New tags go just before the add button so it stays last,
                                    // which getView relies on. They start as "false" with item
                                    // type 2, and the selection is then reset to the user's
                                    // current picks.
                                    int index = entity.getInfo().size() - 1;
                                    entity.getInfo().add(index, new UserTagsNewEntity.TagInfo(text, "false", 2));
                                    tagAdapter.notifyDataChanged();
                                    tagAdapter.setSelectedList(selectedList);
                                });
                            } else {
                                mView.showMessage("最多只能添加" + entity.getLimit() + "个");
                            }
                        } else {
                            // For a real tag, a tap on an unchecked tag when the selection is
                            // already full only shows the limit message; the check state itself is
                            // left to the flow layout and its max select count.
                            if (!((TagView) view).isChecked() && fl.getSelectedList().size() == entity.getLimit()) {
                                mView.showMessage("最多只能添加" + entity.getLimit() + "个");
                            }
                        }
                        return true;
                    }
                });
                // The adapter is attached last, so the flow layout builds its views with the
                // preselection and click listener already set.
                fl.setAdapter(tagAdapter);
            }
        } else if (item.getItemType() == 2) {
            RecyclerView rv = helper.getView(R.id.item_user_details_tags_rv);
            TagFlowLayout fl = helper.getView(R.id.item_user_details_tags_fl);
            rv.setVisibility(View.VISIBLE);
            fl.setVisibility(View.GONE);
            // Photo rows show a three-column grid and hide the flow layout.
            rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            List<GalleryEntity> datas = new ArrayList<>();
            List<String> uuids = new ArrayList<>();
            List<String> imgs = new ArrayList<>();
            // A null payload is treated as no photos; otherwise the row's own list is used, so the
            // removal below changes the row's data.
            List<UserInfoEntity.ImagesBean> beans = item.getData() == null ? new ArrayList<>() : (List<UserInfoEntity.ImagesBean>) item.getData();
            if (mEntity != null) {
                // On the viewer's own profile, or one whose friendimage flag is false, items get
                // type 3 and their ids go into uuids. Otherwise items get type 4 and their URLs go
                // into imgs. Each list is filled only in its own branch, so the other one stays
                // empty.
                if (mIsSelf || !mEntity.isFriendimage()) {
                    for (UserInfoEntity.ImagesBean bean : beans) {
                        GalleryEntity galleryEntity = new GalleryEntity(bean.getImage(), 3);
                        galleryEntity.setShow(bean.isShow());
                        galleryEntity.setCanRemove(bean.isCanRemove());
                        datas.add(galleryEntity);
                        uuids.add(String.valueOf(bean.getId()));
                    }

                } else {
                    for (UserInfoEntity.ImagesBean bean : beans) {
                        GalleryEntity galleryEntity = new GalleryEntity(bean.getImage(), 4);
                        galleryEntity.setShow(bean.isShow());
                        galleryEntity.setCanRemove(bean.isCanRemove());
                        datas.add(galleryEntity);
                        imgs.add(bean.getImage());
                    }
                }
            }
            ShowImgAdapterEx adapter = new ShowImgAdapterEx(mView, datas, mIsSelf);
            adapter.bindToRecyclerView(rv);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                    if (view.getId() == R.id.item_app_img_remove) {
                        // A removed photo is taken out of both the grid adapter and the backing
                        // list of beans.
                        adapter.removeItem(position);
                        beans.remove(position - 1);
                    }
                }
            });
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The click position indexes datas, and uuids or imgs, alike, because they are
                // filled in the same loop order.
                GalleryEntity entity = datas.get(position);
                // Type 3 items go to the host's requestTrueGalleryUrl with the image view and
                // photo id, and a host of another type ignores the click. Other items open the
                // plain gallery on the collected URLs, starting at the tapped one.
                if (entity.getItemType() == 3) {
                    if (mView instanceof UserNewDetailsContract.View) {
                        ImageView img1 = view.findViewById(R.id.item_app_img);
                        ((UserNewDetailsContract.View) mView).requestTrueGalleryUrl(img1, position, uuids.get(position));
                    }
                } else {
                    new ComponentQuickStrategy().openGalleryNormal(helper.itemView.getContext(), (ArrayList) imgs, position);
                }
            });
        }
    }
}
