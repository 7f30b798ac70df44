/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the members this app uses; popups show in a full-screen dialog over the activity. */
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

/** The settings a {@link com.lxj.xpopup.XPopup.Builder} gives a popup. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isMoveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean autoFocusEditText = true;
    public PopupAnimation popupAnimation = null;
}
