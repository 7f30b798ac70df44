/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): messages arriving in, removed from or stored into this user's conversations. */
package com.alibaba.dingpaas.aim;

import java.util.ArrayList;

public interface AIMPubMsgListener {
    void onAddedMessages(ArrayList<AIMPubNewMessage> msgs);

    void onRemovedMessages(ArrayList<AIMPubMessage> msgs);

    void onStoredMessages(ArrayList<AIMPubMessage> msgs);
}
