/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): changes to conversations in this user's list. */
package com.alibaba.dingpaas.aim;

import java.util.ArrayList;

public interface AIMPubConvChangeListener {
    void onConvLastMessageChanged(ArrayList<AIMPubConversation> conversations);

    void onConvUnreadCountChanged(ArrayList<AIMPubConversation> conversations);
}
