/* Stand-in for the support design library's AppBarLayout (Google's Maven only). SmartRefreshLayout's kernel,
 * built against the support library, looks for a support CoordinatorLayout around its content (DesignUtil); its
 * class cannot be verified without this listener type. The app's own layouts use AndroidX, so no view here is
 * ever one of these. */
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
