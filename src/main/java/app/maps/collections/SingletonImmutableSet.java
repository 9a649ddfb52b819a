/*
 * An immutable set holding exactly one element, whose contains, hashCode and toString derive from
 * that element alone. Both iterator methods hand out a fresh SingletonIterator, so each traversal
 * is independent.
 */
package app.maps.collections;

import app.util.CommonUtils2;

import com.google.android.gms.internal.maps.zzba;
import com.google.android.gms.internal.maps.zzbf;

import java.util.Iterator;

public final class SingletonImmutableSet extends zzba {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final void a(Object[] objArr) {
        // Writes the element into slot 0; the caller must pass an array of at least one slot.
        objArr[0] = this.element;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Membership is decided by the stored element's equals, called with the argument.
        return this.element.equals(obj);
    }

    @Override // java.util.Collection
    public final int hashCode() {
        // Matches the Set contract, where the hash is the sum of the element hashes, which here is
        // just one element.
        return this.element.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override // java.util.Collection
    public final int size() {
        return 1;
    }

    @Override // java.lang.Object
    public final String toString() {
        return CommonUtils2.concat("[", this.element.toString(), "]");
    }

    @Override
    public final zzbf zzd_3() {
        return new SingletonIterator(this.element);
    }
}
