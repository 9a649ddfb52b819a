/*
 * Pairs an encryption key with a MAC key and prints them as encKey:macKey, with each key's encoded
 * bytes in NO_WRAP Base64. Both public fields must be set before toString, hashCode or equals is
 * called, since each of them dereferences both keys.
 */
package crypto;

import android.util.Base64;

import javax.crypto.spec.SecretKeySpec;

public final class SecretKeyPair {

    public SecretKeySpec encKey;

    public SecretKeySpec macKey;

    @Override
    public final String toString() {
        return String.format(
                "%s:%s",
                Base64.encodeToString(this.encKey.getEncoded(), Base64.NO_WRAP),
                Base64.encodeToString(this.macKey.getEncoded(), Base64.NO_WRAP));
    }

    @Override
    public final int hashCode() {
        return ((this.encKey.hashCode() + 31) * 31) + this.macKey.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else {
            if (obj != null) {
                if (SecretKeyPair.class == obj.getClass()) {
                    SecretKeyPair secretKeyPair = (SecretKeyPair) obj;
                    // Keys are compared with SecretKeySpec.equals, macKey first; encKey is checked
                    // only when the MAC keys match.
                    if (!this.macKey.equals(secretKeyPair.macKey)) {
                        z = false;
                    } else {
                        z = this.encKey.equals(secretKeyPair.encKey);
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }
}
