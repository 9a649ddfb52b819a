/*
 * Builds every lookup table once, in the static initializer, and then only reads them. The tables
 * cover hex digit characters and bytes, escape codes for reading input, UTF-8 lead-byte lengths,
 * characters allowed in names, escape letters for output and hex digit values. appendEscaped
 * writes JSON escapes using ESCAPE_LETTERS and HEX_UPPER. escapeCodesFor returns a shared table
 * for the double quote and lazily builds per-quote tables in CharEscapeCache for any other quote
 * character. The returned int arrays are shared, so a write to one would affect every caller.
 */
package app.jsonutil;

import java.util.Arrays;

public abstract class JsonCharTypes {

    public static final char[] HEX_LOWER;
    public static final byte[] HEX_LOWER_BYTES;
    public static final char[] HEX_UPPER;
    public static final byte[] HEX_UPPER_BYTES;
    /**
     * Has 256 entries: control codes 0 to 31 hold -1, the double quote (34) and backslash (92)
     * hold 1, and every other entry holds 0.
     */
    public static final int[] ESCAPE_CODES;
    /**
     * A copy of ESCAPE_CODES whose entries 128 to 255 hold the UTF-8 sequence length for lead
     * bytes, or -1 for any other high byte.
     */
    public static final int[] UTF8_ESCAPE_CODES;
    /**
     * Entries of 0 mark codes accepted inside unquoted names, and -1 marks codes that are
     * rejected.
     */
    public static final int[] NAME_CHARS;
    public static final int[] NAME_CHARS_STRICT;
    public static final int[] WS_CODES;
    public static final int[] ESCAPE_LETTERS;;
    public static final int[] ESCAPE_LETTERS_WITH_SLASH;
    /**
     * Maps the codes of '0' to '9', 'a' to 'f' and 'A' to 'F' to the values 0 to 15, and every
     * other code to -1.
     */
    public static final int[] HEX_DIGIT_VALUES;

    static {
        {
            char[] hexUpper = "0123456789ABCDEF".toCharArray();
            HEX_UPPER = hexUpper;
            HEX_LOWER = "0123456789abcdef".toCharArray();
            int count = hexUpper.length;
            HEX_UPPER_BYTES = new byte[count];
            HEX_LOWER_BYTES = new byte[count];

            int index;
            int code;
            for (index = 0; index < hexUpper.length; index++) {
                HEX_UPPER_BYTES[index] = (byte) HEX_UPPER[index];
                HEX_LOWER_BYTES[index] = (byte) HEX_LOWER[index];
            }

            int[] inputCodes = new int[256];
            for (index = 0; index < 32; index++) {
                inputCodes[index] = -1;
            }

            inputCodes[34] = 1;
            inputCodes[92] = 1;

            ESCAPE_CODES = inputCodes;
            count = inputCodes.length;
            int[] utf8Codes = new int[count];
            System.arraycopy(inputCodes, 0, utf8Codes, 0, count);

            // Lead bytes of multi-byte UTF-8 sequences map to the sequence length
            for (index = 128; index < 256; index++) {
                // Example: 195 & 224 is 192, giving 2. 226 & 240 is 224, giving 3. 240 & 248 is
                // 240, giving 4. 128 matches no mask, so it gets -1.
                if ((index & 224) == 192) {
                    code = 2;
                } else if ((index & 240) == 224) {
                    code = 3;
                } else if ((index & 248) == 240) {
                    code = 4;
                } else {
                    code = -1;
                }

                utf8Codes[index] = code;
            }

            UTF8_ESCAPE_CODES = utf8Codes;

            int[] nameChars = new int[256];
            Arrays.fill(nameChars, -1);

            // The loop starts at 33, so control codes and space stay at -1. High codes that Java
            // accepts as identifier parts also get 0.
            for (index = 33; index < 256; index++) {
                if (Character.isJavaIdentifierPart((char) index)) {
                    nameChars[index] = 0;
                }
            }

            // The codes for '@', '#', '*', '-' and '+' are allowed in names even though they are
            // not Java identifier parts.
            nameChars[64] = 0;
            nameChars[35] = 0;
            nameChars[42] = 0;
            nameChars[45] = 0;
            nameChars[43] = 0;
            NAME_CHARS = nameChars;

            count = nameChars.length;
            int[] table = new int[count];
            System.arraycopy(nameChars, 0, table, 0, count);
            Arrays.fill(table, 128, 128, 0);
            NAME_CHARS_STRICT = table;
            table = new int[256];
            System.arraycopy(UTF8_ESCAPE_CODES, 128, table, 128, 128);
            Arrays.fill(table, 0, 32, -1);

            table[9] = 0;
            table[10] = 10;
            table[13] = 13;
            table[42] = 42;
            WS_CODES = table;

            table = new int[256];
            System.arraycopy(UTF8_ESCAPE_CODES, 128, table, 128, 128);
            Arrays.fill(table, 0, 32, -1);
            table[32] = 1;
            table[9] = 1;
            table[10] = 10;
            table[13] = 13;
            table[47] = 47;
            table[35] = 35;

            // 0: no escape, -1: \\u00XX escape, otherwise the letter written after the backslash
            int[] escapes = new int[128];
            for (index = 0; index < 32; index++) {
                escapes[index] = -1;
            }

            escapes[34] = 34;
            escapes[92] = 92;
            escapes[8] = 98;
            escapes[9] = 116;
            escapes[12] = 102;
            escapes[10] = 110;
            escapes[13] = 114;

            ESCAPE_LETTERS = escapes;
            ESCAPE_LETTERS_WITH_SLASH = Arrays.copyOf(escapes, escapes.length);
            // Only the slash variant writes '/' as \/. The copy keeps ESCAPE_LETTERS itself
            // unchanged.
            ESCAPE_LETTERS_WITH_SLASH[47] = 47;

            int[] hexValues = new int[256];
            HEX_DIGIT_VALUES = hexValues;
            Arrays.fill(hexValues, -1);

            for (index = 0; index < 10; index++) {
                HEX_DIGIT_VALUES[index + 48] = index;
            }

            // Example: index 5 sets both 'f' (102) and 'F' (70) to 15.
            for (index = 0; index < 6; index++) {
                hexValues = HEX_DIGIT_VALUES;
                code = index + 10;
                hexValues[index + 97] = code;
                hexValues[index + 65] = code;
            }
        }
    }

    public static void appendEscaped(String input, StringBuilder builder) {
        int[] escapes = ESCAPE_LETTERS;
        int escapeCount = escapes.length;
        int inputLength = input.length();

        for (int index = 0; index < inputLength; index++) {
            char ch = input.charAt(index);
            if ((ch < escapeCount) && (escapes[ch] != 0)) {
                builder.append('\\');
                if (escapes[ch] < 0) {
                    builder.append('u');
                    builder.append('0');
                    builder.append('0');
                    char[] hex = HEX_UPPER;
                    // The high nibble is always 0 or 1, because only codes below 32 hold -1 in
                    // this table.
                    int highNibble = ch >> 4;
                    builder.append(hex[highNibble]);
                    builder.append(hex[ch & 15]);
                } else {
                    builder.append((char) escapes[ch]);
                }
            } else {
                builder.append(ch);
            }
        }
    }

    public static byte[] hexBytes(boolean upperCase) {
        byte[] source;
        if (upperCase) {
            source = HEX_UPPER_BYTES;
        } else {
            source = HEX_LOWER_BYTES;
        }

        // A clone is returned, so callers cannot change the shared digit tables.
        return (byte[]) source.clone();
    }

    public static char[] hexChars(boolean upperCase) {
        char[] source;
        if (upperCase) {
            source = HEX_UPPER;
        } else {
            source = HEX_LOWER;
        }

        return (char[]) source.clone();
    }

    /**
     * This API requires that the quote char value is below 128; check has to be made by caller.
     */
    public static int[] escapeCodesFor(int quoteChar, boolean escapeSlash) {
        int[] defaultEscapes = ESCAPE_LETTERS;
        // The double quote uses the prebuilt shared tables, so no cache entry is created for it.
        if (quoteChar == 34) {
            if (escapeSlash) {
                return ESCAPE_LETTERS_WITH_SLASH;
            }

            return defaultEscapes;
        }

        CharEscapeCache cache = CharEscapeCache.INSTANCE;
        int[][] tables = cache.escapeTables;
        int[][] slashTables = cache.escapeTablesWithSlash;

        if (!escapeSlash) {
            int[] table = tables[quoteChar];
            if (table == null) {
                table = Arrays.copyOf(defaultEscapes, 128);
                if (table[quoteChar] == 0) {
                    table[quoteChar] = -1;
                }

                tables[quoteChar] = table;
            }

            return table;
        }

        int[] slashTable = slashTables[quoteChar];
        if (slashTable == null) {
            // Building the slash variant also fills the plain cache entry if that entry is still
            // empty.
            int[] table = tables[quoteChar];
            if (table == null) {
                table = Arrays.copyOf(defaultEscapes, 128);
                if (table[quoteChar] == 0) {
                    table[quoteChar] = -1;
                }

                tables[quoteChar] = table;
            }

            // The slash variant gets its own copy so the cached plain table stays unchanged
            slashTable = Arrays.copyOf(table, 128);
            slashTable[47] = 47;
            slashTables[quoteChar] = slashTable;
        }

        return slashTable;
    }
}
