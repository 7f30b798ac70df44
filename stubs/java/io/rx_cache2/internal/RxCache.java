/* Stand-in for RxCache 2 (io.rx_cache2, com.github.VictorAlbertos.RxCache), not served by any registry:
   the members this app calls (its cache options only; the app declares no cache providers). */
package io.rx_cache2.internal;

import java.io.File;

/** The cache settings: where cached data lives and whether expired data may be served. */
public final class RxCache {
    private final File cacheDirectory;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder, File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public boolean isUseExpiredDataIfLoaderNotAvailable() {
        return useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        /** Builds the cache kept in the given directory (created when missing). */
        public RxCache persistence(File cacheDirectory) {
            if (cacheDirectory == null) {
                throw new IllegalArgumentException("cacheDirectory is null");
            }
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
                throw new IllegalStateException("cannot create " + cacheDirectory);
            }
            return new RxCache(this, cacheDirectory);
        }
    }
}
