/*
 * Empty MVP view and model contracts for the web pager screen; neither declares methods.
 */
package com.dalnovia.app.social.sevennight.general.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WebPagerContract {
    interface View extends IView {
    }

    interface Model extends IModel{
    }
}
