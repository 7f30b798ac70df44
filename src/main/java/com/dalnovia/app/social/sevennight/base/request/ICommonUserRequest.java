/*
 * Declares the user request operations that UserCommonRequest implements; each takes the IView
 * used for loading and messages and the RxErrorHandler that receives failures, and returns
 * nothing, so results arrive only through the view, navigation or a callback.
 */
package com.dalnovia.app.social.sevennight.base.request;

import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGalleryCallback;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface ICommonUserRequest {

    void sendCustomServicePage(IView rootView, RxErrorHandler errorHandler, InterceptorTipEntity entity);

    void getMyCustomService(IView rootView, RxErrorHandler handler);

    void sendRequestGalleryData(IView rootView, RxErrorHandler handler, String id, IUserViewGalleryCallback callback);

    void sendReverseCustomServicePage(IView rootView, RxErrorHandler errorHandler, String page);
}
