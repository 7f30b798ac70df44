/*
 * Splits an info update between two roles. The model posts a request body and fetches static
 * header images by query. The view is told whether the update worked and is handed image lists.
 */
package com.dalnovia.app.social.sevennight.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.StaticImageInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface PerfectInfoContract {
    interface View extends IView {
        void infoUpdateSucc();

        /**
         * Takes no code or error, so the view cannot tell one failure cause from another.
         */
        void infoUpdateFail();

        /**
         * The sex asked for (0 girl, 1 boy) comes with its list, so the view can keep each list.
         */
        void showHeaderImages(int sex, List<String> images);
    }

    interface Model extends IModel {
        Observable<ResponseVo<String>> prefectInfo(Map<String, Object> headers, RequestBody requestBody);

        Observable<ResponseVo<StaticImageInfo>> getStaticHeaderImage(Map<String, Object> headers, Map<String, Object> queries);
    }
}
