/* Stand-in for ProgressManager (me.jessyan.progressmanager), not served by any registry: the members this app calls. */
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

/** Receives, on the main thread, the progress of the transfers of one url. */
public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    /** @param id the {@link ProgressInfo#getId()} of the failed transfer */
    void onError(long id, Exception e);
}
