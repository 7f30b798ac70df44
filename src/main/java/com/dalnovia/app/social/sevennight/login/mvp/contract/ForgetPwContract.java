/*
 * Pairs a view role and a model role that add no methods to IView or IModel.
 */
package com.dalnovia.app.social.sevennight.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ForgetPwContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
