/*
 * Handles actions aimed at a user or an item: it opens the report screen by route, and it posts
 * block and hide-feedback requests through the app's Retrofit IUserAPIService. Both network
 * methods build a single-field map, convert it to a request body and run the call on an io thread.
 * Meanwhile the loading state is shown and hidden on rootView on the main thread; results reach
 * the view as messages and errors go to the supplied RxErrorHandler. The class keeps no state, so
 * its methods can be called in any order.
 */
package com.dalnovia.app.social.sevennight.base.request;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MoreActionCommonRequest implements ICommonMoreActionRequest {

    @Override
    public void jumpToReport(int trans_id, int trans_value) {
        // This only navigates: both ints are passed unchanged as route extras under their own
        // names, and no request is sent.
        ARouter.getInstance()
                .build("/Main/report")
                .withInt("trans_id",trans_id)
                .withInt("trans_value",trans_value).navigation();
    }

    @Override
    public void processBlock(IView rootView, RxErrorHandler handler, int userid) {
        Map<String,Object> fields=new HashMap<>();
        fields.put("black_userid",userid);
        // The Retrofit service is obtained through the app component of the current activity, so a
        // current activity must exist when this runs.
        Observable<ResponseVo<Integer>> observable=
                ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getCurrentActivity()).repositoryManager().obtainRetrofitService(IUserAPIService.class).visitSetBlock(RequestChanger.convertToBody(fields));

        // The first subscribeOn puts the network call on an io thread; the later
        // subscribeOn(mainThread) moves only the doOnSubscribe step, so showLoading runs on the
        // main thread, and observeOn delivers results and hideLoading there too.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> rootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(rootView::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<Integer>>(handler) {
                    @Override
                    public void onNext(ResponseVo<Integer> vo) {
                        // On success the server's own message is shown; otherwise a local failure
                        // string is used instead.
                        if(vo.isSuccess()){
                            rootView.showMessage(vo.getMessage());
                        }else{
                            rootView.showMessage(ArmsUtils.getString(AppManager.getAppManager().getCurrentActivity(), R.string.app_request_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This only delegates, so ErrorHandleSubscriber hands the error to the
                        // RxErrorHandler given to its constructor.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void processHideFeedback(IView rootView, RxErrorHandler handler, int id) {
        Map<String,Object> fields=new HashMap<>();
        fields.put("id",id);
        Observable<ResponseVo<Integer>> observable=
                ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getTopActivity()).repositoryManager().obtainRetrofitService(IUserAPIService.class).visitHideFeedback(RequestChanger.convertToBody(fields));

        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> rootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(rootView::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<Integer>>(handler) {
                    @Override
                    public void onNext(ResponseVo<Integer> vo) {
                        // Unlike processBlock, this checks vo for null, and it shows the local
                        // success string on success but the server message on failure.
                        if(vo != null){
                            if(vo.isSuccess()){
                                rootView.showMessage(ArmsUtils.getString(AppManager.getAppManager().getTopActivity(), R.string.app_request_success));
                            }else{
                                rootView.showMessage(vo.getMessage());
                            }
                        }else{
                            rootView.showMessage(ArmsUtils.getString(AppManager.getAppManager().getTopActivity(), R.string.app_request_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
