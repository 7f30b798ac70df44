/*
 * Runs the home screen's network calls. Each public method builds its request parameters and gets
 * an RxJava stream, either from the injected HomeContract.Model or from a Retrofit service looked
 * up through the app component. Every stream then goes through the same chain: the request runs on
 * an I/O thread, the view's loading state is shown and hidden on the main thread, the subscription
 * is bound to the view's lifecycle, and failures go to the injected RxErrorHandler. Successful
 * results reach a matching HomeContract.View callback where the method has one. The four injected
 * fields are set after construction and cleared in onDestroy.
 */
package com.dalnovia.app.social.sevennight.general.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.RetryWhenTokenExpire;
import com.dalnovia.app.social.sevennight.base.request.ali.AliQuickStrategy;
import com.dalnovia.app.social.sevennight.general.mvp.contract.HomeContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.UpgradeInfo;
import com.dalnovia.app.social.sevennight.message.IMessageAPIService;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CallExtensionEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MyCustomServiceEntity;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Scoped with ActivityScope, so a component carrying that scope hands out a single instance.
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    // Declared in the order of the checked-in HomePresenter_Factory's parameters, which Dagger
    // follows when it calls that factory.
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Passes model and view to BasePresenter, and the methods below reach them as mModel and
     * mRootView; the four injected fields are still unset while this runs.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first and then drops the injected references; a request method called
     * after this would build its ErrorHandleSubscriber with a null mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only initializes the configuration of a new AliQuickStrategy; it touches neither mModel nor
     * mRootView, so nothing is reported back to the view.
     */
    public void getOSSToken(){
        AliQuickStrategy strategy = new AliQuickStrategy();
        strategy.initConfig();
    }
    /***
     * 获取IM Token地址
     */
    public void getIMToken() {



        Map<String, Object> params = new HashMap<>();
        // The device id is taken from the activity that AppManager reports as current at call
        // time, so this has to run while an activity is current.
        params.put("deviceid",DeviceInfoUtils.getPhoneSign(AppManager.getAppManager().getCurrentActivity()));
        // Subscription travels up the chain, so the lower subscribeOn(mainThread) makes
        // showLoading run on the main thread, while the subscribeOn(io) nearest the source runs
        // the request. RetryWithDelay(1, 5) resubscribes once, five seconds after a failure; it
        // resubscribes only the part above it, so showLoading does not fire again. doFinally hides
        // loading after success, error or disposal.
        mModel.visitIMToken(params).subscribeOn(Schedulers.io())
               .retryWhen(new RetryWithDelay(1, 5))
               .doOnSubscribe(disposable -> mRootView.showLoading())
               .subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(AndroidSchedulers.mainThread())
               .doFinally(() -> mRootView.hideLoading())
               .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<ResponseVo<IMTokenEntity>>(mErrorHandler){
                   @Override
                   public void onNext(ResponseVo<IMTokenEntity> vo) {
                       // A response with isSuccess and data passes that data to onHasLoadIMData,
                       // and both other cases pass null, so the view must handle null; network
                       // errors never reach this method.
                       if (vo.isSuccess()) {
                           if (vo.getData() != null) {
                               mRootView.onHasLoadIMData(vo.getData());
                           } else {
                               mRootView.onHasLoadIMData(null);
                           }
                       } else {
                           mRootView.onHasLoadIMData(null);
                       }
                   }
                   // Adds nothing of its own; super hands the error to mErrorHandler, as in the
                   // other handlers below.
                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                   }
               });

    }

    public void checkUpgradeVersion(String vid){
        Map<String, Object> params = new HashMap<>();
        params.put("channelid",200);
        params.put("clienttype",2);
        params.put("vid",vid);

        // Gson turns the map into a JSON object such as
        // {"channelid":200,"clienttype":2,"vid":...}, in HashMap iteration order. The body is sent
        // as UTF-8 JSON, not as map parameters, and only vid changes between calls.
        String jsonStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        mModel.checkUpgrade(body).subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<UpgradeInfo>>(mErrorHandler){
                  @Override
                  public void onNext(ResponseVo<UpgradeInfo> vo) {
                      // Only a successful response with data reaches onCheckUpgrade; any other
                      // response ends with no view callback beyond hideLoading.
                      if(vo!=null&&vo.isSuccess()){
                          if(vo.getData()!=null){
                              UpgradeInfo info  = vo.getData();
                              mRootView.onCheckUpgrade(info);
                          }
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });

    }

    public void uploadFile(File file){
        // Wraps the whole file as an octet-stream part under the form field msglog, keeping the
        // file's own name. OkHttp reads the file when the body is written on the I/O thread, so
        // the file must still exist and be readable at that point.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part image3 = MultipartBody.Part.createFormData("msglog", file.getName(), body);

        // Because RetryWithDelay resubscribes, a failed upload sends the file again from the
        // start, once.
        mModel.uploadFile(image3).subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler){
                  @Override
                  public void onNext(ResponseVo<String> vo) {
                      if(vo!=null&&vo.isSuccess()){
                        String path = vo.getData();
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }


    public void checkUploadFileStatus(){
        // Takes no parameters and uses the same threading, retry and loading chain as the other
        // requests.
        mModel.checkUploadFileStatus().subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler){
                  @Override
                  public void onNext(ResponseVo<String> vo) {
                      if (vo != null && vo.isSuccess()) {
                          String uploadWaitingFile = vo.getData();
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }

    public void getMyCustomServiceInfo(){
       // Skips mModel and pulls IMessageAPIService from the app component reached through
       // AppManager's top activity, so a top activity must exist when this is called.
       ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getTopActivity())
                         .repositoryManager()
                .obtainRetrofitService(IMessageAPIService.class)
                .getMyCustomService()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<MyCustomServiceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<MyCustomServiceEntity> vo) {
                        // customService runs only for a successful response whose data is
                        // non-null.
                        if(vo!=null&&vo.isSuccess()){
                            MyCustomServiceEntity entity = vo.getData();
                            if (entity != null) {
                                mRootView.customService(entity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    public void getUserInfo(String id) {

        Map<String, Object> params = new HashMap<>();
        // The id goes under the key userid, and the request is made on IUserAPIService, obtained
        // from the app component just as in getMyCustomServiceInfo.
        params.put("userid",id);

        // Retries here follow RetryWhenTokenExpire instead of the fixed single retry with delay
        // used by the other methods.
        ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getTopActivity())
                 .repositoryManager()
                 .obtainRetrofitService(IUserAPIService.class)
                 .visitUserInfo(params)
                 .subscribeOn(Schedulers.io())
                 .retryWhen(new RetryWhenTokenExpire())
                 .doOnSubscribe(disposable -> mRootView.showLoading())
                 .subscribeOn(AndroidSchedulers.mainThread())
                 .observeOn(AndroidSchedulers.mainThread())
                 .doFinally(() -> mRootView.hideLoading())
                 .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                 .subscribe(new ErrorHandleSubscriber<ResponseVo<UserInfoEntity>>(mErrorHandler){
                     @Override
                     public void onNext(ResponseVo<UserInfoEntity> vo) {
                         // Only a successful response with data reaches onLoadUserInfo.
                         if(vo.isSuccess()&&vo.getData()!=null){
                             UserInfoEntity data = vo.getData();
                             mRootView.onLoadUserInfo(data);
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         super.onError(e);
                     }
                 });
    }


    /***
     * 上报音视频通话通知信息
     * ishung:true表示挂断，false表示拒绝
     */

    public void postHungMsg(int hungid,int targetId,boolean ishung,CallExtensionEntity.Ext ext) {
        Log.i("-----","mPresenter.postHungMsg:zhixing");
        // Sends hungid, targetid, the ishung flag and the ext object together as one parameter map
        // to mModel.postHungMsg.
        Map<String, Object> params = new HashMap<>();
        params.put("hungid",hungid);
        params.put("targetid",targetId);
        params.put("ishung",ishung);
        params.put("ext",ext);
        mModel.postHungMsg(params)
               .subscribeOn(Schedulers.io())
               .retryWhen(new RetryWithDelay(1, 5))
               .doOnSubscribe(disposable -> mRootView.showLoading())
               .subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(AndroidSchedulers.mainThread())
               .doFinally(() -> mRootView.hideLoading())
               .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler){
                   @Override
                   public void onNext(ResponseVo<String> vo) {
                       if(vo!=null&&vo.isSuccess()){
                           // ext is the object passed in, read when the response arrives. Its RTC
                           // type and message state must be decimal integer strings, for example
                           // "1" becomes 1, because parseInt throws on anything else, including
                           // null.
                           mRootView.onPostHungMsg(Integer.parseInt(ext.getRtcType()),Integer.parseInt(ext.getRtcMsgState()));
                       }
                   }

                   // Besides the shared error handling, logs the message through KLog and through
                   // android Log with the tag "-----".
                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                       KLog.e(e.getMessage());
                       Log.i("-----","mPresenter.postHungMsg:"+e.getMessage());
                   }
               });

    }
}
