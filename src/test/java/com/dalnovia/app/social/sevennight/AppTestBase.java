package com.dalnovia.app.social.sevennight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.db.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import apistub.Store;

/**
 * Runs each test against the API stand-in on this machine's https port, with the app started by
 * Robolectric from its manifest.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        server = ApiServer.startHttps(443);
        ApiServer.reset();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        server.stop();
    }

    protected static Store store() {
        return ApiServer.store();
    }

    /** Starts an activity as the system would and keeps it for tearing down. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Starts the activity the app asked for last, which must be of the given type. */
    protected <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent(), type.getName().equals(next.getComponent().getClassName()));
        return start(type, next);
    }

    /** The class name of the activity the app asked for last, or null. */
    protected static String nextStartedClass() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Runs the main looper (and waits for the network threads) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Like waitFor, but the app's clock moves on too, for work it posts with a delay (and a message's snackbar, which waits for the one before it to slide away). */
    protected static void waitTicking(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** An account on the server, signed in and saved on this device as the login would. */
    protected static int loggedIn(String phone, String nickname) {
        int uid = store().createAccount(phone, "e10adc3949ba59abbe56e057f20f883e", 1, nickname);
        String[] tokens = store().signIn(uid);
        UserInfo user = new UserInfo();
        user.setUserId(String.valueOf(uid));
        user.setNickname(nickname);
        user.setSex(1);
        user.setToken(tokens[0]);
        user.setRefresh_token(tokens[1]);
        GlobalInfoCenter.getInstance().updateUserInfo2Db(user);
        return uid;
    }

    /** The text of the last Snackbar or Toast the activity showed, or null. */
    protected static String shownMessage(Activity activity) {
        TextView snack = activity.getWindow().getDecorView().findViewById(
                com.google.android.material.R.id.snackbar_text);
        if (snack != null) {
            return snack.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the screen shows: the activity and the text of each visible text view, one a line. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder("[" + activity.getClass().getSimpleName() + "]\n");
        collectText(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('(').append(hint).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }

    /** The first view of a type under root, depth first. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each test's taps are taken as in a new process: the app's SNOnClickListener and ButterKnife's
     * DebouncingOnClickListener keep a static last-tap state across tests, and Robolectric drops the task
     * that lets ButterKnife take taps again when a test ends before it ran.
     */
    @Before
    public void takeTapsAgain() throws ReflectiveOperationException {
        java.lang.reflect.Field sn = com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener.class
                .getDeclaredField("lastClickTime");
        sn.setAccessible(true);
        sn.setLong(null, 0);
        java.lang.reflect.Field bk = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        bk.setAccessible(true);
        bk.setBoolean(null, true);
    }

    /**
     * What the app keeps for the life of its process outlives a test here, where each test has its own
     * Application and server state: the login entry (holding the Application it was made with, also kept by
     * the HTTP handler made at start) and the storage client (holding a key of the server's last state). They
     * are forgotten after each test, so the next one's start makes them anew, as a new process would.
     */
    @After
    public void forgetProcessState() {
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.dalnovia.app.social.sevennight.login.onekeylogin.OneKeyLoginEngine.class, "mInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.dalnovia.app.social.sevennight.base.request.ali.AliQuickStrategy.class, "sClient", null);
    }
}
