/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): audio encoding of a voice message. */
package com.alibaba.dingpaas.aim;

public enum AIMMsgAudioType {
    AUDIO_TYPE_UNKNOWN(0),
    AUDIO_TYPE_OPUS(1),
    AUDIO_TYPE_OGG(2),
    AUDIO_TYPE_AMR(3);

    private final int value;

    AIMMsgAudioType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
