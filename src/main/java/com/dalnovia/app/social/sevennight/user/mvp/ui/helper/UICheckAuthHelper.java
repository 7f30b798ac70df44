/*
 * Decides whether the current user may perform a gated action, and if not, sends them to an
 * upgrade or verification path. checkAuthInterceptor maps a permission key either to a route (a
 * web page for VIP keys, the WeChat binding screen for verification keys) or to "not handled".
 * When it returns "not handled", checkAuth and checkReverseAuth show a dialog whose button sends a
 * customer-service request. getTipPageMsg asks the server for a tip and getReversePageMsg decides
 * from the stored user's sex, level and status; both report through callback interfaces. Every
 * method that uses the shared mUserRequest calls checkInit first.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.helper;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.DialogHelper;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.ICommonUserRequest;
import com.dalnovia.app.social.sevennight.base.request.UserCommonRequest;
import com.dalnovia.app.social.sevennight.base.websocket.MessageDataHelper;
import com.dalnovia.app.social.sevennight.general.IGeneralAPIService;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UICheckAuthHelper {

    /**
     * checkAuthInterceptor matches these keys by substring, so "nonauth" also matches
     * "addfriend_nonauth" and "signupinvite_nonauth", and "nonvip" also matches "addfriend_nonvip"
     * and "signupinvite_nonvip".
     */
    private static final String AUTH_NO = "nonauth";
    private static final String AUTH_NO_COUNT = "boynoncount";
    private static final String AUTH_NO_VIP = "nonvip";
    private static final String AUTH_LOW_VIP = "viewimage_vip";
    //添加好友的权限
    private static final String AUTH_ADD_FRIEND_NON_AUTH = "addfriend_nonauth";
    private static final String AUTH_ADD_FRIEND_NON_VIP_BOY = "addfriend_nonvip";
    private static final String AUTH_ADD_FRIEND_NON_TEXT_BOY = "addfriend_boynontext";
    //报名页的权限
    private static final String AUTH_SIGN_UP_NON_AUTH = "signupinvite_nonauth";
    private static final String AUTH_SIGN_UP_NON_VIP = "signupinvite_nonvip";
    private static final String AUTH_SIGN_UP_BOY = "signupinvite_boynontext";
    public static final int RESERVE_BOTTOM = 1;
    public static final int DATE_BOTTOM = 2;
    public static final int FORWARD_USER = 3;
    public static final int FEEDBACK_COMMENT = 4;
    public static final int USER_CENTER = 5;
    /**
     * Shared by all callers. It stays null until the first checkInit call, which creates it once.
     */
    private static ICommonUserRequest mUserRequest;

    public static void checkInit(){
        if(mUserRequest == null){
            mUserRequest = new UserCommonRequest();
        }
    }

    /**
     * The branches are tested in order, and key must be non-null because contains is called on it.
     * For example, "signupinvite_nonvip" opens the web page with the key, "addfriend_nonauth"
     * opens WeChat binding, and "boynoncount" falls through to false. A true result means
     * navigation already happened and the caller should stop; false means the caller should show
     * its own dialog.
     */
    public static boolean checkAuthInterceptor(String key){
        if(TextUtils.equals(AUTH_SIGN_UP_BOY,key)){
            //提示升级会员
            return false;
        } else if(key.contains(AUTH_NO_VIP) || key.contains(AUTH_LOW_VIP)){
            //升级会员
            ARouter.getInstance().build("/Main/web_pager")
                    .withString("trans_value", key)
                    .navigation();
            return true;
        } else if(key.contains(AUTH_NO)){
            //跳转绑定微信
            ARouter.getInstance().build("/User/user_wechat").navigation();
            return true;
        }else{
            return false;
        }
    }

    public static void checkAuth(IView iView, RxErrorHandler rxErrorHandler, int code, InterceptorTipEntity entity){
        checkInit();
        // Only these two response codes lead to any action; for every other code the method does
        // nothing.
        if(code == 1000004 || code ==2000004){
            //弹窗提示
            if(checkAuthInterceptor(entity.getPage())){return;}

            DialogHelper dialogHelper = new DialogHelper(AppManager.getAppManager().getCurrentActivity());
            dialogHelper.show("提示", entity.getTip_content(), entity.getBtn_content(), false, new DialogHelper.OnTriggerCallback() {
                @Override
                public void callback(String content) {
                    MessageDataHelper.getInstance();
                    MessageDataHelper.appendRouteText();
                    mUserRequest.sendCustomServicePage(iView,rxErrorHandler,entity);
                }
            });
        }
    }

    /**
     * Works like checkAuth, but the dialog text is fixed and only the page string is sent. With
     * keys from getReversePageMsg, "nonvip" and "nonauth" are routed by checkAuthInterceptor, so
     * the dialog appears only for other page values.
     */
    public static void checkReverseAuth(IView iView, RxErrorHandler rxErrorHandler, int code, String page){
        checkInit();
        if(code == 1000004 || code ==2000004){
            //弹窗提示
            if(checkAuthInterceptor(page)){return;}

            DialogHelper dialogHelper = new DialogHelper(AppManager.getAppManager().getCurrentActivity());
            dialogHelper.show("提示", "咨询客服了解如何成为会员", "点击咨询客服", false, new DialogHelper.OnTriggerCallback() {
                @Override
                public void callback(String content) {
                    MessageDataHelper.getInstance();
                    MessageDataHelper.appendRouteText();
                    mUserRequest.sendReverseCustomServicePage(iView,rxErrorHandler,page);
                }
            });
        }
    }

    /**
     * Returns false when no user info is stored. Otherwise it compares levels numerically, so a
     * level-3 user passes checks for levels 1, 2 and 3.
     */
    public static boolean checkIsAllow(int level){
        return GlobalInfoCenter.getInstance().getUserInfo() != null &&
            GlobalInfoCenter.getInstance().getUserInfo().getLevel() >= level;
    }

    public static void sendCustomServicePage(IView iView, RxErrorHandler rxErrorHandler, InterceptorTipEntity entity){
        checkInit();
        Log.i("CCY_MSG","ccy ------- " + entity.getService_content());
        mUserRequest.sendCustomServicePage(iView,rxErrorHandler,entity);
    }

    /**
     * 获取提示信息
     */
    public static void getTipPageMsg(IView iView, RxErrorHandler rxErrorHandler, int type, IAuthResult result){
        Map param = new HashMap<>();
        param.put("type",type);
        ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getTopActivity())
                .repositoryManager()
                .obtainRetrofitService(IGeneralAPIService.class)
                .visitReverseRecommendTip(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe((disposable -> iView.showLoading()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->iView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<InterceptorTipEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<InterceptorTipEntity> tipEntity) {
                        // When the response succeeds with no tip content, the user has access, and
                        // onHasAuth may receive null data. Any non-empty tip means no access.
                        if(tipEntity.isSuccess()){
                            //有提示内容时视为无权限
                            if(tipEntity.getData() == null || TextUtils.isEmpty(tipEntity.getData().getTip_content())){
                                result.onHasAuth(tipEntity.getData());
                            }else{
                                result.onHasNoAuth(tipEntity.getData());
                            }
                        }else{
                            // For a failed response, only a toast-style message is shown and
                            // neither callback fires.
                            iView.showMessage(ArmsUtils.getString(AppManager.getAppManager().getCurrentActivity(),R.string.app_request_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go to the RxErrorHandler through the superclass, and the
                        // IAuthResult callback is not invoked.
                        super.onError(t);
                    }
                });
     }

    /**
     * 判断是否是会员
     * @param type
     * @return
     */
    public static boolean checkIsMember(int type){
        return type > 0;
    }

    /**
     * Implemented by getTipPageMsg callers. The tip entity passed to onHasAuth can be null.
     */
    public interface IAuthResult{
        void onHasAuth(InterceptorTipEntity tipEntity);
        void onHasNoAuth(InterceptorTipEntity interceptorTipEntity);
    }

    /**
     * The page is "success" on access; otherwise it is a key that checkReverseAuth can route.
     */
    public interface IReverseAuthResult{
        void onHasAuth(String page);
        void onHasNoAuth(String page);
    }

    /**
     * 获取反向提示信息
     */
    public static void getReversePageMsg(IReverseAuthResult result){
        int sex = GlobalInfoCenter.getInstance().getUserInfo().getSex();
        int level = GlobalInfoCenter.getInstance().getUserInfo().getLevel();
        int status = GlobalInfoCenter.getInstance().getUserInfo().getStatus();
        if(sex !=0){
            //男性用户
            if(level >= UIUserHelper.LEVEL_VIP_LOCAL){
                //判断vip
                result.onHasAuth("success");
            }else{
                //无权限
                result.onHasNoAuth(AUTH_NO_VIP);
            }
        } else{
            //女性用户
            if(status == 1){
                //认证
                result.onHasAuth("success");
            }else{
                //无认证
                result.onHasNoAuth(AUTH_NO);
            }
        }

    }
}
