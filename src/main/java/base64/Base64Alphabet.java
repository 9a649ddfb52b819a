/*
 * Turns a 64-character alphabet into the tables a Base64 codec indexes. encodeChars and
 * encodeBytes map a 6-bit value to its symbol, and reverseLookup maps a character code back to
 * that value: -1 outside the alphabet, -2 for the padding of standard alphabets. The second
 * constructor copies the tables from another alphabet instead of building them.
 */
package base64;

import app.util.CommonUtils2;

import java.util.Arrays;

public final class Base64Alphabet {
    public final byte[] encodeBytes;
    public final char[] encodeChars;
    public final boolean isStandard;
    public final String name;
    public final int[] reverseLookup;
    public final char paddingChar;
    public final int maxLineLength;

    @Override
    public final String toString() {
        return this.name;
    }

    public Base64Alphabet(String name, String alphabet, boolean isStandard, char paddingChar, int maxLineLength) {
        // Only 128 slots, so every alphabet character, and the padding character when isStandard
        // is set, must be below 128 or indexing it throws ArrayIndexOutOfBoundsException.
        this.reverseLookup = new int[128];
        this.encodeChars = new char[64];
        this.encodeBytes = new byte[64];
        this.name = name;
        this.isStandard = isStandard;
        this.paddingChar = paddingChar;
        this.maxLineLength = maxLineLength;
        int length = alphabet.length();
        if (length == 64) {
            alphabet.getChars(0, length, this.encodeChars, 0);
            Arrays.fill(this.reverseLookup, -1);
            for (int i = 0; i < length; i++) {
                char[] chars = this.encodeChars;
                this.encodeBytes[i] = (byte) chars[i];
                // A duplicate character keeps the later index, since each pass overwrites its
                // slot.
                this.reverseLookup[chars[i]] = i;
            }
            if (isStandard) {
                // The padding character is marked with -2 in the decode table.
                this.reverseLookup[paddingChar] = -2;
                return;
            }
            return;
        }
        throw new IllegalArgumentException(CommonUtils2.joinIntWithText(length, "Base64Alphabet length must be exactly 64 (was ", ")"));
    }

    /**
     * Always marks the copy as standard with '=' padding, whatever the source's settings;
     * arraycopy gives the copy its own arrays.
     */
    public Base64Alphabet(Base64Alphabet base64Alphabet, String name, int maxLineLength) {
        this.reverseLookup = new int[128];
        this.encodeChars = new char[64];
        this.encodeBytes = new byte[64];
        this.name = name;
        byte[] bytes = base64Alphabet.encodeBytes;
        System.arraycopy(bytes, 0, this.encodeBytes, 0, bytes.length);
        char[] chars = base64Alphabet.encodeChars;
        System.arraycopy(chars, 0, this.encodeChars, 0, chars.length);
        int[] lookup = base64Alphabet.reverseLookup;
        System.arraycopy(lookup, 0, this.reverseLookup, 0, lookup.length);
        this.isStandard = true;
        this.paddingChar = '=';
        this.maxLineLength = maxLineLength;
    }
}
