/* Stand-in for the Agora RTM 1.x SDK (io.agora.rtm; native library and Agora servers, not usable here): progress of a media upload or download. */
package io.agora.rtm;

public class RtmMediaOperationProgress {
    public long totalSize;
    public long currentSize;

    public RtmMediaOperationProgress() {
    }

    public RtmMediaOperationProgress(long totalSize, long currentSize) {
        this.totalSize = totalSize;
        this.currentSize = currentSize;
    }
}
