/*
 * Report contract whose view declares no methods and whose model sends a report built from a
 * parameter map.
 */
package com.dalnovia.app.social.sevennight.general.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.Map;

public interface MainReportContract {
    interface View extends IView {
    }

    interface Model extends IModel{
        /**
         * The Void payload means only success or failure comes back.
         */
        Observable<ResponseVo<Void>> requestReport(Map<String, Object> params);
    }
}
