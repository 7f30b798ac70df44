/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): changes to messages already delivered. */
package com.alibaba.dingpaas.aim;

import java.util.ArrayList;

public interface AIMPubMsgChangeListener {
    void onMsgStatusChanged(ArrayList<AIMPubMessage> msgs);

    void onMsgExtensionChanged(ArrayList<AIMPubMessage> msgs);

    void onMsgLocalExtensionChanged(ArrayList<AIMPubMessage> msgs);

    void onMsgUnreadCountChanged(ArrayList<AIMPubMessage> msgs);

    void onMsgRecalled(ArrayList<AIMPubMessage> msgs);
}
