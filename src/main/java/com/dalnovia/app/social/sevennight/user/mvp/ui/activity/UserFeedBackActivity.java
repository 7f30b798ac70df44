/*
 * Feedback screen where the user enters a message, an optional contact and optional photos, then
 * submits them through the presenter. Picked photos arrive in onActivityResult. Each is compressed
 * into a folder under the app's files directory and uploaded to object storage with
 * AliQuickStrategy. When an upload completes, its remote URL goes to the front of mImages and its
 * local path to the front of the gallery adapter. The loading popup is shown as each photo starts
 * and hidden when the count of finished uploads equals the number picked; submit sends the text,
 * the contact and the URLs gathered so far.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.helper.EditViewHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.ViewHelperInventory;
import com.dalnovia.app.social.sevennight.base.request.ali.AliQuickStrategy;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserFeedBackComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserFeedBackContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.AddGalleryEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserFeedBackPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.UserFeedbackGalleryAdapter;
import com.dalnovia.app.social.vectorcore.manager.LubanUtils;
import com.dalnovia.app.social.vectorcore.utils.FileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 反馈界面
 */
@Route(path = "/User/user_feedback")
public class UserFeedBackActivity extends SNBaseActivity<UserFeedBackPresenter> implements UserFeedBackContract.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    @BindView(R2.id.main_feedback_input_count_tv)
    TextView mInputCount;
    @BindView(R2.id.main_feedback_input_ed)
    AppCompatEditText mInputEd;
    @BindView(R2.id.main_feedback_gallery_rv)
    RecyclerView mGalleryRv;
    @BindView(R2.id.main_feedback_contact_ed)
    AppCompatEditText mContactEd;

    @BindView(R2.id.main_feedback_submit_btn)
    Button mSubmitBtn;

    /**
     * Main-thread handler: photo work starts from it and upload completions are posted back to it,
     * so the counter, mImages and the adapter are changed only on the UI thread.
     */
    private Handler mHander = new Handler(Looper.getMainLooper());

    /**
     * Folder for compressed copies, ending in a separator; aliUpload tests paths against it with
     * startsWith to decide which files are temporary.
     */
    private String compressPicPath;
    /**
     * Remote URLs of uploaded photos, newest first like the adapter's cells, so a cell's position
     * is its URL's index. They are sent as-is with the feedback.
     */
    private List<String> mImages = new ArrayList<>();

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * that onClickView uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserFeedBackComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_feed_back;
    }

    /**
     * Sets the title, the compression folder and the input helper, then starts the gallery as an
     * empty four-column grid that fills as uploads finish.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText(ArmsUtils.getString(getApplicationContext(), R.string.user_center_tip_feedback));
        compressPicPath = getFilesDir().getAbsolutePath() + File.separator + "compress" + File.separator;
        // The cast assumes EDIT_HELPER yields an EditViewHelper; the helper is given the counter
        // label with 200 and ties the submit button to the feedback field.
        EditViewHelper viewHelper = (EditViewHelper) enableViewHelper(ViewHelperInventory.EDIT_HELPER);
        viewHelper.setContext(this);
        viewHelper.setInputTextAndSize(mInputCount, 200);
        viewHelper.whenInputCanEnable(mInputEd, mSubmitBtn);
        ArrayList<AddGalleryEntity> entities = new ArrayList<>();
        mGalleryRv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new UserFeedbackGalleryAdapter(this, entities);
        mAdapter.bindToRecyclerView(mGalleryRv);
    }

    UserFeedbackGalleryAdapter mAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 101 and 102 both carry photo picker results; a null intent is skipped.
        if ((requestCode == 101 || requestCode == 102) && data != null) {
            loadReturnImg(data);
        }
    }

    private void loadReturnImg(Intent data) {
        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        final int length = resultPhotos.size();
        // One-element array so the anonymous callbacks can share a counter. For three picked
        // photos the popup is hidden on the third completion, in whichever order they finish.
        final int[] count = {0};
        for (Photo photo : resultPhotos) {
            // Every photo is posted with the same 200 ms delay, so all start together and their
            // uploads may finish in any order.
            mHander.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final String path = photo.path;
                    final AliQuickStrategy aliQuickStrategy = new AliQuickStrategy();
                    // One object key per photo, made with the "wall" argument; the same key names
                    // the upload and ends the URL built in uploadComplete.
                    final String genName = aliQuickStrategy.generateObjectKey("wall", path);
                    compressAndUpload(path, aliQuickStrategy, genName, new UploadListener() {
                        @Override
                        public void uploadComplete(String genName) {
                            count[0]++;
                            String prefix = "https://images.example/";
                            String url = prefix + genName;
                            KLog.e("------------" + url);
                            mImages.add(0, url);
                            // The adapter shows the local path while mImages holds the remote URL.
                            // Both go to the front at the same moment, keeping their indexes aligned.
                            mAdapter.insertItem(new AddGalleryEntity(path, 2));
                            if (count[0] == length) {
                                hideCircleLoading();
                            }
                        }
                    });
                }
            }, 200);
        }
    }

    /**
     * Shows the popup, makes sure the compression folder exists, then compresses with Luban.
     * Success uploads the compressed file, and failure uploads the original path instead, with the
     * same key and listener either way.
     */
    private void compressAndUpload(final String path, final AliQuickStrategy aliQuickStrategy, final String genName, final UploadListener listener) {
        showCircleLoading();
        FileUtils.createFilePath(compressPicPath);
        LubanUtils.compress(this, path, compressPicPath, new LubanUtils.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                KLog.d("jiang", "compress img success : " + file.getAbsolutePath());
                aliUpload(file.getAbsolutePath(), aliQuickStrategy, genName, listener);
            }

            @Override
            public void onError(Throwable e) {
                //文件压缩失败了，直接上传
                aliUpload(path, aliQuickStrategy, genName, listener);
                KLog.d("jiang", "compress img fail");
            }
        });
    }

    /**
     * Uploads the file at path under genName; on completion it waits 1 s on the main thread,
     * reports the key, then deletes the file only if it is a compressed copy.
     */
    private void aliUpload(final String path, AliQuickStrategy aliQuickStrategy, final String genName, final UploadListener listener) {
        aliQuickStrategy.uploadFileSync(genName, path, new AliQuickStrategy.OSSUploadListener() {
            @Override
            public void onComplete(String key) {
                KLog.d("jiang", "aliUpload img onComplete");
                mHander.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.uploadComplete(genName);
                        // only remove the temporary compressed copy, never the user's original photo
                        if (path.startsWith(compressPicPath)) {
                            FileUtils.delFile(path);
                        }
                    }
                }, 1000);
            }


            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Removes the URL at pos to match removing the gallery cell at pos, relying on both lists
     * sharing order; with [c, b, a] and pos 1, b is dropped.
     */
    @Override
    public void removeHasAddGallery(int pos) {
        mImages.remove(pos);
    }

    /**
     * Submit needs non-empty feedback text; the contact may be empty, and mImages holds only
     * photos whose upload has already completed.
     */
    @OnClick({R2.id.main_feedback_submit_btn, R2.id.iv_back})
    public void onClickView(View view) {
        if (view.getId() == R.id.main_feedback_submit_btn) {
            if (TextUtils.isEmpty(mInputEd.getText().toString())) {
                ArmsUtils.snackbarText("请输入您的反馈信息");
                return;
            }
            mPresenter.postUserAddFeedback(mInputEd.getText().toString(), mContactEd.getText().toString(), mImages);
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Built on first use and reused, so every show and hide acts on the same popup.
     */
    private LoadingPopupView loadingPopup;

    /**
     * Called once per photo from compressAndUpload. The primary colour is set before the first
     * build, and later calls reshow the existing popup.
     */
    public void showCircleLoading() {
        if (loadingPopup == null) {
            XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.colorPrimary));
            loadingPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(false) // 按返回键屏幕依旧会显示加载
                    .popupAnimation(null)
                    .asLoading("上传中...");
            loadingPopup.show();
        } else {
            loadingPopup.show();
        }
    }

    /**
     * Does nothing when no popup has been built yet.
     */
    public void hideCircleLoading() {
        if (loadingPopup != null) {
            loadingPopup.smartDismiss();
        }
    }

    /**
     * Receives the key of a finished upload; its only caller runs inside a runnable posted to
     * mHander, so it runs on the main thread.
     */
    private interface UploadListener {
        void uploadComplete(String genName);
    }

}
