/*
 * A List that forwards every operation to an inner ArrayList and mirrors its size in the inherited
 * AtomicInteger value. Each size-changing call updates that counter with lazySet after the list
 * change. size and isEmpty read only the counter, so the count can be read without touching the
 * list. Element reads, searches and iteration go straight to the list.
 */
package io.reactivex.internal.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicList extends AtomicInteger implements List, RandomAccess {
    private static final long serialVersionUID = 3972397474470203923L;
    /**
     * Holds the elements; the inherited int value is set to its size after each call that can
     * change the size.
     */
    public final ArrayList list;

    public AtomicList() {
        this.list = new ArrayList();
    }

    @Override
    public final boolean add(Object obj) {
        boolean add = this.list.add(obj);
        // lazySet publishes the new size with release ordering only, so a reader of size may
        // briefly see the previous count.
        lazySet(this.list.size());
        return add;
    }

    @Override
    public final void add(int i, Object obj) {
        this.list.add(i, obj);
        lazySet(this.list.size());
    }

    @Override
    public final boolean addAll(Collection collection) {
        // An empty collection makes addAll return false, yet the counter is still rewritten with
        // the unchanged size.
        boolean addAll = this.list.addAll(collection);
        lazySet(this.list.size());
        return addAll;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        boolean addAll = this.list.addAll(i, collection);
        lazySet(this.list.size());
        return addAll;
    }

    @Override
    public final void clear() {
        this.list.clear();
        // A cleared list always has size 0, so the counter is set directly.
        lazySet(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.list.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.list.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two AtomicLists compare by their inner lists; any other object goes to ArrayList's
        // element-by-element comparison.
        if (obj instanceof AtomicList) {
            return this.list.equals(((AtomicList) obj).list);
        }
        return this.list.equals(obj);
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        return this.list.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        // Reads the counter, not the list, so it agrees with size.
        return get() == 0;
    }

    @Override
    public final Iterator iterator() {
        return this.list.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return this.list.lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        return this.list.listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return this.list.listIterator(i);
    }

    @Override
    public final Object remove(int i) {
        // An out-of-range index throws from the list before lazySet runs, so the counter keeps its
        // value.
        Object remove = this.list.remove(i);
        lazySet(this.list.size());
        return remove;
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the first equal element; the counter is refreshed whether or not one was
        // found.
        boolean remove = this.list.remove(obj);
        lazySet(this.list.size());
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean removeAll = this.list.removeAll(collection);
        lazySet(this.list.size());
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean retainAll = this.list.retainAll(collection);
        lazySet(this.list.size());
        return retainAll;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Replacing an element keeps the size, so the counter is left alone.
        return this.list.set(i, obj);
    }

    @Override
    public final int size() {
        return get();
    }

    @Override
    public final List subList(int i, int i2) {
        return this.list.subList(i, i2);
    }

    @Override
    public final Object[] toArray() {
        return this.list.toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return this.list.toArray(objArr);
    }

    @Override
    public final String toString() {
        return this.list.toString();
    }
}
