/*
 * Runs the first start with no user saved on the device. The Application must be the framework's
 * BaseApplication, the welcome screen must finish after its delay, and the guide must follow. The
 * guide's start button must then lead to the password login screen. Each screen's text is printed
 * to standard output.
 */
package com.dalnovia.app.social.sevennight;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.dalnovia.app.social.sevennight.base.SNCommonActivityLifecyclesImpl;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity.GuideActivity;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The program's start, as the README's start command runs it: the Application, the launcher and
 * where the start goes with nobody logged in; each screen's text is printed.
 */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartWithNobodyLoggedInGoesThroughTheGuideToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);

        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        System.out.println(screenText(welcome));
        // The app's lifecycle callbacks count started activities, so a count of zero would mean
        // they were not registered at start.
        assertTrue("the started screens are counted", SNCommonActivityLifecyclesImpl.getInstance().getActivityCount() > 0);
        // Moving the main looper's clock one second ahead runs the welcome screen's delayed work;
        // without it the screen is not yet finishing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(welcome.isFinishing());

        GuideActivity guide = startNext(GuideActivity.class);
        System.out.println(screenText(guide));
        guide.findViewById(R.id.guide_start_btn).performClick();
        System.out.println(screenText(startNext(LoginPasswordActivity.class)));
    }
}
