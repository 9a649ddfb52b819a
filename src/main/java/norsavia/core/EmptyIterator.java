package norsavia.core;

/**
 * Iterator with no elements: hasNext always reports false and close does nothing.
 */
public final class EmptyIterator implements ClosableIterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        // There is never an element to return, so any call fails.
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {}
}
