/*
 * Empty view and model contracts for the user gallery screen; neither declares any methods.
 */
package com.dalnovia.app.social.sevennight.general.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UserViewGalleryContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
