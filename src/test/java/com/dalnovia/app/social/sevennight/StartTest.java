package com.dalnovia.app.social.sevennight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity.GuideActivity;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartWithNobodyLoggedInGoesThroughTheGuideToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        GuideActivity guideScreen = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideScreen.findViewById(R.id.guide_start_btn).performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginPasswordActivity.class.getName(), login.getComponent().getClassName());
    }
}
