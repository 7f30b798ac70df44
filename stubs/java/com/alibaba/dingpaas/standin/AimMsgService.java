/* Stand-in for the native AIM message service: one user's message calls on the store kept by AimHub.
   Results answer on the caller's thread; message and change listeners are called on the hub's dispatch
   thread. Messages that arrive while the user has no message listener are kept and handed to the first
   listener added (as offline messages). Cursors are message creation times (ms); AIM_MAX_MSG_CURSOR
   (-1) means "from the newest". */
package com.alibaba.dingpaas.standin;

import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.dingpaas.aim.AIMMsgDeleteLocalMsgListener;
import com.alibaba.dingpaas.aim.AIMMsgDeleteMsgListener;
import com.alibaba.dingpaas.aim.AIMMsgFilter;
import com.alibaba.dingpaas.aim.AIMMsgForwardMsgListener;
import com.alibaba.dingpaas.aim.AIMMsgRecallMsgListener;
import com.alibaba.dingpaas.aim.AIMMsgSourceType;
import com.alibaba.dingpaas.aim.AIMMsgUpdateLocalExtensionListener;
import com.alibaba.dingpaas.aim.AIMMsgUpdateLocalMsgsBizInfoListener;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgBizUpdateInfo;
import com.alibaba.dingpaas.aim.AIMPubMsgChangeListener;
import com.alibaba.dingpaas.aim.AIMPubMsgCombineForward;
import com.alibaba.dingpaas.aim.AIMPubMsgCombineForwardContent;
import com.alibaba.dingpaas.aim.AIMPubMsgCombineForwardMsgListener;
import com.alibaba.dingpaas.aim.AIMPubMsgContent;
import com.alibaba.dingpaas.aim.AIMPubMsgGetLocalMsgListener;
import com.alibaba.dingpaas.aim.AIMPubMsgGetLocalMsgsListener;
import com.alibaba.dingpaas.aim.AIMPubMsgGetMsgListener;
import com.alibaba.dingpaas.aim.AIMPubMsgInnerCombineContent;
import com.alibaba.dingpaas.aim.AIMPubMsgInnerReplyContent;
import com.alibaba.dingpaas.aim.AIMPubMsgListLocalMsgsListener;
import com.alibaba.dingpaas.aim.AIMPubMsgListMsgsReadStatus;
import com.alibaba.dingpaas.aim.AIMPubMsgListNextMsgsListener;
import com.alibaba.dingpaas.aim.AIMPubMsgListPreviousMsgsListener;
import com.alibaba.dingpaas.aim.AIMPubMsgListener;
import com.alibaba.dingpaas.aim.AIMPubMsgLocalExtensionUpdateInfo;
import com.alibaba.dingpaas.aim.AIMPubMsgReSendMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgReSendMsgListener;
import com.alibaba.dingpaas.aim.AIMPubMsgReference;
import com.alibaba.dingpaas.aim.AIMPubMsgReferenceContent;
import com.alibaba.dingpaas.aim.AIMPubMsgReplyContent;
import com.alibaba.dingpaas.aim.AIMPubMsgSendForwardMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgSendMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgSendMsgListener;
import com.alibaba.dingpaas.aim.AIMPubMsgSendMsgToLocalListener;
import com.alibaba.dingpaas.aim.AIMPubMsgSendReplyMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgService;
import com.alibaba.dingpaas.aim.AIMPubMsgSimpleContent;
import com.alibaba.dingpaas.aim.AIMPubNewMessage;
import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class AimMsgService extends AIMPubMsgService {
    static final int CHANGE_STATUS = 0;
    static final int CHANGE_EXTENSION = 1;
    static final int CHANGE_LOCAL_EXTENSION = 2;
    static final int CHANGE_UNREAD_COUNT = 3;
    static final int CHANGE_RECALLED = 4;

    private static final int MAX_PENDING = 1000;

    private final AimHub hub;
    private final String uid;
    private final List<AIMPubMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AIMPubMsgChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    /** Messages that arrived while no listener was registered (touched only on the dispatch thread). */
    private final ArrayList<AIMPubNewMessage> pending = new ArrayList<>();

    AimMsgService(AimHub hub, String uid) {
        this.hub = hub;
        this.uid = uid;
    }

    // ------------------------------------------------------------------ listing

    @Override
    public void listPreviousLocalMsgs(String convCid, long findCursor, int limitCount, AIMPubMsgListLocalMsgsListener listener) {
        try {
            Page p = page(convCid, findCursor, limitCount, false, null);
            listener.onSuccess(p.msgs, p.hasMore);
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void listNextLocalMsgs(String convCid, long findCursor, int limitCount, AIMPubMsgListLocalMsgsListener listener) {
        try {
            Page p = page(convCid, findCursor, limitCount, true, null);
            listener.onSuccess(p.msgs, p.hasMore);
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void listNextMsgs(String convCid, long findCursor, int limitCount, AIMPubMsgListNextMsgsListener listener) {
        try {
            Page p = page(convCid, findCursor, limitCount, true, null);
            listener.onSuccess(p.msgs, p.hasMore);
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void listPreviousMsgs(String convCid, long findCursor, int limitCount, AIMPubMsgListPreviousMsgsListener listener) {
        try {
            Page p = page(convCid, findCursor, limitCount, false, null);
            listener.onSuccess(p.msgs, p.hasMore);
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void getLocalMessages(String convCid, long findCursor, int limitCount, boolean isForward, AIMMsgFilter filter,
                                 AIMPubMsgGetLocalMsgsListener listener) {
        try {
            listener.onSuccess(page(convCid, findCursor, limitCount, isForward, filter).msgs);
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    private static final class Page {
        final ArrayList<AIMPubMessage> msgs = new ArrayList<>();
        boolean hasMore;
    }

    /** Up to limit messages after (forward) or before the cursor, oldest first. */
    private Page page(String convCid, long cursor, int limit, boolean forward, AIMMsgFilter filter) throws AimHub.AimException {
        if (limit <= 0) {
            throw new AimHub.AimException(AimHub.ERR_BAD_PARAM, "limitCount must be positive");
        }
        long c = cursor == AIM_MAX_MSG_CURSOR ? Long.MAX_VALUE : cursor;
        List<AIMPubMessage> matching = new ArrayList<>();
        for (AIMPubMessage m : hub.messages(uid, convCid)) {
            if (filter != null && filter.contentTypes != null && !filter.contentTypes.isEmpty()
                    && (m.content == null || !filter.contentTypes.contains(m.content.contentType))) {
                continue;
            }
            if (forward ? m.createdAt > c : m.createdAt < c) {
                matching.add(m);
            }
        }
        Page p = new Page();
        if (forward) {
            p.msgs.addAll(matching.subList(0, Math.min(limit, matching.size())));
        } else {
            p.msgs.addAll(matching.subList(Math.max(0, matching.size() - limit), matching.size()));
        }
        p.hasMore = matching.size() > limit;
        return p;
    }

    // ------------------------------------------------------------------ sending

    @Override
    public void sendMessage(AIMPubMsgSendMessage message, AIMPubMsgSendMsgListener listener, HashMap<String, String> pushBody) {
        if (message == null) {
            listener.onFailure(new DPSError(AimHub.ERR_BAD_PARAM, "no message", "bad parameter"));
            return;
        }
        try {
            AIMPubMessage sent = hub.send(uid, message.appCid, message.content, message.receivers,
                    message.extension, message.localExtension, false);
            // This stub reports progress only once, at 1.0 and only for image, audio, video or
            // file content, because nothing is uploaded; the SDK reports upload progress for media
            // messages while the upload is still running.
            if (isMedia(message.content)) {
                listener.onProgress(1.0);
            }
            listener.onSuccess(sent);
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void resendMessage(AIMPubMsgReSendMessage message, AIMPubMsgReSendMsgListener listener, HashMap<String, String> pushBody) {
        if (message == null) {
            listener.onFailure(new DPSError(AimHub.ERR_BAD_PARAM, "no message", "bad parameter"));
            return;
        }
        try {
            listener.onSuccess(hub.resend(uid, message.appCid, message.localid));
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void sendMessageTolocal(AIMPubMsgSendMessage message, AIMPubMsgSendMsgToLocalListener listener) {
        if (message == null) {
            listener.onFailure(new DPSError(AimHub.ERR_BAD_PARAM, "no message", "bad parameter"));
            return;
        }
        try {
            listener.onSuccess(hub.send(uid, message.appCid, message.content, message.receivers,
                    message.extension, message.localExtension, true));
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void replyMessage(AIMPubMsgSendReplyMessage message, AIMPubMsgReSendMsgListener listener, HashMap<String, String> pushBody) {
        try {
            if (message == null || message.replyContent == null) {
                throw new AimHub.AimException(AimHub.ERR_BAD_PARAM, "no reply content");
            }
            AIMPubMessage ref = hub.message(uid, message.appCid, message.referenceMid, null);
            AIMPubMsgReference reference = new AIMPubMsgReference();
            reference.sender = ref.sender;
            reference.appCid = ref.appCid;
            reference.mid = ref.mid;
            reference.createdAt = ref.createdAt;
            reference.extension = ref.extension;
            reference.referenceContent = new AIMPubMsgReferenceContent();
            reference.referenceContent.contentType = ref.content.contentType;
            reference.referenceContent.content = simple(ref.content);
            AIMPubMsgInnerReplyContent inner = new AIMPubMsgInnerReplyContent();
            inner.contentType = message.replyContent.contentType;
            inner.content = simple(message.replyContent);
            AIMPubMsgContent content = new AIMPubMsgContent();
            content.contentType = AIMMsgContentType.CONTENT_TYPE_REPLY;
            content.replyContent = new AIMPubMsgReplyContent();
            content.replyContent.referenceMsg = reference;
            content.replyContent.replyContent = inner;
            listener.onSuccess(hub.send(uid, message.appCid, content, message.receivers,
                    message.extension, message.localExtension, false));
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void forwardMessage(AIMPubMsgSendForwardMessage message, AIMMsgForwardMsgListener listener, HashMap<String, String> pushBody) {
        try {
            if (message == null || message.mids == null || message.mids.isEmpty()) {
                throw new AimHub.AimException(AimHub.ERR_BAD_PARAM, "nothing to forward");
            }
            List<AIMPubMessage> originals = new ArrayList<>();
            for (String mid : message.mids) {
                originals.add(hub.message(uid, message.appCid, mid, null));
            }
            ArrayList<AIMPubMessage> sent = new ArrayList<>();
            for (AIMPubMessage m : originals) {
                sent.add(hub.send(uid, message.toAppCid, m.content, message.receivers, message.extension, null, false));
            }
            listener.onSuccess(sent);
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void combineForwardMessage(AIMPubMsgSendForwardMessage message, AIMPubMsgCombineForwardMsgListener listener,
                                      HashMap<String, String> pushBody) {
        try {
            if (message == null || message.mids == null || message.mids.isEmpty()) {
                throw new AimHub.AimException(AimHub.ERR_BAD_PARAM, "nothing to forward");
            }
            AIMPubMsgContent content = new AIMPubMsgContent();
            content.contentType = AIMMsgContentType.CONTENT_TYPE_COMBINE_FORWARD;
            content.combineForwardContent = new AIMPubMsgCombineForwardContent();
            content.combineForwardContent.combineForward = new ArrayList<>();
            for (String mid : message.mids) {
                AIMPubMessage m = hub.message(uid, message.appCid, mid, null);
                AIMPubMsgCombineForward f = new AIMPubMsgCombineForward();
                f.sender = m.sender;
                f.appCid = m.appCid;
                f.mid = m.mid;
                f.createdAt = m.createdAt;
                f.extension = m.extension;
                f.combineContent = new AIMPubMsgInnerCombineContent();
                f.combineContent.contentType = m.content.contentType;
                if (m.content.contentType == AIMMsgContentType.CONTENT_TYPE_REPLY) {
                    f.combineContent.replyContent = m.content.replyContent;
                } else {
                    f.combineContent.simpleContent = simple(m.content);
                }
                content.combineForwardContent.combineForward.add(f);
            }
            listener.onSuccess(hub.send(uid, message.toAppCid, content, message.receivers, message.extension, null, false));
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    private static boolean isMedia(AIMPubMsgContent c) {
        return c != null && (c.contentType == AIMMsgContentType.CONTENT_TYPE_IMAGE
                || c.contentType == AIMMsgContentType.CONTENT_TYPE_AUDIO
                || c.contentType == AIMMsgContentType.CONTENT_TYPE_VIDEO
                || c.contentType == AIMMsgContentType.CONTENT_TYPE_FILE);
    }

    private static AIMPubMsgSimpleContent simple(AIMPubMsgContent c) {
        AIMPubMsgSimpleContent s = new AIMPubMsgSimpleContent();
        if (c != null) {
            s.textContent = c.textContent;
            s.imageContent = c.imageContent;
            s.audioContent = c.audioContent;
            s.videoContent = c.videoContent;
            s.geoContent = c.geoContent;
            s.customContent = c.customContent;
            s.structContent = c.structContent;
            s.fileContent = c.fileContent;
        }
        return s;
    }

    // ------------------------------------------------------------------ single messages

    @Override
    public void getMessage(String convCid, String msgId, AIMPubMsgGetMsgListener listener) {
        try {
            listener.onSuccess(hub.message(uid, convCid, msgId, null));
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void getLocalMessage(String convCid, String localMsgId, AIMPubMsgGetLocalMsgListener listener) {
        try {
            listener.onSuccess(hub.message(uid, convCid, null, localMsgId));
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void deleteMessage(String convCid, ArrayList<String> msgIds, AIMMsgDeleteMsgListener listener) {
        try {
            hub.delete(uid, convCid, msgIds, false);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (AimHub.AimException e) {
            if (listener != null) {
                listener.onFailure(e.error);
            }
        }
    }

    @Override
    public void deleteLocalMessage(String convCid, ArrayList<String> localMsgIds, AIMMsgDeleteLocalMsgListener listener) {
        try {
            hub.delete(uid, convCid, localMsgIds, true);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (AimHub.AimException e) {
            if (listener != null) {
                listener.onFailure(e.error);
            }
        }
    }

    @Override
    public void recallMessage(String convCid, String msgId, AIMMsgRecallMsgListener listener) {
        try {
            hub.recall(uid, convCid, msgId);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (AimHub.AimException e) {
            if (listener != null) {
                listener.onFailure(e.error);
            }
        }
    }

    @Override
    public void updateLocalExtension(ArrayList<AIMPubMsgLocalExtensionUpdateInfo> updateInfos, AIMMsgUpdateLocalExtensionListener listener) {
        updateLocalExtension(updateInfos, listener, false);
    }

    @Override
    public void updateLocalExtensionByKey(ArrayList<AIMPubMsgLocalExtensionUpdateInfo> updateInfos, AIMMsgUpdateLocalExtensionListener listener) {
        updateLocalExtension(updateInfos, listener, true);
    }

    private void updateLocalExtension(ArrayList<AIMPubMsgLocalExtensionUpdateInfo> infos, AIMMsgUpdateLocalExtensionListener listener,
                                      boolean byKey) {
        try {
            if (infos != null) {
                for (AIMPubMsgLocalExtensionUpdateInfo info : infos) {
                    hub.updateLocalExtension(uid, info.appCid, info.localid, info.extension, byKey);
                }
            }
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (AimHub.AimException e) {
            if (listener != null) {
                listener.onFailure(e.error);
            }
        }
    }

    @Override
    public void updateLocalMessagesBizInfo(ArrayList<AIMPubMsgBizUpdateInfo> bizUpdateInfos, AIMMsgUpdateLocalMsgsBizInfoListener listener) {
        try {
            if (bizUpdateInfos != null) {
                for (AIMPubMsgBizUpdateInfo info : bizUpdateInfos) {
                    hub.updateBizInfo(uid, info.appCid, info.localid, info.bizInfo);
                }
            }
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (AimHub.AimException e) {
            if (listener != null) {
                listener.onFailure(e.error);
            }
        }
    }

    @Override
    public void listMessagesReadStatus(String convCid, String msgId, AIMPubMsgListMsgsReadStatus listener) {
        try {
            ArrayList<String>[] status = hub.readStatus(uid, convCid, msgId);
            listener.onSuccess(status[0], status[1]);
        } catch (AimHub.AimException e) {
            listener.onFailure(e.error);
        }
    }

    @Override
    public void updateMessageToRead(String convCid, ArrayList<String> msgIds) {
        try {
            hub.markRead(uid, convCid, msgIds);
        } catch (AimHub.AimException ignored) {
            // Nothing to answer: the SDK call has no listener.
        }
    }

    @Override
    public long generateMsgLocalId() {
        return hub.nextLocalId();
    }

    // ------------------------------------------------------------------ listeners

    @Override
    public boolean addMsgListener(AIMPubMsgListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return false;
        }
        listeners.add(listener);
        // Hand over what arrived while nobody listened.
        hub.post(() -> {
            if (pending.isEmpty() || !listeners.contains(listener)) {
                return;
            }
            ArrayList<AIMPubNewMessage> batch = new ArrayList<>(pending);
            pending.clear();
            listener.onAddedMessages(batch);
        });
        return true;
    }

    @Override
    public boolean removeMsgListener(AIMPubMsgListener listener) {
        return listeners.remove(listener);
    }

    @Override
    public void removeAllMsgListener() {
        listeners.clear();
    }

    @Override
    public boolean addMsgChangeListener(AIMPubMsgChangeListener listener) {
        return listener != null && !changeListeners.contains(listener) && changeListeners.add(listener);
    }

    @Override
    public boolean removeMsgChangeListener(AIMPubMsgChangeListener listener) {
        return changeListeners.remove(listener);
    }

    @Override
    public void removeAllMsgChangeListener() {
        changeListeners.clear();
    }

    // ---- events, called by the hub; they run on the dispatch thread

    void fireAdded(AIMPubNewMessage m) {
        hub.post(() -> {
            if (listeners.isEmpty()) {
                AIMPubNewMessage offline = new AIMPubNewMessage();
                offline.msg = m.msg;
                offline.type = AIMMsgSourceType.SOURCE_TYPE_RECV_OFFLINE;
                if (pending.size() >= MAX_PENDING) {
                    pending.remove(0);
                }
                pending.add(offline);
                return;
            }
            for (AIMPubMsgListener l : listeners) {
                ArrayList<AIMPubNewMessage> batch = new ArrayList<>();
                batch.add(m);
                l.onAddedMessages(batch);
            }
        });
    }

    void fireStored(AIMPubMessage m) {
        hub.post(() -> {
            for (AIMPubMsgListener l : listeners) {
                l.onStoredMessages(one(m));
            }
        });
    }

    void fireRemoved(ArrayList<AIMPubMessage> msgs) {
        hub.post(() -> {
            for (AIMPubMsgListener l : listeners) {
                l.onRemovedMessages(new ArrayList<>(msgs));
            }
        });
    }

    void fireChange(int kind, AIMPubMessage m) {
        hub.post(() -> {
            for (AIMPubMsgChangeListener l : changeListeners) {
                switch (kind) {
                    case CHANGE_EXTENSION:
                        l.onMsgExtensionChanged(one(m));
                        break;
                    case CHANGE_LOCAL_EXTENSION:
                        l.onMsgLocalExtensionChanged(one(m));
                        break;
                    case CHANGE_UNREAD_COUNT:
                        l.onMsgUnreadCountChanged(one(m));
                        break;
                    case CHANGE_RECALLED:
                        l.onMsgRecalled(one(m));
                        break;
                    default:
                        l.onMsgStatusChanged(one(m));
                        break;
                }
            }
        });
    }

    private static ArrayList<AIMPubMessage> one(AIMPubMessage m) {
        ArrayList<AIMPubMessage> list = new ArrayList<>();
        list.add(m);
        return list;
    }
}
