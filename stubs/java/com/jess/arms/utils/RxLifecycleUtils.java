/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.utils;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Ends Rx chains with the screen: the stream completes when the view's androidx Lifecycle is destroyed. */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * For a view that is a LifecycleOwner (BaseActivity, BaseFragment) the chain stops (completes and
     * disposes upstream) on ON_DESTROY, or at once when already destroyed; other views are passed through.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    private static Observable<Lifecycle.Event> destroyed(Lifecycle lifecycle) {
        Observable<Lifecycle.Event> events = Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    lifecycle.removeObserver(observer);
                } else {
                    AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer));
                }
            });
        });
        // Lifecycle observers may only be added on the main thread.
        return Looper.myLooper() == Looper.getMainLooper()
                ? events : events.subscribeOn(AndroidSchedulers.mainThread());
    }
}
