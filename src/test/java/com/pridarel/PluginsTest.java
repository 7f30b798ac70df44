/*
 * Each test plays the uni-app host for one plug-in job. A Page builds a Robolectric activity,
 * wraps it in a UniSDKInstance and binds a module created from the class that the registration
 * asset names. Calls go through callModuleMethod with JS-style arguments, and asynchronous answers
 * land in a PluginsExample.Callback. Its await pumps the main looper and polls for up to 250
 * rounds of 20 ms. Messaging calls on a page come after loggedIn, which blocks until login is
 * answered. The text test also needs system property test.server.keystore, because startHttps
 * throws IllegalStateException without it.
 */
package com.pridarel;

import static com.pridarel.PluginsExample.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.pridarel.PluginsExample.Callback;
import com.pridarel.uniplugin_rtc.agora.openlive.voice.only.AGApplication;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import apistub.ApiServer;

/** One test per job of the two plug-ins, each called as the uni-app host calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginsTest {

    /** A page of the host with the named module on it. */
    static class Page {
        /**
         * Field initializers run before the constructor body, so the activity and instance already
         * exist when the constructor binds the module to them.
         */
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final UniSDKInstance instance = new UniSDKInstance(activity);
        final UniModule module;

        Page(String moduleName) throws Exception {
            // module reads assets/dcloud_uniplugins.json and throws IllegalArgumentException for a
            // name it does not register; the bound module is the one every later call targets.
            module = instance.bind(module(activity, moduleName));
        }

        /**
         * The varargs go to the module method as its JS arguments; the return value is whatever
         * the method gives back synchronously, such as printMsgLog's text, which callers cast to
         * String.
         */
        Object call(String method, Object... args) throws Exception {
            return instance.callModuleMethod(module, method, args);
        }
    }

    /** A page whose RtcModule is logged in to messaging as uid; its callback hears every event. */
    private static Page loggedIn(String uid, Callback events) throws Exception {
        Page page = new Page("RtcModule");
        // The uid is spliced into JSON text unescaped, so it must be a plain value such as digits.
        page.call("messageLogin", JSONObject.parseObject("{\"appid\":\"demo-app\",\"token\":\"\",\"uid\":\"" + uid + "\"}"), events);
        // Matching is by substring, so this text must equal the module's answer exactly, spelling
        // included.
        events.await("{\"method\":\"login\",\"msg\":\"sucess\"}");
        return page;
    }

    @Test
    public void textReachesTheOtherClientIsLoggedAndReportedOrWaitsForItWhenAskedTo() throws Exception {
        // The server's Store is static, so the report rows read below come from every server in
        // this sandbox's class.
        ApiServer server = ApiServer.startHttps(443);
        Callback a = new Callback("rtm 2001");
        Callback b = new Callback("rtm 2002");
        Page pageA = loggedIn("2001", a);
        Page pageB = loggedIn("2002", b);

        // Arguments are the text, the peer id and three flags; with true first the message goes to
        // a peer.
        pageA.call("sendMessageText", "hello 2002", "2002", true, false, false);
        a.await("{\"method\":\"sendPeerMessage\",\"code\":\"0\"");
        b.await("hello 2002");
        b.await("\"peerId\":\"2001\"");

        // the receipt is in today's log file, and reported (received, then handed to JS) to the server
        String today = new SimpleDateFormat("yyyy_MM_dd", Locale.CHINESE).format(new Date()) + ".txt";
        // printMsgLog takes a log file name and returns its text; the fragment pins the record
        // layout, with the sender id line and then a counter line with the text.
        assertTrue(((String) pageB.call("printMsgLog", today)).contains("消息id | 2001\n1 ---- hello 2002"));
        // Reports reach the server on its own threads after the callbacks fire, so this waits up
        // to 250 × 20 ms = 5 s; with fewer than two rows, get(1) below fails.
        for (int i = 0; i < 250 && ApiServer.store().msgLogs().size() < 2; i++) Thread.sleep(20);
        List<JSONObject> reports = ApiServer.store().msgLogs();
        // The rows can arrive in either order, so sorting by step puts the lower step first and
        // the step-2 row at index 1.
        reports.sort(Comparator.comparingInt(r -> r.getIntValue("step")));
        assertEquals("hello 2002", reports.get(0).getString("payload"));
        assertTrue(reports.get(1).getString("payload").contains("\"method\":\"messageReceived\""));
        assertEquals(2, reports.get(1).getIntValue("step"));
        // A shared requestid ties the receipt and the hand-off to one message.
        assertEquals(reports.get(0).getString("requestid"), reports.get(1).getString("requestid"));

        // a long Chinese text pushes the day's log past a few KB: it reads back whole, as written
        String text = "明天下午三点老地方见，".repeat(150);
        // The phrase has 11 characters, so 150 copies are 1650 characters, or 4950 bytes in UTF-8.
        pageA.call("sendMessageText", text, "2002", true, false, false);
        b.await(text);
        String log = "";
        // The log write can lag the callback, so printMsgLog is re-read, assigning log each round,
        // until the text shows.
        for (int i = 0; i < 250 && !(log = (String) pageB.call("printMsgLog", today)).contains(text); i++) Thread.sleep(20);
        // The returned log must equal the whole file under external files/7log, decoded, and not
        // only contain the new text.
        assertEquals(new String(Files.readAllBytes(new File(pageB.activity.getExternalFilesDir(""), "7log/" + today).toPath())), log);
        assertTrue(log.contains(text));

        // 2003 is offline: kept for it (needReceipt turns offline messaging on), given at its login
        pageA.call("sendMessageText", "while you were away", "2003", true, true, false);
        // Code "4" is the answer for the offline peer when the second flag is true.
        a.await("\"method\":\"sendPeerMessage\",\"code\":\"4\"");
        Callback c = new Callback("rtm 2003");
        // 2003 logs in only after the send, so this receipt proves the message was kept.
        loggedIn("2003", c);
        c.await("while you were away");
        // stop also closes the chat socket opened by startHttps and shuts the request pool.
        server.stop();
    }

    @Test
    public void imageReachesTheOtherClientAsAFile() throws Exception {
        Callback a = new Callback("rtm 2011");
        Callback b = new Callback("rtm 2012");
        Page pageA = loggedIn("2011", a);
        loggedIn("2012", b);
        File image = new File(pageA.activity.getCacheDir(), "photo.png");
        // Four arbitrary bytes; the receiver's file length of 4 shows the whole content arrived.
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});

        pageA.call("sendImage", image.getPath(), "2012", true, false, false);
        a.await("{\"method\":\"sendMessageToPeer\",\"code\":\"0\"");
        b.await("downloadImagemessageReceived");
        // The first answer mentioning imagepath is parsed as JSON to get the downloaded file's
        // path.
        String path = JSONObject.parseObject(b.answers.stream().filter(s -> s.contains("imagepath")).findFirst().get()).getString("imagepath");
        assertEquals(4, new File(path).length());
    }

    @Test
    public void channelMembersSeeJoinsMessagesAndLeaves() throws Exception {
        Callback a = new Callback("rtm 2021");
        Callback b = new Callback("rtm 2022");
        Page pageA = loggedIn("2021", a);
        Page pageB = loggedIn("2022", b);

        pageA.call("createAndJoinChannel", "team");
        a.await("{\"method\":\"createAndJoinChannel\",\"code\":\"0\"");
        pageB.call("createAndJoinChannel", "team");
        // A total of 2 only holds once A has joined, so A's join is awaited first.
        b.await("\"method\":\"getChannelMemberList\",\"code\":\"0\",\"total\":\"2\"");
        a.await("{\"method\":\"onMemberJoined\",\"userId\":\"2022\",\"channelId\":\"team\"}");

        // An empty peer id with the first flag false sends to the joined channel, answered as
        // sendChannelMessage.
        pageA.call("sendMessageText", "hello team", "", false, false, false);
        a.await("{\"method\":\"sendChannelMessage\",\"code\":\"0\"");
        b.await("hello team");

        // B's logout takes it out of the channel, which A hears as onMemberLeft.
        pageB.call("logout");
        a.await("{\"method\":\"onMemberLeft\",\"userId\":\"2022\",\"channelId\":\"team\"}");
    }

    @Test
    public void voiceChannelJoinMuteSpeakerVolumeAndLeave() throws Exception {
        Page page = new Page("RtcModule");
        // Granting the microphone first means joinVoiceChannel joins at once instead of only
        // requesting the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Callback other = new Callback("uid 3002");
        // A second engine stands in as user 3002 in the same room; its handler feeds events into
        // other so they can be awaited.
        RtcEngine otherEngine = RtcEngine.createInstance(page.activity, "demo-app", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                other.invokeAndKeepAlive("joined " + uid);
            }

            @Override
            public void onUserMuteAudio(int uid, boolean muted) {
                other.invokeAndKeepAlive("muted " + uid + " " + muted);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                other.invokeAndKeepAlive("offline " + uid);
            }
        });
        // 0 is the join's success result; the token is null and the uid is 3002.
        assertEquals(0, otherEngine.joinChannel(null, "room-3", "", 3002));

        Callback voice = new Callback("voice 3001");
        page.call("joinVoiceChannel", JSONObject.parseObject("{\"appid\":\"demo-app\",\"token\":\"\",\"role\":1,\"uid\":3001,\"roomName\":\"room-3\"}"), voice);
        voice.await("{\"method\":\"onJoinChannelSuccess\",\"channel\":\"room-3\",\"uid\":\"3001\"");
        voice.await("{\"method\":\"onUserJoined\",\"uid\":\"3002\"");
        other.await("joined 3001");

        page.call("muteLocalAudioStream", true);
        other.await("muted 3001 true");
        otherEngine.muteLocalAudioStream(true);
        voice.await("{\"method\":\"onUserMuteAudio\",\"uid\":\"3002\",\"muted\":\"true\"}");

        // The engine the module drives is reached through the AGApplication singleton, so its
        // state can be asserted directly.
        RtcEngine engine = AGApplication.getInstance().getWorkerThread().getRtcEngine();
        page.call("muteAllRemoteAudioStream", true);
        page.call("setEnableSpeakerphone", true);
        assertTrue(engine.isAllRemoteAudioMuted() && engine.isSpeakerphoneEnabled());
        page.call("setEnableSpeakerphone", false);
        assertFalse(engine.isSpeakerphoneEnabled());

        page.call("enableAudioVolumeIndication", JSONObject.parseObject("{\"interval\":50,\"smooth\":3,\"report_vad\":true}"));
        voice.await("\"method\":\"onAudioVolumeIndication\"");
        page.call("enableAudioVolumeIndication", new JSONObject());

        Callback leave = new Callback("leave 3001");
        page.call("leaveChannelWithCallback", leave);
        leave.await("onLeaveChannelSuccess");
        other.await("offline 3001");
        otherEngine.leaveChannel();
    }

    @Test
    public void fingerprintIsCheckedAndAuthenticatesOncePermitted() throws Exception {
        Page page = new Page("JxCommonModule");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // One enrolled fingerprint makes checkIsSoterEnrolledInDevice answer isEnrolled true.
        sensor.setDefaultFingerprints(1);

        Callback check = new Callback("check");
        page.call("checkIsSupportSoterAuthentication", check);
        check.await("{\"code\":0,\"mode\":[\"fingerPrint\"]}");
        page.call("checkIsSoterEnrolledInDevice", "fingerPrint", check);
        check.await("\"isEnrolled\":true");

        // without the permission it is only asked for; with it, each try answers
        Callback auth = new Callback("auth");
        page.call("startSoterAuthentication", "fingerPrint", auth);
        // Without USE_FINGERPRINT the first call only requests it, which shows as the activity's
        // last requested permission.
        assertEquals(Manifest.permission.USE_FINGERPRINT, shadowOf(page.activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        page.call("startSoterAuthentication", "fingerPrint", auth);
        // A failed and a successful try each give one answer.
        sensor.authenticationFails();
        auth.await("\"code\":-1");
        sensor.authenticationSucceeds();
        auth.await("\"code\":0");
        // Exactly two answers show that the permission-only call answered nothing.
        assertEquals(2, auth.answers.size());
    }

    @Test
    public void secureScreenSwitchSetsAndClearsTheWindowFlag() throws Exception {
        Page page = new Page("JxCommonModule");
        // Passing false sets FLAG_SECURE on the window and passing true clears it; both checks
        // mask that one bit.
        page.call("enableSnapScreen", false);
        assertTrue((page.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        page.call("enableSnapScreen", true);
        assertEquals(0, page.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
