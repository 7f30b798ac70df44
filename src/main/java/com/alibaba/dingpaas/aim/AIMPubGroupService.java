/*
 * Declares the operations a public-group client can run: create, rename, dismiss and leave groups,
 * page and fetch members, manage silencing lists, announcements, owner, permissions and roles, and
 * register change listeners. Every operation returns nothing and takes a listener, which is the
 * only channel for a result. The nested CppProxy is the implementation shown here. It holds one
 * native handle and forwards each call, with that handle added as the first argument, to a private
 * native method of the same name plus "Native". The only state on the Java side is that handle and
 * a once-only destroyed flag.
 */
package com.alibaba.dingpaas.aim;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 公共群使用到的群管理类
 */
public abstract class AIMPubGroupService {
    /**
     * 群成员列表结束时的游标值
     */
    public final static byte AIM_MAX_GROUP_MEMBER_CURSOR = (byte)0xff;

    /**
     * 创建新群聊
     * @param param 创建群聊需要传递的群信息
     */
    public abstract void createGroupConversation (AIMPubGroupCreateGroupConvParam param, AIMPubGroupCreateGroupConvListener listener);

    /**
     * 修改群默认名称.
     * @param param 修改群默认名称需要使用到的属性
     */
    public abstract void updateDefaultTitle (AIMPubGroupUpdateTitle param, AIMGroupUpdateListener listener);

    /**
     * 修改群Icon标识
     * @param param 修改群Icon需要使用到的属性
     */
    public abstract void updateIcon (AIMPubGroupUpdateIcon param, AIMGroupUpdateListener listener);

    /**
     * 群解散.
     * @param appCid 群会话的appCid
     */
    public abstract void dismiss (String appCid, AIMGroupUpdateListener listener);

    /**
     * 群成员主动离开群.
     * @param param 主动离开群需要使用到的属性
     */
    public abstract void leave (AIMPubGroupLeave param, AIMGroupUpdateListener listener);

    /**
     * 获取本地缓存的群成员信息.
     * cursor 为 AIM_MAX_GROUP_MEMBER_CURSOR 表示成员列表结束
     * @param appCid 群会话的appCid
     * @param cursor 使用上一次返回的nextCursor值.
     * @param count 期望获取几个群成员信息
     */
    public abstract void listLocalMembers (String appCid, long cursor, long count, AIMPubGroupListLocalMemberListener listener);

    /**
     * 列举所有群成员.
     * @param appCid 群会话的appCid
     */
    public abstract void listAllMembers (String appCid, AIMPubGroupListAllMemberListener listener);

    /**
     * 批量获取群成员信息
     * @param uids 需要批量获取群成员信息的uid列表
     */
    public abstract void getMembers (String appCid, ArrayList<String> uids, AIMPubGroupGetMembersListener listener);

    /**
     * 添加群成员.
     * @param param 添加成员需要使用到的属性
     */
    public abstract void addMembers (AIMPubGroupJoin param, AIMPubGroupAddMembersListener listener);

    /**
     * 移除群成员.
     * @param param 移除成员需要指定的属性
     */
    public abstract void removeMembers (AIMPubGroupKick param, AIMGroupUpdateListener listener);

    /**
     * 更新群成员昵称.
     * @param param 更新昵称需要使用到的属性
     */
    public abstract void updateGroupMemberNick (AIMPubGroupMemberUpdateNick param, AIMPubGroupMemberNickUpdateListener listener);

    /**
     * 全员禁言
     * @param param 全员禁言所需要的属性
     */
    public abstract void silenceAll (AIMPubGroupUpdateSilenceAll param, AIMGroupUpdateListener listener);

    /**
     * 取消全员禁言.
     * @param param 取消全员禁言所需要的属性
     */
    public abstract void cancelSilenceAll (AIMPubGroupUpdateSilenceAll param, AIMGroupUpdateListener listener);

    /**
     * 禁言白名单成员添加
     * @param param 白名单成员信息
     */
    public abstract void addSilencedWhitelist (AIMPubGroupUpdateSilencedWhiteList param, AIMGroupUpdateListener listener);

    /**
     * 禁言白名单成员删除
     * @param param 白名单成员信息
     */
    public abstract void removeSilencedWhitelist (AIMPubGroupUpdateSilencedWhiteList param, AIMGroupUpdateListener listener);

    /**
     * 禁言黑名单成员添加
     * @param param 黑名单成员信息
     */
    public abstract void addSilencedBlacklist (AIMPubGroupUpdateSilencedBlackList param, AIMGroupUpdateListener listener);

    /**
     * 禁言黑名单成员删除
     * @param param 黑名单成员信息
     */
    public abstract void removeSilencedBlacklist (AIMPubGroupUpdateSilencedBlackList param, AIMGroupUpdateListener listener);

    /**
     * 获取禁言信息
     * @param appCid 群会话的appCid
     */
    public abstract void getSilencedInfo (String appCid, AIMPubGroupGetSilencedInfoListener listener);

    /**
     * 设置群公告
     * @param param 群公告信息
     */
    public abstract void updateAnnouncement (AIMPubGroupUpdateAnnouncement param, AIMSuccessListener listener);

    /**
     * 获取群公告
     */
    public abstract void getAnnouncement (String appCid, AIMPubGroupGetAnnouncementListener getAnnouncementListener);

    /**
     * 设置群主.
     * @param param 群主信息
     */
    public abstract void setOwner (AIMPubGroupSetOwner param, AIMGroupUpdateListener listener);

    /**
     * 设置群成员权限.
     * @param param 群成员权限设置信息
     */
    public abstract void setMemberPermission (AIMPubGroupSetMemberPermission param, AIMGroupUpdateListener listener);

    /**
     * 添加群聊资料相关变更监听器.
     * @param listener 群资料变更监听器
     */
    public abstract void addGroupChangeListener (AIMPubGroupChangeListener listener);

    /**
     * 解除群聊资料相关变更监听器.
     * @param listener 群资料变更监听器
     */
    public abstract void removeGroupChangeListener (AIMPubGroupChangeListener listener);

    /**
     * 解除所有群聊资料变更相关监听器.
     */
    public abstract void removeAllGroupChangeListener ();

    /**
     * 添加群聊成员相关变更监听器.
     * @param listener 群成员变更监听器
     */
    public abstract void addGroupMemberChangeListener (AIMPubGroupMemberChangeListener listener);

    /**
     * 解除群成员相关变更监听器.
     * @param listener 群成员变更监听器
     */
    public abstract void removeGroupMemberChangeListener (AIMPubGroupMemberChangeListener listener);

    /**
     * 解除所有群成员变更相关监听器.
     */
    public abstract void removeAllGroupMemberChangeListener ();

    /**
     * 设置群成员角色
     */
    public abstract void updateGroupMemberRole (AIMPubGroupMemberUpdateRole param, AIMPubGroupMemberRoleUpdateListener listener);

    /**
     * Thin forwarding layer: no method here checks, copies or converts its arguments. Parameter
     * objects, strings, lists and listeners go straight to native code, and the Java proxy never
     * stores them. Its constructor is private, so code outside AIMPubGroupService cannot construct
     * one directly and callers only see it as an AIMPubGroupService.
     */
    private static final class CppProxy extends AIMPubGroupService
    {

        /**
         * Opaque handle to the native object that does the real work; final and non-zero after
         * construction, and passed unchanged into every native call including nativeDestroy.
         */
        private final long nativeRef;
        /**
         * Records whether the native object was released, so explicit destruction followed by
         * finalization, or two threads destroying at once, releases the handle only one time.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Takes ownership of a native handle; the proxy is then responsible for releasing it
         * through djinniPrivateDestroy.
         */
        private CppProxy(long nativeRef)
        {
            // Fails before the field is assigned, so no proxy ever exists with a zero handle; the
            // message names the cause for whoever created it.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object; safe to call repeatedly, since only the first call reaches
         * nativeDestroy.
         */
        public void djinniPrivateDestroy()
        {
            // getAndSet flips the flag and returns its previous value in one atomic step. Trace:
            // the first call sees false and frees the handle; a later call, for example from
            // finalize, sees true and does nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Native release routine; receives the handle explicitly because it is declared with its
         * own parameter rather than reading the field.
         */
        private native void nativeDestroy(long _nativeRef);

        /**
         * Fallback release when the garbage collector reclaims a proxy whose owner never destroyed
         * it explicitly.
         */
        protected void finalize() throws java.lang.Throwable
        {
            // Goes through the guarded path, so an object already destroyed by hand is not
            // released a second time here.
            djinniPrivateDestroy();
            // Called after the native release so the normal superclass finalization still runs.
            super.finalize();
        }

        /**
         * Every override below follows this pattern: one native call with nativeRef first and the
         * caller's arguments after it in the same order. None checks for null on the Java side.
         */
        @Override
        public void createGroupConversation(AIMPubGroupCreateGroupConvParam param, AIMPubGroupCreateGroupConvListener listener)
        {
            createGroupConversationNative(this.nativeRef, param, listener);
        }
        private native void createGroupConversationNative(long _nativeRef, AIMPubGroupCreateGroupConvParam param, AIMPubGroupCreateGroupConvListener listener);

        @Override
        public void updateDefaultTitle(AIMPubGroupUpdateTitle param, AIMGroupUpdateListener listener)
        {
            updateDefaultTitleNative(this.nativeRef, param, listener);
        }
        private native void updateDefaultTitleNative(long _nativeRef, AIMPubGroupUpdateTitle param, AIMGroupUpdateListener listener);

        @Override
        public void updateIcon(AIMPubGroupUpdateIcon param, AIMGroupUpdateListener listener)
        {
            updateIconNative(this.nativeRef, param, listener);
        }
        private native void updateIconNative(long _nativeRef, AIMPubGroupUpdateIcon param, AIMGroupUpdateListener listener);

        /**
         * Dismissal is addressed only by appCid, unlike most updates, which carry a parameter
         * object.
         */
        @Override
        public void dismiss(String appCid, AIMGroupUpdateListener listener)
        {
            dismissNative(this.nativeRef, appCid, listener);
        }
        private native void dismissNative(long _nativeRef, String appCid, AIMGroupUpdateListener listener);

        @Override
        public void leave(AIMPubGroupLeave param, AIMGroupUpdateListener listener)
        {
            leaveNative(this.nativeRef, param, listener);
        }
        private native void leaveNative(long _nativeRef, AIMPubGroupLeave param, AIMGroupUpdateListener listener);

        /**
         * Paging call: cursor should be the nextCursor from the previous result and count the page
         * size, both passed through as longs. The end-of-list constant is declared as (byte)0xff,
         * which in Java is the byte -1. Compared with this long cursor, it widens to -1L.
         */
        @Override
        public void listLocalMembers(String appCid, long cursor, long count, AIMPubGroupListLocalMemberListener listener)
        {
            listLocalMembersNative(this.nativeRef, appCid, cursor, count, listener);
        }
        private native void listLocalMembersNative(long _nativeRef, String appCid, long cursor, long count, AIMPubGroupListLocalMemberListener listener);

        /**
         * Fetches the whole member list in one request, with no cursor or count.
         */
        @Override
        public void listAllMembers(String appCid, AIMPubGroupListAllMemberListener listener)
        {
            listAllMembersNative(this.nativeRef, appCid, listener);
        }
        private native void listAllMembersNative(long _nativeRef, String appCid, AIMPubGroupListAllMemberListener listener);

        /**
         * The uids list object itself is handed to native code.
         */
        @Override
        public void getMembers(String appCid, ArrayList<String> uids, AIMPubGroupGetMembersListener listener)
        {
            getMembersNative(this.nativeRef, appCid, uids, listener);
        }
        private native void getMembersNative(long _nativeRef, String appCid, ArrayList<String> uids, AIMPubGroupGetMembersListener listener);

        /**
         * Uses its own listener type rather than AIMGroupUpdateListener, as do
         * createGroupConversation, updateGroupMemberNick and updateGroupMemberRole.
         */
        @Override
        public void addMembers(AIMPubGroupJoin param, AIMPubGroupAddMembersListener listener)
        {
            addMembersNative(this.nativeRef, param, listener);
        }
        private native void addMembersNative(long _nativeRef, AIMPubGroupJoin param, AIMPubGroupAddMembersListener listener);

        @Override
        public void removeMembers(AIMPubGroupKick param, AIMGroupUpdateListener listener)
        {
            removeMembersNative(this.nativeRef, param, listener);
        }
        private native void removeMembersNative(long _nativeRef, AIMPubGroupKick param, AIMGroupUpdateListener listener);

        @Override
        public void updateGroupMemberNick(AIMPubGroupMemberUpdateNick param, AIMPubGroupMemberNickUpdateListener listener)
        {
            updateGroupMemberNickNative(this.nativeRef, param, listener);
        }
        private native void updateGroupMemberNickNative(long _nativeRef, AIMPubGroupMemberUpdateNick param, AIMPubGroupMemberNickUpdateListener listener);

        /**
         * silenceAll and cancelSilenceAll take the same parameter type; the direction of the
         * change comes only from which method is called.
         */
        @Override
        public void silenceAll(AIMPubGroupUpdateSilenceAll param, AIMGroupUpdateListener listener)
        {
            silenceAllNative(this.nativeRef, param, listener);
        }
        private native void silenceAllNative(long _nativeRef, AIMPubGroupUpdateSilenceAll param, AIMGroupUpdateListener listener);

        @Override
        public void cancelSilenceAll(AIMPubGroupUpdateSilenceAll param, AIMGroupUpdateListener listener)
        {
            cancelSilenceAllNative(this.nativeRef, param, listener);
        }
        private native void cancelSilenceAllNative(long _nativeRef, AIMPubGroupUpdateSilenceAll param, AIMGroupUpdateListener listener);

        /**
         * The whitelist and blacklist add and remove calls come in pairs that share a parameter
         * type per list. Here too, the method chosen decides add versus remove.
         */
        @Override
        public void addSilencedWhitelist(AIMPubGroupUpdateSilencedWhiteList param, AIMGroupUpdateListener listener)
        {
            addSilencedWhitelistNative(this.nativeRef, param, listener);
        }
        private native void addSilencedWhitelistNative(long _nativeRef, AIMPubGroupUpdateSilencedWhiteList param, AIMGroupUpdateListener listener);

        @Override
        public void removeSilencedWhitelist(AIMPubGroupUpdateSilencedWhiteList param, AIMGroupUpdateListener listener)
        {
            removeSilencedWhitelistNative(this.nativeRef, param, listener);
        }
        private native void removeSilencedWhitelistNative(long _nativeRef, AIMPubGroupUpdateSilencedWhiteList param, AIMGroupUpdateListener listener);

        @Override
        public void addSilencedBlacklist(AIMPubGroupUpdateSilencedBlackList param, AIMGroupUpdateListener listener)
        {
            addSilencedBlacklistNative(this.nativeRef, param, listener);
        }
        private native void addSilencedBlacklistNative(long _nativeRef, AIMPubGroupUpdateSilencedBlackList param, AIMGroupUpdateListener listener);

        @Override
        public void removeSilencedBlacklist(AIMPubGroupUpdateSilencedBlackList param, AIMGroupUpdateListener listener)
        {
            removeSilencedBlacklistNative(this.nativeRef, param, listener);
        }
        private native void removeSilencedBlacklistNative(long _nativeRef, AIMPubGroupUpdateSilencedBlackList param, AIMGroupUpdateListener listener);

        @Override
        public void getSilencedInfo(String appCid, AIMPubGroupGetSilencedInfoListener listener)
        {
            getSilencedInfoNative(this.nativeRef, appCid, listener);
        }
        private native void getSilencedInfoNative(long _nativeRef, String appCid, AIMPubGroupGetSilencedInfoListener listener);

        @Override
        public void setOwner(AIMPubGroupSetOwner param, AIMGroupUpdateListener listener)
        {
            setOwnerNative(this.nativeRef, param, listener);
        }
        private native void setOwnerNative(long _nativeRef, AIMPubGroupSetOwner param, AIMGroupUpdateListener listener);

        @Override
        public void setMemberPermission(AIMPubGroupSetMemberPermission param, AIMGroupUpdateListener listener)
        {
            setMemberPermissionNative(this.nativeRef, param, listener);
        }
        private native void setMemberPermissionNative(long _nativeRef, AIMPubGroupSetMemberPermission param, AIMGroupUpdateListener listener);

        /**
         * The proxy keeps no list of registered listeners, so any bookkeeping behind add, remove
         * and removeAll happens in native code.
         */
        @Override
        public void addGroupChangeListener(AIMPubGroupChangeListener listener)
        {
            addGroupChangeListenerNative(this.nativeRef, listener);
        }
        private native void addGroupChangeListenerNative(long _nativeRef, AIMPubGroupChangeListener listener);

        @Override
        public void removeGroupChangeListener(AIMPubGroupChangeListener listener)
        {
            removeGroupChangeListenerNative(this.nativeRef, listener);
        }
        private native void removeGroupChangeListenerNative(long _nativeRef, AIMPubGroupChangeListener listener);

        /**
         * Takes no listener argument, only the handle.
         */
        @Override
        public void removeAllGroupChangeListener()
        {
            removeAllGroupChangeListenerNative(this.nativeRef);
        }
        private native void removeAllGroupChangeListenerNative(long _nativeRef);

        @Override
        public void addGroupMemberChangeListener(AIMPubGroupMemberChangeListener listener)
        {
            addGroupMemberChangeListenerNative(this.nativeRef, listener);
        }
        private native void addGroupMemberChangeListenerNative(long _nativeRef, AIMPubGroupMemberChangeListener listener);

        @Override
        public void removeGroupMemberChangeListener(AIMPubGroupMemberChangeListener listener)
        {
            removeGroupMemberChangeListenerNative(this.nativeRef, listener);
        }
        private native void removeGroupMemberChangeListenerNative(long _nativeRef, AIMPubGroupMemberChangeListener listener);

        @Override
        public void removeAllGroupMemberChangeListener()
        {
            removeAllGroupMemberChangeListenerNative(this.nativeRef);
        }
        private native void removeAllGroupMemberChangeListenerNative(long _nativeRef);

        @Override
        public void updateGroupMemberRole(AIMPubGroupMemberUpdateRole param, AIMPubGroupMemberRoleUpdateListener listener)
        {
            updateGroupMemberRoleNative(this.nativeRef, param, listener);
        }
        private native void updateGroupMemberRoleNative(long _nativeRef, AIMPubGroupMemberUpdateRole param, AIMPubGroupMemberRoleUpdateListener listener);

        /**
         * Reports completion through AIMSuccessListener, not the group-update listener used by
         * most other updates.
         */
        @Override
        public void updateAnnouncement(AIMPubGroupUpdateAnnouncement param, AIMSuccessListener listener)
        {
            updateAnnouncementNative(this.nativeRef, param, listener);
        }
        private native void updateAnnouncementNative(long _nativeRef, AIMPubGroupUpdateAnnouncement param, AIMSuccessListener listener);

        /**
         * The listener parameter keeps its longer name getAnnouncementListener all the way into
         * the native call.
         */
        @Override
        public void getAnnouncement(String appCid, AIMPubGroupGetAnnouncementListener getAnnouncementListener)
        {
            getAnnouncementNative(this.nativeRef, appCid, getAnnouncementListener);
        }
        private native void getAnnouncementNative(long _nativeRef, String appCid, AIMPubGroupGetAnnouncementListener getAnnouncementListener);
    }
}
