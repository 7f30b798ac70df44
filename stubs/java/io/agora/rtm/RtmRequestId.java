/* Stand-in for the Agora RTM 1.x SDK (io.agora.rtm; native library and Agora servers, not usable here): the id of a media upload or download. */
package io.agora.rtm;

import java.util.concurrent.atomic.AtomicLong;

public class RtmRequestId {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private long id;

    public RtmRequestId() {
    }

    public long getId() {
        return id;
    }

    void assign() {
        if (id == 0) {
            id = NEXT.getAndIncrement();
        }
    }
}
