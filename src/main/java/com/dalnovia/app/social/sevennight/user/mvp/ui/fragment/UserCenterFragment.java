/*
 * Drives the signed-in user's profile screen: it shows profile data, opens settings screens,
 * shares, changes the banner background and logs out. On each resume mUserDetailsPresenter loads
 * basic info, onLoadUserInfo forwards it to mPresenter.getUserApplyInfo, and onShowApplyInfo binds
 * the views and keeps mEntity and the fields map. A banner change runs through the gallery dialog,
 * crop, OSS upload and then setUserBanner with fields, and isChooseBg stops the next resume from
 * reloading. Both presenters report back here because the fragment implements both view contracts.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;
import com.dalnovia.app.social.sevennight.base.customview.helper.SelectGalleryDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.ShareDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.wxshare.WXShare;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.request.ComponentQuickStrategy;
import com.dalnovia.app.social.sevennight.base.request.ali.AliQuickStrategy;
import com.dalnovia.app.social.sevennight.login.onekeylogin.OneKeyLoginEngine;
import com.dalnovia.app.social.sevennight.login.oversea.GoogleLoginManager;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserCenterComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserCenterContract;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.ShareEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserCenterPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UICheckAuthHelper;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.utils.PkgManagerUtils;
import com.dalnovia.app.social.vectorcore.utils.RandomUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UserCenterFragment extends BaseFragment<UserCenterPresenter>
        implements UserCenterContract.View, UserDetailsContract.View {

    /**
     * Last profile from onShowApplyInfo. It is null until the first response and is passed to the
     * doc and settings screens as "trans_value".
     */
    UserInfoEntity mEntity;

    @BindView(R2.id.user_setting_option)
    SNIconTextView mUserSettingOption;

    @BindView(R2.id.user_center_p1_avatar)
    ImageView mAvatarImg;

    @BindView(R2.id.user_center_p1_nick)
    TextView mNickTv;

    @BindView(R2.id.view_user_right_container)
    FrameLayout mRightContainer;

    @BindView(R2.id.container_user_center_p2)
    FrameLayout mBannerContainer;

    @BindView(R2.id.user_center_banner_fade_btn)
    Button mBannerFadeBtn;

    @BindView(R2.id.user_center_banner_img)
    ImageView mBannerBgImg;

    @BindView(R2.id.user_center_banner_edit_btn)
    ImageView mEditBannerBgImg;

    @BindView(R2.id.user_center_p1_id)
    TextView mIdTv;

    @BindView(R2.id.view_user_center_p1_level_img)
    ImageView mLevelImg;

    @BindView(R2.id.view_user_center_p3_details)
    TextView mDetailsTv;

    @BindView(R2.id.view_user_center_p1_sex_icon)
    ImageView mSexTag;

    @BindView(R2.id.user_center_bar_level)
    ImageView mFlagImg;

    @BindView(R2.id.view_user_center_p1_vip_level)
    TextView mLevelTv;

    @BindView(R2.id.view_user_center_p1_friend_count)
    TextView mFriendCountTv;

    @BindView(R2.id.view_user_center_cd_container)
    CardView mParentContainer;

    @BindView(R2.id.user_setting_doc)
    SNIconTextView mUserSettingDoc;

    @BindView(R2.id.user_setting_share)
    SNIconTextView mUserSettingShare;

    @BindView(R2.id.user_setting_feedback)
    SNIconTextView mUserSettingFeedback;

    @BindView(R2.id.view_user_center_p1_friend)
    LinearLayout mLlVipNumber;

    @BindView(R2.id.version_name_tv)
    TextView versionNameTv;

    /**
     * Second presenter, injected alongside mPresenter. It serves the basic user info request whose
     * result arrives in onLoadUserInfo.
     */
    @Inject
    UserDetailsPresenter mUserDetailsPresenter;

    /**
     * Latest share entries from mPresenter.getShare, refreshed on every resume and read by
     * chooseOneShareData.
     */
    private List<ShareEntity> shareEntitys;

    private WXShare wxShare;

    /**
     * Set when the background picker opens, so the next onResume skips the profile reload once and
     * clears the flag.
     */
    private boolean isChooseBg;

    private Map<String, Object> fields; //修改请求参数

    private SelectGalleryDialogHelper mSelectGalleryDialogHelper;

    private LoadingPopupView loadingPopup;

    /**
     * Bound to the main looper, so the delayed logout step runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Created in initData and used after logout to start a new login.
     */
    private OneKeyLoginEngine oneKeyLoginEngine;

    public static UserCenterFragment newInstance() {
        UserCenterFragment fragment = new UserCenterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // view and view2 both receive this fragment because it serves UserCenterContract.View and
        // UserDetailsContract.View, one per presenter.
        DaggerUserCenterComponent.builder().appComponent(appComponent)
                .view(this)
                .view2(this)
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initData, where wxShare is created.
        wxShare.unregister();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back from the picker consumes the flag instead of reloading, so mEntity and
        // fields are not replaced while a new background is being chosen.
        if (isChooseBg) {
            isChooseBg = false;
        } else {
            // The logged-in user's ID from GlobalInfoCenter is sent as a string, and the reply
            // comes back through onLoadUserInfo.
            mUserDetailsPresenter.requestUserBasicInfo(GlobalInfoCenter.getInstance().getUserInfo().getUserId() + "");//查看用户信息
        }

        // Share data is fetched on every resume, including right after picking a background.
        mPresenter.getShare();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request codes 101 and 102 are handled alike: the first selected photo's path is
                // read from the "keyOfEasyPhotosResult" extra and passed to the crop step.
                case 101:
                case 102: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String uuid = resultPhotos.get(0).path;


                    new ComponentQuickStrategy().quickCropBanner(getActivity(), uuid);

                    break;
                }

                case UCrop.REQUEST_CROP: {
                    // The cropped file's encoded path serves both as the source for the object key
                    // and as the file to upload.
                    Uri uri = UCrop.getOutput(data);

                    KLog.e(uri);

                    AliQuickStrategy aliQuickStrategy = new AliQuickStrategy();
                    // The key is built from "extra" and the path. It is final so the upload
                    // listener can read it after completion.
                    final String genName = aliQuickStrategy.generateObjectKey("extra", uri.getEncodedPath());

                    aliQuickStrategy.uploadFileSync(genName, uri.getEncodedPath(), new AliQuickStrategy.OSSUploadListener() {

                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                        }

                        @Override
                        public void onComplete(String uuidResult) {

                            // The stored URL is a fixed base plus genName, and uuidResult from the
                            // uploader is not used.
                            String originPath = "https://images.example/" + genName;
                            KLog.e("------------" + originPath);
                            // fields is null if apply info has not arrived yet; otherwise the
                            // existing map is reused and only userbg is overwritten.
                            if (fields == null) {
                                fields = new HashMap<>();
                            }
                            fields.put("userbg", originPath);

                            // The whole map is sent, including any values from the apply info,
                            // with only userbg replaced.
                            mPresenter.setUserBanner(fields);

                        }


                    });

                    break;
                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getContext is cast to Activity, so the fragment must be hosted by an Activity.
        oneKeyLoginEngine = OneKeyLoginEngine.getInstance((Activity) getContext());

        mSelectGalleryDialogHelper = new SelectGalleryDialogHelper(getActivity());
        // Shows the app name, a space and the package version name.
        versionNameTv.setText(ArmsUtils.getString(getContext(), R.string.app_name) + " " + PkgManagerUtils.getVersionName(getContext()));

        wxShare = new WXShare(getContext());
        // Registered here and unregistered in onDestroy. Only a successful share shows a message,
        // while cancel and fail are ignored.
        wxShare.register();
        wxShare.setListener(new WXShare.OnResponseListener() {
            @Override
            public void onSuccess(String msg) {
                showMessage("分享成功.");

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    public void onShowApplyInfo(UserInfoEntity userInfoEntity, Map<String, Object> fields) {
        mEntity = userInfoEntity;
        Glide.with(getActivity()).load(userInfoEntity.getAvatarimg()).into(mAvatarImg);
        Glide.with(getActivity()).load(userInfoEntity.getUserbg()).into(mBannerBgImg);
        mNickTv.setText(userInfoEntity.getNickname());
        mIdTv.setText("ID:" + userInfoEntity.getId());
        mFriendCountTv.setText(String.valueOf(userInfoEntity.getFriendcount()));
        mLevelTv.setText(UIUserHelper.switchToLevelToName(userInfoEntity.getLevel()));
        // The level icon is shown only for levels 1 through 6. For example, level 0 or 7 hides it
        // while mLevelTv still shows the mapped name.
        UIUserHelper.setViewOrGone(mLevelImg, userInfoEntity.getLevel() >= 1 && userInfoEntity.getLevel() <= 6);
        mLevelImg.setBackgroundResource(UIUserHelper.switchToLevel(userInfoEntity.getLevel()));
        mSexTag.setBackgroundResource(UIUserHelper.switchToSexRoundIcon(userInfoEntity.getSex()));
        mFlagImg.setBackgroundResource(UIUserHelper.setMemberFlag(userInfoEntity.getLevel()));
        mDetailsTv.setText(UIUserHelper.setUserDescViaSex(userInfoEntity));
        // The card container is hidden when sex is 0 and shown otherwise.
        UIUserHelper.setViewOrGone(mParentContainer, userInfoEntity.getSex() != 0);
        this.fields = fields;

    }

    @OnClick({R2.id.user_setting_doc, R2.id.user_setting_option, R2.id.view_user_right_container, R2.id.view_user_center_p1_friend, R2.id.logout_btn, R2.id.user_setting_share,
            R2.id.user_setting_collection, R2.id.user_setting_feedback, R2.id.user_center_banner_img, R2.id.user_center_banner_fade_btn
    })
    public void onClickView(View v) {
        // One handler serves every listed view and branches on its ID.
        if (v.getId() == R.id.user_setting_doc) {
            ARouter.getInstance()
                    .build("/User/user_doc")
                    .withObject("trans_value", mEntity)
                    .navigation();
        } else if (v.getId() == R.id.user_setting_option) {
            ARouter.getInstance()
                    .build("/User/user_security/setting")
                    .withObject("trans_value", mEntity)
                    .navigation();
        } else if (v.getId() == R.id.view_user_right_container) {
            // The membership check needs the level, so taps are ignored until the profile has
            // loaded.
            if (mEntity == null) {
                return;
            }
            // Members go to the deposit screen and others to the web pager.
            if (UICheckAuthHelper.checkIsMember(mEntity.getLevel())) {
                ARouter.getInstance().build("/User/deposit").navigation();
            } else {
                ARouter.getInstance().build("/Main/web_pager").navigation();
            }
        } else if (v.getId() == R.id.view_user_center_p1_friend) {
            ARouter.getInstance().build("/User/vipnumber").navigation();
        } else if (v.getId() == R.id.user_setting_collection) {
            ARouter.getInstance().build("/User/user_collection").navigation();
        } else if (v.getId() == R.id.user_setting_share) {
            // The share dialog gets a random share entry, or null when none have arrived.
            new ShareDialogHelper(getActivity(), wxShare, chooseOneShareData()).show("我是,我正在使用七夜App", null);
        } else if (v.getId() == R.id.logout_btn) {
            new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm("温馨提示", "确认退出该账户吗？", "取消", "确认退出",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                    // A stored login type of "5" triggers GoogleLoginManager
                                    // sign-out and "6" triggers LoginManager logout. Other types
                                    // and a missing key skip this step.
                                    if (Hawk.contains("login_type")) {
                                        if (Hawk.get("login_type").equals("5")) {
                                            GoogleLoginManager.getInstance().googleSingOut(getActivity(), new GoogleLoginManager.OnGoogleSignOutListener() {
                                                @Override
                                                public void onSignOutSuccess() {
                                                    KLog.i("googlelogin:logout");
                                                }
                                            });
                                        } else if (Hawk.get("login_type").equals("6")) {
                                            LoginManager.getInstance().logOut();
                                        }

                                    }

                                    // The server logout is requested first. 500 ms later, on the
                                    // main thread, the local session is cleared and one-key login
                                    // starts, so local state is removed only after the request has
                                    // been issued.
                                    mPresenter.logout();

                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalInfoCenter.getInstance().logout();

                                            oneKeyLoginEngine.login();
                                        }
                                    }, 500);

                                }
                            }, null, false, R.layout.view_dialog_confirm1)
                    .show();
        } else if (v.getId() == R.id.user_setting_feedback) {
            ARouter.getInstance().build("/User/user_feedback").navigation();
        } else if (v.getId() == R.id.user_center_banner_fade_btn) {
            //选择背景图
            isChooseBg = true;
            mSelectGalleryDialogHelper.show("更换背景", null, 1);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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

    }

    @Override
    public void onLoadUserTags(List<UserDetailsTagEntity> tags) {

    }

    @Override
    public void showCircleLoading() {
        // The popup is built once, after XPopup's primary color is set globally, and later calls
        // reuse it.
        if (loadingPopup == null) {
            XPopup.setPrimaryColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            loadingPopup = new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .popupAnimation(null)
                    .asLoading("上传中...");
            loadingPopup.show();
        } else {
            loadingPopup.show();
        }
    }

    @Override
    public void hideCircleLoading() {
        // Does nothing if the popup was never created.
        if (loadingPopup != null) {
            loadingPopup.smartDismiss();
        }
    }

    @Override
    public void onLoadUserInfo(UserInfoEntity userInfoEntity) {
        // Hands the basic info to mPresenter, which answers through onShowApplyInfo with the
        // entity and the editable fields.
        mPresenter.getUserApplyInfo(userInfoEntity);
    }

    @Override
    public void setShareEntity(List<ShareEntity> shareEntitys) {
        this.shareEntitys = shareEntitys;
    }

    private ShareEntity chooseOneShareData() {

        // A null or empty list yields null.
        if (shareEntitys != null && shareEntitys.size() > 0) {
            // The index bounds are 0 and size minus 1, so with three entries they are 0 and 2.
            int index = RandomUtil.getRandom(0, shareEntitys.size() - 1);
            return shareEntitys.get(index);
        }

        return null;
    }


}
