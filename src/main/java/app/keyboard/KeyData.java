/*
 * Immutable key description made of three ints, where a bitmask passed to the constructor can
 * replace any field with its default value, and equality and hashing use all three fields.
 */
package app.keyboard;

import app.common3.CommonUtils2;

import app.info.Utils2;

public final class KeyData {

    public final int num;
    public final int alphabet;
    public final int image;

    // bits of defaultsMask select the default value for num, alphabet and image
    public KeyData(int num, int alphabet, int image, int defaultsMask) {
        // Bit 1 forces num to -1, bit 2 forces alphabet to 0 and bit 4 forces image to 0; other
        // bits are ignored. For example, (7, 3, 9) with mask 5 gives num -1, alphabet 3 and image
        // 0.
        this.num = (defaultsMask & 1) != 0 ? -1 : num;
        this.alphabet = (defaultsMask & 2) != 0 ? 0 : alphabet;
        this.image = (defaultsMask & 4) != 0 ? 0 : image;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyData)) {
            return false;
        }
        KeyData keyData = (KeyData) obj;
        // Two keys are equal only when num, alphabet and image all match, which keeps equals
        // consistent with hashCode, since hashCode is built from the same three fields.
        if (this.num == keyData.num && this.alphabet == keyData.alphabet && this.image == keyData.image) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.image) + Utils2.combineHash(this.alphabet, Integer.hashCode(this.num) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = Utils2.newBuilder(this.num, this.alphabet, "KeyData(num=", ", alphabet=", ", image=");
        return CommonUtils2.appendAndClose(builder, this.image, ")");
    }
}
