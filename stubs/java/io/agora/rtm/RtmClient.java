/* Stand-in for the Agora RTM 1.x client (io.agora.rtm.RtmClient; native library and Agora servers, not
   usable here). Clients of this JVM with the same app id reach each other through RtmHub: login marks
   the user online (a second login of the same user aborts the first, reason REMOTE_LOGIN), peer messages
   go to the peer's listener or, with enableOfflineMessaging, are kept until the peer logs in, images are
   uploaded into memory and downloaded back to a file. Every result and event comes on the callback
   thread ("rtm-callbacks"); awaitCallbacks lets a test wait for them. */
package io.agora.rtm;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {
    private static final int MAX_USER_ID_LENGTH = 64;
    private static final long MAX_MEDIA_SIZE = 30L * 1024 * 1024;

    private final Context context;
    private final String appId;
    private final RtmClientListener listener;
    private String userId;
    private final Map<String, RtmChannel> channels = new HashMap<>();

    RtmClient(Context context, String appId, RtmClientListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.trim().isEmpty()) {
            throw new IllegalArgumentException("invalid app id");
        }
        if (listener == null) {
            throw new IllegalArgumentException("listener is required");
        }
        return new RtmClient(context, appId, listener);
    }

    /** Stand-in only: waits until every RTM callback posted so far has run. */
    public static boolean awaitCallbacks(long timeoutMs) {
        return RtmHub.awaitCallbacks(timeoutMs);
    }

    /**
     * This stub returns a fixed string, unlike the real client, which reports the version of its
     * native library.
     */
    public static String getSdkVersion() {
        return "1.4-standin";
    }

    String appId() {
        return appId;
    }

    String userId() {
        synchronized (RtmHub.LOCK) {
            return userId;
        }
    }

    RtmClientListener listener() {
        return listener;
    }

    /**
     * The token is ignored in this stub. The real client sends it to Agora for authentication, and
     * login fails there when the project needs a token and it is wrong or expired.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        // This stub checks only for null, blank and over-long ids. The real client also rejects
        // user ids that contain characters outside its allowed set.
        if (userId == null || userId.trim().isEmpty() || userId.length() > MAX_USER_ID_LENGTH) {
            RtmHub.fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
            return;
        }
        RtmClient kicked;
        List<Object[]> kept;
        synchronized (RtmHub.LOCK) {
            if (this.userId != null) {
                RtmHub.fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_ALREADY_LOGIN, "already logged in");
                return;
            }
            String key = RtmHub.key(appId, userId);
            kicked = RtmHub.ONLINE.get(key);
            if (kicked != null) {
                kicked.dropLocked();
            }
            this.userId = userId;
            RtmHub.ONLINE.put(key, this);
            kept = RtmHub.OFFLINE.remove(key);
        }
        if (kicked != null) {
            RtmClient k = kicked;
            RtmHub.post(() -> k.listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_REMOTE_LOGIN));
        }
        RtmHub.post(() -> {
            listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTING,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN);
            listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            if (callback != null) {
                callback.onSuccess(null);
            }
            if (kept != null) {
                for (Object[] m : kept) {
                    deliver((RtmMessage) m[0], (String) m[1]);
                }
            }
        });
    }

    public void logout(ResultCallback<Void> callback) {
        synchronized (RtmHub.LOCK) {
            if (userId == null) {
                RtmHub.fail(callback, RtmStatusCode.LogoutError.LOGOUT_ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            dropLocked();
        }
        RtmHub.post(() -> {
            listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT);
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    /** Leaves every channel and goes offline; LOCK is held. */
    private void dropLocked() {
        for (RtmChannel c : new ArrayList<>(channels.values())) {
            c.leaveLocked();
        }
        RtmHub.ONLINE.remove(RtmHub.key(appId, userId), this);
        userId = null;
    }

    public void release() {
        synchronized (RtmHub.LOCK) {
            if (userId != null) {
                dropLocked();
            }
            channels.clear();
        }
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public RtmMessage createMessage(String text) {
        RtmMessage m = new RtmMessage();
        m.setText(text);
        return m;
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        sendMessageToPeer(peerId, message, null, callback);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        if (peerId == null || peerId.trim().isEmpty()) {
            RtmHub.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_INVALID_USERID, "invalid peer id");
            return;
        }
        if (message == null) {
            RtmHub.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_INVALID_MESSAGE, "no message");
            return;
        }
        RtmClient peer;
        RtmMessage copy;
        String from;
        synchronized (RtmHub.LOCK) {
            if (userId == null) {
                RtmHub.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            from = userId;
            String key = RtmHub.key(appId, peerId);
            peer = RtmHub.ONLINE.get(key);
            boolean offline = peer == null;
            copy = message.delivered(RtmHub.nextTs(), offline);
            if (offline) {
                if (options != null && options.enableOfflineMessaging) {
                    RtmHub.OFFLINE.computeIfAbsent(key, k -> new ArrayList<>()).add(new Object[]{copy, from});
                    RtmHub.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_CACHED_BY_SERVER,
                            "peer offline, message kept for it");
                } else {
                    RtmHub.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_PEER_UNREACHABLE, "peer offline");
                }
                return;
            }
        }
        RtmClient p = peer;
        RtmHub.post(() -> {
            p.deliver(copy, from);
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    /** Hands a peer message to this client's listener (on the callback thread). */
    private void deliver(RtmMessage m, String from) {
        if (m instanceof RtmImageMessage) {
            listener.onImageMessageReceivedFromPeer((RtmImageMessage) m, from);
        } else if (m instanceof RtmFileMessage) {
            listener.onFileMessageReceivedFromPeer((RtmFileMessage) m, from);
        } else {
            listener.onMessageReceived(m, from);
        }
    }

    /** A channel object for channelId; null when not logged in, for an empty id or when one exists already. */
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.trim().isEmpty() || channelListener == null) {
            return null;
        }
        synchronized (RtmHub.LOCK) {
            if (userId == null || channels.containsKey(channelId)) {
                return null;
            }
            RtmChannel c = new RtmChannel(this, channelId, channelListener);
            channels.put(channelId, c);
            return c;
        }
    }

    void channelReleased(RtmChannel c) {
        synchronized (RtmHub.LOCK) {
            channels.remove(c.getId(), c);
        }
    }

    public void createImageMessageByUploading(String filePath, RtmRequestId requestId, ResultCallback<RtmImageMessage> callback) {
        if (requestId != null) {
            requestId.assign();
        }
        synchronized (RtmHub.LOCK) {
            if (userId == null) {
                RtmHub.fail(callback, RtmStatusCode.MediaError.MEDIA_ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
        }
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            RtmHub.fail(callback, RtmStatusCode.MediaError.MEDIA_ERR_FILE_NOT_FOUND, "file not found: " + filePath);
            return;
        }
        if (file.length() > MAX_MEDIA_SIZE) {
            RtmHub.fail(callback, RtmStatusCode.MediaError.MEDIA_ERR_INVALID_ARGUMENT, "file larger than 30 MB");
            return;
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            RtmHub.fail(callback, RtmStatusCode.MediaError.MEDIA_ERR_FAILURE, e.getMessage());
            return;
        }
        RtmImageMessage image = new RtmImageMessage();
        synchronized (RtmHub.LOCK) {
            image.mediaId = RtmHub.newMediaId();
            RtmHub.MEDIA.put(image.mediaId, bytes);
        }
        image.fileName = file.getName();
        image.size = bytes.length;
        long id = requestId == null ? 0 : requestId.getId();
        RtmHub.post(() -> {
            listener.onMediaUploadingProgress(new RtmMediaOperationProgress(bytes.length, bytes.length), id);
            if (callback != null) {
                callback.onSuccess(image);
            }
        });
    }

    public void downloadMediaToFile(String mediaId, String filePath, RtmRequestId requestId, ResultCallback<Void> callback) {
        if (requestId != null) {
            requestId.assign();
        }
        byte[] bytes;
        synchronized (RtmHub.LOCK) {
            if (userId == null) {
                RtmHub.fail(callback, RtmStatusCode.MediaError.MEDIA_ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            bytes = mediaId == null ? null : RtmHub.MEDIA.get(mediaId);
        }
        if (bytes == null || filePath == null) {
            RtmHub.fail(callback, RtmStatusCode.MediaError.MEDIA_ERR_INVALID_ARGUMENT, "unknown media " + mediaId);
            return;
        }
        try {
            File target = new File(filePath);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            Files.write(target.toPath(), bytes);
        } catch (IOException e) {
            RtmHub.fail(callback, RtmStatusCode.MediaError.MEDIA_ERR_FAILURE, e.getMessage());
            return;
        }
        long id = requestId == null ? 0 : requestId.getId();
        RtmHub.post(() -> {
            listener.onMediaDownloadingProgress(new RtmMediaOperationProgress(bytes.length, bytes.length), id);
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    public Context getContext() {
        return context;
    }
}
