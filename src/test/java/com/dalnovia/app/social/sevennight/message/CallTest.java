/*
 * Exercises the call screen end to end against a local account store. One test answers an incoming
 * call, works the mic, speaker, camera and voice/video controls, and sees the screen close when
 * the other side hangs up. The other two place calls from this side and check the invitation that
 * reaches the other user. The other user is played by posting to the signalling and hang-up
 * endpoints with their own token. What reaches them is found by scanning their IM messages for
 * custom signal payloads and matching the signal state.
 */
package com.dalnovia.app.social.sevennight.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alivc.rtc.AliRtcEngine;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.TargetUserInfo;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.VideoAudioCallActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.helper.PlayRingHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

public class CallTest extends MessageTestBase {

    /**
     * Endpoint the other user posts an invitation or in-call signal to, with a payload built by
     * ext.
     */
    private static final String SIGNAL = "https://api.chatapp.example/v1/rtm/sendvoicevideomsg";
    /**
     * Endpoint the other user posts to when a call ends; the tests send ishung true to end an
     * answered call and false to refuse a waiting one.
     */
    private static final String HANG_UP = "https://api.chatapp.example/v1/rtm/sendhungmsg";

    /** Whether a call signal in this state (rtcMsgState) is among the messages. */
    private static boolean signalled(List<AIMPubMessage> messages, String state) {
        // Messages without custom content are skipped before any parsing, so plain text or geo
        // messages in the list never reach the JSON parser.
        for (AIMPubMessage m : messages) {
            // Only custom content of type 1000 counts as a call signal. Its binaryData is decoded
            // with the platform charset and parsed as JSON, and its rtcMsgState string is
            // compared, so state "2" matches only a payload whose rtcMsgState is "2".
            if (m.content.customContent != null && m.content.customContent.type == 1000
                    && state.equals(JSON.parseObject(new String(m.content.customContent.binaryData)).getString("rtcMsgState"))) {
                // The first match is enough; it does not matter whether the same state was
                // signalled more than once.
                return true;
            }
        }
        return false;
    }

    /**
     * Every value is sent as a string, so state 4 becomes "4" and a sender id of 7 becomes "7".
     * The channel and avatar are fixed, targetId is the sender, and rtcDuration is left empty.
     */
    private static JSONObject ext(int state, int from, String name) {
        return new JSONObject().fluentPut("rtcMsgState", String.valueOf(state)).fluentPut("rtcType", "0")
                .fluentPut("rtcDuration", "").fluentPut("channelID", "4242").fluentPut("inviteName", name)
                .fluentPut("headImageUrl", "https://images.example/static/girl/1.png").fluentPut("targetId", String.valueOf(from));
    }

    /**
     * Reads the screen's private ring helper by reflection, so the tests can see whether the ring
     * is playing. If the field is renamed, the test fails with an AssertionError instead of a
     * NullPointerException later.
     */
    private static PlayRingHelper ring(VideoAudioCallActivity call) {
        try {
            java.lang.reflect.Field f = VideoAudioCallActivity.class.getDeclaredField("mPlayRingHelper");
            f.setAccessible(true);
            return (PlayRingHelper) f.get(call);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The id must name a TextView on the call screen, or the cast fails.
     */
    private static String text(VideoAudioCallActivity call, int id) {
        return ((TextView) call.findViewById(id)).getText().toString();
    }

    @Test
    public void aCallFromTheOtherUserRingsIsAnsweredAndEndsWhenTheyHangUp() {
        int self = loggedIn("13800000021", "Lin");
        int friend = store().createAccount("13800000022", "x", 0, "Mei");
        String friendToken = store().signIn(friend)[0];
        List<AIMPubMessage> atFriend = imMessagesTo(friend);
        // Robolectric's ShadowMediaPlayer needs media info for a data source before a player is
        // given it. The ring tone's resource URI is therefore registered before the call screen
        // starts, as 3000 ms long with no preparation delay.
        String ringTone = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.ring_call;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ringTone), new ShadowMediaPlayer.MediaInfo(3000, 0));
        home(self);

        // The other user invites this one with state 0. The call screen that this invitation
        // launches is then built from the started intent.
        api(friendToken, "POST", SIGNAL, new JSONObject().fluentPut("userid", friend).fluentPut("targetid", self)
                .fluentPut("ext", ext(0, friend, "Mei")));
        VideoAudioCallActivity call = start(VideoAudioCallActivity.class, started(VideoAudioCallActivity.class));
        assertEquals("Mei", text(call, R.id.call_name));
        assertEquals("对方对你发起语音邀请", text(call, R.id.call_status));
        assertTrue("ringing", ring(call).isPlaying());

        // On the incoming screen this button answers the call. Afterwards the ring must stop and a
        // state "2" signal must reach the caller.
        call.findViewById(R.id.call_hangup).performClick();
        assertFalse(ring(call).isPlaying());
        await("the answer at the caller", () -> signalled(atFriend, "2"));
        await("this side in the call's channel", () -> AliRtcEngine.getInstance(call).isInCall());

        // Muting through the mic switch stops local audio from being published.
        call.findViewById(R.id.call_mic_switch).performClick();
        assertFalse("muted", AliRtcEngine.getInstance(call).isLocalAudioPublished());
        CheckBox speaker = call.findViewById(R.id.call_bomb_switch);
        // The speaker box is toggled twice, and each time its checked state is compared with the
        // engine. This covers both directions, whatever state it started in.
        speaker.performClick();
        assertEquals(speaker.isChecked(), AliRtcEngine.getInstance(call).isSpeakerOn());
        speaker.performClick();
        assertEquals(speaker.isChecked(), AliRtcEngine.getInstance(call).isSpeakerOn());
        // The camera in use before the switch is recorded, because the switch only flips it.
        boolean front = AliRtcEngine.getInstance(call).isFrontCamera();
        call.findViewById(R.id.call_camera_switch).performClick();
        assertEquals(!front, AliRtcEngine.getInstance(call).isFrontCamera());
        CheckBox media = call.findViewById(R.id.call_audio_video_switch);
        // The switch is marked pressed before the click, as a real touch would leave it. Switching
        // to video is expected to send a state "5" signal.
        media.setPressed(true);
        media.performClick();
        await("the switch to video at the caller", () -> signalled(atFriend, "5"));

        // Hanging up with ishung true and state 4 ends the answered call: the screen finishes and
        // the engine leaves the channel.
        api(friendToken, "POST", HANG_UP, new JSONObject().fluentPut("hungid", friend).fluentPut("targetid", self)
                .fluentPut("ishung", true).fluentPut("ext", ext(4, friend, "Mei")));
        await("the call screen to close", call::isFinishing);
        assertFalse(AliRtcEngine.getInstance(call).isInCall());
    }

    @Test
    public void aCallFromThisUserRingsForTheOtherAndEndsWhenRefused() {
        int self = loggedIn("13800000023", "Lin");
        int friend = store().createAccount("13800000024", "x", 0, "Mei");
        String friendToken = store().signIn(friend)[0];
        List<AIMPubMessage> atFriend = imMessagesTo(friend);
        home(self);

        // Places a voice call from this side on channel 4343; the other user should receive a
        // state "0" invitation.
        VideoAudioCallActivity call = callMei(self, friend, "4343", false);
        await("the invitation at the other user", () -> signalled(atFriend, "0"));
        assertEquals("正在等到对方接受语音邀请", text(call, R.id.call_status));

        // The other user refuses with ishung false and state 3, which closes the screen that was
        // still waiting.
        api(friendToken, "POST", HANG_UP, new JSONObject().fluentPut("hungid", friend).fluentPut("targetid", self)
                .fluentPut("ishung", false).fluentPut("ext", ext(3, friend, "Mei")));
        await("the call screen to close", call::isFinishing);
    }

    @Test
    public void aVideoCallFromThisUserLeavesTheVoiceSwitchOff() {
        int self = loggedIn("13800000025", "Lin");
        int friend = store().createAccount("13800000026", "x", 0, "Mei");
        List<AIMPubMessage> atFriend = imMessagesTo(friend);
        home(self);

        // Places the same kind of call with is_video true, on its own channel.
        VideoAudioCallActivity call = callMei(self, friend, "4444", true);
        await("the invitation at the other user", () -> signalled(atFriend, "0"));
        assertEquals("正在等到对方接受视频邀请", text(call, R.id.call_status));
        // checked means voice: a video call shows it off
        assertFalse(((CheckBox) call.findViewById(R.id.call_audio_video_switch)).isChecked());
    }

    /** This user calls Mei from the call screen, as a chat's call button does. */
    private VideoAudioCallActivity callMei(int self, int friend, String channel, boolean video) {
        // The target is the other user, and the from fields name this user as the caller.
        TargetUserInfo target = new TargetUserInfo();
        target.setId(String.valueOf(friend));
        target.setName("Mei");
        target.setAvatar("");
        target.setChannelID(channel);
        target.setFromID(String.valueOf(self));
        target.setFromName("Lin");
        // trans_extra 0 and is_video are read by the call screen from the intent that this
        // navigation starts. That intent is then taken by started and used to build the screen.
        ARouter.getInstance().build("/Message/video_audio_activity").withBoolean("is_video", video)
                .withObject("trans_value", target).withInt("trans_extra", 0).navigation();
        return start(VideoAudioCallActivity.class, started(VideoAudioCallActivity.class));
    }
}
