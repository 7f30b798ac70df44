/*
 * Holds an event-type tag that defaults to "onJoinChannelSuccess", the method name Voice sends for
 * join events.
 */
package com.pridarel.uniplugin_rtc.agora.voice.model;

public class ChannelSuccess {
    public String type = "onJoinChannelSuccess";
}
