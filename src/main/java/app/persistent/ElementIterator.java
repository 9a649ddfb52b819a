/*
 * List iterator with two modes sharing one field: it walks either a slice of an Object array or a
 * single element standing as a one-item list. next reads at index and then increments, while
 * previous decrements and then reads, so next followed by previous returns the same element. For
 * example, from index 2, next yields buffer[2] and previous yields buffer[2] again.
 */
package app.persistent;

import java.util.NoSuchElementException;

// Iterates either an array buffer (type 0) or a single element (type 1).
public final class ElementIterator extends PersistentIteratorBase {
    /**
     * Holds an Object[] when type is 0 and the lone element when type is 1, and next and previous
     * cast it according to type.
     */
    public final Object mode;
    public final int type;

    public ElementIterator(Object[] objectBuffer, int i, int i2) {
        super(i, i2);
        this.type = 0;
        this.mode = objectBuffer;
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 1:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.index++;
                return this.mode;
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object obj = ((Object[]) this.mode)[this.index];
                this.index++;
                return obj;
        }
    }

    @Override
    public final Object previous() {
        switch (this.type) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return ((Object[]) this.mode)[this.index];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.mode;
        }
    }

    public ElementIterator(Object objectBuffer, int i) {
        super(i, 1);
        this.type = 1;
        this.mode = objectBuffer;
    }
}
