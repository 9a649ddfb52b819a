/*
 * Decodes PDF417 codewords into text, using element 0 of the codeword array as the end bound.
 * decodeText splits each codeword into two base-30 values and runs them through a sub-mode state
 * machine. decodeNumeric groups up to 15 codewords into a base-900 number. Both append to the
 * caller's StringBuilder and return the index where they stopped, which stays on a mode-switch
 * codeword so the caller can continue from there.
 */
package pdf417;

import com.google.zxing.FormatException;

import java.math.BigInteger;

public abstract class DecodedBitStreamParser {

    /**
     * Holds 29 characters, so punctuation values 0 to 28 index it directly and 29 is left for
     * switching back.
     */
    public static final char[] PUNCT_CHARS = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'".toCharArray();
    /**
     * Holds 25 characters for mixed values 0 to 24; values 25 to 29 are mode switches.
     */
    public static final char[] MIXED_CHARS = "0123456789&\r\t,:#-.$/+%*=^".toCharArray();
    /**
     * Holds 900 raised to the powers 0 to 15; a numeric group of at most 15 codewords needs powers
     * up to 14.
     */
    public static final BigInteger[] POWERS_OF_900;

    static {
        BigInteger[] bigIntegerArr = new BigInteger[16];
        POWERS_OF_900 = bigIntegerArr;
        bigIntegerArr[0] = BigInteger.ONE;
        BigInteger bigIntegerValueOf = BigInteger.valueOf(900L);
        POWERS_OF_900[1] = bigIntegerValueOf;
        int i = 2;
        while (true) {
            BigInteger[] bigIntegerArr2 = POWERS_OF_900;
            if (i >= bigIntegerArr2.length) {
                break;
            }
            bigIntegerArr2[i] = bigIntegerArr2[i - 1].multiply(bigIntegerValueOf);
            i++;
        }
    }

    /**
     * Treats the first i codewords as base-900 digits, most significant first, and requires the
     * decimal result to start with 1, which is then dropped. For example, codewords 11 and 100
     * give 11*900+100 = 10000, returned as "0000", so leading zeros survive.
     */
    public static String base900ToDecimal(int i, int[] iArr) throws FormatException {
        BigInteger bigIntegerMultiply = BigInteger.ZERO;
        for (int i2 = 0; i2 < i; i2++) {
            bigIntegerMultiply = bigIntegerMultiply.add(POWERS_OF_900[(i - i2) - 1].multiply(BigInteger.valueOf(iArr[i2])));
        }
        String string = bigIntegerMultiply.toString();
        if (string.charAt(0) == '1') {
            return string.substring(1);
        }
        // Any other leading digit fails with FormatException.
        throw FormatException.getFormatInstance();
    }

    /**
     * Reads codewords from index i until the bound in element 0 or a mode-switch codeword. It
     * buffers codewords below 900 and appends them to sb in groups.
     */
    public static int decodeNumeric(int[] iArr, int i, StringBuilder sb) throws FormatException {
        int[] iArr2 = new int[15];
        int i2 = 0;
        boolean z = false;
        while (iArr[0] > i && !z) {
            int i3 = i + 1;
            int i4 = iArr[i];
            // Reaching the last codeword ends the loop after this pass.
            if (i3 == iArr[0]) {
                z = true;
            }
            if (i4 < 900) {
                iArr2[i2] = i4;
                i2++;
                i = i3;
            } else if (i4 == 900 || i4 == 901 || i4 == 928) {
                // These codewords, like 922 to 924 below, start another mode. The index is not
                // advanced, so the returned index points at them.
                z = true;
            } else {
                switch (i4) {
                    case 922:
                    case 923:
                    case 924:
                        z = true;
                        break;
                    default:
                        // Other codewords of 900 or more are stepped over; 902 also forces the
                        // current group to flush below.
                        i = i3;
                        break;
                }
            }
            // A group flushes when it holds 15 codewords, on 902, or at the end. With 16 digit
            // codewords, the first 15 form one group and the last one forms its own.
            if (i2 % 15 == 0 || i4 == 902 || z) {
                if (i2 > 0) {
                    sb.append(base900ToDecimal(i2, iArr2));
                    i2 = 0;
                }
            }
        }
        return i;
    }

    public static int decodeText(int[] iArr, int i, StringBuilder sb) {
        // Each codeword yields at most two values, so twice the remaining count is enough room.
        int i2 = (iArr[0] - i) << 1;
        int[] iArr2 = new int[i2];
        int[] iArr3 = new int[i2];
        boolean z = false;
        int i3 = 0;
        while (i < iArr[0] && !z) {
            int i4 = i + 1;
            int i5 = iArr[i];
            if (i5 < 900) {
                // each codeword holds two sub-mode values
                iArr2[i3] = i5 / 30;
                iArr2[i3 + 1] = i5 % 30;
                i3 += 2;
                i = i4;
            } else if (i5 == 913) {
                // the following codeword is kept as a raw byte
                iArr2[i3] = 913;
                // Steps past both 913 and its byte codeword. iArr3 keeps the byte at the same
                // position as the marker in iArr2.
                i += 2;
                iArr3[i3] = iArr[i4];
                i3++;
            } else if (i5 == 900) {
                // 900 is kept as a value so the second pass can latch back to alpha at this point.
                iArr2[i3] = 900;
                i3++;
                i = i4;
            } else if (i5 == 901 || i5 == 902 || i5 == 928 || i5 == 922 || i5 == 923 || i5 == 924) {
                // another mode starts here; leave the index on it
                z = true;
            } else {
                // Other codewords of 900 or more are skipped without output.
                i = i4;
            }
        }
        // compactionMode is the active sub-mode, and compactionMode2 is the one restored after a
        // single shifted value. For example, codeword 214 splits into 7 and 4, which print in
        // alpha as "HE".
        CompactionMode compactionMode = CompactionMode.ALPHA;
        CompactionMode compactionMode2 = compactionMode;
        for (int i6 = 0; i6 < i3; i6++) {
            int i7 = iArr2[i6];
            char c2 = 0;
            CompactionMode shiftMode = null;
            switch (compactionMode) {
                // In alpha, 0 to 25 are A to Z and 26 is a space. 27 latches lower, 28 latches
                // mixed, and 29 shifts to punctuation for one value.
                case ALPHA:
                    if (i7 < 26) {
                        c2 = (char) (i7 + 65);
                    } else if (i7 == 900) {
                        compactionMode = CompactionMode.ALPHA;
                    } else if (i7 == 913) {
                        sb.append((char) iArr3[i6]);
                    } else if (i7 == 26) {
                        c2 = ' ';
                    } else if (i7 == 27) {
                        compactionMode = CompactionMode.LOWER;
                    } else if (i7 == 28) {
                        compactionMode = CompactionMode.MIXED;
                    } else if (i7 == 29) {
                        shiftMode = CompactionMode.PUNCT_SHIFT;
                    }
                    break;
                case LOWER:
                    if (i7 < 26) {
                        c2 = (char) (i7 + 97);
                    } else if (i7 == 900) {
                        compactionMode = CompactionMode.ALPHA;
                    } else if (i7 == 913) {
                        sb.append((char) iArr3[i6]);
                    } else if (i7 == 26) {
                        c2 = ' ';
                    } else if (i7 == 27) {
                        // From lower case, 27 shifts to upper case for one value rather than
                        // latching.
                        shiftMode = CompactionMode.ALPHA_SHIFT;
                    } else if (i7 == 28) {
                        compactionMode = CompactionMode.MIXED;
                    } else if (i7 == 29) {
                        shiftMode = CompactionMode.PUNCT_SHIFT;
                    }
                    break;
                case MIXED:
                    if (i7 < 25) {
                        c2 = MIXED_CHARS[i7];
                    } else if (i7 == 900) {
                        compactionMode = CompactionMode.ALPHA;
                    } else if (i7 == 913) {
                        sb.append((char) iArr3[i6]);
                    } else if (i7 == 25) {
                        // 25 latches punctuation, while 28 returns to alpha.
                        compactionMode = CompactionMode.PUNCT;
                    } else if (i7 == 26) {
                        c2 = ' ';
                    } else if (i7 == 27) {
                        compactionMode = CompactionMode.LOWER;
                    } else if (i7 == 28) {
                        compactionMode = CompactionMode.ALPHA;
                    } else if (i7 == 29) {
                        shiftMode = CompactionMode.PUNCT_SHIFT;
                    }
                    break;
                case PUNCT:
                    if (i7 < 29) {
                        c2 = PUNCT_CHARS[i7];
                    } else if (i7 == 29 || i7 == 900) {
                        // In latched punctuation, 29 or 900 returns to alpha.
                        compactionMode = CompactionMode.ALPHA;
                    } else if (i7 == 913) {
                        sb.append((char) iArr3[i6]);
                    }
                    break;
                // A shifted value is read with the shift table, then the saved mode returns; 900
                // instead latches alpha.
                case ALPHA_SHIFT:
                    if (i7 < 26) {
                        c2 = (char) (i7 + 65);
                        compactionMode = compactionMode2;
                    } else if (i7 == 26) {
                        c2 = ' ';
                        compactionMode = compactionMode2;
                    } else if (i7 == 900) {
                        compactionMode = CompactionMode.ALPHA;
                    } else {
                        compactionMode = compactionMode2;
                    }
                    break;
                case PUNCT_SHIFT:
                    if (i7 < 29) {
                        c2 = PUNCT_CHARS[i7];
                        compactionMode = compactionMode2;
                    } else if (i7 == 29 || i7 == 900) {
                        compactionMode = CompactionMode.ALPHA;
                    } else {
                        if (i7 == 913) {
                            sb.append((char) iArr3[i6]);
                        }
                        compactionMode = compactionMode2;
                    }
                    break;
                default:
                    break;
            }
            // a shift remembers the current mode to return to after one value
            if (shiftMode != null) {
                compactionMode2 = compactionMode;
                compactionMode = shiftMode;
            }
            // A value of 0 means no character was produced, as with a mode switch.
            if (c2 != 0) {
                sb.append(c2);
            }
        }
        return i;
    }
}
