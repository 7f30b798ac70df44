/*
 * Checks the small floating window of a call. RTCSingleton.scaleToSmallWindow asks to start
 * FloatWindowService. Robolectric only records that request, so the test builds and starts the
 * service itself from the recorded intent. The service then adds an overlay view to the window
 * manager. A tap on that view's preview, while another app's task is on top, must start
 * VideoAudioCallActivity and stop the service. The second test sends a down and an up one pixel
 * apart to check that such a tap still counts as a click.
 */
package com.dalnovia.app.social.sevennight.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.media.FloatWindowService;
import com.dalnovia.app.social.sevennight.base.customview.media.RTCSingleton;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.VideoAudioCallActivity;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class FloatWindowTest extends AppTestBase {

    @Test
    public void voiceCallInTheSmallWindowShowsTheNameAndATapReopensTheCall() {
        Context app = RuntimeEnvironment.getApplication();
        // Any started activity does as the caller here; it is kept by AppTestBase for teardown.
        AppCompatActivity call = start(AppCompatActivity.class, null);
        RTCSingleton.getInstance().scaleToSmallWindow(call, "Lin", "10001", "10002", false, false, true, 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1; create must come first so the
        // service's onCreate runs before onStartCommand.
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class, started).create().startCommand(0, 1);

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Only views of type TYPE_APPLICATION_OVERLAY are kept, so the activity's own window is
        // left out. A count of exactly one means the service added its window once.
        List<View> overlays = windows.getViews().stream().filter(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type
                == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY).collect(Collectors.toList());
        assertEquals(1, overlays.size());
        View window = overlays.get(0);
        // The title shows the name passed to scaleToSmallWindow.
        assertEquals("Lin", ((TextView) window.findViewById(R.id.small_size_title)).getText().toString());

        // another app is on top; a tap brings the call screen back and closes the window
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName("com.example.other", "com.example.other.Main");
        // getRunningTasks will now report a task of another app on top, which is the case the tap
        // is tested in.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        window.findViewById(R.id.small_size_preview).performClick();
        assertEquals(VideoAudioCallActivity.class.getName(), nextStartedClass());
        // The tap must both ask for the call screen and stop the service; getNextStoppedService
        // returns the intent of that stop request.
        assertEquals(FloatWindowService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        // Robolectric does not destroy a stopped service, so destroy is called to run onDestroy,
        // which must remove the overlay checked next.
        service.destroy();
        assertTrue(!windows.getViews().contains(window));
    }

    @Test
    public void aTapWithOnePixelOfFingerJitterStillReopensTheCall() {
        Context app = RuntimeEnvironment.getApplication();
        AppCompatActivity call = start(AppCompatActivity.class, null);
        RTCSingleton.getInstance().scaleToSmallWindow(call, "Lin", "10001", "10002", false, false, true, 0);
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // The window added last is taken as the service's overlay; the first test proved it is the
        // only overlay.
        View preview = windows.getViews().get(windows.getViews().size() - 1).findViewById(R.id.small_size_preview);
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName("com.example.other", "com.example.other.Main");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));

        // the finger lands at 40,30 and lifts at 40,31 (on the screen as well as in the view)
        long t = SystemClock.uptimeMillis();
        // Both events use the same down time with the up 80 ms later. With no offset, the raw
        // coordinates equal the given x and y, so the move is 31 - 30 = 1 pixel, as the next
        // assertion checks.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 30, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 40, 31, 0);
        assertEquals(1, (int) (up.getRawY() - down.getRawY()));
        // The events go straight to the preview, through its own touch handling rather than a
        // performClick, so code that tells a drag from a tap is exercised.
        preview.dispatchTouchEvent(down);
        preview.dispatchTouchEvent(up);
        // A click raised by the up event may be posted to the main looper, so the looper is idled
        // before the started activity is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(VideoAudioCallActivity.class.getName(), nextStartedClass());
        // Destroying the service removes its overlay before AppTestBase tears down the activities.
        service.destroy();
    }
}
