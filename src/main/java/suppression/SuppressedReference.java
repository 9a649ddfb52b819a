package suppression;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// weak reference to a throwable, compared by identity
public final class SuppressedReference extends WeakReference {
    // identity hash of the referent, kept after the referent is cleared
    public final int identityHash;

    public SuppressedReference(Throwable referent, ReferenceQueue q) {
        super(referent, q);
        identityHash = System.identityHashCode(referent);
    }

    /**
     * Keys match only when both hashes and both current referents agree. Two cleared references
     * with equal hashes both return null and compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj.getClass() != SuppressedReference.class) return false;
        if (this == obj) return true;

        return this.identityHash == ((SuppressedReference)obj).identityHash && this.get() == (((SuppressedReference) obj).get());
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
