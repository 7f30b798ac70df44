/*
 * Pairs a view interface and a model interface for the home screen under the arms MVP base types.
 * The model returns RxJava Observables of ResponseVo, built from maps, an OkHttp RequestBody or a
 * multipart part. A presenter is expected to subscribe to them and pass the unwrapped results to
 * the matching view callbacks.
 */
package com.dalnovia.app.social.sevennight.general.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.UpgradeInfo;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MyCustomServiceEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface HomeContract {
    interface View extends IView {
        void onHasLoadIMData(IMTokenEntity tokenEntity);

        void onCheckUpgrade(UpgradeInfo entity);

        void onLoadUserInfo(UserInfoEntity entity);

        /**
         * Receives both a code and a position, so the view can tie the outcome to a specific item.
         */
        void onPostHungMsg(int code, int position);

        void customService(MyCustomServiceEntity entity);
    }

    interface Model extends IModel {

        Observable<ResponseVo<IMTokenEntity>> visitIMToken(Map<String, Object> params);

        Observable<ResponseVo<UpgradeInfo>> checkUpgrade(RequestBody body);

        Observable<ResponseVo<String>> postHungMsg(Map<String, Object> params);

        /**
         * Takes no arguments, unlike the other model calls, so any needed context must come from
         * the implementation itself.
         */
        Observable<ResponseVo<String>> checkUploadFileStatus();

        /**
         * Accepts a single multipart part, so each call carries at most one file.
         */
        Observable<ResponseVo<String>> uploadFile(MultipartBody.Part filePart);
    }
}
