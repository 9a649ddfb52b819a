/*
 * Chains a list of closable iterators into one, reading them in list order and closing all of them
 * together. The list is wrapped read-only at construction. index tracks the iterator in use and
 * moves forward by one when the current one is exhausted.
 */
package norsavia.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CompositeIterator implements ClosableIterator {

    public int index = 0;
    public final List iterables;

    public CompositeIterator(ArrayList iterables) {
        this.iterables = Collections.unmodifiableList(iterables);
    }

    @Override
    public void close() {
        // Closes every iterator in the list, including ones already exhausted or never reached.
        for (ClosableIterator closableIterator : (List<ClosableIterator>) iterables) {
            closableIterator.close();
        }
    }

    @Override
    public boolean hasNext() {
        Iterator currIterator = getIterator(index);
        Iterator nextIterator = getIterator(index + 1);
        return currIterator != null && (currIterator.hasNext() || (nextIterator != null && nextIterator.hasNext()));

    }

    @Override
    public Object next() {
        Iterator iterator = getIterator(index);
        if (iterator == null) {
            throw new NoSuchElementException();
        }
        if (iterator.hasNext()) {
            return iterator.next();
        }
        // When the current iterator is exhausted, index advances permanently before reading from
        // the next one.
        iterator = getIterator(++index);
        if (iterator == null) {
            throw new NoSuchElementException();
        }
        return iterator.next();
    }

    /**
     * Returns null once the index passes the end of the list, which hasNext and next treat as no
     * more elements.
     */
    public ClosableIterator getIterator(int index) {
        return index < iterables.size() ? (ClosableIterator) iterables.get(index) : null;
    }
}
