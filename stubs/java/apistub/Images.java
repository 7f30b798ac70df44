/* Part of the API server stand-in (see ApiServer): the OSS-style storage on https://images.example/<key>
 * (PUT stores a file in memory, GET/HEAD serve it, DELETE removes it), multipart parsing for uploads, and the
 * static pictures the server ships (avatars offered at profile completion, rights and share icons), drawn as
 * small PNGs when the store is (re)set. */
package apistub;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Images {

    /** The bucket the storage keys are for (with images.example as a custom domain it is not in the URL). */
    static final String BUCKET = "sevennight";

    static void put(Store s, String key, byte[] bytes, String type) {
        Store.Blob b = new Store.Blob();
        b.bytes = bytes;
        b.type = type == null || type.isEmpty() ? guessType(key) : type;
        b.time = s.now();
        s.files.put(key, b);
    }

    static String guessType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".aac") || k.endsWith(".m4a")) return "audio/aac";
        if (k.endsWith(".amr")) return "audio/amr";
        if (k.endsWith(".txt") || k.endsWith(".log")) return "text/plain";
        return "application/octet-stream";
    }

    /** images.example/<key>: the query (e.g. ?x-oss-process=...) is not part of the key. */
    static void serve(Store s, HttpExchange ex, String method, String rawKey, byte[] body) throws IOException {
        String key = java.net.URLDecoder.decode(rawKey, StandardCharsets.UTF_8);
        // Path-style requests (/bucket/key: the OSS SDK takes this form where it sees the host as an IP address)
        // name the same object as custom-domain ones (/key).
        if (key.startsWith(BUCKET + "/")) key = key.substring(BUCKET.length() + 1);
        if (key.isEmpty()) {
            ApiServer.send(ex, 400, "text/plain", "no object key");
            return;
        }
        if (!method.equals("GET") && !method.equals("HEAD")) {
            String refused = checkKey(s, ex, method, key);
            if (refused != null) {
                ApiServer.send(ex, 403, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>"
                        + refused + "</Code><Message>" + refused + "</Message><RequestId>" + s.randomHex(12)
                        + "</RequestId><HostId>" + ApiServer.IMAGES_HOST + "</HostId></Error>");
                return;
            }
        }
        switch (method) {
            case "PUT":
            case "POST": {
                // A POST body is stored raw as the object, just as PUT does, whereas OSS takes a
                // POST upload as a multipart form that carries the file together with policy and
                // signature fields.
                put(s, key, body, ex.getRequestHeaders().getFirst("Content-Type"));
                // A Content-MD5 header is not compared with the body here, while OSS rejects an
                // upload whose Content-MD5 does not match the data.
                ex.getResponseHeaders().set("ETag", "\"" + Store.digest("MD5", new String(body, StandardCharsets.ISO_8859_1)).toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", s.randomHex(12));
                ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
                ApiServer.send(ex, 200, null, new byte[0]);
                return;
            }
            case "GET":
            case "HEAD": {
                Store.Blob b = s.files.get(key);
                if (b == null) {
                    // A missing key gets a plain-text 404 here, while OSS answers with an XML
                    // error body whose Code is NoSuchKey.
                    ApiServer.send(ex, 404, "text/plain", "NoSuchKey: " + key);
                    return;
                }
                ex.getResponseHeaders().set("ETag", "\"" + Store.digest("MD5", new String(b.bytes, StandardCharsets.ISO_8859_1)).toUpperCase() + "\"");
                if (method.equals("HEAD")) ex.getResponseHeaders().set("Content-Length", String.valueOf(b.bytes.length));
                // Range headers are ignored and the whole object is always sent with status 200,
                // unlike OSS, which serves a requested byte range with 206. No Last-Modified
                // header is sent either, though OSS sends one.
                ApiServer.send(ex, 200, b.type, b.bytes);
                return;
            }
            case "DELETE":
                s.files.remove(key);
                ApiServer.send(ex, 204, null, new byte[0]);
                return;
            default:
                ApiServer.send(ex, 405, "text/plain", "method not allowed");
        }
    }

    /**
     * Writes need a live key from oss/gettoken, signed the OSS way (header "Authorization: OSS id:signature",
     * HMAC-SHA1 over verb, Content-MD5, Content-Type, Date, the x-oss- headers and /bucket/key). Null = allowed,
     * else the OSS error code.
     */
    static String checkKey(Store s, HttpExchange ex, String method, String key) {
        com.sun.net.httpserver.Headers h = ex.getRequestHeaders();
        String auth = h.getFirst("Authorization");
        // Only a signature in the Authorization header is accepted. OSS also takes one given in
        // the URL query (OSSAccessKeyId, Expires, Signature), which this code refuses as
        // AccessDenied.
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) return "AccessDenied";
        String id = auth.substring(4, auth.lastIndexOf(':')).trim();
        com.alibaba.fastjson.JSONObject k = s.storageKeys.get(id);
        if (k == null) return "InvalidAccessKeyId";
        if (s.now() >= k.getLongValue("expires")) return "SecurityTokenExpired";
        if (!k.getString("token").equals(h.getFirst("x-oss-security-token"))) return "InvalidSecurityToken";
        java.util.TreeMap<String, String> oss = new java.util.TreeMap<>();
        for (java.util.Map.Entry<String, java.util.List<String>> e : h.entrySet()) {
            String name = e.getKey().toLowerCase();
            if (name.startsWith("x-oss-")) oss.put(name, String.join(",", e.getValue()).trim());
        }
        StringBuilder text = new StringBuilder();
        text.append(method).append('\n')
                .append(nz(h.getFirst("Content-MD5"))).append('\n')
                .append(nz(h.getFirst("Content-Type"))).append('\n')
                .append(nz(h.getFirst("Date"))).append('\n');
        for (java.util.Map.Entry<String, String> e : oss.entrySet()) text.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        // The signed resource is /bucket/key alone. OSS also appends sub-resources such as ?acl or
        // ?uploadId from the query to the string it signs.
        text.append('/').append(BUCKET).append('/').append(key);
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(k.getString("secret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = java.util.Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
            return expected.equals(auth.substring(auth.lastIndexOf(':') + 1).trim()) ? null : "SignatureDoesNotMatch";
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String nz(String s) { return s == null ? "" : s; }

    /** CRC-64/XZ (the "crc64ecma" OSS reports). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    // ---- multipart/form-data ----

    static final class Part {
        String name, filename, type;
        byte[] bytes;
    }

    /** The part with this form name of a multipart body, or null. */
    static Part part(Call c, String name) {
        String ct = c.header("Content-Type");
        if (ct == null || !ct.toLowerCase().startsWith("multipart/")) return null;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return null;
        String boundary = ct.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] body = c.raw;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;   // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            int dataStart = headerEnd + 4, dataEnd = next - 2;   // CRLF before the next delimiter
            p.bytes = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            if (name.equals(p.name)) return p;
            pos = next;
        }
        return null;
    }

    private static String attr(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- the server's own pictures ----

    static void seedStatic(Store s) {
        for (int i = 1; i <= Store.STATIC_AVATARS_PER_SEX; i++) {
            put(s, "static/avatar/boy" + i + ".png", png(64, 0x3060C0 + i * 0x101010, i), "image/png");
            put(s, "static/avatar/girl" + i + ".png", png(64, 0xD04070 + i * 0x080808, i), "image/png");
        }
        String[] rights = {"friend", "photo", "date", "comment"};
        for (int i = 0; i < rights.length; i++) {
            put(s, "static/rights/" + rights[i] + "_on.png", png(32, 0xE0A020, i + 1), "image/png");
            put(s, "static/rights/" + rights[i] + "_off.png", png(32, 0x909090, i + 1), "image/png");
        }
        put(s, "static/share/icon.png", png(48, 0x802060, 3), "image/png");
    }

    /** A size×size RGB PNG: a plain colour with `stripes` lighter diagonal stripes, so each picture differs. */
    static byte[] png(int size, int rgb, int stripes) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    boolean stripe = ((x + y) * stripes / size) % 2 == 1;
                    int c = stripe ? rgb | 0x404040 : rgb;
                    raw.write((c >> 16) & 0xff);
                    raw.write((c >> 8) & 0xff);
                    raw.write(c & 0xff);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            d.end();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, size);
            writeInt(ihdr, size);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});   // 8-bit RGB, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
