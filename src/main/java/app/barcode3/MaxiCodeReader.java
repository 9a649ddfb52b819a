/*
 * Reads a MaxiCode symbol by finding the bounding box of every set bit in the image matrix and
 * sampling a 30 by 33 module grid inside it, with odd rows offset. It then regroups the sampled
 * bits into 144 six-bit codewords through a position table. Error correction runs on the first
 * block before the mode is read from codeword 0, then on the remaining codewords with counts
 * chosen by that mode. The kept datawords become text, and modes 2 and 3 also get a prefix built
 * from fixed bit positions.
 */
package app.barcode3;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;

import app.barcode2.b;
import app.barcode2.i_2;
import app.barcode2.j_2;
import app.barcode2.k_2;

import fm.d_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeReader implements Reader {
    public static final k_2[] NO_POINTS = new k_2[0];
    public final d_2 errorCorrector = new d_2(2);

    @Override
    public final i_2 a(b image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        ml.b matrix = image.a();

        // Bounding box of all set bits
        int left = matrix.o;
        int height = matrix.p;
        // right and bottom start at -1 and top at height, so any set bit moves them; with no set
        // bit right stays below left and the box is null.
        int right = -1;
        int top = height;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x32 = 0; x32 < matrix.q; x32++) {
                int theBits = matrix.r[matrix.q * y + x32];
                if (theBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int base = x32 << 5;
                    if (base < left) {
                        int bit;
                        // Finds the lowest set bit: shifting left by 31 - bit keeps only bits
                        // 0..bit, so 0b1000 stays zero until bit 3. The loop ends because theBits
                        // is nonzero.
                        for (bit = 0; theBits << 31 - bit == 0; bit++) {}
                        int candidate = bit + base;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (base + 31 > right) {
                        int bit;
                        // Counts down from 31 to the highest set bit; for 0b1000 the first nonzero
                        // shift is at bit 3.
                        for (bit = 31; theBits >>> bit == 0; bit--) {}
                        int candidate = base + bit;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
            }
        }
        int[] rectangle;
        if (right >= left && bottom >= top) {
            rectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            rectangle = null;
        }
        if (rectangle == null) {
            throw NotFoundException.q;
        }

        // Sample the 30 x 33 grid, every odd row shifted by half a module
        int rectLeft = rectangle[0];
        int rectTop = rectangle[1];
        int rectWidth = rectangle[2];
        int rectHeight = rectangle[3];
        int rowSize = (30 + 31) / 32;
        int[] bits = new int[rowSize * 33];
        for (int y = 0; y < 33; y++) {
            int sampleY = (rectHeight / 2 + y * rectHeight) / 33 + rectTop;
            for (int x = 0; x < 30; x++) {
                int offset = rectWidth / 2 + x * rectWidth;
                // Samples the centre of each module, and odd rows add half a module width: with
                // rectWidth 60, column 0 lands on rectLeft + 1 on even rows and rectLeft + 2 on
                // odd rows.
                if (matrix.b(((y & 1) * rectWidth / 2 + offset) / 30 + rectLeft, sampleY)) {
                    bits[x / 32 + y * rowSize] |= 1 << (x & 0x1f);
                }
            }
        }

        // Collect the codeword bits by the position table
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            int[] positions = ul.a_2.a[y];
            for (int x = 0; x < 30; x++) {
                int position = positions[x];
                if (position >= 0 && ((bits[x / 32 + y * rowSize] >>> (x & 0x1f) & 1) != 0 ? 1 : 0) != 0) {
                    // Bit indexes fill codewords high bit first: index 13 sets bit 4 of codeword 2
                    // (13 / 6 = 2, 5 - 13 % 6 = 4); negative table entries carry no bit.
                    codewords[position / 6] |= (byte) (1 << 5 - position % 6);
                }
            }
        }

        // Covers codewords 0 to 19 (10 + 10) and runs before codeword 0 is read, so the mode comes
        // from the values left by this call.
        errorCorrector.a(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 0xf;
        byte[] datawords;
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.a();
            }
            errorCorrector.a(codewords, 20, 68, 56, 1);
            errorCorrector.a(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            errorCorrector.a(codewords, 20, 84, 40, 1);
            errorCorrector.a(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        }
        // Codewords 10 to 19 are left out, so each length is 10 plus the secondary count: 10 + 68
        // = 78 and 10 + 84 = 94.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        StringBuilder builder = new StringBuilder(144);
        // Each text call pairs a start index with the number of datawords after it: 1 + 77 = 78, 1
        // + 93 = 94 and 10 + 84 = 94.
        if (mode != 2 && mode != 3) {
            if (mode != 4) {
                if (mode == 5) {
                    builder.append(ul.a_2.b(1, 77, datawords));
                }
            } else {
                builder.append(ul.a_2.b(1, 93, datawords));
            }
        } else {
            String prefix;
            if (mode == 2) {
                // The 6-position value cuts the ten-zero pattern, so a count of 5 prints the
                // number 123 as 00123.
                int number = ul.a_2.a(datawords,
                        new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
                        18, 7, 8, 9, 10, 11, 12, 1, 2});
                prefix = new DecimalFormat("0000000000".substring(0, ul.a_2.a(datawords, new byte[]{39, 40, 41, 42, 31, 32})))
                        .format(number);
            } else {
                String[] sets = ul.a_2.b;
                prefix = String.valueOf(new char[]{sets[0].charAt(ul.a_2.a(datawords, new byte[]{39, 40, 41, 42, 31, 32})),
                        sets[0].charAt(ul.a_2.a(datawords, new byte[]{33, 34, 35, 36, 25, 26})),
                        sets[0].charAt(ul.a_2.a(datawords, new byte[]{27, 28, 29, 30, 19, 20})),
                        sets[0].charAt(ul.a_2.a(datawords, new byte[]{21, 22, 23, 24, 13, 14})),
                        sets[0].charAt(ul.a_2.a(datawords, new byte[]{15, 16, 17, 18, 7, 8})),
                        sets[0].charAt(ul.a_2.a(datawords, new byte[]{9, 10, 11, 12, 1, 2}))});
            }
            NumberFormat threeDigits = new DecimalFormat("000");
            String firstCode = threeDigits.format(ul.a_2.a(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String secondCode = threeDigits.format(ul.a_2.a(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            builder.append(ul.a_2.b(10, 84, datawords));
            // The header is seven characters, so inserting at 9 puts the prefix after the two
            // characters that follow it; otherwise the prefix leads the text.
            if (builder.toString().startsWith("[)>\u001e01\u001d")) {
                builder.insert(9, prefix + "\u001d" + firstCode + "\u001d" + secondCode + "\u001d");
            } else {
                builder.insert(0, prefix + "\u001d" + firstCode + "\u001d" + secondCode + "\u001d");
            }
        }
        String text = builder.toString();
        // The mode digit, such as 4, is stored as the result's error correction level.
        String ecLevel = String.valueOf(mode);
        i_2 result = new i_2(text, datawords, NO_POINTS, fl.a_2.MAXICODE);
        if (ecLevel != null) {
            result.b(j_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public final void reset() {}
}
