/*
 * Helpers for Punycode encoding per RFC 3492. acePrefix holds the encoded "xn--" prefix.
 */
package punycode;

import api.ApiPathResolver;

import io2.ByteSequence;

public abstract class PunycodeUtils {
    public static final ByteSequence acePrefix;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        acePrefix = ApiPathResolver.encode("xn--");
    }

    // Punycode bias adaptation.
    public static int adaptBias(int delta, int numPoints, boolean firstTime) {
        if (firstTime) {
            delta /= 700;
        } else {
            delta /= 2;
        }
        delta += delta / numPoints;
        int k = 0;
        while (delta > 455) {
            k += 36;
            delta /= 35;
        }
        return k + (delta * 36 / (delta + 38));
    }

    /**
     * Digits 0–25 map to 'a'–'z' and 26–35 map to '0'–'9'. For example, 26 + 22 = 48, which is
     * '0'.
     */
    public static int digitToChar(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit >= 36) {
            throw new IllegalStateException(("unexpected digit: " + digit).toString());
        } else {
            return digit + 22;
        }
    }
}
