/*
 * Declares one view callback with no arguments and an empty model role.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UserSecurityBindPhoneStep2Contract {

    interface View extends IView {

        void onHasSentCode();
    }


    interface Model extends IModel {
    }

}
