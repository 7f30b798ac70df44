/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository):
   a user's conversation service. The implementation is com.alibaba.dingpaas.standin.AimConvService
   (in-process hub shared by every user of this JVM). */
package com.alibaba.dingpaas.aim;

import java.util.ArrayList;

public abstract class AIMPubConvService {
    /** Creates the one-to-one conversation param.appCid with param.uids, or answers the existing one. */
    public abstract void createSingleConversation(AIMPubConvCreateSingleConvParam param,
                                                  AIMPubConvCreateSingleConvListener listener);

    /** Answers the conversation if this user is a member of it, else onFailure. */
    public abstract void getConversation(String appCid, AIMPubConvGetSingleConvListener listener);

    /** Answers those of the given conversations this user is a member of. */
    public abstract void getConversations(ArrayList<String> appCids, AIMPubConvGetConvListener listener);

    /** Answers this user's conversations, newest activity first, skipping offset and at most count. */
    public abstract void listLocalConversationsWithOffset(int offset, int count, AIMPubConvGetConvListener listener);

    /** Removes the conversation from this user's list (its messages stay for the other members). */
    public abstract void remove(String appCid, AIMConvServiceCompleteListener listener);

    /** Sets this user's unread count of the conversation to zero. */
    public abstract void clearRedPoint(String appCid, AIMConvServiceCompleteListener listener);

    public abstract boolean addConvListener(AIMPubConvListListener listener);

    public abstract boolean removeConvListener(AIMPubConvListListener listener);

    public abstract boolean addConvChangeListener(AIMPubConvChangeListener listener);

    public abstract boolean removeConvChangeListener(AIMPubConvChangeListener listener);

    public abstract void removeAllConvListener();
}
