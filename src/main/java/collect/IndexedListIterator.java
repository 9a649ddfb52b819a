/*
 * Walks a list in both directions with a cursor that sits between elements: next returns the
 * element at position and then moves forward, while previous moves back first and returns the
 * element there. The list size is read once in the constructor, so hasNext compares against that
 * snapshot, not against the list's current size.
 */
package collect;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzak {
    public final int listSize;
    public final zzag list;
    public int position;

    public IndexedListIterator(zzag list, int index) {
        int size = list.size();
        // The starting index is passed with the size to zzs.zzb; for a three-element list, index 3
        // is the end, where hasNext is false and previous returns element 2.
        zzs.zzb(index, size, "index");
        this.listSize = size;
        this.position = index;
        this.list = list;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.listSize;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            int index = this.position;
            this.position = index + 1;
            return getElement(index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int index = this.position - 1;
            this.position = index;
            return getElement(index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // At position 0 this gives -1, matching hasPrevious being false.
        return this.position - 1;
    }
}
