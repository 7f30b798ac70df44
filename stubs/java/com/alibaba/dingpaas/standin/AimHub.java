/* Stand-in for the AIM IM server and the native AIM engine behind com.alibaba.dingpaas.aim (the SDK is
   native and needs the vendor's servers): one in-process hub shared by every user of this JVM.
   It keeps conversations and their messages in memory, hands each user an AimModule (reached through
   AIMPubModule.getModuleInstance, see com.alibaba.dingpaas.shadows.ShadowAIMPubModule), and delivers
   every message to the message listeners of all members, on one dispatch thread ("aim-dispatch").
   Result callbacks (onSuccess/onFailure) run on the caller's thread.
   It registers itself as the API stand-in's relay (apistub.ApiServer.setRelay), so what that server pushes
   to a user (rtm/sendvoicevideomsg, rtm/sendhungmsg, notices) arrives as a custom message.
   The API stand-in server and tests use sendAs/sendCustom (messages the server sends in someone's
   name, e.g. call signalling type 1000 and system notices), updateExtension, awaitIdle and reset. */
package com.alibaba.dingpaas.standin;

import com.alibaba.dingpaas.aim.AIMConvStatus;
import com.alibaba.dingpaas.aim.AIMConvType;
import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.dingpaas.aim.AIMMsgCustomContent;
import com.alibaba.dingpaas.aim.AIMMsgSendStatus;
import com.alibaba.dingpaas.aim.AIMMsgSourceType;
import com.alibaba.dingpaas.aim.AIMPubConversation;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgContent;
import com.alibaba.dingpaas.aim.AIMPubNewMessage;
import com.alibaba.dingpaas.base.DPSError;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * All conversations, messages and logins live only in this JVM and are gone when it exits or after
 * reset; no call reaches a network, so every hub error carries one of the three codes 400, 403 and
 * 404 defined below.
 */
public final class AimHub {
    public static final int ERR_NOT_FOUND = 404;
    public static final int ERR_BAD_PARAM = 400;
    public static final int ERR_FORBIDDEN = 403;

    private static final AimHub INSTANCE = new AimHub();

    public static AimHub get() {
        return INSTANCE;
    }

    /** A conversation as the server keeps it. */
    static final class Conv {
        final String appCid;
        final AIMConvType type;
        final ArrayList<String> members = new ArrayList<>();
        final long createdAt;
        long modifyTime;
        final List<Stored> msgs = new ArrayList<>();
        final Map<String, Integer> redPoint = new HashMap<>();
        final Set<String> removedFor = new HashSet<>();

        Conv(String appCid, AIMConvType type, Collection<String> uids, long now) {
            this.appCid = appCid;
            this.type = type;
            for (String u : uids) {
                if (u != null && !u.isEmpty() && !members.contains(u)) {
                    members.add(u);
                }
            }
            this.createdAt = now;
            this.modifyTime = now;
        }
    }

    /** A message as the server keeps it, with each user's own state of it. */
    static final class Stored {
        final AIMPubMessage msg;
        /** Non-null for a message kept only on its sender's side (sendMessageTolocal). */
        String localOwner;
        final Map<String, HashMap<String, String>> localExt = new HashMap<>();
        final Set<String> readBy = new HashSet<>();
        final Set<String> deletedFor = new HashSet<>();

        Stored(AIMPubMessage msg) {
            this.msg = msg;
        }

        boolean visibleTo(String uid) {
            return !deletedFor.contains(uid) && (localOwner == null || localOwner.equals(uid));
        }
    }

    private final Object lock = new Object();
    private final Map<String, Conv> convs = new LinkedHashMap<>();
    private final Map<String, AimModule> modules = new HashMap<>();
    private final Set<String> online = new HashSet<>();
    private final AtomicLong midSeq = new AtomicLong(1);
    private final AtomicLong localIdSeq = new AtomicLong(1);
    private long lastCreatedAt;
    /**
     * The one daemon thread runs listener callbacks in the order they were posted, and it does not
     * keep the JVM alive after the tests end.
     */
    private final ExecutorService dispatcher = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "aim-dispatch");
        t.setDaemon(true);
        return t;
    });

    private AimHub() {
        // The API stand-in's pushes (call signalling, system notices) are this server's messages.
        apistub.ApiServer.setRelay((from, to, type, binaryData, extension) -> sendCustom(String.valueOf(from),
                String.valueOf(to), null, type, binaryData, extension == null ? null : new HashMap<>(extension)));
    }

    // ------------------------------------------------------------------ users and modules

    /** The module of a user (created on first use); null for an empty user id. */
    public AimModule moduleFor(String uid) {
        if (uid == null || uid.isEmpty()) {
            return null;
        }
        synchronized (lock) {
            AimModule m = modules.get(uid);
            if (m == null) {
                m = new AimModule(this, uid);
                modules.put(uid, m);
            }
            return m;
        }
    }

    /** Drops a user's module and its listeners (manager released or engine released); data stays. */
    public void releaseModule(String uid) {
        AimModule m;
        synchronized (lock) {
            m = uid == null ? null : modules.remove(uid);
            online.remove(uid);
        }
        if (m != null) {
            m.detach();
        }
    }

    public void userOnline(String uid) {
        synchronized (lock) {
            online.add(uid);
        }
    }

    public void userOffline(String uid) {
        synchronized (lock) {
            online.remove(uid);
        }
    }

    public boolean isOnline(String uid) {
        synchronized (lock) {
            return online.contains(uid);
        }
    }

    /** Forgets every conversation, message, module and login (for a fresh test). */
    public void reset() {
        List<AimModule> all;
        synchronized (lock) {
            all = new ArrayList<>(modules.values());
            modules.clear();
            convs.clear();
            online.clear();
        }
        for (AimModule m : all) {
            m.detach();
        }
    }

    /** Waits until every listener callback posted so far has run; false on timeout. */
    public boolean awaitIdle(long timeoutMs) {
        Future<?> f = dispatcher.submit(() -> { });
        try {
            f.get(timeoutMs, TimeUnit.MILLISECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    void post(Runnable r) {
        dispatcher.execute(() -> {
            try {
                r.run();
            } catch (RuntimeException e) {
                // A listener's exception must not stop the delivery of later messages.
                e.printStackTrace();
            }
        });
    }

    long nextLocalId() {
        return localIdSeq.getAndIncrement();
    }

    private long nextCreatedAt() {
        long now = System.currentTimeMillis();
        lastCreatedAt = Math.max(now, lastCreatedAt + 1);
        return lastCreatedAt;
    }

    private List<AimModule> modulesOf(Collection<String> uids) {
        List<AimModule> out = new ArrayList<>();
        for (String u : uids) {
            AimModule m = modules.get(u);
            if (m != null) {
                out.add(m);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ conversations

    /** Creates the conversation (or answers the existing one, restored to the caller's list). */
    AIMPubConversation createConversation(String caller, String appCid, AIMConvType type, Collection<String> uids)
            throws AimException {
        if (appCid == null || appCid.isEmpty()) {
            throw new AimException(ERR_BAD_PARAM, "empty appCid");
        }
        Set<String> all = new LinkedHashSet<>();
        if (uids != null) {
            all.addAll(uids);
        }
        all.add(caller);
        Conv c;
        boolean created = false;
        List<AimModule> notify;
        synchronized (lock) {
            c = convs.get(appCid);
            if (c == null) {
                c = new Conv(appCid, type, all, nextCreatedAt());
                convs.put(appCid, c);
                created = true;
            } else if (!c.members.contains(caller)) {
                c.members.add(caller);
            }
            boolean restored = c.removedFor.remove(caller);
            notify = created ? modulesOf(c.members) : (restored ? modulesOf(List.of(caller)) : List.of());
        }
        for (AimModule m : notify) {
            m.convService().fireAdded(viewConv(c, m.uid()));
        }
        return viewConv(c, caller);
    }

    AIMPubConversation getConversation(String caller, String appCid) throws AimException {
        synchronized (lock) {
            Conv c = appCid == null ? null : convs.get(appCid);
            if (c == null || !c.members.contains(caller)) {
                throw new AimException(ERR_NOT_FOUND, "no conversation " + appCid + " for user " + caller);
            }
            return viewConv(c, caller);
        }
    }

    /** The caller's conversations, newest activity first. */
    ArrayList<AIMPubConversation> listConversations(String caller) {
        synchronized (lock) {
            List<Conv> mine = new ArrayList<>();
            for (Conv c : convs.values()) {
                if (c.members.contains(caller) && !c.removedFor.contains(caller)) {
                    mine.add(c);
                }
            }
            mine.sort(Comparator.comparingLong((Conv c) -> c.modifyTime).reversed());
            ArrayList<AIMPubConversation> out = new ArrayList<>();
            for (Conv c : mine) {
                out.add(viewConv(c, caller));
            }
            return out;
        }
    }

    void removeConversation(String caller, String appCid) throws AimException {
        synchronized (lock) {
            Conv c = appCid == null ? null : convs.get(appCid);
            if (c == null || !c.members.contains(caller)) {
                throw new AimException(ERR_NOT_FOUND, "no conversation " + appCid);
            }
            c.removedFor.add(caller);
            c.redPoint.remove(caller);
        }
        AimModule m = moduleFor(caller);
        m.convService().fireRemoved(appCid);
    }

    void clearRedPoint(String caller, String appCid) throws AimException {
        AIMPubConversation view;
        synchronized (lock) {
            Conv c = appCid == null ? null : convs.get(appCid);
            if (c == null || !c.members.contains(caller)) {
                throw new AimException(ERR_NOT_FOUND, "no conversation " + appCid);
            }
            c.redPoint.remove(caller);
            view = viewConv(c, caller);
        }
        moduleFor(caller).convService().fireUnreadChanged(view);
    }

    private AIMPubConversation viewConv(Conv c, String uid) {
        AIMPubConversation v = new AIMPubConversation();
        v.appCid = c.appCid;
        v.type = c.type;
        v.status = AIMConvStatus.CONV_STATUS_NORMAL;
        v.userids = new ArrayList<>(c.members);
        v.createdAt = c.createdAt;
        v.modifyTime = c.modifyTime;
        Integer red = c.redPoint.get(uid);
        v.redPoint = red == null ? 0 : red;
        v.extension = new HashMap<>();
        v.userExtension = new HashMap<>();
        v.localExtension = new HashMap<>();
        v.memberCount = c.members.size();
        for (int i = c.msgs.size() - 1; i >= 0; i--) {
            Stored s = c.msgs.get(i);
            if (s.visibleTo(uid)) {
                v.lastMsg = viewMsg(s, uid);
                v.hasLastMsg = true;
                break;
            }
        }
        return v;
    }

    // ------------------------------------------------------------------ messages

    /**
     * Sends a message from sender into appCid: stores it, updates the conversation of every member
     * and delivers it to the message listeners of all members (sender included, as on another
     * device of the sender). localOnly keeps it on the sender's side only.
     */
    AIMPubMessage send(String sender, String appCid, AIMPubMsgContent content, List<String> receivers,
                       HashMap<String, String> extension, HashMap<String, String> localExtension,
                       boolean localOnly) throws AimException {
        if (appCid == null || appCid.isEmpty()) {
            throw new AimException(ERR_BAD_PARAM, "empty appCid");
        }
        if (content == null || content.contentType == null) {
            throw new AimException(ERR_BAD_PARAM, "message without content");
        }
        Conv c;
        Stored s;
        List<AimModule> targets;
        List<AimModule> restored = new ArrayList<>();
        synchronized (lock) {
            c = convs.get(appCid);
            if (c == null) {
                throw new AimException(ERR_NOT_FOUND, "no conversation " + appCid);
            }
            if (!c.members.contains(sender)) {
                throw new AimException(ERR_FORBIDDEN, sender + " is not a member of " + appCid);
            }
            if (receivers != null && !localOnly) {
                for (String r : receivers) {
                    if (r != null && !r.isEmpty() && !c.members.contains(r)) {
                        c.members.add(r);
                    }
                }
            }
            AIMPubMessage m = new AIMPubMessage();
            m.appCid = appCid;
            m.mid = localOnly ? "" : "mid" + midSeq.getAndIncrement();
            m.localid = String.valueOf(nextLocalId());
            m.sender = sender;
            m.createdAt = nextCreatedAt();
            m.receivers = new ArrayList<>(c.members);
            m.receivers.remove(sender);
            m.receiverCount = m.receivers.size();
            m.unreadCount = m.receiverCount;
            m.extension = extension == null ? new HashMap<>() : new HashMap<>(extension);
            m.userExtension = new HashMap<>();
            m.content = copy(content);
            m.status = localOnly ? AIMMsgSendStatus.SEND_STATUS_UNKNOWN : AIMMsgSendStatus.SEND_STATUS_SENT_SUCCESS;
            m.isLocal = localOnly;
            s = new Stored(m);
            if (localExtension != null) {
                s.localExt.put(sender, new HashMap<>(localExtension));
            }
            if (localOnly) {
                s.localOwner = sender;
            }
            c.msgs.add(s);
            if (!localOnly) {
                // A member who removed the conversation from the list gets it back with the new message.
                for (String u : c.removedFor) {
                    AimModule back = modules.get(u);
                    if (back != null) {
                        restored.add(back);
                    }
                }
                c.removedFor.clear();
                c.modifyTime = m.createdAt;
                for (String u : c.members) {
                    if (!u.equals(sender)) {
                        c.redPoint.merge(u, 1, Integer::sum);
                    }
                }
            }
            targets = localOnly ? modulesOf(List.of(sender)) : modulesOf(c.members);
        }
        for (AimModule m : restored) {
            AIMPubConversation v;
            synchronized (lock) {
                v = viewConv(c, m.uid());
            }
            m.convService().fireAdded(v);
        }
        deliver(c, s, targets, localOnly);
        synchronized (lock) {
            return viewMsg(s, sender);
        }
    }

    /** Turns a message kept on the sender's side (sendMessageTolocal) into a sent one. */
    AIMPubMessage resend(String sender, String appCid, String localid) throws AimException {
        Conv c;
        Stored s;
        List<AimModule> targets;
        synchronized (lock) {
            c = requireMember(sender, appCid);
            s = findStored(c, sender, null, localid);
            if (s == null) {
                throw new AimException(ERR_NOT_FOUND, "no message " + localid + " in " + appCid);
            }
            if (s.localOwner == null) {
                return viewMsg(s, sender);
            }
            s.localOwner = null;
            s.msg.mid = "mid" + midSeq.getAndIncrement();
            s.msg.isLocal = false;
            s.msg.status = AIMMsgSendStatus.SEND_STATUS_SENT_SUCCESS;
            s.msg.receivers = new ArrayList<>(c.members);
            s.msg.receivers.remove(sender);
            s.msg.receiverCount = s.msg.receivers.size();
            s.msg.unreadCount = s.msg.receiverCount;
            c.modifyTime = Math.max(c.modifyTime, s.msg.createdAt);
            for (String u : c.members) {
                if (!u.equals(sender)) {
                    c.redPoint.merge(u, 1, Integer::sum);
                }
            }
            targets = modulesOf(c.members);
        }
        deliver(c, s, targets, false);
        synchronized (lock) {
            return viewMsg(s, sender);
        }
    }

    private void deliver(Conv c, Stored s, List<AimModule> targets, boolean localOnly) {
        for (AimModule m : targets) {
            AIMPubMessage view;
            AIMPubConversation convView;
            synchronized (lock) {
                view = viewMsg(s, m.uid());
                convView = viewConv(c, m.uid());
            }
            if (localOnly) {
                m.msgService().fireStored(view);
            } else {
                AIMPubNewMessage nm = new AIMPubNewMessage();
                nm.msg = view;
                nm.type = AIMMsgSourceType.SOURCE_TYPE_RECV_ONLINE;
                m.msgService().fireAdded(nm);
            }
            m.convService().fireLastMessageChanged(convView);
        }
    }

    /** Messages of appCid visible to the caller, oldest first. */
    List<AIMPubMessage> messages(String caller, String appCid) throws AimException {
        synchronized (lock) {
            Conv c = requireMember(caller, appCid);
            List<AIMPubMessage> out = new ArrayList<>();
            for (Stored s : c.msgs) {
                if (s.visibleTo(caller)) {
                    out.add(viewMsg(s, caller));
                }
            }
            return out;
        }
    }

    AIMPubMessage message(String caller, String appCid, String mid, String localid) throws AimException {
        synchronized (lock) {
            Conv c = requireMember(caller, appCid);
            Stored s = findStored(c, caller, mid, localid);
            if (s == null) {
                throw new AimException(ERR_NOT_FOUND, "no message " + (mid != null ? mid : localid) + " in " + appCid);
            }
            return viewMsg(s, caller);
        }
    }

    /** Hides messages (by mid, or by localid when byLocalId) from the caller's side of appCid. */
    void delete(String caller, String appCid, List<String> ids, boolean byLocalId) throws AimException {
        ArrayList<AIMPubMessage> removed = new ArrayList<>();
        AIMPubConversation convView;
        synchronized (lock) {
            Conv c = requireMember(caller, appCid);
            if (ids != null) {
                for (String id : ids) {
                    Stored s = byLocalId ? findStored(c, caller, null, id) : findStored(c, caller, id, null);
                    if (s == null && byLocalId) {
                        // The app passes the same id to both delete calls; accept a server id here too.
                        s = findStored(c, caller, id, null);
                    }
                    if (s != null) {
                        removed.add(viewMsg(s, caller));
                        s.deletedFor.add(caller);
                    }
                }
            }
            if (removed.isEmpty()) {
                throw new AimException(ERR_NOT_FOUND, "no such message in " + appCid);
            }
            convView = viewConv(c, caller);
        }
        AimModule m = moduleFor(caller);
        m.msgService().fireRemoved(removed);
        m.convService().fireLastMessageChanged(convView);
    }

    /** The sender takes a message back; every member sees it recalled. */
    void recall(String caller, String appCid, String mid) throws AimException {
        Conv c;
        Stored s;
        List<AimModule> targets;
        synchronized (lock) {
            c = requireMember(caller, appCid);
            s = findStored(c, caller, mid, null);
            if (s == null) {
                throw new AimException(ERR_NOT_FOUND, "no message " + mid + " in " + appCid);
            }
            if (!caller.equals(s.msg.sender)) {
                throw new AimException(ERR_FORBIDDEN, "only the sender may recall " + mid);
            }
            s.msg.isRecall = true;
            com.alibaba.dingpaas.aim.AIMPubMsgRecallFeature f = new com.alibaba.dingpaas.aim.AIMPubMsgRecallFeature();
            f.operatorType = com.alibaba.dingpaas.aim.AIMMsgRecallType.RECALL_TYPE_SENDER;
            f.operatorUid = caller;
            f.extension = new HashMap<>();
            s.msg.recallFeature = f;
            targets = modulesOf(c.members);
        }
        for (AimModule m : targets) {
            AIMPubMessage v;
            synchronized (lock) {
                v = viewMsg(s, m.uid());
            }
            m.msgService().fireChange(AimMsgService.CHANGE_RECALLED, v);
        }
    }

    /** Sets (replace) or merges (byKey) the caller's own local extension of a message. */
    void updateLocalExtension(String caller, String appCid, String localid, HashMap<String, String> ext,
                              boolean byKey) throws AimException {
        AIMPubMessage v;
        synchronized (lock) {
            Conv c = requireMember(caller, appCid);
            Stored s = findStored(c, caller, null, localid);
            if (s == null) {
                throw new AimException(ERR_NOT_FOUND, "no message " + localid + " in " + appCid);
            }
            HashMap<String, String> cur = s.localExt.computeIfAbsent(caller, k -> new HashMap<>());
            if (!byKey) {
                cur.clear();
            }
            if (ext != null) {
                cur.putAll(ext);
            }
            v = viewMsg(s, caller);
        }
        moduleFor(caller).msgService().fireChange(AimMsgService.CHANGE_LOCAL_EXTENSION, v);
    }

    void updateBizInfo(String caller, String appCid, String localid, com.alibaba.dingpaas.aim.AIMMsgBizInfo info)
            throws AimException {
        synchronized (lock) {
            Conv c = requireMember(caller, appCid);
            Stored s = findStored(c, caller, null, localid);
            if (s == null) {
                throw new AimException(ERR_NOT_FOUND, "no message " + localid + " in " + appCid);
            }
            s.msg.bizInfo = info == null ? null : copy(info);
        }
    }

    /** The caller has read these messages: their unread count drops for the senders, the red point goes. */
    void markRead(String caller, String appCid, List<String> mids) throws AimException {
        List<Object[]> changed = new ArrayList<>();
        AIMPubConversation convView;
        synchronized (lock) {
            Conv c = requireMember(caller, appCid);
            if (mids != null) {
                for (String mid : mids) {
                    Stored s = findStored(c, caller, mid, null);
                    if (s != null && !caller.equals(s.msg.sender) && s.readBy.add(caller)) {
                        s.msg.unreadCount = Math.max(0, s.msg.unreadCount - 1);
                        AimModule senderModule = modules.get(s.msg.sender);
                        if (senderModule != null) {
                            changed.add(new Object[]{senderModule, viewMsg(s, s.msg.sender)});
                        }
                    }
                }
            }
            c.redPoint.remove(caller);
            convView = viewConv(c, caller);
        }
        for (Object[] o : changed) {
            ((AimModule) o[0]).msgService().fireChange(AimMsgService.CHANGE_UNREAD_COUNT, (AIMPubMessage) o[1]);
        }
        moduleFor(caller).convService().fireUnreadChanged(convView);
    }

    /** Who of the receivers has read a message. */
    ArrayList<String>[] readStatus(String caller, String appCid, String mid) throws AimException {
        synchronized (lock) {
            Conv c = requireMember(caller, appCid);
            Stored s = findStored(c, caller, mid, null);
            if (s == null) {
                throw new AimException(ERR_NOT_FOUND, "no message " + mid + " in " + appCid);
            }
            ArrayList<String> read = new ArrayList<>();
            ArrayList<String> unread = new ArrayList<>();
            for (String r : s.msg.receivers) {
                (s.readBy.contains(r) ? read : unread).add(r);
            }
            @SuppressWarnings("unchecked")
            ArrayList<String>[] out = new ArrayList[]{read, unread};
            return out;
        }
    }

    private Conv requireMember(String caller, String appCid) throws AimException {
        Conv c = appCid == null ? null : convs.get(appCid);
        if (c == null || !c.members.contains(caller)) {
            throw new AimException(ERR_NOT_FOUND, "no conversation " + appCid + " for user " + caller);
        }
        return c;
    }

    private static Stored findStored(Conv c, String caller, String mid, String localid) {
        for (Stored s : c.msgs) {
            if (!s.visibleTo(caller)) {
                continue;
            }
            if (mid != null && !mid.isEmpty() && mid.equals(s.msg.mid)) {
                return s;
            }
            if (localid != null && !localid.isEmpty() && localid.equals(s.msg.localid)) {
                return s;
            }
        }
        return null;
    }

    private AIMPubMessage viewMsg(Stored s, String uid) {
        AIMPubMessage v = copy(s.msg);
        HashMap<String, String> le = s.localExt.get(uid);
        v.localExtension = le == null ? new HashMap<>() : new HashMap<>(le);
        v.isRead = uid.equals(s.msg.sender) || s.readBy.contains(uid);
        if (!uid.equals(s.msg.sender)) {
            v.unreadCount = -1;
        }
        return v;
    }

    // ------------------------------------------------------------------ server-side entry points

    /**
     * A message the server sends in sender's name into appCid (created with members if it does not
     * exist yet, type single for two members). Delivered like any other message.
     */
    public AIMPubMessage sendAs(String sender, String appCid, List<String> members, AIMPubMsgContent content,
                                HashMap<String, String> extension) {
        try {
            List<String> all = new ArrayList<>();
            if (members != null) {
                all.addAll(members);
            }
            createConversation(sender, appCid, all.size() <= 2 ? AIMConvType.CONV_TYPE_SINGLE : AIMConvType.CONV_TYPE_GROUP, all);
            return send(sender, appCid, content, members, extension, null, false);
        } catch (AimException e) {
            throw new IllegalArgumentException(e.error.toString());
        }
    }

    /**
     * A custom message (content type CUSTOM) from sender to receiver, e.g. call signalling type 1000
     * whose payload is the JSON of the call state, or system notices 107-114. appCid null uses the
     * one-to-one conversation id "$1$min:max".
     */
    public AIMPubMessage sendCustom(String sender, String receiver, String appCid, int type, String payload,
                                    HashMap<String, String> extension) {
        AIMMsgCustomContent cc = new AIMMsgCustomContent();
        cc.type = type;
        cc.binaryData = payload == null ? new byte[0] : payload.getBytes(StandardCharsets.UTF_8);
        cc.summary = "";
        cc.title = "";
        cc.degrade = "";
        AIMPubMsgContent content = new AIMPubMsgContent();
        content.contentType = AIMMsgContentType.CONTENT_TYPE_CUSTOM;
        content.customContent = cc;
        String cid = appCid != null && !appCid.isEmpty() ? appCid : singleChatId(sender, receiver);
        return sendAs(sender, cid, List.of(sender, receiver), content,
                extension == null ? new HashMap<>() : extension);
    }

    /** The server changes a message's extension (e.g. a card's state); every member sees the change. */
    public boolean updateExtension(String appCid, String mid, HashMap<String, String> extension) {
        Stored s = null;
        List<AimModule> targets;
        synchronized (lock) {
            Conv c = appCid == null ? null : convs.get(appCid);
            if (c == null) {
                return false;
            }
            for (Stored x : c.msgs) {
                if (mid != null && mid.equals(x.msg.mid)) {
                    s = x;
                }
            }
            if (s == null) {
                return false;
            }
            if (s.msg.extension == null) {
                s.msg.extension = new HashMap<>();
            }
            if (extension != null) {
                s.msg.extension.putAll(extension);
            }
            targets = modulesOf(c.members);
        }
        for (AimModule m : targets) {
            AIMPubMessage v;
            synchronized (lock) {
                if (!s.visibleTo(m.uid())) {
                    continue;
                }
                v = viewMsg(s, m.uid());
            }
            m.msgService().fireChange(AimMsgService.CHANGE_EXTENSION, v);
        }
        return true;
    }

    /** The one-to-one conversation id of two users: "$1$" + smaller + ":" + larger. */
    public static String singleChatId(String a, String b) {
        try {
            long x = Long.parseLong(a);
            long y = Long.parseLong(b);
            return "$1$" + Math.min(x, y) + ":" + Math.max(x, y);
        } catch (NumberFormatException e) {
            return a.compareTo(b) <= 0 ? "$1$" + a + ":" + b : "$1$" + b + ":" + a;
        }
    }

    // ------------------------------------------------------------------ helpers

    @SuppressWarnings("unchecked")
    static <T extends Serializable> T copy(T value) {
        if (value == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bos)) {
                out.writeObject(value);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray())) {
                @Override
                protected Class<?> resolveClass(java.io.ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    try {
                        return Class.forName(desc.getName(), false, AimHub.class.getClassLoader());
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(desc);
                    }
                }
            }) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot copy " + value.getClass().getName(), e);
        }
    }

    /** A failed hub call, carried to the listener's onFailure. */
    static final class AimException extends Exception {
        final DPSError error;

        AimException(int code, String message) {
            super(message);
            this.error = new DPSError(code, message, message);
        }
    }
}
