/* Stand-in for the uni-app native host (io.dcloud.feature.uniapp; the uni-app offline SDK, AAR only, no
   registry): the page instance a module serves. It gives the modules their Context (the hosting
   Activity), binds modules (UniModule.mUniSDKInstance / mWXSDKInstance), calls their @UniJSMethod methods
   by name as the JS bridge would (uiThread=true on the main thread, false on the host's JS thread
   "uni-js"), and forwards the activity's results and lifecycle to the bound modules. */
package io.dcloud.feature.uniapp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class UniSDKInstance {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService JS_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "uni-js");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final String instanceId;
    private final List<UniModule> modules = new CopyOnWriteArrayList<>();

    public UniSDKInstance(Context context) {
        this.context = context;
        this.instanceId = String.valueOf(NEXT_ID.getAndIncrement());
    }

    public Context getContext() {
        return context;
    }

    public String getInstanceId() {
        return instanceId;
    }

    /** Attaches a module to this page; returns it for chaining. */
    public <T extends UniModule> T bind(T module) {
        module.mUniSDKInstance = this;
        module.mWXSDKInstance = this;
        if (!modules.contains(module)) {
            modules.add(module);
        }
        return module;
    }

    public void unbind(UniModule module) {
        modules.remove(module);
    }

    /**
     * Calls the module's @UniJSMethod method of that name and arity the way the JS bridge does and
     * returns its result (waits at most 30 s for a call made on another thread).
     */
    public Object callModuleMethod(UniModule module, String methodName, Object... args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Method target = null;
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(methodName) && m.getParameterCount() == a.length && m.isAnnotationPresent(UniJSMethod.class)) {
                target = m;
                break;
            }
        }
        if (target == null) {
            throw new IllegalArgumentException("no @UniJSMethod " + methodName + "/" + a.length + " on " + module.getClass().getName());
        }
        if (module.mUniSDKInstance == null) {
            bind(module);
        }
        Method m = target;
        Callable<Object> call = () -> {
            try {
                return m.invoke(module, a);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof Exception) {
                    throw (Exception) cause;
                }
                throw e;
            }
        };
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        if (m.getAnnotation(UniJSMethod.class).uiThread()) {
            if (onMain) {
                return call.call();
            }
            FutureTask<Object> task = new FutureTask<>(call);
            new Handler(Looper.getMainLooper()).post(task);
            return unwrap(task);
        }
        FutureTask<Object> task = new FutureTask<>(call);
        JS_THREAD.execute(task);
        return unwrap(task);
    }

    private static Object unwrap(FutureTask<Object> task) throws Exception {
        try {
            return task.get(30, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw e;
        }
    }

    // ---- the hosting activity's events, forwarded to every bound module

    public void onActivityCreate() {
        for (UniModule m : modules) {
            m.onActivityCreate();
        }
    }

    public void onActivityStart() {
        for (UniModule m : modules) {
            m.onActivityStart();
        }
    }

    public void onActivityResume() {
        for (UniModule m : modules) {
            m.onActivityResume();
        }
    }

    public void onActivityPause() {
        for (UniModule m : modules) {
            m.onActivityPause();
        }
    }

    public void onActivityStop() {
        for (UniModule m : modules) {
            m.onActivityStop();
        }
    }

    public void onActivityDestroy() {
        for (UniModule m : modules) {
            m.onActivityDestroy();
        }
        modules.clear();
    }

    /** True when a module handled the back key. */
    public boolean onActivityBack() {
        boolean handled = false;
        for (UniModule m : modules) {
            handled |= m.onActivityBack();
        }
        return handled;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (UniModule m : modules) {
            m.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (UniModule m : modules) {
            m.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
