/*
 * Declares empty view and model roles that add nothing to the base IView and IModel.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UserNewDetails2Contract {

    interface View extends IView {
    }


    interface Model extends IModel {
    }
}
