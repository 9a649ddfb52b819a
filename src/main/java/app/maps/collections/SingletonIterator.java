/*
 * Yields its single element exactly once. The first next sets consumed, after which hasNext is
 * false and next throws NoSuchElementException.
 */
package app.maps.collections;

import com.google.android.gms.internal.maps.zzbf;

import java.util.NoSuchElementException;

public final class SingletonIterator extends zzbf {
    public boolean consumed;
    public final Object element;

    public SingletonIterator(Object obj) {
        this.element = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.element;
    }
}
