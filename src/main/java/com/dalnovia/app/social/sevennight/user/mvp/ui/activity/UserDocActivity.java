/*
 * Profile editing screen: it shows the profile handed in as mEntity and collects every change into
 * a separate edit copy, mDocEntity, which the presenter posts when the save button is tapped.
 * initData seeds the copy from mEntity, fills each row and builds the tag and gallery list. Click
 * handlers open dialogs or wheel pickers whose callbacks update both the visible row and the copy.
 * Picked photos return through onActivityResult and pass through compressAndUpload, then
 * aliUpload, and finally an UploadListener run on the main handler, which writes the uploaded URL
 * into the copy or the gallery wall. The gallery wall entry is kept last in the adapter's list,
 * which both tag loading and gallery uploads depend on.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;
import com.dalnovia.app.social.sevennight.base.customview.helper.ChooseInfoDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.EditViewHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.ModifyInfoDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.ModifyInfoWeightDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.SelectGalleryDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.ViewHelperInventory;
import com.dalnovia.app.social.sevennight.base.customview.helper.entity.ItemChooseInfo;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.BottomWheelSelector;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.base.request.ali.AliQuickStrategy;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserDocComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDocContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.EmotionInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDocEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsNewEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDocPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.UserDetailsAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.manager.LubanUtils;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.dalnovia.app.social.vectorcore.utils.FileUtils;
import com.dalnovia.app.social.vectorcore.utils.SerializeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户资料
 */
@Route(path = "/User/user_doc")
public class UserDocActivity extends SNBaseActivity<UserDocPresenter> implements UserDocContract.View {
    /**
     * Profile as received; it must already be injected through the route's "trans_value" extra
     * before initData runs, since initData reads it without a null check.
     */
    UserInfoEntity mEntity;
    /**
     * Edit copy that accumulates every change and is the object sent by postUserDoc; mEntity
     * itself is changed only by onSelectTags.
     */
    UserDocEntity mDocEntity = new UserDocEntity();
    @BindView(R2.id.user_doc_basic_select_avatar)
    SNIconTextView mSelectAvatarTv;
    @BindView(R2.id.user_doc_basic_nick)
    SNIconTextView mNickNameTv;
    @BindView(R2.id.user_doc_basic_birth)
    SNIconTextView mBirthTv;
    @BindView(R2.id.user_doc_basic_height)
    SNIconTextView mHeightTv;
    @BindView(R2.id.user_doc_basic_weight)
    SNIconTextView mWeightTv;
    @BindView(R2.id.user_doc_basic_location)
    SNIconTextView mLocationTv;
    @BindView(3717)
    AppCompatEditText mSignatureInput;
    @BindView(3716)
    TextView mSignatureInputCount;
    @BindView(R2.id.user_doc_basic_feeling)
    SNIconTextView mFeelingTv;
    @BindView(R2.id.user_doc_basic_letter)
    SNIconTextView mLetterTv;
    @BindView(R2.id.user_doc_basic_wechat)
    SNIconTextView mWechatTv;
    @BindView(R2.id.user_doc_basic_job)
    SNIconTextView mJobTv;
    @BindView(R2.id.user_doc_basic_car)
    SNIconTextView mCarTv;
    @BindView(R2.id.user_doc_basic_cup)
    SNIconTextView mCupTv;
    @BindView(R2.id.tl_action_btn)
    Button mSaveActionBtn;
    private UserDetailsAdapter mDetailsAdapter;
    private ModifyInfoDialogHelper modifyInfoDialogHelper;
    @BindView(3732)
    RecyclerView mTagsRv;
    private BottomWheelSelector mWheelSelector;
    private ChooseInfoDialogHelper mChooseDialogHelper;
    /**
     * Gallery wall entry; the same instance sits in tags and is mutated by upload callbacks, so
     * adapter refreshes pick up new images.
     */
    UserDetailsTagEntity<List<UserInfoEntity.ImagesBean>> mGalleryEntity;
    private SelectGalleryDialogHelper mSelectGalleryDialogHelper;
    /**
     * Ends with a separator, so the startsWith check in aliUpload matches only files placed inside
     * this directory.
     */
    private String compressPicPath;
    private LoadingPopupView loadingPopup;
    /**
     * Backing list of mDetailsAdapter: tag entries are inserted at the front and the gallery entry
     * stays at the end.
     */
    private List<UserDetailsTagEntity> tags = new ArrayList<>();
    /**
     * Bound to the main looper so delayed upload callbacks run on the UI thread, where they touch
     * views and Glide.
     */
    private Handler mHander = new Handler(Looper.getMainLooper());
    private Map<String, List<String>> selectedTags = new HashMap<>();
    /**
     * Shared by all instances; it is filled by the instance initializer below and read both for
     * display and for the emotion choice dialog.
     */
    private static final List<EmotionInfoEntity> EMOTION_OPTION_ITEMS = new ArrayList<>();

    {
        // Clearing first means creating another activity refills the static list instead of
        // appending, so it always holds these four entries; the numbers are the emotionid values
        // matched against the profile.
        EMOTION_OPTION_ITEMS.clear();
        EMOTION_OPTION_ITEMS.add(new EmotionInfoEntity("保密", 1));
        EMOTION_OPTION_ITEMS.add(new EmotionInfoEntity("未婚", 2));
        EMOTION_OPTION_ITEMS.add(new EmotionInfoEntity("离异", 3));
        EMOTION_OPTION_ITEMS.add(new EmotionInfoEntity("单身", 4));
    }

    /**
     * Receives the object key of a finished upload; callers build the display URL from their own
     * captured key.
     */
    private interface UploadListener {
        void uploadComplete(String imageUrl);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects the
        // presenter, so mPresenter is ready before initData calls it.
        DaggerUserDocComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_doc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Compressed copies go under the app's private files directory, in a folder that
        // compressAndUpload creates on demand.
        compressPicPath = getFilesDir().getAbsolutePath() + File.separator + "compress" + File.separator;
        modifyInfoDialogHelper = new ModifyInfoDialogHelper(this);
        mChooseDialogHelper = new ChooseInfoDialogHelper(this);
        mSelectGalleryDialogHelper = new SelectGalleryDialogHelper(this);
        mWheelSelector = new BottomWheelSelector(this);
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
        // Copies every editable field from the received profile so fields the user never touches
        // are still sent unchanged on save.
        mDocEntity.setUserid(mEntity.getId());
        mDocEntity.setEmotionid(mEntity.getEmotionid());
        mDocEntity.setNickname(mEntity.getNickname());
        mDocEntity.setBirthday(mEntity.getBirthday());
        mDocEntity.setAvatarimg(mEntity.getAvatarimg());
        mDocEntity.setVocation(mEntity.getVocation());
        mDocEntity.setVehicle(mEntity.getVehicle());
        mDocEntity.setHeight(mEntity.getHeight());
        mDocEntity.setWeight(mEntity.getWeight());
        mDocEntity.setCup(mEntity.getCup());
        mDocEntity.setSadomasochism(mEntity.getSadomasochism());
        // Starts empty; syncImg fills it from the gallery wall just before saving.
        mDocEntity.setUserimg(new ArrayList<>());
        mDocEntity.setUserbg(mEntity.getUserbg());
        mDocEntity.setSignature(mEntity.getSignature());
        mDocEntity.setPermanent_city(mEntity.getPermanent_city());
        // Each row is an SNIconTextView whose extra child view holds either an avatar image or a
        // message text, looked up by these ids.
        ImageView avatar = mSelectAvatarTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_avatar);
        Glide.with(this).load(mEntity.getAvatarimg()).into(avatar);
        TextView nick = mNickNameTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        nick.setText(setBasicInfo(mEntity.getNickname()));
        // birth and location are kept as fields because the birthday and location pickers in
        // onClick write to them later.
        birth = mBirthTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        birth.setText(mEntity.getBirthday());
        TextView height = mHeightTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        height.setText(String.valueOf(mEntity.getHeight()));
        TextView weight = mWeightTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        // A weight of -1 marks a hidden weight and is shown as the hidden label instead of the
        // number.
        weight.setText(mEntity.getWeight() == -1 ? "保密" : String.valueOf(mEntity.getWeight()));
        location = mLocationTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        // A non-empty permanent_city list wins, showing its first entry's name; otherwise citystr
        // is shown, or the "not set" placeholder if that is empty.
        if (mEntity.getPermanent_city() == null || mEntity.getPermanent_city().isEmpty()) {
            location.setText(setBasicInfo(mEntity.getCitystr()));
        } else {
            location.setText(setBasicInfo(mEntity.getPermanent_city().get(0).getCityname()));
        }
        // Links the signature box to its counter view with a size of 30 and enables input.
        EditViewHelper editViewHelper = (EditViewHelper) enableViewHelper(ViewHelperInventory.EDIT_HELPER);
        editViewHelper.setContext(this);
        editViewHelper.setInputTextAndSize(mSignatureInputCount, 30);
        editViewHelper.whenInputCanEnable(mSignatureInput);
        // Only afterTextChanged does work: every edit, including the setText at the end of
        // initData, copies the full signature into the edit copy.
        mSignatureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mDocEntity.setSignature(s.toString());
            }
        });
        TextView emotion = mFeelingTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        // Shows the label whose id equals the profile's emotionid; with no match the text view
        // keeps its layout default.
        for (EmotionInfoEntity entity : EMOTION_OPTION_ITEMS) {
            if (entity.getId() == mEntity.getEmotionid()) {
                emotion.setText(entity.getText());
                break;
            }
        }
        // Id 0 belongs to no option, so it gets its own "unknown" label.
        if (mEntity.getEmotionid() == 0) {
            emotion.setText("未知");
        }
        TextView letter = mLetterTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        // 0 shows "否", any other value "是", matching the ids 0 and 1 used by the choice dialog.
        letter.setText(mEntity.getSadomasochism() == 0 ? "否" : "是");
        ImageView wechatView = mWechatTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_avatar);
        // The WeChat code field is treated as an image URL and loaded into the row's image view.
        Glide.with(this).load(mEntity.getWechatcode()).into(wechatView);
        TextView job = mJobTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        job.setText(setBasicInfo(mEntity.getVocation()));
        TextView car = mCarTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        car.setText(setBasicInfo(mEntity.getVehicle()));
        TextView cup = mCupTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_msg);
        cup.setText(setBasicInfo(mEntity.getCup()));
        // Sex 0 hides the car row and any other value hides the cup row, so exactly one of them
        // shows.
        if (mEntity.getSex() == 0) {
            mCarTv.setVisibility(View.GONE);
        } else {
            mCupTv.setVisibility(View.GONE);
        }
        mSignatureInput.setText(mEntity.getSignature());
        mDetailsAdapter = new UserDetailsAdapter(this, tags, true);
        mDetailsAdapter.setUserInfoEntity(mEntity);
        mTagsRv.setLayoutManager(new LinearLayoutManager(this));
        mDetailsAdapter.bindToRecyclerView(mTagsRv);

        // A null image list is replaced with an empty one so gallery uploads can add to it.
        List<UserInfoEntity.ImagesBean> imageList = mEntity.getImages();
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        String title = ArmsUtils.getString(this, R.string.user_doc_gallery_wall);
        // Type 2 marks the gallery entry and type 1 a tag entry; the adapter gets the same list
        // instance through tags.
        mGalleryEntity = new UserDetailsTagEntity<>(2, R.drawable.ic_camera, title, imageList);
        tags.add(mGalleryEntity);
        mDetailsAdapter.notifyDataSetChanged();

        // Without tags in the profile the presenter fetches them and delivers them through
        // onLoadUserTags; otherwise each tag is mapped through TAGS_MAPPER to an icon and title
        // locally.
        if (mEntity.getTags() == null) {
            mPresenter.requestUserTags();
        } else {
            List<UserTagsNewEntity> userTags = mEntity.getTags();
            List<UserDetailsTagEntity> newEntities = new ArrayList<>();
            for (UserTagsNewEntity tag : userTags) {
                UIUserHelper.TagTitle tagTitle = UIUserHelper.TAGS_MAPPER.get(tag.getTag());
                newEntities.add(new UserDetailsTagEntity<>(1, tagTitle.icon, tagTitle.title, tag));
            }
            onLoadUserTags(newEntities);
        }
    }

    TextView birth;
    TextView location;

    @Override
    public void onLoadUserTags(List<UserDetailsTagEntity> userTags) {
        // Inserting at index 0 keeps the gallery entry, added first, at the end of the list.
        tags.addAll(0, userTags);
        mDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectTags(String initParam, String param) {
        // Writes the value under the field name initParam to both the shown profile and the edit
        // copy so they agree; any failure is printed and the selection is dropped.
        try {
            SerializeUtils.setValue(mEntity, initParam, String.class, param);
            SerializeUtils.setValue(mDocEntity, initParam, String.class, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-image path for the WeChat code row: only the first picked photo is used, uploaded
     * under an "extra" object key, and the resulting URL is shown in imageView and stored as the
     * copy's wechatcode.
     */
    private void loadReturnImg(Intent data, ImageView imageView) {
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        Photo p = photos.get(0);
        String filePath = p.path;
        AliQuickStrategy quickStrategy = new AliQuickStrategy();
        // The key is fixed before uploading and captured by the listener, which builds the public
        // URL by appending it to the image host.
        String ossKey = quickStrategy.generateObjectKey("extra", filePath);
        compressAndUpload(filePath, quickStrategy, ossKey, new UploadListener() {
            @Override
            public void uploadComplete(String url) {
                String imgUrl = "https://images.example/" + ossKey;
                KLog.e("------------" + imgUrl);
                KLog.d("jiang", "aliUpload Thread : " + Thread.currentThread().getName());
                KLog.d("jiang", "aliUpload img success : " + imgUrl);
                Glide.with(UserDocActivity.this).load(imgUrl).into(imageView);
                mDocEntity.setWechatcode(imgUrl);
                // This path uploads one image, so the spinner is hidden as soon as it finishes.
                hideCircleLoading();
            }
        });
    }

    @Override
    public void showCircleLoading() {
        if (loadingPopup == null) {
            XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.colorPrimary));
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .popupAnimation(null)
                    .asLoading("上传中...")
                    .show();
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

    /**
     * Shows the spinner, makes sure the compression folder exists, then compresses with Luban;
     * success uploads the compressed file and an error uploads the original path, so an upload
     * happens in both cases.
     */
    private void compressAndUpload(String image, AliQuickStrategy quickStrategy, String fileKey, UploadListener listener) {
        showCircleLoading();
        FileUtils.createFilePath(compressPicPath);
        LubanUtils.compress(UserDocActivity.this, image, compressPicPath, new LubanUtils.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                KLog.d("jiang", "compress img success : " + file.getAbsolutePath());
                aliUpload(file.getAbsolutePath(), quickStrategy, fileKey, listener);
            }

            @Override
            public void onError(Throwable error) {
                // Falls back to the picked file itself; because that path is outside
                // compressPicPath, aliUpload will not delete it afterwards.
                aliUpload(image, quickStrategy, fileKey, listener);
                KLog.d("jiang", "compress img fail");
            }
        });
    }

    /**
     * The listener only fires on completion. It runs on the main handler one second later, and a
     * compressed upload file is deleted after the listener has run.
     */
    private void aliUpload(String file, AliQuickStrategy quickStrategy, String fileKey, UploadListener listener) {
        // Progress is ignored; only onComplete has an effect.
        quickStrategy.uploadFileSync(fileKey, file, new AliQuickStrategy.OSSUploadListener() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }

            @Override
            public void onComplete(String objectKey) {
                KLog.d("jiang", "aliUpload img onComplete");
                mHander.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The listener gets the object key, not a full URL.
                        listener.uploadComplete(fileKey);
                        // Only files created by compression are removed; an original photo used
                        // after a failed compression is left in place.
                        if (file.startsWith(compressPicPath)) {
                            FileUtils.delFile(file);
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Gallery wall path: every picked photo is uploaded under a "wall" object key and added to the
     * front of the gallery entry.
     */
    private void loadReturnImg(Intent data) {
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        int size = photos.size();
        // A one-element array serves as a counter the anonymous callbacks can increment; with
        // three photos the spinner is hidden only when the third upload completes.
        final int[] count = {0};
        for (Photo p : photos) {
            // Each photo is scheduled with the same 200 ms delay and calls compressAndUpload,
            // which shows the shared spinner again each time.
            mHander.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String filePath = p.path;
                    AliQuickStrategy quickStrategy = new AliQuickStrategy();
                    String ossKey = quickStrategy.generateObjectKey("wall", filePath);
                    compressAndUpload(filePath, quickStrategy, ossKey, new UploadListener() {
                        @Override
                        public void uploadComplete(String url) {
                            count[0]++;
                            String imgUrl = "https://images.example/" + ossKey;
                            KLog.e("------------" + imgUrl);
                            UserInfoEntity.ImagesBean bean = new UserInfoEntity.ImagesBean();
                            bean.setImage(imgUrl);
                            bean.setCanRemove(true);
                            // New images go to the front of the gallery wall and can be removed by
                            // the user.
                            mGalleryEntity.getData().add(0, bean);
                            // The gallery entry is the adapter's last item, so the last index is
                            // the one replaced and refreshed.
                            tags.set(mDetailsAdapter.getItemCount() - 1, mGalleryEntity);
                            mDetailsAdapter.notifyItemChanged(mDetailsAdapter.getItemCount() - 1);
                            if (count[0] == size) {
                                hideCircleLoading();
                            }

                        }
                    });
                }
            }, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; 10001 is the avatar picker launched in onClick, 101 and
        // 102 fill the WeChat code image, and 103 adds gallery wall images.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001 && data != null) {
                // The avatar picker returns the chosen avatar URL in "trans_value"; it replaces
                // the copy's avatar and the row image.
                String avatar = data.getStringExtra("trans_value");
                mDocEntity.setAvatarimg(avatar);
                ImageView avatarView = mSelectAvatarTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_avatar);
                Glide.with(this).load(avatar).into(avatarView);
            } else if (requestCode == 101 || requestCode == 102) {
                loadReturnImg(data, mWechatTv.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_avatar));
            } else if (requestCode == 103) {
                loadReturnImg(data);
            }
        }
    }

    @Override
    public ModifyInfoDialogHelper getModifyInfoDialogHelper() {
        return modifyInfoDialogHelper;
    }


    private String setBasicInfo(String basicInfo) {
        // A null or empty value is shown as "未设置", the "not set" placeholder used for the text
        // rows.
        return TextUtils.isEmpty(basicInfo) ? "未设置" : basicInfo;
    }

    /**
     * One handler serves all rows and the save button, branching on the clicked view's id.
     */
    @OnClick({R2.id.user_doc_basic_select_avatar, R2.id.user_doc_basic_nick, R2.id.user_doc_basic_height,
            R2.id.user_doc_basic_weight, R2.id.user_doc_basic_feeling, R2.id.user_doc_basic_letter, R2.id.user_doc_basic_wechat,
            R2.id.tl_action_btn, R2.id.user_doc_basic_job, R2.id.user_doc_basic_car, R2.id.user_doc_basic_cup, R2.id.user_doc_basic_birth, R2.id.user_doc_basic_location})
    public void onClick(View v) {
        if (v.getId() == R.id.user_doc_basic_select_avatar) {
            // Passes the user's sex and current avatar; the choice comes back in onActivityResult
            // with request code 10001.
            ARouter.getInstance().build("/User/user_select_avatar")
                    .withInt("trans_id", mEntity.getSex())
                    .withString("trans_value", mEntity.getAvatarimg())
                    .navigation(this, 10001);
        } else if (v.getId() == R.id.user_doc_basic_nick) {
            // The dialog starts with the edited nickname, not the original, so reopening it shows
            // earlier unsaved changes.
            getModifyInfoDialogHelper().show(getString(R.string.user_doc_modify_nick), R.string.user_doc_modify_nick, R.string.user_doc_modify_nick_tip,
                    mDocEntity.getNickname(), new ModifyInfoDialogHelper.OnTriggerCallback() {
                        @Override
                        public void callback(String param) {
                            mNickNameTv.setSubContent(param);
                            mDocEntity.setNickname(param);
                        }
                    });
        } else if (v.getId() == R.id.user_doc_basic_birth) {
            // A date is accepted only when DateUtils.getAge returns more than 18; otherwise a
            // message is shown and neither the row nor the copy changes.
            mWheelSelector.showDateSelectView(new BottomWheelSelector.IWheelSelector() {
                @Override
                public void onSelected(String result, String extra1, String extra2) {
                    if (DateUtils.getAge(result) > 18) {
                        birth.setText(result);
                        mDocEntity.setBirthday(result);
                    } else {
                        showMessage("年龄必须要大于18岁");
                    }
                }
            }, DateUtils.strToCalendar(birth.getText().toString()));
        } else if (v.getId() == R.id.user_doc_basic_height) {
            // An empty entry stores a height of 0 and clears the row text; otherwise the input is
            // parsed as an integer.
            getModifyInfoDialogHelper().show(getString(R.string.user_doc_modify_height), R.string.user_doc_modify_height,
                    R.string.user_doc_modify_height_tip, String.valueOf(mDocEntity.getHeight()), 2, new ModifyInfoDialogHelper.OnTriggerCallback() {
                        @Override
                        public void callback(String param) {
                            mHeightTv.setSubContent(TextUtils.isEmpty(param) ? "" : param);
                            mDocEntity.setHeight(TextUtils.isEmpty(param) ? 0 : Integer.parseInt(param));
                        }
                    });
        } else if (v.getId() == R.id.user_doc_basic_weight) {
            // A new weight dialog is made on each click and is told whether the weight is
            // currently hidden (-1) and whether the user is female.
            new ModifyInfoWeightDialogHelper(this).show(getString(R.string.user_doc_modify_weight), R.string.user_doc_modify_weight,
                    R.string.user_doc_modify_weight_tip, String.valueOf(mDocEntity.getWeight()), mEntity.getWeight() == -1, UIUserHelper.isFemale(), new ModifyInfoWeightDialogHelper.OnTriggerCallback() {
                        @Override
                        public void callback(String param) {

                            // The returned text must parse as an integer; -1 shows the hidden
                            // label and is stored as-is.
                            mWeightTv.setSubContent(Integer.parseInt(param) == -1 ? "保密" : param);
                            mDocEntity.setWeight(Integer.parseInt(param));
                        }
                    });
        } else if (v.getId() == R.id.user_doc_basic_feeling) {
            // Builds the options from EMOTION_OPTION_ITEMS, preselecting the one whose id equals
            // the edited emotionid.
            List<ItemChooseInfo> chooseInfoList = new ArrayList<>();
            for (EmotionInfoEntity entity : EMOTION_OPTION_ITEMS) {
                ItemChooseInfo chooseInfo = new ItemChooseInfo();
                chooseInfo.setId(String.valueOf(entity.getId()));
                chooseInfo.setName(entity.getText());
                chooseInfo.setSelected(entity.getId() == mDocEntity.getEmotionid());
                chooseInfoList.add(chooseInfo);
            }
            mChooseDialogHelper.show("情感情况", -1, chooseInfoList, new ChooseInfoDialogHelper.OnTriggerCallback() {
                @Override
                public void callback(ItemChooseInfo chooseInfo) {
                    // Option ids were written as decimal strings above, so parsing them gives back
                    // the emotionid.
                    mDocEntity.setEmotionid(Integer.parseInt(chooseInfo.getId()));
                    mFeelingTv.setSubContent(chooseInfo.getName());
                }
            });
        } else if (v.getId() == R.id.user_doc_basic_letter) {
            // Two fixed options, id 1 for "是" and id 0 for "否", with the current value
            // preselected.
            List<ItemChooseInfo> chooseInfoList = new ArrayList<>();
            ItemChooseInfo chooseInfo = new ItemChooseInfo();
            chooseInfo.setId(String.valueOf(1));
            chooseInfo.setName("是");
            chooseInfo.setSelected(mDocEntity.getSadomasochism() == 1);
            ItemChooseInfo chooseInfo2 = new ItemChooseInfo();
            chooseInfo2.setId(String.valueOf(0));
            chooseInfo2.setName("否");
            chooseInfo2.setSelected(mDocEntity.getSadomasochism() == 0);
            chooseInfoList.add(chooseInfo);
            chooseInfoList.add(chooseInfo2);
            mChooseDialogHelper.show("是否字母圈", -1, chooseInfoList, new ChooseInfoDialogHelper.OnTriggerCallback() {
                @Override
                public void callback(ItemChooseInfo chooseInfo) {
                    mDocEntity.setSadomasochism(Integer.parseInt(chooseInfo.getId()));
                    mLetterTv.setSubContent(chooseInfo.getName());
                }
            });
        } else if (v.getId() == R.id.user_doc_basic_job) {
            // Job and car both use the shared text dialog, prefilled from the edit copy and
            // writing back to the row and the copy.
            getModifyInfoDialogHelper().show(getString(R.string.user_doc_my_job), R.string.user_doc_my_job,
                    R.string.user_doc_my_job_tip, mDocEntity.getVocation(), new ModifyInfoDialogHelper.OnTriggerCallback() {
                        @Override
                        public void callback(String param) {
                            mJobTv.setSubContent(param);
                            mDocEntity.setVocation(param);
                        }
                    });
        } else if (v.getId() == R.id.user_doc_basic_car) {
            getModifyInfoDialogHelper().show(getString(R.string.user_doc_my_car), R.string.user_doc_my_car,
                    R.string.user_doc_my_car_tip, mDocEntity.getVehicle(), new ModifyInfoDialogHelper.OnTriggerCallback() {
                        @Override
                        public void callback(String param) {
                            mCarTv.setSubContent(param);
                            mDocEntity.setVehicle(param);
                        }
                    });
        } else if (v.getId() == R.id.user_doc_basic_wechat) {
            // Opens the photo source dialog for the WeChat code image.
            mSelectGalleryDialogHelper.show(null, 1);
        } else if (v.getId() == R.id.user_doc_basic_cup) {
            // Options are generated from the original profile's cup; the chosen option's name is
            // stored as the new cup.
            mChooseDialogHelper.show("选择罩杯", -1, UIUserHelper.generateCupInfo(mEntity.getCup()), new ChooseInfoDialogHelper.OnTriggerCallback() {
                @Override
                public void callback(ItemChooseInfo chooseInfo) {
                    mDocEntity.setCup(chooseInfo.getName());
                    mCupTv.setSubContent(chooseInfo.getName());
                }
            });
        } else if (v.getId() == R.id.tl_action_btn) {
            // The gallery must be copied into userimg before posting, or uploaded wall images
            // would be missing from the saved profile.
            syncImg();
            mPresenter.postUserDoc(mDocEntity);
        } else if (v.getId() == R.id.user_doc_basic_location) {
            // The location picker starts from city1 and the first comma-separated part of citystr.
            String[] cityStr = mEntity.getCitystr().split(",");
            String cityStrr = mEntity.getCity1() + "";
            String[] strings = {cityStrr, cityStr[0]};
            mWheelSelector.showEmotionSelectView(new BottomWheelSelector.IWheelSelector() {
                @Override
                public void onSelected(String result, String extra1, String extra2) {
                    // extra1 is shown and stored as the city name and extra2 as the city value;
                    // the copy's permanent_city is replaced by a one-entry list.
                    location.setText(extra1);
                    List<UserDocEntity.PermanentCityBean> permanent_city = new ArrayList<UserDocEntity.PermanentCityBean>();
                    UserDocEntity.PermanentCityBean entity = new UserDocEntity.PermanentCityBean();
                    entity.setCity(extra2);
                    entity.setCityname(extra1);
                    permanent_city.add(entity);
                    mDocEntity.setPermanent_city(permanent_city);
                }
            }, strings);
        }
    }

    /**
     * Fills the edit copy's userimg list with every gallery image URL. The list is cleared first,
     * so saving twice does not send a URL twice.
     */
    private void syncImg() {
        List<UserInfoEntity.ImagesBean> images = mGalleryEntity.getData() == null ? null : mGalleryEntity.getData();
        mDocEntity.getUserimg().clear();
        // Only image URLs are sent; the removable flag on each bean stays local.
        for (UserInfoEntity.ImagesBean imagesBean : images) {
            mDocEntity.getUserimg().add(imagesBean.getImage());
        }
    }
}
