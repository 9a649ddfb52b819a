/*
 * Glide Key made of a wrapped key plus an int seed. The digest receives the wrapped key's bytes
 * first and the seed after them. Equality needs both parts to match.
 */
package cache.keys;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeyPair implements Key {
    public final int seed;
    public final Key key;

    public IntKeyPair(int i, Key key) {
        this.seed = i;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // ByteBuffer writes big-endian by default, so seed 1 appends bytes 00 00 00 01 after the
        // key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.seed).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntKeyPair) {
            IntKeyPair a = (IntKeyPair) obj;
            return (this.seed == a.seed && this.key.equals(a.key));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.seed;
        Key key = this.key;
        return Util.hashCode(key, i);
    }

}
