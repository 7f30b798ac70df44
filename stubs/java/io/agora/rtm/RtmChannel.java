/* Stand-in for an Agora RTM 1.x channel (io.agora.rtm.RtmChannel; native library and Agora servers, not
   usable here): made by RtmClient.createChannel. Channels with the same app id and channel id in this
   JVM are one channel: joins and leaves are announced to the other members, channel messages reach
   every other member's listener. Results and events come on the callback thread ("rtm-callbacks"). */
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

/**
 * Membership lives in RtmHub.CHANNELS, and each change or delivery list is read under RtmHub.LOCK.
 * Results and listener events are posted to the hub's single thread once the lock is released, so
 * a caller's own callback can run before or after the other members hear of the change. release
 * leaves without any callback and then detaches from the client.
 */
public class RtmChannel {
    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    /** The user this channel object joined as; null while not joined. */
    private String joinedAs;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(ResultCallback<Void> callback) {
        List<RtmChannel> others;
        String me;
        int count;
        synchronized (RtmHub.LOCK) {
            me = client.userId();
            if (me == null) {
                RtmHub.fail(callback, RtmStatusCode.JoinChannelError.JOIN_CHANNEL_ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (joinedAs != null) {
                RtmHub.fail(callback, RtmStatusCode.JoinChannelError.JOIN_CHANNEL_ERR_ALREADY_JOINED, "already joined");
                return;
            }
            joinedAs = me;
            List<RtmChannel> members = RtmHub.CHANNELS.computeIfAbsent(RtmHub.key(client.appId(), channelId), k -> new ArrayList<>());
            others = new ArrayList<>(members);
            members.add(this);
            count = members.size();
        }
        RtmChannelMember member = new RtmChannelMember(me, channelId);
        RtmHub.post(() -> {
            if (callback != null) {
                callback.onSuccess(null);
            }
            listener.onMemberCountUpdated(count);
        });
        for (RtmChannel o : others) {
            RtmHub.post(() -> {
                o.listener.onMemberJoined(member);
                o.listener.onMemberCountUpdated(count);
            });
        }
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmHub.LOCK) {
            if (client.userId() == null) {
                RtmHub.fail(callback, RtmStatusCode.LeaveChannelError.LEAVE_CHANNEL_ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (joinedAs == null) {
                RtmHub.fail(callback, RtmStatusCode.LeaveChannelError.LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL, "not in channel");
                return;
            }
            leaveLocked();
        }
        RtmHub.succeed(callback, null);
    }

    /** Leaves and tells the other members; LOCK is held. */
    void leaveLocked() {
        if (joinedAs == null) {
            return;
        }
        String key = RtmHub.key(client.appId(), channelId);
        List<RtmChannel> members = RtmHub.CHANNELS.get(key);
        RtmChannelMember member = new RtmChannelMember(joinedAs, channelId);
        joinedAs = null;
        if (members == null) {
            return;
        }
        members.remove(this);
        int count = members.size();
        if (members.isEmpty()) {
            RtmHub.CHANNELS.remove(key);
        }
        for (RtmChannel o : members) {
            RtmHub.post(() -> {
                o.listener.onMemberLeft(member);
                o.listener.onMemberCountUpdated(count);
            });
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        sendMessage(message, null, callback);
    }

    public void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        if (message == null) {
            RtmHub.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_INVALID_MESSAGE, "no message");
            return;
        }
        List<RtmChannel> others = new ArrayList<>();
        RtmMessage copy;
        String me;
        synchronized (RtmHub.LOCK) {
            if (client.userId() == null) {
                RtmHub.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (joinedAs == null) {
                RtmHub.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_NOT_IN_CHANNEL, "not in channel");
                return;
            }
            me = joinedAs;
            for (RtmChannel c : RtmHub.channelMembers(client.appId(), channelId)) {
                if (c != this) {
                    others.add(c);
                }
            }
            copy = message.delivered(RtmHub.nextTs(), false);
        }
        RtmChannelMember from = new RtmChannelMember(me, channelId);
        for (RtmChannel o : others) {
            RtmHub.post(() -> {
                if (copy instanceof RtmImageMessage) {
                    o.listener.onImageMessageReceived((RtmImageMessage) copy, from);
                } else if (copy instanceof RtmFileMessage) {
                    o.listener.onFileMessageReceived((RtmFileMessage) copy, from);
                } else {
                    o.listener.onMessageReceived(copy, from);
                }
            });
        }
        RtmHub.succeed(callback, null);
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        List<RtmChannelMember> list = new ArrayList<>();
        synchronized (RtmHub.LOCK) {
            if (client.userId() == null) {
                RtmHub.fail(callback, RtmStatusCode.GetMembersError.GET_MEMBERS_ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (joinedAs == null) {
                RtmHub.fail(callback, RtmStatusCode.GetMembersError.GET_MEMBERS_ERR_NOT_IN_CHANNEL, "not in channel");
                return;
            }
            for (RtmChannel c : RtmHub.channelMembers(client.appId(), channelId)) {
                list.add(new RtmChannelMember(c.joinedAs, channelId));
            }
        }
        RtmHub.succeed(callback, list);
    }

    public void release() {
        synchronized (RtmHub.LOCK) {
            leaveLocked();
        }
        client.channelReleased(this);
    }
}
