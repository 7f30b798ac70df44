package com.pridarel.uniplugin_rtc.agora.utils;

import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The message lists of the logged-in RTM session, one per conversation. The plug-in hands every
 * message to JS, so nothing fills them here; logout empties them so a later session starts clean.
 */
public class MessageUtil {

    private static final List<List<RtmMessage>> messageListBeanList = new ArrayList<>();

    public static void cleanMessageListBeanList() {
        synchronized (messageListBeanList) {
            messageListBeanList.clear();
        }
    }
}
