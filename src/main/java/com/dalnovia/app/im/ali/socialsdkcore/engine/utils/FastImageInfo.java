/*
 * Finds an image's width, height and MIME type from its first header bytes without decoding
 * pixels. read looks at the first two bytes to pick a format, the matching reader checks more of
 * the signature and fills the three fields, and read then rejects any width or height that is not
 * positive. A stream that ends early surfaces as an EOFException from DataInputStream, so a
 * constructed object always holds a parsed size. The File constructor closes its stream; the
 * InputStream constructor leaves the caller's stream open and advanced, possibly past the header
 * because of buffering.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description: 只读图片文件头, 得到宽高和类型, 不解码像素
 * <br> 支持 PNG、JPEG、GIF、BMP、WEBP; 其它格式或残缺的文件抛出 IOException。
 */
public class FastImageInfo {

    private int width;
    private int height;
    private String mimeType;

    public FastImageInfo(File file) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            read(new DataInputStream(in));
        }
    }

    public FastImageInfo(InputStream in) throws IOException {
        // An existing BufferedInputStream is used as is rather than wrapped twice; the caller
        // keeps ownership and must close it.
        read(new DataInputStream(in instanceof BufferedInputStream ? in : new BufferedInputStream(in)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * "image/png", "image/jpeg", "image/gif", "image/bmp" or "image/webp".
     */
    public String getMimeType() {
        return mimeType;
    }

    private void read(DataInputStream in) throws IOException {
        int c1 = in.readUnsignedByte();
        int c2 = in.readUnsignedByte();
        if (c1 == 0x89 && c2 == 'P') {
            readPng(in);
        } else if (c1 == 0xFF && c2 == 0xD8) {
            readJpeg(in);
        } else if (c1 == 'G' && c2 == 'I') {
            readGif(in);
        } else if (c1 == 'B' && c2 == 'M') {
            readBmp(in);
        } else if (c1 == 'R' && c2 == 'I') {
            readWebp(in);
        } else {
            throw new IOException("unsupported image format");
        }
        // Catches sizes that read as zero or negative: a PNG width of 2^31 or more reads as a
        // negative int, and a GIF with width 0 ends here.
        if (width <= 0 || height <= 0) {
            throw new IOException("invalid image size " + width + "x" + height);
        }
    }

    // PNG: 8-byte signature, then the IHDR chunk (length, "IHDR", width, height, big-endian).
    private void readPng(DataInputStream in) throws IOException {
        // Six of the eight signature bytes remain; only the next two are compared, and the last
        // four are consumed unchecked.
        byte[] rest = new byte[6];
        in.readFully(rest);
        if (rest[0] != 'N' || rest[1] != 'G') {
            throw new IOException("bad PNG signature");
        }
        in.readInt();
        if (in.readInt() != 0x49484452) {
            throw new IOException("PNG without IHDR");
        }
        width = in.readInt();
        height = in.readInt();
        mimeType = "image/png";
    }

    // JPEG: walk the marker segments up to the first start-of-frame (SOFn), which holds
    // precision, height and width.
    private void readJpeg(DataInputStream in) throws IOException {
        while (true) {
            // The start-of-image marker was already consumed by read, so the stream sits at the
            // next marker.
            int marker = in.readUnsignedByte();
            if (marker != 0xFF) {
                throw new IOException("bad JPEG marker");
            }
            int type = in.readUnsignedByte();
            // Repeated 0xFF bytes are fill before a marker code and are skipped.
            while (type == 0xFF) {
                type = in.readUnsignedByte();
            }
            // Start of image, the restart markers and TEM stand alone in the JPEG standard, with
            // no length field, so the loop moves straight to the next marker.
            if (type == 0xD8 || (type >= 0xD0 && type <= 0xD7) || type == 0x01) {
                continue;
            }
            if (type == 0xD9 || type == 0xDA) {
                throw new IOException("JPEG without frame header");
            }
            // The length counts its own two bytes: a length of 16 is followed by 14 payload bytes,
            // which the skip below passes over.
            int length = in.readUnsignedShort();
            if (length < 2) {
                throw new IOException("bad JPEG segment length");
            }
            // Within 0xC0 to 0xCF, 0xC4 (Huffman table), 0xC8 (reserved) and 0xCC (arithmetic
            // conditioning) are not frame headers in the JPEG standard.
            boolean sof = type >= 0xC0 && type <= 0xCF && type != 0xC4 && type != 0xC8 && type != 0xCC;
            if (sof) {
                // The sample precision byte comes first, then height, then width.
                in.readUnsignedByte();
                height = in.readUnsignedShort();
                width = in.readUnsignedShort();
                mimeType = "image/jpeg";
                return;
            }
            skipFully(in, length - 2);
        }
    }

    // GIF: "GIF87a"/"GIF89a", then the logical screen width and height, little-endian.
    private void readGif(DataInputStream in) throws IOException {
        byte[] rest = new byte[4];
        in.readFully(rest);
        if (rest[0] != 'F' || rest[1] != '8') {
            throw new IOException("bad GIF signature");
        }
        width = readLeShort(in);
        height = readLeShort(in);
        mimeType = "image/gif";
    }

    // BMP: 14-byte file header, then the DIB header whose width and height follow its size.
    private void readBmp(DataInputStream in) throws IOException {
        // 12 is the rest of the 14-byte file header after the two bytes already read.
        skipFully(in, 12);
        int dibSize = readLeInt(in);
        // A 12-byte core header stores 16-bit dimensions; larger headers store 32-bit ones, where
        // a negative height marks a top-down bitmap, hence the abs.
        if (dibSize == 12) {
            width = readLeShort(in);
            height = readLeShort(in);
        } else {
            width = readLeInt(in);
            height = Math.abs(readLeInt(in));
        }
        mimeType = "image/bmp";
    }

    // WEBP: "RIFF", size, "WEBP", then a VP8 (lossy), VP8L (lossless) or VP8X (extended) chunk.
    private void readWebp(DataInputStream in) throws IOException {
        // These ten bytes are the rest of "RIFF", the four-byte file size and "WEBP"; the size is
        // not checked.
        byte[] head = new byte[10];
        in.readFully(head);
        if (head[0] != 'F' || head[1] != 'F' || head[6] != 'W' || head[7] != 'E' || head[8] != 'B' || head[9] != 'P') {
            throw new IOException("bad WEBP signature");
        }
        byte[] fourcc = new byte[4];
        in.readFully(fourcc);
        String chunk = new String(fourcc, "US-ASCII");
        readLeInt(in);
        if ("VP8 ".equals(chunk)) {
            // Skips the three-byte frame tag, then requires the VP8 start code before the size
            // fields.
            skipFully(in, 3);
            if (in.readUnsignedByte() != 0x9D || in.readUnsignedByte() != 0x01 || in.readUnsignedByte() != 0x2A) {
                throw new IOException("bad VP8 frame");
            }
            // The top two bits hold a scale and are masked off: 0x8280 gives 0x0280, a width of
            // 640.
            width = readLeShort(in) & 0x3FFF;
            height = readLeShort(in) & 0x3FFF;
        } else if ("VP8L".equals(chunk)) {
            if (in.readUnsignedByte() != 0x2F) {
                throw new IOException("bad VP8L signature");
            }
            int b0 = in.readUnsignedByte();
            int b1 = in.readUnsignedByte();
            int b2 = in.readUnsignedByte();
            int b3 = in.readUnsignedByte();
            // Width minus one takes 14 bits from b0 and the low 6 of b1, and height minus one the
            // next 14 bits: with b0 = 0x7F and b1 = 0x02, width = 1 + (0x7F | 0x200) = 640.
            width = 1 + (b0 | ((b1 & 0x3F) << 8));
            height = 1 + ((b1 >> 6) | (b2 << 2) | ((b3 & 0x0F) << 10));
        } else if ("VP8X".equals(chunk)) {
            // Four bytes of flags and reserved bits come before the canvas size, stored as width
            // minus one and height minus one in 24 bits each.
            skipFully(in, 4);
            width = 1 + readLe24(in);
            height = 1 + readLe24(in);
        } else {
            throw new IOException("unknown WEBP chunk " + chunk);
        }
        mimeType = "image/webp";
    }

    private static int readLeShort(DataInputStream in) throws IOException {
        int lo = in.readUnsignedByte();
        int hi = in.readUnsignedByte();
        return lo | (hi << 8);
    }

    private static int readLe24(DataInputStream in) throws IOException {
        int b0 = in.readUnsignedByte();
        int b1 = in.readUnsignedByte();
        int b2 = in.readUnsignedByte();
        return b0 | (b1 << 8) | (b2 << 16);
    }

    private static int readLeInt(DataInputStream in) throws IOException {
        int lo = readLeShort(in);
        int hi = readLeShort(in);
        // hi << 16 can set the sign bit, so a value of 2^31 or more comes back negative, and read
        // rejects it as a size.
        return lo | (hi << 16);
    }

    private static void skipFully(DataInputStream in, int n) throws IOException {
        int left = n;
        while (left > 0) {
            int skipped = in.skipBytes(left);
            // skipBytes may skip fewer bytes than asked; zero is taken as end of stream rather
            // than looping forever.
            if (skipped <= 0) {
                throw new EOFException();
            }
            left -= skipped;
        }
    }
}
