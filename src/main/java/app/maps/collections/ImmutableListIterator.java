/*
 * A bidirectional list iterator over an immutable list, whose cursor sits between elements.
 * Forward and backward moves read through elementAt, and the size is captured once at
 * construction.
 */
package app.maps.collections;

import com.google.android.gms.internal.maps.zzas;
import com.google.android.gms.internal.maps.zzaz;
import com.google.android.gms.internal.maps.zzbg;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzbg {
    public final zzaz list;
    public int index;
    public final int size;

    public ImmutableListIterator(zzaz list, int i) {
        this.list = list;
        int size = list.size();
        // The start index is checked against the size through zzas.zzb before it is stored.
        zzas.zzb(i, size, "index");
        // The size is read once here, so hasNext compares against this snapshot.
        this.size = size;
        this.index = i;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor, then moves past it; with a size of 3 and an index of
        // 2, next returns element 2 and leaves the index at 3, so hasNext becomes false.
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first, then reads, so calling previous right after next returns the same
        // element again.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }
}
