/* Stand-in for android.arch.lifecycle (Google's Maven only), which the support library 28 classes on the class
 * path implement: ARouter tests a fragment route's instance against android.support.v4.app.Fragment, and that
 * class cannot load without its interfaces. Nothing in the app calls these. */
package android.arch.lifecycle;

public interface LifecycleOwner {
}
