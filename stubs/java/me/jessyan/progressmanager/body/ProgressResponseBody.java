/* Stand-in for ProgressManager (me.jessyan.progressmanager), not served by any registry: the members this app calls. */
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/** A response body that reports, as it is read, how much of it has arrived. */
public final class ProgressResponseBody extends ResponseBody {
    private final ResponseBody delegate;
    private final List<ProgressListener> listeners;
    private final Handler handler;
    private final long refreshMs;
    private final ProgressInfo info;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(Handler handler, ResponseBody delegate, List<ProgressListener> listeners,
                                long refreshMs, long id) {
        this.delegate = delegate;
        this.listeners = listeners;
        this.handler = handler;
        this.refreshMs = refreshMs;
        this.info = new ProgressInfo(id);
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(counting(delegate.source()));
        }
        return bufferedSource;
    }

    @Override
    public void close() {
        delegate.close();
    }

    private Source counting(Source source) {
        return new ForwardingSource(source) {
            private final long start = SystemClock.elapsedRealtime();
            private long total;
            private long lastReportTime = start;
            private long bytesSinceReport;
            private boolean finished;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read;
                try {
                    read = super.read(sink, byteCount);
                } catch (IOException e) {
                    dispatchError(e);
                    throw e;
                }
                if (finished) {
                    return read;
                }
                long length = contentLength();
                if (read != -1) {
                    total += read;
                    bytesSinceReport += read;
                }
                boolean done = read == -1 || (length > 0 && total >= length);
                long now = SystemClock.elapsedRealtime();
                if (done || now - lastReportTime >= refreshMs) {
                    finished = done;
                    info.update(total, done ? Math.max(total, length) : length, bytesSinceReport,
                            now - lastReportTime, now - start, done);
                    lastReportTime = now;
                    bytesSinceReport = 0;
                    dispatch(info.copy());
                }
                return read;
            }
        };
    }

    private void dispatch(ProgressInfo snapshot) {
        for (ProgressListener listener : listeners) {
            handler.post(() -> listener.onProgress(snapshot));
        }
    }

    private void dispatchError(Exception e) {
        long id = info.getId();
        for (ProgressListener listener : listeners) {
            handler.post(() -> listener.onError(id, e));
        }
    }
}
