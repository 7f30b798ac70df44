import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * What Gradle's Jetifier does to an annotation processor built against the support library, for
 * the one name ARouter's route processor checks: it accepts routes on AndroidX fragments.
 * Usage: java tools/Jetify.java in.jar out.jar
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        byte[] from = utf8("android.support.v4.app.Fragment");
        byte[] to = utf8("androidx.fragment.app.Fragment");
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(e.getName().endsWith(".class") ? replace(data, from, to) : data);
            }
        }
    }

    /** A class file's CONSTANT_Utf8 entry: tag 1, two bytes of length, the bytes. */
    private static byte[] utf8(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        byte[] r = new byte[b.length + 3];
        r[0] = 1;
        r[1] = (byte) (b.length >> 8);
        r[2] = (byte) b.length;
        System.arraycopy(b, 0, r, 3, b.length);
        return r;
    }

    private static byte[] replace(byte[] data, byte[] from, byte[] to) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        for (int i = 0; i < data.length; ) {
            if (startsWith(data, i, from)) {
                out.write(to, 0, to.length);
                i += from.length;
            } else {
                out.write(data[i++]);
            }
        }
        return out.toByteArray();
    }

    private static boolean startsWith(byte[] data, int at, byte[] prefix) {
        if (at + prefix.length > data.length) return false;
        for (int i = 0; i < prefix.length; i++) {
            if (data[at + i] != prefix[i]) return false;
        }
        return true;
    }
}
