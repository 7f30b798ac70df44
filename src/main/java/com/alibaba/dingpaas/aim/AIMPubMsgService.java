/*
 * Exposes the message operations as abstract methods: paging local and remote history, sending,
 * resending, replying and forwarding, fetching, deleting and recalling, local extension and
 * bizInfo updates, read status, and listener registration. CppProxy is the implementation inside
 * this class, and it forwards each call to a matching native method. CppProxy holds one native
 * handle, nativeRef, and passes it as the first argument of every native call, followed by the
 * caller's arguments unchanged. The void methods give nothing back directly, and the listener
 * argument is the channel they offer for results. The native object is released once, by
 * djinniPrivateDestroy or by finalize, whichever runs first.
 */
package com.alibaba.dingpaas.aim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 消息服务，消息相关接口的入口
 */
public abstract class AIMPubMsgService {
    /**
     * Public constant fixed at -1. No method here reads it or alters a cursor argument, so how a
     * cursor of this value is treated is decided by the native implementation.
     */
    public static final long AIM_MAX_MSG_CURSOR = -1;

    /**
     * 往前查询本地消息
     */
    public abstract void listPreviousLocalMsgs(String convCid,
                                               long findCursor,
                                               int limitCount,
                                               AIMPubMsgListLocalMsgsListener listener);

    /**
     * 往后查询本地消息
     */
    public abstract void listNextLocalMsgs(String convCid,
                                           long findCursor,
                                           int limitCount,
                                           AIMPubMsgListLocalMsgsListener listener);

    /**
     * 往后查询远端消息
     */
    public abstract void listNextMsgs(String convCid,
                                      long findCursor,
                                      int limitCount,
                                      AIMPubMsgListNextMsgsListener listener);
    /**
     * 拉取历史消息
     */
    public abstract void listPreviousMsgs(String convCid,
                                          long findCursor,
                                          int limitCount,
                                          AIMPubMsgListPreviousMsgsListener listener);
    /**
     * 发送消息到服务端
     */
    public abstract void sendMessage(AIMPubMsgSendMessage message,
                                     AIMPubMsgSendMsgListener listener,
                                     HashMap<String, String> pushBody);
    /**
     * 重发消息到服务端
     */
    public abstract void resendMessage(AIMPubMsgReSendMessage message,
                                       AIMPubMsgReSendMsgListener listener,
                                       HashMap<String, String> pushBody);
    /**
     * 保存消息到本地会话上
     */
    public abstract void sendMessageTolocal(AIMPubMsgSendMessage message,
                                            AIMPubMsgSendMsgToLocalListener listener);
    /**
     * 获取远端单条消息
     */
    public abstract void getMessage(String convCid,
                                    String msgId,
                                    AIMPubMsgGetMsgListener listener);
    /**
     * 获取本地单条消息
     */
    public abstract void getLocalMessage(String convCid,
                                         String localMsgId,
                                         AIMPubMsgGetLocalMsgListener listener);
    /**
     * 获取本地多条消息
     */
    public abstract void getLocalMessages(String convCid,
                                          long findCursor,
                                          int limitCount,
                                          boolean isForward,
                                          AIMMsgFilter filter,
                                          AIMPubMsgGetLocalMsgsListener listener);
    /**
     * 删除远端消息
     */
    public abstract void deleteMessage(String convCid,
                                       ArrayList<String> msgIds,
                                       AIMMsgDeleteMsgListener listener);
    /**
     * 删除本地消息
     */
    public abstract void deleteLocalMessage(String convCid,
                                            ArrayList<String> localMsgIds,
                                            AIMMsgDeleteLocalMsgListener listener);
    /**
     * 撤回远端消息
     */
    public abstract void recallMessage(String convCid,
                                       String msgId,
                                       AIMMsgRecallMsgListener listener);
    /**
     * 更新本地消息扩展字段
     */
    public abstract void updateLocalExtension(ArrayList<AIMPubMsgLocalExtensionUpdateInfo> updateInfos,
                                              AIMMsgUpdateLocalExtensionListener listener);
    /**
     * 按key更新本地消息扩展字段
     */
    public abstract void updateLocalExtensionByKey(ArrayList<AIMPubMsgLocalExtensionUpdateInfo> updateInfos,
                                                   AIMMsgUpdateLocalExtensionListener listener);
    /**
     * 更新本地消息bizInfo
     */
    public abstract void updateLocalMessagesBizInfo(ArrayList<AIMPubMsgBizUpdateInfo> bizUpdateInfos,
                                                    AIMMsgUpdateLocalMsgsBizInfoListener listener);
    /**
     * 获取远端消息已读信息
     */
    public abstract void listMessagesReadStatus(String convCid,
                                                String msgId,
                                                AIMPubMsgListMsgsReadStatus listener);
    /**
     * 设置消息已读
     */
    public abstract void updateMessageToRead(String convCid,
                                             ArrayList<String> msgIds);
    /**
     * 生成msgLocalId
     */
    public abstract long generateMsgLocalId();
    /**
     * 消息监听器添加
     *
     * @param listener 监听器对象
     * @return 是否添加成功
     */
    public abstract boolean addMsgListener(AIMPubMsgListener listener);
    /**
     * 消息监听器移除
     *
     * @param listener 监听器对象
     * @return 是否移除成功
     */
    public abstract boolean removeMsgListener(AIMPubMsgListener listener);
    /**
     * 移除所有消息监听器
     */
    public abstract void removeAllMsgListener();
    /**
     * 消息变更监听器添加
     *
     * @param listener 监听器对象
     * @return 是否添加成功
     */
    public abstract boolean addMsgChangeListener(AIMPubMsgChangeListener listener);
    /**
     * 消息变更监听器移除
     *
     * @param listener 监听器对象
     * @return 是否移除成功
     */
    public abstract boolean removeMsgChangeListener(AIMPubMsgChangeListener listener);
    /**
     * 移除所有消息变更监听器
     */
    public abstract void removeAllMsgChangeListener();
    /**
     * 回复消息
     */
    public abstract void replyMessage(AIMPubMsgSendReplyMessage message,
                                      AIMPubMsgReSendMsgListener listener,
                                      HashMap<String, String> pushBody);
    /**
     * 转发消息
     */
    public abstract void forwardMessage(AIMPubMsgSendForwardMessage message,
                                        AIMMsgForwardMsgListener listener,
                                        HashMap<String, String> pushBody);
    /**
     * 合并转发消息
     */
    public abstract void combineForwardMessage(AIMPubMsgSendForwardMessage message,
                                               AIMPubMsgCombineForwardMsgListener listener,
                                               HashMap<String, String> pushBody);
    /**
     * Both the class and its constructor are private, so instances can only be created inside this
     * class or from native code through JNI. Callers see them only as AIMPubMsgService.
     */
    private static final class CppProxy extends AIMPubMsgService
    {
        /**
         * Handle of the native object this proxy wraps. It is final and checked against zero in
         * the constructor, so no forwarding method checks it again.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so it runs at most once, even if djinniPrivateDestroy is called
         * explicitly, again from finalize, or from two threads at the same time.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before the field is assigned, so no proxy is ever
            // constructed with nativeRef of 0.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy()
        {
            // getAndSet atomically returns the old value and stores true. For an explicit call
            // followed later by finalize, the first call sees false and calls nativeDestroy, and
            // the second sees true and skips it, giving exactly one release.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Like every native method here, it takes the handle as a parameter instead of reading the
         * field.
         */
        private native void nativeDestroy(long _nativeRef);

        @Override
        protected void finalize() throws Throwable
        {
            // Runs when the garbage collector finalizes the proxy, so a native object the caller
            // never released still gets destroyed. If it was already released, the flag makes this
            // step do nothing.
            djinniPrivateDestroy();
            // Chains to Object.finalize only after the native release has been attempted.
            super.finalize();
        }

        /**
         * Pages local history from findCursor. It shares its listener type with listNextLocalMsgs,
         * and the direction is chosen only by which native entry is called.
         */
        @Override
        public void listPreviousLocalMsgs(String convCid, long findCursor, int limitCount, AIMPubMsgListLocalMsgsListener listener)
        {
            listPreviousLocalMsgsNative(this.nativeRef, convCid, findCursor, limitCount, listener);
        }
        private native void listPreviousLocalMsgsNative(long _nativeRef, String convCid, long findCursor, int limitCount, AIMPubMsgListLocalMsgsListener listener);

        /**
         * Same arguments and listener type as listPreviousLocalMsgs. Only the native entry
         * differs, which selects the forward direction.
         */
        @Override
        public void listNextLocalMsgs(String convCid, long findCursor, int limitCount, AIMPubMsgListLocalMsgsListener listener)
        {
            listNextLocalMsgsNative(this.nativeRef, convCid, findCursor, limitCount, listener);
        }
        private native void listNextLocalMsgsNative(long _nativeRef, String convCid, long findCursor, int limitCount, AIMPubMsgListLocalMsgsListener listener);

        /**
         * Remote counterpart of listNextLocalMsgs, with its own listener type
         * AIMPubMsgListNextMsgsListener.
         */
        @Override
        public void listNextMsgs(String convCid, long findCursor, int limitCount, AIMPubMsgListNextMsgsListener listener)
        {
            listNextMsgsNative(this.nativeRef, convCid, findCursor, limitCount, listener);
        }
        private native void listNextMsgsNative(long _nativeRef, String convCid, long findCursor, int limitCount, AIMPubMsgListNextMsgsListener listener);

        /**
         * findCursor and limitCount are passed without range checks. A zero or negative limit, or
         * a cursor such as AIM_MAX_MSG_CURSOR, reaches the native side as given.
         */
        @Override
        public void listPreviousMsgs(String convCid, long findCursor, int limitCount, AIMPubMsgListPreviousMsgsListener listener)
        {
            listPreviousMsgsNative(this.nativeRef, convCid, findCursor, limitCount, listener);
        }
        private native void listPreviousMsgsNative(long _nativeRef, String convCid, long findCursor, int limitCount, AIMPubMsgListPreviousMsgsListener listener);

        /**
         * Message, listener and pushBody are forwarded in the same order. No null check is made
         * here, so a null pushBody or listener reaches the native call unchanged.
         */
        @Override
        public void sendMessage(AIMPubMsgSendMessage message, AIMPubMsgSendMsgListener listener, HashMap<String, String> pushBody)
        {
            sendMessageNative(this.nativeRef, message, listener, pushBody);
        }
        private native void sendMessageNative(long _nativeRef, AIMPubMsgSendMessage message, AIMPubMsgSendMsgListener listener, HashMap<String, String> pushBody);

        /**
         * Takes AIMPubMsgReSendMessage rather than the AIMPubMsgSendMessage used by sendMessage,
         * together with its own listener type and the same pushBody map.
         */
        @Override
        public void resendMessage(AIMPubMsgReSendMessage message, AIMPubMsgReSendMsgListener listener, HashMap<String, String> pushBody)
        {
            resendMessageNative(this.nativeRef, message, listener, pushBody);
        }
        private native void resendMessageNative(long _nativeRef, AIMPubMsgReSendMessage message, AIMPubMsgReSendMsgListener listener, HashMap<String, String> pushBody);

        /**
         * Uses the same message type as sendMessage but takes no pushBody. Its result comes
         * through AIMPubMsgSendMsgToLocalListener.
         */
        @Override
        public void sendMessageTolocal(AIMPubMsgSendMessage message, AIMPubMsgSendMsgToLocalListener listener)
        {
            sendMessageTolocalNative(this.nativeRef, message, listener);
        }
        private native void sendMessageTolocalNative(long _nativeRef, AIMPubMsgSendMessage message, AIMPubMsgSendMsgToLocalListener listener);

        /**
         * Looks up one remote message by convCid and msgId. Both strings are forwarded unchecked.
         */
        @Override
        public void getMessage(String convCid, String msgId, AIMPubMsgGetMsgListener listener)
        {
            getMessageNative(this.nativeRef, convCid, msgId, listener);
        }
        private native void getMessageNative(long _nativeRef, String convCid, String msgId, AIMPubMsgGetMsgListener listener);

        /**
         * Local lookup keyed by localMsgId rather than the server msgId used by getMessage.
         */
        @Override
        public void getLocalMessage(String convCid, String localMsgId, AIMPubMsgGetLocalMsgListener listener)
        {
            getLocalMessageNative(this.nativeRef, convCid, localMsgId, listener);
        }
        private native void getLocalMessageNative(long _nativeRef, String convCid, String localMsgId, AIMPubMsgGetLocalMsgListener listener);

        /**
         * Unlike the list*LocalMsgs pair, direction here is a boolean argument. An AIMMsgFilter
         * narrows the results, and all six values are passed through in order.
         */
        @Override
        public void getLocalMessages(String convCid, long findCursor, int limitCount, boolean isForward, AIMMsgFilter filter, AIMPubMsgGetLocalMsgsListener listener)
        {
            getLocalMessagesNative(this.nativeRef, convCid, findCursor, limitCount, isForward, filter, listener);
        }
        private native void getLocalMessagesNative(long _nativeRef, String convCid, long findCursor, int limitCount, boolean isForward, AIMMsgFilter filter, AIMPubMsgGetLocalMsgsListener listener);

        /**
         * The whole id list is passed in one call, and an empty list is forwarded unchanged.
         */
        @Override
        public void deleteMessage(String convCid, ArrayList<String> msgIds, AIMMsgDeleteMsgListener listener)
        {
            deleteMessageNative(this.nativeRef, convCid, msgIds, listener);
        }
        private native void deleteMessageNative(long _nativeRef, String convCid, ArrayList<String> msgIds, AIMMsgDeleteMsgListener listener);

        /**
         * Takes local message ids, in contrast to the server ids taken by deleteMessage.
         */
        @Override
        public void deleteLocalMessage(String convCid, ArrayList<String> localMsgIds, AIMMsgDeleteLocalMsgListener listener)
        {
            deleteLocalMessageNative(this.nativeRef, convCid, localMsgIds, listener);
        }
        private native void deleteLocalMessageNative(long _nativeRef, String convCid, ArrayList<String> localMsgIds, AIMMsgDeleteLocalMsgListener listener);

        /**
         * Recalls a single message, identified by convCid and msgId.
         */
        @Override
        public void recallMessage(String convCid, String msgId, AIMMsgRecallMsgListener listener)
        {
            recallMessageNative(this.nativeRef, convCid, msgId, listener);
        }
        private native void recallMessageNative(long _nativeRef, String convCid, String msgId, AIMMsgRecallMsgListener listener);

        /**
         * Shares its argument and listener types with updateLocalExtensionByKey. Only the native
         * entry differs between the two.
         */
        @Override
        public void updateLocalExtension(ArrayList<AIMPubMsgLocalExtensionUpdateInfo> updateInfos, AIMMsgUpdateLocalExtensionListener listener)
        {
            updateLocalExtensionNative(this.nativeRef, updateInfos, listener);
        }
        private native void updateLocalExtensionNative(long _nativeRef, ArrayList<AIMPubMsgLocalExtensionUpdateInfo> updateInfos, AIMMsgUpdateLocalExtensionListener listener);

        /**
         * Same input list and listener as updateLocalExtension, routed to the by-key native entry.
         */
        @Override
        public void updateLocalExtensionByKey(ArrayList<AIMPubMsgLocalExtensionUpdateInfo> updateInfos, AIMMsgUpdateLocalExtensionListener listener)
        {
            updateLocalExtensionByKeyNative(this.nativeRef, updateInfos, listener);
        }
        private native void updateLocalExtensionByKeyNative(long _nativeRef, ArrayList<AIMPubMsgLocalExtensionUpdateInfo> updateInfos, AIMMsgUpdateLocalExtensionListener listener);

        /**
         * Forwards the list of AIMPubMsgBizUpdateInfo entries together with their listener.
         */
        @Override
        public void updateLocalMessagesBizInfo(ArrayList<AIMPubMsgBizUpdateInfo> bizUpdateInfos, AIMMsgUpdateLocalMsgsBizInfoListener listener)
        {
            updateLocalMessagesBizInfoNative(this.nativeRef, bizUpdateInfos, listener);
        }
        private native void updateLocalMessagesBizInfoNative(long _nativeRef, ArrayList<AIMPubMsgBizUpdateInfo> bizUpdateInfos, AIMMsgUpdateLocalMsgsBizInfoListener listener);

        /**
         * The listener type here is AIMPubMsgListMsgsReadStatus, and the query is for one msgId
         * within convCid.
         */
        @Override
        public void listMessagesReadStatus(String convCid, String msgId, AIMPubMsgListMsgsReadStatus listener)
        {
            listMessagesReadStatusNative(this.nativeRef, convCid, msgId, listener);
        }
        private native void listMessagesReadStatusNative(long _nativeRef, String convCid, String msgId, AIMPubMsgListMsgsReadStatus listener);

        /**
         * Has no listener and returns void, so this call gives the caller no completion or error
         * signal. needReadMsgIds is the same list the abstract method names msgIds.
         */
        @Override
        public void updateMessageToRead(String convCid, ArrayList<String> needReadMsgIds)
        {
            updateMessageToReadNative(this.nativeRef, convCid, needReadMsgIds);
        }
        private native void updateMessageToReadNative(long _nativeRef, String convCid, ArrayList<String> needReadMsgIds);

        @Override
        public long generateMsgLocalId()
        {
            // Returns the native call's value directly. This and the listener add and remove calls
            // are the only methods here that hand a value back synchronously.
            return generateMsgLocalIdNative(this.nativeRef);
        }
        private native long generateMsgLocalIdNative(long _nativeRef);

        @Override
        public boolean addMsgListener(AIMPubMsgListener listener)
        {
            // The boolean comes straight from the native side, so any rule about duplicates lives
            // there.
            return addMsgListenerNative(this.nativeRef, listener);
        }
        private native boolean addMsgListenerNative(long _nativeRef, AIMPubMsgListener listener);

        @Override
        public boolean removeMsgListener(AIMPubMsgListener listener)
        {
            // Returns the native result unchanged, including for a listener that was never added.
            return removeMsgListenerNative(this.nativeRef, listener);
        }
        private native boolean removeMsgListenerNative(long _nativeRef, AIMPubMsgListener listener);

        @Override
        public void removeAllMsgListener()
        {
            // Takes only the handle. It clears AIMPubMsgListener registrations and leaves change
            // listeners to removeAllMsgChangeListener.
            removeAllMsgListenerNative(this.nativeRef);
        }
        private native void removeAllMsgListenerNative(long _nativeRef);

        @Override
        public boolean addMsgChangeListener(AIMPubMsgChangeListener listener)
        {
            // Registers in a separate set from addMsgListener, with its own listener type and
            // native entry.
            return addMsgChangeListenerNative(this.nativeRef, listener);
        }
        private native boolean addMsgChangeListenerNative(long _nativeRef, AIMPubMsgChangeListener listener);

        @Override
        public boolean removeMsgChangeListener(AIMPubMsgChangeListener listener)
        {
            // Returns the native boolean without interpretation.
            return removeMsgChangeListenerNative(this.nativeRef, listener);
        }
        private native boolean removeMsgChangeListenerNative(long _nativeRef, AIMPubMsgChangeListener listener);

        @Override
        public void removeAllMsgChangeListener()
        {
            // Counterpart of removeAllMsgListener for AIMPubMsgChangeListener registrations.
            removeAllMsgChangeListenerNative(this.nativeRef);
        }
        private native void removeAllMsgChangeListenerNative(long _nativeRef);

        @Override
        public void replyMessage(AIMPubMsgSendReplyMessage message, AIMPubMsgReSendMsgListener listener, HashMap<String, String> pushBody)
        {
            // Reply uses AIMPubMsgReSendMsgListener, the same listener type as resendMessage.
            replyMessageNative(this.nativeRef, message, listener, pushBody);
        }
        private native void replyMessageNative(long _nativeRef, AIMPubMsgSendReplyMessage message, AIMPubMsgReSendMsgListener listener, HashMap<String, String> pushBody);

        @Override
        public void forwardMessage(AIMPubMsgSendForwardMessage message, AIMMsgForwardMsgListener listener, HashMap<String, String> pushBody)
        {
            // Single forward, with results through AIMMsgForwardMsgListener.
            forwardMessageNative(this.nativeRef, message, listener, pushBody);
        }
        private native void forwardMessageNative(long _nativeRef, AIMPubMsgSendForwardMessage message, AIMMsgForwardMsgListener listener, HashMap<String, String> pushBody);

        @Override
        public void combineForwardMessage(AIMPubMsgSendForwardMessage message, AIMPubMsgCombineForwardMsgListener listener, HashMap<String, String> pushBody)
        {
            // Same message type as forwardMessage, but it goes to the combine-forward native entry
            // with AIMPubMsgCombineForwardMsgListener.
            combineForwardMessageNative(this.nativeRef, message, listener, pushBody);
        }
        private native void combineForwardMessageNative(long _nativeRef, AIMPubMsgSendForwardMessage message, AIMPubMsgCombineForwardMsgListener listener, HashMap<String, String> pushBody);
    }
}
