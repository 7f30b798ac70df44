/*
 * Declares one no-argument method, action_1, for implementing classes to provide.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

public interface IWorkChildUI {
    void action_1();
}
