/* Stand-in for the support design library's CoordinatorLayout (Google's Maven only), which SmartRefreshLayout's
 * kernel (DesignUtil) tests its content's parents against. The app's own layouts use AndroidX, so no view here
 * is ever one. */
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
