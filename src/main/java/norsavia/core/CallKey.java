/*
 * Key that pairs an int code with an incoming flag. Two keys are equal only when both fields match
 * and the other object's class is exactly CallKey. The hash combines both fields, starting from
 * seed 23.
 */
package norsavia.core;

import com.dorrarex.components.utils.HashUtils;

public final class CallKey {
    public int code;
    public boolean incoming;

    public CallKey(boolean incoming, int code) {
        this.code = code;
        this.incoming = incoming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CallKey.class.equals(obj.getClass()))
        {
            CallKey other = (CallKey) obj;
            return other.code == code && other.incoming == incoming;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are mutable, so changing one after a key is put in a hash container changes
        // its hash and the entry can no longer be found.
        int hash = HashUtils.hash(23, incoming ? 1 : 0);
        return HashUtils.hash(hash, code);
    }
}
