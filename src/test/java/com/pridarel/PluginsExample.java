package com.pridarel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Plays the uni-app host for the two plug-ins, nothing more: loads the modules named in
 * assets/dcloud_uniplugins.json onto pages whose context is an activity, calls their JS methods with
 * JSON options and callbacks, and prints what comes back. The application is a plain one: the
 * plug-ins run inside the uni-app host's app, not the social app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginsExample {

    /** A JS callback: prints and keeps each answer. */
    static class Callback implements UniJSCallback {
        final String name;
        final List<String> answers = new CopyOnWriteArrayList<>();

        Callback(String name) {
            this.name = name;
        }

        @Override
        public void invoke(Object data) {
            invokeAndKeepAlive(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            System.out.println("[" + name + "] <- " + data);
            answers.add(String.valueOf(data));
        }

        /** Waits (up to 5 s) for an answer containing the text. */
        void await(String text) throws InterruptedException {
            for (int i = 0; i < 250; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                for (String a : answers) {
                    if (a.contains(text)) {
                        return;
                    }
                }
                Thread.sleep(20);
            }
            throw new AssertionError(name + ": no answer with " + text + " in " + answers);
        }
    }

    /** A new module of the class registered under that name. */
    static UniModule module(Activity host, String name) throws Exception {
        try (InputStream in = host.getAssets().open("dcloud_uniplugins.json")) {
            JSONObject registration = JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Object group : registration.getJSONArray("nativePlugins")) {
                JSONArray plugins = ((JSONObject) group).getJSONArray("plugins");
                for (Object p : plugins) {
                    JSONObject plugin = (JSONObject) p;
                    if (name.equals(plugin.getString("name"))) {
                        return (UniModule) Class.forName(plugin.getString("class")).getDeclaredConstructor().newInstance();
                    }
                }
            }
        }
        throw new IllegalArgumentException("not registered: " + name);
    }

    @Test
    public void run() throws Exception {
        Activity activityA = Robolectric.buildActivity(Activity.class).setup().get();
        Activity activityB = Robolectric.buildActivity(Activity.class).setup().get();
        UniSDKInstance pageA = new UniSDKInstance(activityA);
        UniSDKInstance pageB = new UniSDKInstance(activityB);
        UniModule rtcA = pageA.bind(module(activityA, "RtcModule"));
        UniModule rtcB = pageB.bind(module(activityB, "RtcModule"));

        // messaging: users 1001 and 1002 log in, 1001 sends 1002 a text (needRecord=true: to a peer)
        Callback userA = new Callback("rtm 1001");
        Callback userB = new Callback("rtm 1002");
        pageA.callModuleMethod(rtcA, "messageLogin", JSONObject.parseObject("{\"appid\":\"demo-app\",\"token\":\"\",\"uid\":\"1001\"}"), userA);
        pageB.callModuleMethod(rtcB, "messageLogin", JSONObject.parseObject("{\"appid\":\"demo-app\",\"token\":\"\",\"uid\":\"1002\"}"), userB);
        userA.await("\"login\"");
        userB.await("\"login\"");
        pageA.callModuleMethod(rtcA, "sendMessageText", "hello from 1001", "1002", true, false, false);
        userA.await("sendPeerMessage");
        userB.await("messageReceived");

        // voice: the first join asks for the microphone; the user grants it, the join is repeated
        Callback voice = new Callback("voice");
        JSONObject join = JSONObject.parseObject("{\"appid\":\"demo-app\",\"token\":\"\",\"role\":1,\"uid\":1001,\"roomName\":\"room-1\"}");
        pageA.callModuleMethod(rtcA, "joinVoiceChannel", join, voice);
        shadowOf(activityA.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pageA.onRequestPermissionsResult(2, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        pageA.callModuleMethod(rtcA, "joinVoiceChannel", join, voice);
        voice.await("onJoinChannelSuccess");
        Callback leave = new Callback("leave");
        pageA.callModuleMethod(rtcA, "leaveChannelWithCallback", leave);
        leave.await("onLeaveChannelSuccess");
        Callback logout = new Callback("logout 1001");
        pageA.callModuleMethod(rtcA, "logoutWithCallback", logout);
        logout.await("logout");

        // fingerprint: a device with a sensor
        shadowOf(activityA.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(activityA.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        UniModule jx = pageA.bind(module(activityA, "JxCommonModule"));
        Callback soter = new Callback("soter");
        pageA.callModuleMethod(jx, "checkIsSupportSoterAuthentication", soter);
        soter.await("\"code\":0");
    }
}
