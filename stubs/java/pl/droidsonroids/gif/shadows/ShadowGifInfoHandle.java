/* Stand-in for the native decoder of android-gif-drawable (pl.droidsonroids.gif, its libpl_droidsonroids_gif.so
   cannot load on the JVM), as a Robolectric shadow registered for the whole run (robolectric.properties
   "shadows="): the library is not loaded, and every source it is asked to open answers as one the decoder
   cannot read (GifIOException NOT_GIF_FILE), which GifImageView and the app's callers already handle by
   showing no animation. */
package pl.droidsonroids.gif.shadows;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import pl.droidsonroids.gif.GifError;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
        // no native library to load
    }

    /** Opening a resource: refused before the descriptor is read (closing it here would need java.io opened to Robolectric). */
    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        throw notGif();
    }

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws IOException {
        throw notGif();
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws IOException {
        throw notGif();
    }

    @Implementation
    protected static long openDirectByteBuffer(ByteBuffer buffer) throws IOException {
        throw notGif();
    }

    @Implementation
    protected static long openStream(InputStream stream) throws IOException {
        throw notGif();
    }

    @Implementation
    protected static long openFile(String path) throws IOException {
        throw notGif();
    }

    /** The library's own exception for data it cannot decode (its factory is package-private). */
    private static IOException notGif() {
        try {
            Field code = GifError.class.getDeclaredField("errorCode");
            code.setAccessible(true);
            Class<?> type = Class.forName("pl.droidsonroids.gif.GifIOException");
            Method fromCode = type.getDeclaredMethod("fromCode", int.class);
            fromCode.setAccessible(true);
            return (IOException) fromCode.invoke(null, code.getInt(GifError.NOT_GIF_FILE));
        } catch (ReflectiveOperationException e) {
            return new IOException("GIF decoding is not available", e);
        }
    }
}
