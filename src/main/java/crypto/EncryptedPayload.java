/*
 * Holds an iv, a ciphertext and a mac, and converts to and from the text form iv:ciphertext:mac,
 * with each part in NO_WRAP Base64 (flag 2). toString writes parts in that exact order, so its
 * output parses back through the String constructor. equals and hashCode compare array contents,
 * so the parsed object equals the one that was printed.
 */
package crypto;

import android.util.Base64;

import java.util.Arrays;

public final class EncryptedPayload {

    public final byte[] mac;

    /**
     * Arguments come in mac, iv, ciphertext order, unlike the text form. Each array is copied, so
     * later changes to the caller's arrays do not reach this object.
     */
    public EncryptedPayload(byte[] mac, byte[] iv, byte[] ciphertext) {
        this.mac = new byte[mac.length];
        System.arraycopy(mac, 0, this.mac, 0, mac.length);

        this.iv = new byte[iv.length];
        System.arraycopy(iv, 0, this.iv, 0, iv.length);

        this.ciphertext = new byte[ciphertext.length];
        System.arraycopy(ciphertext, 0, this.ciphertext, 0, ciphertext.length);
    }

    public EncryptedPayload(String payload) {
        // split drops trailing empty parts, so a:b: gives two parts and is rejected, just like
        // a:b:c:d. Invalid Base64 in any part makes decode throw IllegalArgumentException.
        String[] parts = payload.split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Cannot parse iv:ciphertext:mac");
        }

        this.iv = Base64.decode(parts[0], 2);
        this.ciphertext = Base64.decode(parts[1], 2);
        this.mac = Base64.decode(parts[2], 2);
    }

    public final byte[] iv;
    public final byte[] ciphertext;

    /**
     * The result length is the sum of both lengths; for lengths 2 and 3, the second array lands at
     * offset 2 in a 5-byte result.
     */
    public static byte[] concat(byte[] arr1, byte[] arr2) {
        byte[] result = new byte[arr1.length + arr2.length];
        System.arraycopy(arr1, 0, result, 0, arr1.length);
        System.arraycopy(arr2, 0, result, arr1.length, arr2.length);
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the three array hashes in the order mac, iv, ciphertext: ((h(mac)+31)*31 +
        // h(iv))*31 + h(ciphertext).
        int macHash = (Arrays.hashCode(this.mac) + 31) * 31;
        int ivHash = (Arrays.hashCode(this.iv) + macHash) * 31;
        return Arrays.hashCode(this.ciphertext) + ivHash;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj == null) {
                z = false;
            } else if (obj.getClass() != EncryptedPayload.class) {
                z = false;
            } else {
                if (!Arrays.equals(this.mac, ((EncryptedPayload) obj).mac)) {
                    z = false;
                } else {
                    if (!Arrays.equals(this.iv, ((EncryptedPayload) obj).iv)) {
                        z = false;
                    } else {
                        if (!Arrays.equals(this.ciphertext, ((EncryptedPayload) obj).ciphertext)) {
                            z = false;
                        }
                    }
                }
            }
        }
        return z;
    }

    @Override
    public final String toString() {
        return String.format(
                "%s:%s:%s",
                Base64.encodeToString(this.iv, 2),
                Base64.encodeToString(this.ciphertext, 2),
                Base64.encodeToString(this.mac, 2));
    }
}
