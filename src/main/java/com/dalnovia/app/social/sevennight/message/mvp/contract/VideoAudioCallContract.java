/*
 * Declares the MVP contract for audio and video calls. The Model fetches the call parameters and
 * the IM token and posts call, hang-up and extension messages. The View gets the loaded data and
 * the post results.
 */
package com.dalnovia.app.social.sevennight.message.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CallEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface VideoAudioCallContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onHasLoadCallData(CallEntity callEntity);
        void onHasLoadIMData(IMTokenEntity tokenEntity);
        /**
         * Both flags are ints, not booleans, and they are passed back as they are.
         */
        void onPostAudioVideoMsg(int isVideo,int isCaller);
        void onPostHungMsg(int code,int isCaller);
        /**
         * Reports a failure with a call status int instead of the caller flag that the success
         * callbacks carry.
         */
        void onPostMsgFail(int isVideo,int callStatus);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<ResponseVo<CallEntity>> getCallParams(Map<String, Object> params);
        Observable<ResponseVo<IMTokenEntity>> visitIMToken(Map<String, Object> params);
        /**
         * These three posts take only a urxBase map, with no separate body or params.
         */
        Observable<ResponseVo<String>> postCallAudioVideoMsg(Map<String, Object> urxBase);
        Observable<ResponseVo<String>> postHungMsg(Map<String, Object> urxBase);
        Observable<ResponseVo<String>> postCallExtension(Map<String, Object> urxBase);
    }
}
