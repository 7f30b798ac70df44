package com.pridarel.uniplugin_rtc.agora.openlive.voice.only.model;

/**
 * The voice engine's current settings: role (1 broadcaster, 2 audience), own uid and the channel
 * joined (null when in none).
 */
public class EngineConfig {
    public int mClientRole;

    public int mUid;

    public String mChannel;

    public void reset() {
        mChannel = null;
    }
}
