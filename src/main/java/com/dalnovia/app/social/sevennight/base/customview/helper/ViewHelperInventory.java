package com.dalnovia.app.social.sevennight.base.customview.helper;

/**
 * The view helpers a screen can switch on through SNBaseActivity.enableViewHelper. Each call of
 * createClass gives a new, unshared helper; the caller still has to hand it a context with
 * setContext before it styles a button.
 */
public enum ViewHelperInventory {

    /**
     * Input counter and submit-button state for edit fields: EditViewHelper.
     */
    EDIT_HELPER {
        @Override
        public IViewWidgetHelper createClass() {
            return new EditViewHelper();
        }
    },

    /**
     * Submit-button state only: BtnViewHelper.
     */
    BTN_HELPER {
        @Override
        public IViewWidgetHelper createClass() {
            return new BtnViewHelper();
        }
    };

    public abstract IViewWidgetHelper createClass();
}
