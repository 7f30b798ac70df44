/*
 * Speaks a piece of text to accessibility users on behalf of a view through one static helper in a
 * class that cannot be instantiated. On SDK 16 and later it delegates to the platform's own
 * announcement call; on older versions it builds and sends an accessibility event by hand.
 */
package com.dalnovia.app.social.sevennight.login.patternlock;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

class ViewAccessibilityCompat // Suppress default constructor for noninstantiability
{

    private ViewAccessibilityCompat() {}

    public static void announceForAccessibility(final View view, final CharSequence text)
    {
        if (Build.VERSION.SDK_INT >= 16)
        {
            view.announceForAccessibility(text);
        }
        else
        {
            final Context context = view.getContext();
            AccessibilityManager accessibilityManager =
                    (AccessibilityManager) context
                            .getSystemService(Context.ACCESSIBILITY_SERVICE);

            // When no accessibility service is enabled, the older path returns early, so no event
            // is obtained or sent.
            if (!accessibilityManager.isEnabled()) {
                return;
            }

            // Before SDK 16 there is no announcement event type, so the text
            // is sent with a notification state change event instead.
            final AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);

            // The source, class name, package and enabled state are copied from the view so the
            // event looks like it came from that view.
            event.setSource(view);
            event.setClassName(view.getClass().getName());
            event.setPackageName(context.getPackageName());
            event.setEnabled(view.isEnabled());
            event.getText().add(text);
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }
}
