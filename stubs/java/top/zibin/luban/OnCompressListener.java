/* Stand-in for Luban (top.zibin.luban), not served by any registry: the members this app uses; really compresses to JPEG with BitmapFactory / Bitmap.compress. */
package top.zibin.luban;

import java.io.File;

/** Told on the main thread how a compression goes. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
