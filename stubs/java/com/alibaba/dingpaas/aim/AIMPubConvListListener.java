/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): conversations added to, removed from or refreshed in this user's list. */
package com.alibaba.dingpaas.aim;

import java.util.ArrayList;

public interface AIMPubConvListListener {
    void onAddedConversations(ArrayList<AIMPubConversation> conversations);

    void onRemovedConversations(ArrayList<String> appCids);

    void onRefreshedConversations(ArrayList<AIMPubConversation> conversations);
}
