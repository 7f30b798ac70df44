/*
 * Defines the welcome screen's view and model: the view has one navigation method per start
 * destination plus a callback for the IM token, and the model fetches that token.
 */
package com.dalnovia.app.social.sevennight.welcome.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The start screen: the presenter decides from the stored login state where the view goes.
 */
public interface WelcomeContract {
    interface View extends IView {
        void goFingerPrint();

        void goPatternLock();

        /**
         * isFirst is true only on the first check since install, when the Hawk launch flag was
         * still absent.
         */
        void goLogin(boolean isFirst);

        void goHome();

        void goPerfectInfo();

        void onHasLoadIMData(IMTokenEntity entity);
    }

    interface Model extends IModel {
        Observable<ResponseVo<IMTokenEntity>> visitIMToken(Map<String, Object> params);
    }
}
