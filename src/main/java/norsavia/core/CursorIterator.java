/*
 * Adapts a Cursor to a look-ahead iterator, with hasRow tracking whether the current row is
 * unread. The constructor moves to the first row. Each next runs prepareRow and then readRow on
 * the current row before advancing, and running out of rows closes the cursor by itself.
 */
package norsavia.core;

import android.database.Cursor;

import java.util.NoSuchElementException;

public abstract class CursorIterator implements ClosableIterator {
    public CursorIterator(final Cursor cursor) {
        this.cursor = cursor;
        this.hasRow = cursor != null && this.cursor.moveToNext();
    }

    @Override
    public final void close() {
        if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
            this.hasRow = false;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.hasRow;
    }

    public abstract Object readRow(final Cursor cursor);

    @Override
    public final Object next() {
        final Cursor localCursor = this.cursor;
        if (localCursor == null) { throw new IllegalStateException("The CloseableIterator<> is closed."); }

        if (!this.hasRow) {
            throw new NoSuchElementException();
        }

        prepareRow(localCursor);

        final Object ret = readRow(localCursor);
        // With two rows, the first next reads row one and moves on. The second reads row two,
        // moveToNext fails and the cursor closes, so hasNext turns false.
        this.hasRow = localCursor.moveToNext();
        if (!this.hasRow) {
            close();
        }

        return ret;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract void prepareRow(final Cursor cursor);

    /**
     * Reads at most one row and then always closes, even when more rows remain.
     */
    public final Object nextOrNull() {
        try {
            if (!this.hasRow) {
                return null;
            }

            return next();
        } finally {
            close();
        }
    }

    public Cursor cursor;
    public volatile boolean hasRow;
}
