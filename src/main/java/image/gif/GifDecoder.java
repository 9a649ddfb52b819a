/*
 * Parses a GIF byte stream held in a ByteBuffer into a GifHeader. It reads the signature and
 * screen descriptor and the optional global color table, then loops over blocks, recording a
 * GifFrame per image descriptor and skipping the pixel data. buffer and header must both be set
 * before parseHeader: a null buffer throws, and header is read at once by hasError. The readers
 * share the buffer position and the block array, and on underflow they set header.status to 1,
 * which stops the rest of the parse.
 */
package image.gif;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifDecoder {
    /**
     * Holds the most recent data sub-block; its 256 bytes cover the largest size a one-byte length
     * can state, which is 255.
     */
    public final byte[] block = new byte[256];
    public int blockSize = 0;
    public ByteBuffer buffer;
    public GifHeader header;

    public final boolean hasError() {
        return this.header.status != 0;
    }

    public final GifHeader parseHeader() {
        if (this.buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (hasError()) {
            return this.header;
        }
        StringBuilder sb = new StringBuilder();
        // Six signature bytes are read, but only the first three characters are checked, so any
        // version suffix is accepted.
        for (int i = 0; i < 6; i++) {
            sb.append((char) readByte());
        }
        if (!sb.toString().startsWith("GIF")) {
            this.header.status = 1;
        } else {
            // getShort uses the buffer's byte order, and GIF stores these fields little-endian, so
            // the buffer must be set to that order for width and height to come out right.
            this.header.width = this.buffer.getShort();
            this.header.height = this.buffer.getShort();
            int packedFields = readByte();
            GifHeader gifHeader = this.header;
            gifHeader.hasGlobalColorTable = (packedFields & 128) != 0;
            // The low three bits give the table size as 2 to the power of (bits + 1): bits 0 give
            // 2 entries, and bits 7 give 256.
            gifHeader.globalColorTableSize = (int) Math.pow(2.0d, (packedFields & 7) + 1);
            this.header.backgroundColorIndex = readByte();
            this.header.getClass();
            // pixel aspect ratio, not used
            readByte();
            GifHeader gifHeader2 = this.header;
            if (gifHeader2.hasGlobalColorTable && !hasError()) {
                GifHeader gifHeader3 = this.header;
                gifHeader3.colorTable = readColorTable(gifHeader3.globalColorTableSize);
                GifHeader gifHeader4 = this.header;
                if (gifHeader4.colorTable != null) {
                    // backgroundColorIndex comes from readByte, so it lies in 0..255 and always
                    // fits the 256-entry array that readColorTable returns.
                    gifHeader4.backgroundColor = gifHeader4.colorTable[gifHeader4.backgroundColorIndex];
                }
            }
        }
        if (!hasError()) {
            boolean done = false;
            while (!done && !hasError() && this.header.frameCount <= Integer.MAX_VALUE) {
                int code = readByte();
                // Codes 33, 44 and 59 are the GIF extension introducer, image separator and
                // trailer. Any other byte, including the 0 that readByte returns on underflow,
                // marks the stream as bad and ends the loop.
                if (code != 33) {
                    if (code != 44) {
                        if (code != 59) {
                            this.header.status = 1;
                        } else {
                            // trailer
                            done = true;
                        }
                    } else {
                        // image descriptor
                        GifHeader gifHeader5 = this.header;
                        // A preceding graphic control extension has already created currentFrame;
                        // only an image without one gets a fresh frame here.
                        if (gifHeader5.currentFrame == null) {
                            gifHeader5.currentFrame = new GifFrame();
                        }
                        this.header.currentFrame.left = this.buffer.getShort();
                        this.header.currentFrame.top = this.buffer.getShort();
                        this.header.currentFrame.width = this.buffer.getShort();
                        this.header.currentFrame.height = this.buffer.getShort();
                        int framePackedFields = readByte();
                        int[] localColorTable = null;
                        // Bit 128 flags a local color table and bit 64 interlacing; the low three
                        // bits size the table as for the global one.
                        boolean hasLocalColorTable = (framePackedFields & 128) != 0;
                        int localColorTableSize = (int) Math.pow(2.0d, (framePackedFields & 7) + 1);
                        GifFrame gifFrame = this.header.currentFrame;
                        gifFrame.interlace = (framePackedFields & 64) != 0;
                        if (hasLocalColorTable) {
                            localColorTable = readColorTable(localColorTableSize);
                            gifFrame.localColorTable = localColorTable;
                            // bufferPosition marks where the image data starts, right after any
                            // local table. The next readByte consumes the LZW minimum code size,
                            // and skipBlock jumps over the data sub-blocks so the loop lands on
                            // the next block.
                            this.header.currentFrame.bufferPosition = this.buffer.position();
                            readByte();
                            skipBlock();
                            if (!hasError()) {
                                GifHeader gifHeader6 = this.header;
                                gifHeader6.frameCount++;
                                gifHeader6.frames.add(gifHeader6.currentFrame);
                            }
                        } else {
                            gifFrame.localColorTable = localColorTable;
                            this.header.currentFrame.bufferPosition = this.buffer.position();
                            readByte();
                            skipBlock();
                            if (!hasError()) {
                                GifHeader gifHeader6 = this.header;
                                gifHeader6.frameCount++;
                                gifHeader6.frames.add(gifHeader6.currentFrame);
                            }
                        }
                    }
                } else {
                    // extension block
                    int label = readByte();
                    if (label != 1) {
                        if (label != 249) {
                            if (label != 254) {
                                if (label != 255) {
                                    // Extensions whose label is neither 249 nor 255 are passed
                                    // over by their sub-blocks.
                                    skipBlock();
                                } else {
                                    readBlock();
                                    StringBuilder sb2 = new StringBuilder();
                                    for (int i2 = 0; i2 < 11; i2++) {
                                        sb2.append((char) this.block[i2]);
                                    }
                                    if (sb2.toString().equals("NETSCAPE2.0")) {
                                        // Reads sub-blocks until a zero-size terminator sets
                                        // blockSize to 0 or a read fails.
                                        do {
                                            readBlock();
                                            byte[] blockData = this.block;
                                            if (blockData[0] == 1) {
                                                byte lowByte = blockData[1];
                                                byte highByte = blockData[2];
                                                this.header.getClass();
                                            }
                                        } while (this.blockSize > 0 && !hasError());
                                    } else {
                                        skipBlock();
                                    }
                                }
                            } else {
                                skipBlock();
                            }
                        } else {
                            // graphic control extension
                            this.header.currentFrame = new GifFrame();
                            readByte();
                            int controlFields = readByte();
                            GifFrame gifFrame2 = this.header.currentFrame;
                            // Mask 28 keeps bits 2 to 4, so control byte 0x08 yields disposal 2; a
                            // disposal of 0 is stored as 1.
                            int disposal = (controlFields & 28) >> 2;
                            gifFrame2.disposalMethod = disposal;
                            if (disposal == 0) {
                                gifFrame2.disposalMethod = 1;
                            }
                            gifFrame2.hasTransparency = (controlFields & 1) != 0;
                            short s = this.buffer.getShort();
                            // The delay is in hundredths of a second. Values below 2 become 10,
                            // and the product is in milliseconds, so 5 gives 50 and 0 gives 100.
                            if (s < 2) {
                                s = 10;
                            }
                            GifFrame gifFrame3 = this.header.currentFrame;
                            gifFrame3.delay = s * 10;
                            gifFrame3.transparentColorIndex = readByte();
                            readByte();
                        }
                    } else {
                        skipBlock();
                    }
                }
            }
            if (this.header.frameCount < 0) {
                this.header.status = 1;
            }
        }
        return this.header;
    }

    public final int readByte() {
        try {
            // Masking with 255 turns the signed byte into 0..255. Any failure sets status to 1 and
            // yields 0, which callers read as an ordinary byte.
            return this.buffer.get() & 255;
        } catch (Exception unused) {
            this.header.status = 1;
            return 0;
        }
    }

    /**
     * Reads one length byte, then that many bytes into block; a length of 0 leaves block
     * untouched. The single bulk get either copies all the bytes or throws, and a throw sets
     * status to 1.
     */
    public final void readBlock() {
        int size = readByte();
        this.blockSize = size;
        if (size > 0) {
            int offset = 0;
            while (true) {
                try {
                    int total = this.blockSize;
                    if (offset >= total) {
                        return;
                    }
                    int count = total - offset;
                    this.buffer.get(this.block, offset, count);
                    offset += count;
                } catch (Exception unused) {
                    this.header.status = 1;
                    return;
                }
            }
        }
    }

    /**
     * Packs size RGB triples into opaque ARGB ints in a 256-entry array, leaving the remaining
     * entries 0; bytes 0x12, 0x34, 0x56 become 0xFF123456. If too few bytes remain, the bulk get
     * fails before the array is created, so the result is null and status is set to 1.
     */
    public final int[] readColorTable(int size) {
        byte[] rgb = new byte[size * 3];
        int[] colors = null;
        try {
            this.buffer.get(rgb);
            colors = new int[256];
            int offset = 0;
            for (int i = 0; i < size; i++) {
                int red = rgb[offset];
                int alpha = 255;
                int redBits = (red & 255) << 16;
                int green = rgb[offset + 1];
                int greenBits = (green & 255) << 8;
                int blue = rgb[offset + 2] & 255;
                int next = offset + 3;
                colors[i] = (alpha << 24) | redBits | greenBits | blue;
                offset = next;
            }
            return colors;
        } catch (BufferUnderflowException unused) {
            this.header.status = 1;
            return colors;
        }
    }

    /**
     * Walks a chain of sub-blocks: each length byte moves the position forward by that amount,
     * clamped to the limit, until a zero length. Underflow makes readByte return 0, which also
     * ends the loop.
     */
    public final void skipBlock() {
        int size;
        do {
            size = readByte();
            ByteBuffer byteBuffer = this.buffer;
            ((Buffer) byteBuffer).position(Math.min(byteBuffer.position() + size, this.buffer.limit()));
        } while (size > 0);
    }
}
