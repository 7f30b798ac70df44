/*
 * Shows another user's profile page and lets the viewer message, befriend, report or block that
 * user. The user id must arrive through setData before initData runs, because initData passes it
 * to the details presenter to request the profile. The presenter calls back into onLoadUserInfo,
 * which fills the header views and builds the list shown by the adapter: info tags at the front,
 * then a photo-gallery entry at the end. Tapping a gallery image goes through
 * requestTrueGalleryUrl and onHasLoadUrl, which open the gallery and mark that image as shown.
 * Scrolling fades the toolbar and title in.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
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
import com.dalnovia.app.social.sevennight.base.customview.helper.MoreInfoDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.scroll.TranslucentScrollView;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.request.ComponentQuickStrategy;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserNewDetails2Component;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetails2Contract;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserNewDetails2Presenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserNewDetailsPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.UserDetailsAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both the UserNewDetails2 and UserNewDetails view contracts so that each injected
 * presenter can call back into this one fragment.
 */
@SuppressWarnings({"unchecked", "CheckResult"})
public class UserNewDetails2Fragment extends BaseFragment<UserNewDetails2Presenter> implements UserNewDetails2Contract.View, UserNewDetailsContract.View, NestedScrollView.OnScrollChangeListener {

	@BindView(R.id.out_app_bar) Toolbar toolbar;
	@BindView(R.id.user_details_others_bk_img) ImageView mBannerImg;
	@BindView(R.id.user_details_others_scroll_view) TranslucentScrollView mScrollView;
	@BindView(R.id.user_details_more_back) FrameLayout mHomeBackBtn;
	@BindView(R.id.user_details_others_refresh_layout) SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.user_details_bottom_action_bar) RelativeLayout mActionBottomBar;

	@BindView(R.id.user_details_others_title) TextView mTitle;
	@BindView(R.id.user_details_others_other_action_rv) RecyclerView mOtherRv;
	@BindView(R.id.user_details_vip_members_status_bottom_tv) TextView mBottomInfoStatusTv;
	@BindView(R.id.user_details_others_action_btn) Button mBottomActionBtn;
	@BindView(R.id.user_details_others_ym_other) ImageView mInfoStatusIcon;
	@BindView(R.id.user_details_more_action) ImageView mMoreActionBtn;
	@BindView(R.id.user_details_others_location) TextView mLocationTv;
	@BindView(R.id.user_details_others_height_tv) TextView mHeightTv;
	@BindView(R.id.user_details_others_weight_tv) TextView mWeightTv;
	@BindView(R.id.user_details_time_read_tv) TextView mDetailsTitleTv;

	@BindView(R.id.user_details_other_vip_members_status_tv) TextView mInfoStatusTv;
	@BindView(R.id.user_details_others_level_tag) ImageView mLevelTag;
	@BindView(R.id.user_details_others_sex_tag) ImageView mSexTag;
	@BindView(R.id.user_details_others_details_tv) TextView mDetailsTv;

	@BindView(R.id.user_details_other_id_tv) TextView mIDTv;
	@BindView(R.id.user_details_others_info_date_tv) TextView mDateTv;
	@BindView(R.id.user_details_others_info_constellation_tv) TextView mConstellationTv;
	@BindView(R.id.user_details_others_info_job_tv) TextView mJobTv;
	@BindView(R.id.user_details_others_info_motion_tv) TextView mMotionTv;
	@BindView(R.id.user_details_others_info_letter_tv) TextView mLetterTv;
	@BindView(R.id.user_details_others_info_like_tv) TextView mLikeTv;
	@BindView(R.id.user_details_others_info_desc_tv) TextView mDescTv;
	// Both are in pixels; their difference is the scroll distance over which the toolbar goes from
	// transparent to opaque.
	private float headerHeight;
	private float minHeaderHeight;
	private UserInfoEntity mUserInfoEntity;
	private UserDetailsAdapter mDetailsAdapter;
	// Backing list owned here and handed to the adapter, so changes only appear after
	// notifyDataSetChanged.
	private List<UserDetailsTagEntity> tags = new ArrayList<>();
	private MoreInfoDialogHelper mMoreInfoDialogHelper;

	// Kept so onLoadGalleryTag can find this entry in tags and mark single images as shown.
	UserDetailsTagEntity<List<UserInfoEntity.ImagesBean>> mGalleryEntity;

	// Set only by setData; stays null if no String was passed.
	String mUserId;

	// Does the network work for this page (profile, images, friend request, report and block
	// entities), next to the base mPresenter.
	@Inject
	UserNewDetailsPresenter detailsPresenter;

	public static UserNewDetails2Fragment newInstance() {
		return new UserNewDetails2Fragment();
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// The same fragment is bound as the view for both contracts.
		DaggerUserNewDetails2Component
				.builder()
				.appComponent(appComponent)
				.view(this)
				.view2(this)
				.build().inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_user_details_2, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// The title starts invisible and is faded in by onScrollChange.
		mTitle.setTextColor(Color.TRANSPARENT);
		mScrollView.setOnScrollChangedListener(this);

		headerHeight = ArmsUtils.dip2px(mContext, 240);
		minHeaderHeight = getResources().getDimension(R.dimen.abc_action_bar_default_height_material);

		mMoreInfoDialogHelper = new MoreInfoDialogHelper(mContext);

		mDetailsAdapter = new UserDetailsAdapter(this, tags, false);
		mOtherRv.setLayoutManager(new LinearLayoutManager(mContext));
		mDetailsAdapter.bindToRecyclerView(mOtherRv);
		KLog.e(mUserId);
		// Sends the id that setData stored; the result comes back in onLoadUserInfo.
		detailsPresenter.requestUserBasicInfo(mUserId);
		// The more-actions button and the bottom bar are hidden when the profile belongs to the
		// signed-in user.
		UIUserHelper.setViewOrGone(mMoreActionBtn, !TextUtils.equals(GlobalInfoCenter.getInstance().getUserInfo().getUserId(), mUserId));
		UIUserHelper.setViewOrGone(mActionBottomBar, !TextUtils.equals(GlobalInfoCenter.getInstance().getUserInfo().getUserId(), mUserId));

		mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// A pull-to-refresh gesture closes the page instead of reloading it.
				UserNewDetails2Fragment.this.killMyself();
			}
		});

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	/*页面动画处理*/
	boolean isReverse;

	public void setIsReverse(boolean isReverse) {
		this.isReverse = isReverse;
	}

	@Override
	public void setData(Object data) {
		if (data instanceof String) {
			mUserId = (String) data;
		}
	}

	@Override
	public void onLoadUserInfo(UserInfoEntity entity) {
		UIUserHelper helper = new UIUserHelper();
		Glide.with(this).load(entity.getUserbg()).into(mBannerImg);
		mUserInfoEntity = entity;
		mDetailsAdapter.setUserInfoEntity(entity);
		mDetailsTitleTv.setText(entity.getNickname());
		mTitle.setText(entity.getNickname());
		//用户性别等级
		mSexTag.setBackgroundResource(UIUserHelper.switchToSexRoundIcon(entity.getSex()));
		// Users with sex 0 get the auth icon, shown only when status is above 0; all others get a
		// level icon, shown only when level is above 0.
		if (entity.getSex() == 0) {
			mLevelTag.setBackgroundResource(R.drawable.ic_wx_auth);
			mLevelTag.setVisibility(entity.getStatus() > 0 ? View.VISIBLE : View.GONE);
		} else {
			mLevelTag.setBackgroundResource(UIUserHelper.switchToLevel(entity.getLevel()));
			mLevelTag.setVisibility(entity.getLevel() > 0 ? View.VISIBLE : View.GONE);
		}
		mDetailsTv.setText(UIUserHelper.setUserDescViaSex(entity));
		mHeightTv.setText(String.valueOf(entity.getHeight()));
		// A weight of -1 means the value is hidden, so a fixed label is shown in place of a
		// number.
		mWeightTv.setText(entity.getWeight() == -1 ? "保密" : String.valueOf(entity.getWeight()));
		mLocationTv.setText(String.valueOf(entity.getCitystr()));
		mIDTv.setText(String.valueOf(entity.getId()));
		mDateTv.setText(UIUserHelper.switchTextOrDisplay(entity.getFreetime()));
		mJobTv.setText(UIUserHelper.switchTextOrDisplay(entity.getVocation()));
		mMotionTv.setText(UIUserHelper.switchToFeeling(entity.getEmotionid()));
		mLetterTv.setText(entity.getSadomasochism() == 0 ? "否" : "是");
		mConstellationTv.setText(DateUtils.getStarCN(entity.getBirthday()));
		mBottomActionBtn.setText(entity.isIsfriend() ? "发消息" : "添加好友");

		// Comma-separated values are shown with slashes, for example "a,b" becomes "a/b".
		String ment = UIUserHelper.switchTextOrDisplay(entity.getMent()).replace(",", "/");
		String userDesc = UIUserHelper.switchTextOrDisplay(entity.getUserdescribe()).replace(",", "/");
		mLikeTv.setText(ment);
		mDescTv.setText(userDesc);

		mInfoStatusTv.setText(UIUserHelper.setUserAuthStatus(entity.getStatus()));
		mBottomInfoStatusTv.setText(UIUserHelper.setUserAuthStatus2(entity.getStatus()));
		// For users with sex 1, all three auth-status views are hidden after their text has been
		// set.
		if (entity.getSex() == 1) {
			mInfoStatusTv.setVisibility(View.GONE);
			mBottomInfoStatusTv.setVisibility(View.GONE);
			mInfoStatusIcon.setVisibility(View.GONE);
		}
		List<UserDetailsTagEntity> entities = new ArrayList<>();

		// The helper fills a new list, and onLoadUserTags puts that list in front of whatever tags
		// already holds.
		helper.buildTags(entities, entity);
		onLoadUserTags(entities);

		List<UserInfoEntity.ImagesBean> images = entity.getImages();

		String readFire = ArmsUtils.getString(mContext, R.string.user_details_item_read_fire);

		// Type 2 marks the gallery entry for the adapter; it is appended after the info tags, so
		// it is always the last item at this point.
		mGalleryEntity = new UserDetailsTagEntity<>(2, R.drawable.ic_camera, readFire, images);
		tags.add(mGalleryEntity);
		mDetailsAdapter.notifyDataSetChanged();

	}

	@Override
	public void onLoadUserTags(List<UserDetailsTagEntity> entities) {
		// Inserting at index 0 keeps any entry already in the list, such as the gallery, after the
		// new tags.
		tags.addAll(0, entities);
		mDetailsAdapter.notifyDataSetChanged();
	}

	@Override
	public void onHasLoadUrl(final ImageView view, List<String> urls, final int currentIndex) {
		// Marks the tapped image as shown after one second on the main thread, separate from the
		// viewer callback below.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				onLoadGalleryTag(currentIndex);
			}
		}, 1000);
		// Assumes urls is really an ArrayList, since the cast fails for any other List type.
		new ComponentQuickStrategy().openGallery(mContext, (ArrayList<String>) urls, 5, new ComponentQuickStrategy.IImageObserver() {
			@Override
			public void onHasViewed() {
				onLoadGalleryTag(currentIndex);
			}
		});
	}

	@Override
	public void requestTrueGalleryUrl(ImageView view, int index, String url) {
		// Hands the lookup to the presenter, which answers through onHasLoadUrl.
		detailsPresenter.requestUserInfoImgs(view, index, url);
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		// Entering uses scale_in or the bottom slide-in; leaving uses scale_out or exit_bottom,
		// chosen by isReverse.
		if (enter) {
			if (isReverse) {
				return AnimationUtils.loadAnimation(getActivity(), R.anim.scale_in);
			} else {
				return AnimationUtils.loadAnimation(getActivity(), R.anim.user_details_enter_bottom);
			}
		} else {
			if (isReverse) {
				return AnimationUtils.loadAnimation(getActivity(), R.anim.scale_out);
			} else {
				return AnimationUtils.loadAnimation(getActivity(), R.anim.exit_bottom);
			}
		}
	}

	@Override
	public void onLoadGalleryTag(int index) {
		// Sets the shown flag on the image at that index, then writes the same entry back into its
		// slot so the adapter redraws it.
		mGalleryEntity.getData().get(index).setShow(true);
		tags.set(tags.indexOf(mGalleryEntity), mGalleryEntity);
		mDetailsAdapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Announces on the event bus that this page has closed.
		EventBus.getDefault().post("UserNewDetailsFragment-close");
	}

	@OnClick({R.id.user_details_others_action_btn, R.id.user_details_more_action, R.id.user_details_more_back})
	public void onClickView(View view) {
		if (view.getId() == R.id.user_details_others_action_btn) {
			// Nothing happens until the profile has loaded, because the friend flag and the chat
			// details come from it.
			if (mUserInfoEntity == null) {
				return;
			}
			if (mUserInfoEntity.isIsfriend()) {
				// Friends go straight to the chat screen with the target's id, avatar and
				// nickname; everyone else gets a friend request.
				ARouter.getInstance().build("/Message/chat_activity")
						.withString("target_id", String.valueOf(mUserInfoEntity.getId()))
						.withString("session_id", "")
						.withInt("user_type", 0)
						.withString("target_avatar", mUserInfoEntity.getAvatarimg())
						.withString("target_nickname", mUserInfoEntity.getNickname())
						.withInt("session_type", 0)
						.navigation();
			} else {
				detailsPresenter.addFriend(mUserId, "来自用户资料", "recommend");
			}
		} else if (view.getId() == R.id.user_details_more_action) {
			// Report and block entities both need the id as an int, so mUserId must hold only
			// digits.
			mMoreInfoDialogHelper.show(detailsPresenter.generateReportEntity(Integer.parseInt(mUserId)), detailsPresenter.generateBlockEntity(Integer.parseInt(mUserId)), true);
		} else if (view.getId() == R.id.user_details_more_back) {
			killMyself();
		}
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		// Closes the page by sending a back press to the host activity, if one is attached.
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}

	@Override
	public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
		// Reads the scroll position from the view itself and does not use the y parameter.
		float scrollOffset = scrollView.getScrollY();
		float scrollRange = headerHeight - minHeaderHeight;

		// fraction is clamped between 0 and 1. For example, if the range is 720 - 168 = 552 px, a
		// 276 px offset gives 1 - 0.5 = 0.5, and any offset of 552 px or more gives 1.
		float fraction = 1 - Math.max((scrollRange - scrollOffset) / scrollRange, 0);
		if (toolbar != null) {
			// The alpha is the fraction times 255, so 0.5 gives 127 over a fixed dark color; the
			// title below fades from clear to white at the same rate.
			int color = Color.argb((int) (fraction * 255), 36, 42, 55);
			toolbar.setBackgroundColor(color);
		}
		if (mTitle != null) {
			int color2 = Color.argb((int) (fraction * 255), 255, 255, 255);
			mTitle.setTextColor(color2);
		}
	}
}
