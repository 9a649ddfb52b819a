/*
 * Shared base for persistent lists that builds the bulk and lookup operations on top of indexOf,
 * removeAt, removeAll, builder and listIterator(int). Updating methods hand back a PersistentList
 * result instead of a boolean.
 */
package app.persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

import app.info.CertificateListState;

import app.collections2.ImmutableSubList;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.AbstractList;

public abstract class PersistentListBase extends AbstractList implements PersistentList {
    @Override
    public PersistentList addAll_2(Collection collection) {
        // A builder collects all the elements and build produces the result, instead of one new
        // list per added element.
        PersistentVectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        if (iterable instanceof Collection) {
            Collection collection2 = (Collection) iterable;
            // An empty collection returns true without iterating. Otherwise the first element that
            // indexOf cannot find makes the result false.
            if (collection2.isEmpty()) {
                return true;
            }
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final PersistentList remove_2(Object obj) {
        int indexOf = indexOf(obj);
        // Only the first match is removed, so [a, b, a] without a gives [b, a]. When the element
        // is absent, this same list is returned.
        return indexOf != -1 ? removeAt(indexOf) : this;
    }

    @Override
    public final PersistentList removeAll_2(Collection collection) {
        // The collection is wrapped in a CertificateListState, and all selection of what to drop
        // is left to removeAll.
        return removeAll(new CertificateListState(collection, 2));
    }

    @Override
    public final ImmutableSubList subList(int i, int i2) {
        return new ImmutableSubList(this, i, i2);
    }
}
