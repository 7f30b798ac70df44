/*
 * Shows the chat's extra-function panel and turns taps on it into outgoing chat content or call
 * screens. Each tap goes through CustomClickListener, which asks for runtime permissions and then
 * opens the gallery or camera, posts an EventBus bean, or routes to the call activity with
 * mTargetInfo. onActivityResult compresses the chosen or captured image with Luban into the
 * compress directory and posts an EventBusPicMessageBean carrying the resulting path; if
 * compression fails, it posts the original path instead. currentPhotoPath links createImageFile to
 * the camera result and is kept in instance state.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.base.customview.media.RTCSingleton;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusCardMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusLocationMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusPicMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.TargetUserInfo;
import com.dalnovia.app.social.sevennight.message.mvp.ui.helper.VideoAudioCallHelper;
import com.dalnovia.app.social.vectorcore.utils.GeneratID;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import static android.app.Activity.RESULT_OK;

/**
 * Panel of chat actions whose results leave this fragment only through EventBus posts and ARouter
 * navigation; it keeps no list of messages itself.
 */
public class ChatFunnctionFragment extends Fragment {

    private RelativeLayout selectCameraLayout;
    private RelativeLayout selectPicLayout;
    private RelativeLayout selectLocation;
    //这是我的名片
    private RelativeLayout selectLookYourPhoto;
    //语音聊天
    private RelativeLayout selectCallLayout;
    //视频聊天
    private RelativeLayout selectCallVideoLayout;

    /**
     * Absolute path of the app-private files directory; it is set in onViewCreated and is the base
     * of the two folders below.
     */
    private String fileHostPath;
    /**
     * Folder that receives Luban output. It ends with a separator so it can be used directly as a
     * target directory.
     */
    private String compressPicPath;
    /**
     * Folder where createImageFile places the full-size camera capture before it is compressed.
     */
    private String takePicPath;

    /**
     * Absolute path of the file handed to the camera app. It is written by createImageFile and
     * read back in the CODE_TAKE_PHOTO branch of onActivityResult.
     */
    private String currentPhotoPath;
    private LinearLayout selectCallExtraContainer;
    /**
     * Chat partner used for the service check in initWidget and as the payload of the call routes;
     * calls are skipped or fail while it is null.
     */
    private TargetUserInfo mTargetInfo;

    /**
     * Request codes that let onActivityResult tell a gallery pick apart from a camera capture;
     * their only requirement is that they differ.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0xa3;
    private static final int CODE_TAKE_PHOTO = 0xa4;

    private static final String[] PHOTO_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    // 定位请求
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    // Camera
    private static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA ,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment can be recreated while the camera app is in front. Without this restore,
        // the camera result would load a null path into Luban and the capture would be lost.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("current_photo_path");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putString("current_photo_path", currentPhotoPath);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_funnction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget(view);

        // Both folders are single levels under filesDir, which already exists, so mkdir is enough
        // here and no parent directories need creating.
        fileHostPath = getActivity().getFilesDir().getAbsolutePath();
        compressPicPath = fileHostPath+File.separator+"compress"+File.separator;
        takePicPath = fileHostPath+File.separator+"takepic"+File.separator;
        File tempFile = new File(compressPicPath);
        if (!tempFile.exists()) {
            tempFile.mkdir();
        }
        tempFile = new File(takePicPath);
        if (!tempFile.exists()) {
            tempFile.mkdir();
        }
    }

    private void initWidget(View rootView){
        selectCameraLayout= rootView.findViewById(R.id.fragment_chat_select_camera_layout);
        selectPicLayout= rootView.findViewById(R.id.fragment_chat_select_picture_layout);
        selectLocation= rootView.findViewById(R.id.fragment_chat_select_location_layout);
        selectLookYourPhoto= rootView.findViewById(R.id.fragment_chat_select_look_your_photo_layout);
        selectCallLayout= rootView.findViewById(R.id.fragment_chat_select_call_layout);
        selectCallVideoLayout= rootView.findViewById(R.id.fragment_chat_select_call_video_layout);
        selectCallExtraContainer = rootView.findViewById(R.id.fragment_chat_select_call_container);

        setClickListener();

        // The service check runs only once, here. A target set after the view is built does not
        // hide the call container.
        if (mTargetInfo!=null){
            if (mTargetInfo.isService()){
                selectCallExtraContainer.setVisibility(View.GONE);
            }
        }

        // The location, card, voice and video entries and their labels are hidden unconditionally.
        // Only camera and picture stay visible, though listeners remain attached to the hidden
        // views.
        selectLocation.setVisibility(View.GONE);
        selectLookYourPhoto.setVisibility(View.GONE);
        selectCallLayout.setVisibility(View.GONE);
        selectCallVideoLayout.setVisibility(View.GONE);

        rootView.findViewById(R.id.fragment_chat_select_location_tv).setVisibility(View.GONE);
        rootView.findViewById(R.id.fragment_chat_select_look_your_photo_tv).setVisibility(View.GONE);
        rootView.findViewById(R.id.fragment_chat_select_call_video_layout_title).setVisibility(View.GONE);
        rootView.findViewById(R.id.fragment_chat_select_call_layout_title).setVisibility(View.GONE);
    }

    private void setClickListener(){
        selectCameraLayout.setOnClickListener(new CustomClickListener());
        selectPicLayout.setOnClickListener(new CustomClickListener());
        selectLocation.setOnClickListener(new CustomClickListener());
        selectLookYourPhoto.setOnClickListener(new CustomClickListener());
        selectCallLayout.setOnClickListener(new CustomClickListener());
        selectCallVideoLayout.setOnClickListener(new CustomClickListener());
    }

    public TargetUserInfo getTargetInfo() {
        return mTargetInfo;
    }

    /**
     * Call this before the view is created so that initWidget can hide the call container for
     * service accounts.
     */
    public void setTargetInfo(TargetUserInfo targetInfo) {
        mTargetInfo = targetInfo;
    }

    private class CustomClickListener extends SNOnClickListener{

        @Override
        protected void onViewClick(View v) {
            // Dispatches on the tapped view's id. Each branch either requests permissions first or
            // posts an event directly.
            switch (v.getId()){
                case R.id.fragment_chat_select_camera_layout:{
                    // Requests camera and storage-read permission. Only when both are granted does
                    // it go on to the feature check and capture in dispatchTakePicture; a denial
                    // shows a snackbar.
                    PermissionsUtil.requestPermission(getContext().getApplicationContext(), new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permission) {
                            //判断是否有相机
                            dispatchTakePicture();
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permission) {
                            ArmsUtils.snackbarText("权限不足，授予权限后才能正常使用");
                        }
                    }, CAMERA_PERMISSIONS,true,new PermissionsUtil.TipInfo("系统提示","权限不足，授予权限后才能正常使用","取消","前往授权"));



                    break;
                }
                case R.id.fragment_chat_select_picture_layout:{
                    // Storage permissions gate the gallery picker; the picked image comes back in
                    // onActivityResult under REQUEST_CODE_PICK_IMAGE.
                    PermissionsUtil.requestPermission(getContext().getApplicationContext(), new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permission) {
                            choosePhoto();
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permission) {
                            ArmsUtils.snackbarText("权限不足，授予权限后才能正常使用");
                        }
                    }, PHOTO_PERMISSIONS,true,new PermissionsUtil.TipInfo("系统提示","权限不足，授予权限后才能正常使用","取消","前往授权"));

                    break;
                }
                case R.id.fragment_chat_select_location_layout:{
                    PermissionsUtil.requestPermission(getContext().getApplicationContext(), new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permission) {
                            // This fragment does no location work itself. It posts a bean with
                            // type 0 and leaves the rest to whichever subscriber handles
                            // EventBusLocationMessageBean.
                            EventBusLocationMessageBean tempEventBusLocationMessageBean = new EventBusLocationMessageBean();
                            tempEventBusLocationMessageBean.setType(0);
                            EventBus.getDefault().post(tempEventBusLocationMessageBean);
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permission) {
                            ArmsUtils.snackbarText("权限不足，授予权限后才能正常使用");
                        }
                    }, LOCATION_PERMISSIONS,true,new PermissionsUtil.TipInfo("系统提示","权限不足，授予权限后才能正常使用","取消","前往授权"));

                    break;
                }
                case R.id.fragment_chat_select_look_your_photo_layout:{
                    //这是我的名片
                    EventBusCardMessageBean eventBusCardMessageBean = new EventBusCardMessageBean();
                    // An empty card bean is posted; any card content has to come from its
                    // subscriber.
                    EventBus.getDefault().post(eventBusCardMessageBean);
                    break;
                }

                case R.id.fragment_chat_select_call_layout:{
                    //语音聊天
                    //因为涉及相机权限问题，开启前必须检查权限
                    PermissionsUtil.requestPermission(getContext(), new PermissionListener()
                    {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions)
                        {
                            // After camera and microphone are granted, the floating-window check
                            // runs as a second gate. Only onHasPermission continues, and only when
                            // mTargetInfo is set.
                            VideoAudioCallHelper.checkFloatPermissionWithAlert(getActivity(), new VideoAudioCallHelper.OnPermissionCallback()
                            {
                                @Override
                                public void onHasPermission()
                                {
                                    // Opens the call screen with is_video false, the target as
                                    // trans_value and trans_extra 0. The video branch below
                                    // differs only in is_video.
                                    if (mTargetInfo != null)
                                        ARouter.getInstance().build("/Message/video_audio_activity")
                                                .withBoolean("is_video", false)
                                                .withObject("trans_value", mTargetInfo)
                                                .withInt("trans_extra", 0)
                                                .navigation();
                                }

                                @Override
                                public void callback()
                                {
                                }
                            });
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions)
                        {
                        }
                    } , Manifest.permission.CAMERA , Manifest.permission.RECORD_AUDIO);
                    break;
                }
                case R.id.fragment_chat_select_call_video_layout:{
                    //视频聊天
                    //因为涉及相机权限问题，开启前必须检查权限
                    PermissionsUtil.requestPermission(getContext(), new PermissionListener()
                    {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions)
                        {
                            VideoAudioCallHelper.checkFloatPermissionWithAlert(getActivity(), new VideoAudioCallHelper.OnPermissionCallback()
                            {
                                @Override
                                public void onHasPermission()
                                {
                                    // Same route as the voice branch but with is_video true.
                                    if (mTargetInfo != null)
                                        ARouter.getInstance().build("/Message/video_audio_activity")
                                                .withBoolean("is_video", true)
                                                .withObject("trans_value", mTargetInfo)
                                                .withInt("trans_extra", 0)
                                                .navigation();
                                }

                                @Override
                                public void callback()
                                {
                                }
                            });

                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions)
                        {
                        }
                    } , Manifest.permission.CAMERA , Manifest.permission.RECORD_AUDIO);
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Gallery result. A cancelled pick only logs; a successful one resolves the URI to a path,
        // compresses it and posts the path.
        if (requestCode==REQUEST_CODE_PICK_IMAGE){
            if (resultCode==RESULT_OK){
                try {
                    // 数据是使用Intent返回
                    String originalPicPath = getImageRealPathFromURI(data.getData());
                    if (originalPicPath == null) {
                        ArmsUtils.snackbarText("获取照片失败");
                        return;
                    }
                    // ignoreBy(100) leaves images of 100 KB or less uncompressed. Output goes to
                    // compressPicPath, and the callbacks arrive after launch returns.
                    Luban.with(getContext()).load(originalPicPath).ignoreBy(100).setTargetDir(compressPicPath).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            KLog.d("jiang","image compress start");
                        }

                        @Override
                        public void onSuccess(File file) {
                            KLog.d("jiang","image compress success");
                            EventBusPicMessageBean tempEventBusPicMessageBean = new EventBusPicMessageBean();
                            tempEventBusPicMessageBean.setPicFilePath(file.getAbsolutePath());
                            EventBus.getDefault().post(tempEventBusPicMessageBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            KLog.d("jiang","image compress error");
                            KLog.e("jiang",e.getMessage());
                            EventBusPicMessageBean tempEventBusPicMessageBean = new EventBusPicMessageBean();
                            // When compression fails, the uncompressed original is sent, so the
                            // user's pick still produces a message.
                            tempEventBusPicMessageBean.setPicFilePath(originalPicPath);
                            EventBus.getDefault().post(tempEventBusPicMessageBean);
                        }
                    }).launch();

                } catch (Exception e) {
                    e.printStackTrace();
                    KLog.d(ChatFunnctionFragment.class.getName(),e.getMessage());
                    ArmsUtils.snackbarText("获取照片失败");
                }
            }
            else{
                Log.d(ChatFunnctionFragment.class.getName(),"获取照片失败");
            }
        }
        else if (requestCode==CODE_TAKE_PHOTO){
            if (resultCode==RESULT_OK){

                // Camera result. The image was written to currentPhotoPath through EXTRA_OUTPUT,
                // so the intent data is not read here.
                Luban.with(getContext()).load(currentPhotoPath).ignoreBy(100).setTargetDir(compressPicPath).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        KLog.d("jiang","image compress start");
                    }

                    @Override
                    public void onSuccess(File file) {
                        KLog.d("jiang","image compress success");
                        //删除原图片
                        File tempFile = new File(currentPhotoPath);
                        // Deletes the capture only when Luban wrote a separate file. A small photo
                        // that Luban skipped can come back as the original file, and deleting it
                        // would remove the picture about to be sent.
                        if (tempFile.exists() && !tempFile.getAbsolutePath().equals(file.getAbsolutePath())){
                            tempFile.delete();
                        }

                        EventBusPicMessageBean tempEventBusPicMessageBean = new EventBusPicMessageBean();
                        tempEventBusPicMessageBean.setPicFilePath(file.getAbsolutePath());
                        EventBus.getDefault().post(tempEventBusPicMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.d("jiang","image compress error");
                        KLog.e("jiang",e.getMessage());
                        EventBusPicMessageBean tempEventBusPicMessageBean = new EventBusPicMessageBean();
                        // On failure, the full-size capture is sent and kept on disk.
                        tempEventBusPicMessageBean.setPicFilePath(currentPhotoPath);
                        EventBus.getDefault().post(tempEventBusPicMessageBean);
                    }
                }).launch();

            }
        }

    }

    private void choosePhoto(){
        Intent pickIntent = new Intent(Intent.ACTION_PICK,null);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent,REQUEST_CODE_PICK_IMAGE);

    }

    /**
     * Queries the URI for the single DATA column and reads the first row. It returns null when the
     * cursor has no rows.
     */
    public String getImageRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
        if(cursor.moveToFirst()){
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }


    private void dispatchTakePicture(){

        // Devices without any camera return silently after a log line, so the user gets no
        // feedback in that case.
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            //no camera on this device
            Log.d("yanis","没有相机");
            return;
        }
        else {
            Log.d("yanis","有相机");
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // photoFile stays null when the file cannot be created, which skips starting the camera
        // intent.
        File photoFile = null;
        try{
            photoFile = createImageFile();
        }catch (IOException ex){
            ex.printStackTrace();
            ArmsUtils.snackbarText("创建图片文件失败");
        }
        if (photoFile != null){
            // The authority string must match a FileProvider declared in the manifest whose paths
            // cover takePicPath; otherwise getUriForFile throws. EXTRA_OUTPUT makes the camera
            // write the full-size image to that file.
            Uri photoUri = FileProvider.getUriForFile(getContext().getApplicationContext(),"com.dalnovia.app.social.sevennight.fileprovider",photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoUri);
            startActivityForResult(takePictureIntent,CODE_TAKE_PHOTO);
        }
    }

    private File createImageFile() throws IOException{
        // The generated id starts the prefix, and createTempFile appends its own random digits, so
        // file names stay unique. The "JPEG_" prefix also meets createTempFile's minimum of three
        // characters.
        String imageFileName="JPEG_"+GeneratID.getGeneratID();
        File tempPicFile = new File(takePicPath);
        // Recreates the folder in case it was removed after onViewCreated; otherwise
        // createTempFile would throw an IOException.
        if (!tempPicFile.exists()){
            tempPicFile.mkdir();
        }
        File image = File.createTempFile(imageFileName,".jpg",tempPicFile);

        // Must be recorded before the camera starts, because onActivityResult has no other way to
        // know where the image was written.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * 发起语音/视频通话
     *
     * @param isVideo
     */
    public void startAudioVideoChat(boolean isVideo)
    {
        // Unlike the tap handlers, this path asks for no permissions. It checks through
        // RTCSingleton whether the target is online and dereferences mTargetInfo without a null
        // check.
        if (RTCSingleton.getInstance().isUserOnline(getContext(), mTargetInfo.getId()))
            ARouter.getInstance().build("/Message/video_audio_activity")
                    .withBoolean("is_video", isVideo)
                    .withObject("trans_value", mTargetInfo)
                    .withInt("trans_extra", 0)
                    .navigation();
        else
            Toast.makeText(getContext(), "对方当前没有在线", Toast.LENGTH_SHORT).show();
    }
}
