/*
 * Sends user-side requests and acts on their replies. It posts a page to visitSendPageMsg and, on
 * success, fetches the customer service account and opens a chat screen with it through ARouter.
 * It also fetches a gallery for an id, records that id as opened in Hawk and passes the data to a
 * callback. Each method obtains its Retrofit service from the top activity's app component and
 * runs the same pipeline: network work on an io thread, loading shown and hidden on rootView on
 * the main thread, and errors routed to the given RxErrorHandler. No fields are kept; state
 * crosses calls only through Hawk.
 */
package com.dalnovia.app.social.sevennight.base.request;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.IGeneralAPIService;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.UserOpenEntity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGalleryCallback;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MyCustomServiceEntity;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserGalleryDetailsEntity;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserCommonRequest implements ICommonUserRequest {
    @Override
    public void sendCustomServicePage(IView rootView, RxErrorHandler errorHandler, InterceptorTipEntity entity) {
        Map<String, Object> fields = new HashMap<>();
        // entity must be non-null; only its page value is sent, under the key page.
        fields.put("page", entity.getPage());

        Observable<ResponseVo<Void>> observable =
                ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getTopActivity()).repositoryManager()
                        .obtainRetrofitService(IGeneralAPIService.class)
                        .visitSendPageMsg(RequestChanger.convertToBody(fields));

        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> rootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(rootView::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<Void>>(errorHandler) {
                    @Override
                    public void onNext(ResponseVo<Void> vo) {
                        // On success the chain continues into getMyCustomService, which runs its
                        // own request with its own loading cycle after this one, so the chat
                        // screen opens only when both calls succeed.
                        if (vo != null && vo.isSuccess()) {
                            getMyCustomService(rootView, errorHandler);
                        } else {
                            // A null reply and an unsuccessful one show the same local failure
                            // string, fetched through the current activity rather than the top
                            // one.
                            rootView.showMessage(ArmsUtils.getString(AppManager.getAppManager().getCurrentActivity(), R.string.app_request_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void sendReverseCustomServicePage(IView rootView, RxErrorHandler errorHandler, String page) {
        // Uses the same endpoint and follow-up as sendCustomServicePage, but the page value comes
        // straight from the caller as a string instead of from an InterceptorTipEntity.
        Map<String, Object> fields = new HashMap<>();
        fields.put("page", page);

        Observable<ResponseVo<Void>> observable =
                ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getTopActivity()).repositoryManager()
                        .obtainRetrofitService(IGeneralAPIService.class)
                        .visitSendPageMsg(RequestChanger.convertToBody(fields));

        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> rootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(rootView::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<Void>>(errorHandler) {
                    @Override
                    public void onNext(ResponseVo<Void> vo) {
                        if (vo != null && vo.isSuccess()) {
                            getMyCustomService(rootView, errorHandler);
                        } else {
                            rootView.showMessage(ArmsUtils.getString(AppManager.getAppManager().getCurrentActivity(), R.string.app_request_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getMyCustomService(IView rootView, RxErrorHandler handler) {
        // Takes no request body; the reply supplies the ids, avatar and nickname handed to the
        // chat route.
        Observable<ResponseVo<MyCustomServiceEntity>> observable =
                ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getTopActivity()).repositoryManager()
                        .obtainRetrofitService(IGeneralAPIService.class)
                        .getMyCustomService();

        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> rootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(rootView::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<MyCustomServiceEntity>>(handler) {
                    @Override
                    public void onNext(ResponseVo<MyCustomServiceEntity> vo) {
                        // All three checks are needed before navigating, because the entity's
                        // fields are read directly; any failed check shows the failure string
                        // instead.
                        if (vo != null && vo.isSuccess() && vo.getData() != null) {
                            MyCustomServiceEntity entity = vo.getData();
                            // serviceid is turned into a string with String.valueOf before it
                            // becomes target_id, while appcid, avatarimg and nickname pass through
                            // as they are; user_type and session_type are fixed at 1 and 0 on
                            // every call.
                            ARouter.getInstance()
                                    .build("/Message/chat_activity")
                                    .withString("target_id", String.valueOf(entity.serviceid))
                                    .withString("session_id", entity.appcid)
                                    .withInt("user_type", 1)
                                    .withString("target_avatar", entity.avatarimg)
                                    .withString("target_nickname", entity.nickname)
                                    .withInt("session_type", 0)
                                    .navigation();
                        } else {
                            rootView.showMessage(ArmsUtils.getString(AppManager.getAppManager().getCurrentActivity(), R.string.app_request_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void sendRequestGalleryData(IView rootView,RxErrorHandler handler,String id, IUserViewGalleryCallback callback) {
        Map<String,Object> fields=new HashMap<>();
        // The id goes in unchanged as a string, and this map is handed to visitUserDateImgs as is
        // rather than through RequestChanger.convertToBody as the other calls do.
        fields.put("id",id);
        Observable<ResponseVo<UserGalleryDetailsEntity>> observable =
                ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getTopActivity()).repositoryManager()
                        .obtainRetrofitService(IUserAPIService.class)
                        .visitUserDateImgs(fields);

        // This pipeline matches the others; hideLoading is called from a lambda here, which
        // behaves the same as the method reference used elsewhere.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> rootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> rootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<UserGalleryDetailsEntity>>(handler){
                    @Override
                    public void onNext(ResponseVo<UserGalleryDetailsEntity> vo) {
                       // On success the open state is stored before the data is checked, so an id
                       // is recorded in Hawk even when the reply carries no data.
                       if (vo.isSuccess()){
                           UserOpenEntity userOpenEntity = new UserOpenEntity();
                           userOpenEntity.setId(id);
                           userOpenEntity.setIsOpen(true);
                           Hawk.put("jx_isopen",userOpenEntity);//存当前被点击的动态id
                           // Both the callback and the refresh message need data; with a null
                           // callback the literal string refresh is still sent to the view through
                           // showMessage.
                           if (vo.getData()!=null) {
                               if (callback!=null)
                                   callback.callback(vo.getData());
                               rootView.showMessage("refresh");
                           }
                       }else {
                           // In this branch isSuccess is false, so the argument !vo.isSuccess() is
                           // always true: for example, a failed reply yields failure(true).
                           if (callback!=null)
                               callback.failure(!vo.isSuccess());
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
