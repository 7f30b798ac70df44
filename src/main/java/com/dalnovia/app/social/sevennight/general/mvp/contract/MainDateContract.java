/*
 * Declares the view and model contracts for a list of date entries with sign-up actions. The model
 * supplies the list, sign-up results and a page message as Observables of ResponseVo. The view
 * receives loaded data, completion and tip entities, and takes a confirmation callback type from
 * MainDatePresenter, so this contract depends on that presenter class.
 */
package com.dalnovia.app.social.sevennight.general.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.DateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainDatePresenter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MainDateContract {
    interface View extends IView {
        /**
         * The isRefresh flag lets the view treat a refreshed list differently from one loaded
         * later.
         */
        void onHasLoadData(List<DateEntity> dateList, boolean isRefresh);

        void onHasLoadSignUpData(InterceptorTipEntity interceptorTipEntity);

        void loadComplete();

        void requestSignUp(int dateId, int position, int type);

        /**
         * The view shows the tip and reports the user's decision back through the
         * presenter-supplied callback instead of returning a value.
         */
        void secondConfirmWindow(InterceptorTipEntity interceptorTipEntity, MainDatePresenter.OnConfirmCallback onConfirmCallback);

    }

    interface Model extends IModel{
        Observable<ResponseVo<List<DateEntity>>> visitInvitation(Map<String, Object> params);

        Observable<ResponseVo<InterceptorTipEntity>> visitSignUp(Map<String, Object> params);

        /**
         * The Void payload means the wrapper carries only the outcome, with no data.
         */
        Observable<ResponseVo<Void>> visitSendPageMsg(Map<String, Object> params);
    }
}
