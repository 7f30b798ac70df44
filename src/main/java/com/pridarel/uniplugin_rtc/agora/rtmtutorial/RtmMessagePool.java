package com.pridarel.uniplugin_rtc.agora.rtmtutorial;

import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Peer messages received while no listener is registered, kept per peer id in arrival order.
 * Filled from the RTM callback thread, read from any thread.
 */
public class RtmMessagePool {
    private final Map<String, List<RtmMessage>> mOfflineMessageMap = new HashMap<>();

    public synchronized void insertOfflineMessage(RtmMessage rtmMessage, String peerId) {
        List<RtmMessage> list = mOfflineMessageMap.get(peerId);
        if (list == null) {
            list = new ArrayList<>();
            mOfflineMessageMap.put(peerId, list);
        }
        list.add(rtmMessage);
    }

    /**
     * A copy of the messages kept for the peer; empty when there are none.
     */
    public synchronized List<RtmMessage> getAllOfflineMessages(String peerId) {
        List<RtmMessage> list = mOfflineMessageMap.get(peerId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized void removeAllOfflineMessages(String peerId) {
        mOfflineMessageMap.remove(peerId);
    }
}
