/* Stand-in for ProgressManager (me.jessyan.progressmanager), not served by any registry: the members this app calls. */
package me.jessyan.progressmanager.body;

/** The state of one transfer at one moment. */
public final class ProgressInfo {
    private final long id;
    private long currentBytes;
    private long contentLength;
    private long eachBytes;
    private long intervalTime;
    private long usedTime;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    ProgressInfo copy() {
        ProgressInfo c = new ProgressInfo(id);
        c.currentBytes = currentBytes;
        c.contentLength = contentLength;
        c.eachBytes = eachBytes;
        c.intervalTime = intervalTime;
        c.usedTime = usedTime;
        c.finish = finish;
        return c;
    }

    void update(long currentBytes, long contentLength, long eachBytes, long intervalTime, long usedTime, boolean finish) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.eachBytes = eachBytes;
        this.intervalTime = intervalTime;
        this.usedTime = usedTime;
        this.finish = finish;
    }

    /** Identifies the transfer (unique within the process). */
    public long getId() {
        return id;
    }

    /** Bytes transferred so far. */
    public long getCurrentbytes() {
        return currentBytes;
    }

    /** Total bytes; -1 while unknown (no Content-Length), the transferred total once finished. */
    public long getContentLength() {
        return contentLength;
    }

    /** Bytes transferred since the previous report. */
    public long getEachBytes() {
        return eachBytes;
    }

    /** Milliseconds since the previous report. */
    public long getIntervalTime() {
        return intervalTime;
    }

    /** Milliseconds since the transfer started. */
    public long getUsedTime() {
        return usedTime;
    }

    public boolean isFinish() {
        return finish;
    }

    /** 0..100; 0 while the total is unknown. */
    public int getPercent() {
        if (contentLength <= 0 || currentBytes <= 0) {
            return 0;
        }
        return (int) Math.min(100L, currentBytes * 100L / contentLength);
    }

    /** Bytes per second over the last report interval. */
    public long getSpeed() {
        return intervalTime <= 0 ? 0 : eachBytes * 1000L / intervalTime;
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + id + ", currentBytes=" + currentBytes + ", contentLength=" + contentLength
                + ", percent=" + getPercent() + ", finish=" + finish + '}';
    }
}
