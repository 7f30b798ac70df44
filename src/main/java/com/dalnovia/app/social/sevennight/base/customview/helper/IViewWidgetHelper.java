/*
 * Declares no methods; BtnViewHelper and EditViewHelper implement it as a common type.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

public interface IViewWidgetHelper {

}
