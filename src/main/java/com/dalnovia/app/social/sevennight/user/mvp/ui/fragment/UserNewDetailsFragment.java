/*
 * Shows one user's profile: nickname, ID, avatar, height, weight, city, a level badge, and a list
 * of tag rows that ends with a photo gallery row. setData supplies the user id, and initData
 * attaches the adapter to the tags list and asks the presenter for the user. Results come back
 * through the View callbacks onLoadUserInfo, onLoadUserTags and onLoadGalleryTag, and each of them
 * edits tags in place and then refreshes the adapter. Clicks on the back, more and add-friend
 * views go through onClickView to killMyself, the more-info dialog or the presenter.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.customview.helper.MoreInfoDialogHelper;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserNewDetailsComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserNewDetailsPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.UserDetailsAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter is filled in by the injection built in setupFragmentComponent, so every method here
 * that uses mPresenter needs that injection to have run first.
 */
public class UserNewDetailsFragment extends BaseFragment<UserNewDetailsPresenter> implements UserNewDetailsContract.View {


    @BindView(R2.id.tl_action_back)
    ImageView mBackImg;

    @BindView(R2.id.tl_action_more)
    ImageView mMoreImg;

    @BindView(R2.id.user_center_name_tv)
    TextView mNicknameTv;

    @BindView(R2.id.user_center_simple_details_tv)
    TextView mSimpleDetailsTv;

    @BindView(R2.id.user_center_id_tv)
    TextView mIDTv;

    @BindView(R2.id.user_details_height_tv)
    TextView mHeightTv;

    @BindView(R2.id.user_details_weight_tv)
    TextView mWeightTv;

    @BindView(R2.id.user_details_location_tv)
    TextView mLocationTv;

    @BindView(R2.id.user_center_right_img)
    ImageView mRightTag;

    @BindView(R2.id.user_center_avatar_img)
    ImageView mAvatarImg;

    @BindView(R2.id.user_details_add_friend_btn)
    Button mAddFriendBtn;

    @BindView(R2.id.user_details_others_rv)
    RecyclerView mOtherRv;

    private UserDetailsAdapter mDetailsAdapter;

    /**
     * Rows shown by mDetailsAdapter, which receives this list in initData. The list object is
     * never reassigned; rows are changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<UserDetailsTagEntity> tags = new ArrayList<>();

    private MoreInfoDialogHelper mMoreInfoDialogHelper;

    /**
     * Set only by setData. The report and more actions pass it through Integer.parseInt, so it
     * must hold a decimal integer there or NumberFormatException is thrown.
     */
    String mUserId;

    /**
     * Picks how killMyself leaves: true goes through the activity's back handling, false finishes
     * the activity.
     */
    boolean isReverse;

    public void setIsReverse(boolean isReverse){
        this.isReverse = isReverse;
    }

    /**
     * The gallery row is built in onLoadUserInfo and kept here so onLoadGalleryTag can edit its
     * photo list. It is null until the first onLoadUserInfo.
     */
    UserDetailsTagEntity<List<UserInfoEntity.ImagesBean>> mGalleryEntity;

    /**
     * Takes no arguments; the caller supplies the user id afterwards through setData.
     */
    public static UserNewDetailsFragment newInstance() {
        UserNewDetailsFragment fragment = new UserNewDetailsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserNewDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_user_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The dialog helper is created from the host activity and used later by the more action.
        mMoreInfoDialogHelper = new MoreInfoDialogHelper(getActivity());

        mDetailsAdapter = new UserDetailsAdapter(this, tags, false);
        // The layout manager is set before the adapter is bound to the RecyclerView.
        mOtherRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDetailsAdapter.bindToRecyclerView(mOtherRv);

        // If setData has not supplied a String before this point, mUserId is still null, and null
        // is what the presenter receives.
        KLog.e(mUserId);
        mPresenter.requestUserBasicInfo(mUserId);

    }

    @Override
    public void onLoadUserInfo(UserInfoEntity user) {

        // The helper instance is used only for buildTags; switchToLevel below is called
        // statically.
        UIUserHelper helper = new UIUserHelper();

        Glide.with(this).load(user.getAvatarimg()).into(mAvatarImg);

        mIDTv.setText("ID:" + user.getId());
        mNicknameTv.setText(user.getNickname());
        // For example, height 170 and weight 55 give " 170cm 55kg" here, with a leading space, and
        // "170" and "55" in the two separate fields below.
        mSimpleDetailsTv.setText(" " + user.getHeight() + "cm " + user.getWeight() + "kg");
        mHeightTv.setText(user.getHeight() + "");
        mWeightTv.setText(user.getWeight() + "");
        mLocationTv.setText(user.getCitystr());
        // The level badge is applied as the background resource that switchToLevel returns for the
        // user's level.
        mRightTag.setBackgroundResource(UIUserHelper.switchToLevel(user.getLevel()));

        // Resulting order: the built tags go to the front through onLoadUserTags, then the gallery
        // entry is appended, so the gallery is last. tags is cleared first, so each further
        // call replaces the previous set.
        tags.clear();
        ArrayList<UserDetailsTagEntity> list = new ArrayList<>();
        helper.buildTags(list, user);
        onLoadUserTags(list);

        List<UserInfoEntity.ImagesBean> photo = user.getImages();
        // The gallery row uses type 2, the camera icon, a string-resource title and the user's
        // image list as its data. It is added after the built tags, so it ends up last.
        mGalleryEntity = new UserDetailsTagEntity<>(2, R.drawable.ic_camera, ArmsUtils.getString(getActivity(), R.string.user_details_item_read_fire), photo);
        tags.add(mGalleryEntity);
        mDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHasLoadUrl(ImageView img, List<String> urls, int position) {
    }

    /**
     * Marks the photo at position as forbidden inside the gallery row's data. This needs
     * onLoadUserInfo to have run, and position must lie within the image list, or get throws. The
     * row is then located with indexOf and written back at that index before the adapter
     * refreshes.
     */
    @Override
    public void onLoadGalleryTag(int position) {
        mGalleryEntity.getData().get(position).setForbid(true);
        tags.set(tags.indexOf(mGalleryEntity), mGalleryEntity);
        mDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the image view, position and key to the presenter unchanged.
     */
    @Override
    public void requestTrueGalleryUrl(ImageView imageView, int position, String key) {
        mPresenter.requestUserInfoImgs(imageView, position, key);
    }

    @Override
    public void onLoadUserTags(List<UserDetailsTagEntity> tags) {
        // Inserts at index 0, so newer tags go ahead of older ones. Example: with tags holding
        // [gallery], adding [A, B] yields [A, B, gallery], and a later call adding [C] yields [C,
        // A, B, gallery].
        this.tags.addAll(0, tags);
        mDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Both loading hooks do nothing, so no loading indicator is shown.
     */
    @Override
    public void showLoading() {
    }


    @Override
    public void hideLoading() {
    }


    @Override
    public void showMessage(String message) {
        // A null message here, or a null intent below, is rejected by Preconditions.checkNotNull
        // before anything is shown or launched.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // When isReverse is true, the activity's back handling decides what closes; otherwise the
        // whole activity is finished.
        if (isReverse) {
            getActivity().onBackPressed();
            return;
        }
        getActivity().finish();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // transit and nextAnim are ignored: entering uses scale_in, and every other case uses
        // scale_out.
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.scale_in);
        }
        return AnimationUtils.loadAnimation(getActivity(), R.anim.scale_out);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Posts a plain String event to the default EventBus after the base teardown, so
        // subscribers to String events can react to this screen closing.
        EventBus.getDefault().post("UserNewDetailsFragment-close");

    }

    @Override
    public void setData(Object data) {

        // Data that is not a String is ignored and leaves any earlier mUserId in place.
        if (data instanceof String) {
            mUserId = (String) data;
        }
    }

    @OnClick({R2.id.user_details_add_friend_btn, R2.id.tl_action_back, R2.id.tl_action_more})
    public void onClickView(View view) {
        if (view.getId() == R.id.user_details_add_friend_btn) {
            // Sends the friend request for mUserId together with two fixed strings.
            mPresenter.addFriend(mUserId, "来自用户资料", "recommend");
        } else if (view.getId() == R.id.view_pop_user_details_report_btn) {
            ARouter.getInstance().build("/Main/report")
                    .withInt("trans_value", 0)
                    .withInt("trans_id", Integer.parseInt(mUserId))
                    .navigation();
        } else if (view.getId() == R.id.view_pop_user_details_block_btn) {
            mPresenter.addBlock(mUserId);
        } else if (view.getId()==R.id.tl_action_back){
            killMyself();
        }else if (view.getId()==R.id.tl_action_more){
            // Builds the report entity and the block entity for the same numeric id and hands both
            // to the dialog; mUserId is parsed once for each.
            mMoreInfoDialogHelper.show(mPresenter.generateReportEntity(Integer.parseInt(mUserId)), mPresenter.generateBlockEntity(Integer.parseInt(mUserId)));
        }
    }
}
