/*
 * Static helpers for null-tolerant emptiness and blankness tests, null-safe equality, joining
 * longs and rendering bytes as lowercase hex. isNotEmpty and hasText negate isEmpty and isBlank,
 * and isEqual and toHex delegate to equals and toHexString, so each pair always gives the same
 * answers.
 */
package norsavia.core;

/**
 * Null-safe string checks and hex forms used across the SDK.
 */
public final class StringUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /**
     * True for null, empty and whitespace-only values.
     */
    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasText(CharSequence value) {
        return !isBlank(value);
    }

    /**
     * Two nulls are equal; null never equals a non-null value.
     */
    public static boolean equals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(String first, String second) {
        return equals(first, second);
    }

    /**
     * The separator goes only between values: an empty array gives "", and {1, 2} with "," gives
     * "1,2".
     */
    public static String join(String separator, long[] values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(values[i]);
        }
        return builder.toString();
    }

    /**
     * Two lowercase hex digits per byte.
     */
    public static String toHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The shift sign-extends a negative byte, and the mask keeps only the high nibble. For
            // byte -1 (0xFF), >>4 gives -1, &0xF gives 15, so the output is "ff".
            out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0xF];
        }
        return new String(out);
    }

    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }
}
