/*
 * Checks on a background thread whether the browser content provider at the source URI returns a
 * bookmark column. The constructor of BrowserHistoryObserver starts this task and waits on the
 * observer's lock for up to three seconds. The task clears queryPending under that lock and
 * notifies the waiter, then records in the shared BookmarkState whether the column is present.
 */
package norsavia.core;

import android.content.Context;
import android.database.Cursor;

/**
 * Runs once on the thread created by the BrowserHistoryObserver constructor; all four fields are
 * shared with that constructor.
 */
public final class BookmarkQueryTask implements Runnable {

    public final Context context;
    public final LaunchTarget source;
    public final BrowserHistoryObserver observer;
    public final BookmarkState state;

    public BookmarkQueryTask(BrowserHistoryObserver observer, Context context,
                             LaunchTarget source, BookmarkState state) {
        this.observer = observer;
        this.context = context;
        this.source = source;
        this.state = state;
    }

    @Override
    public void run() {
        Cursor bookmarkCursor = null;

        try {
            // Only the "bookmark" column is requested, with no selection or sort, because the task
            // only needs to learn whether the provider knows that column.
            bookmarkCursor = this.context.getContentResolver().query(
                    this.source.uri,
                    observer.bookmarkColumns,
                    null,
                    null,
                    null);

            // Clearing queryPending under the lock before notify tells the waiting constructor the
            // query came back, so it does not stop this thread; if the query throws first,
            // queryPending stays true and the waiter stops the thread after its timeout.
            synchronized (observer.lock) {
                this.state.queryPending = false;
                observer.lock.notify();
            }

            // The flag is set only when the cursor is non-null, has at least one row and reports a
            // "bookmark" column index other than -1; an empty provider leaves it false.
            if (bookmarkCursor != null && bookmarkCursor.moveToFirst()
                    && bookmarkCursor.getColumnIndex("bookmark") != -1) {
                this.state.hasBookmarkColumn = true;
            }
        } catch (Exception ignored) {
        } finally {
            // Runs on success and on any swallowed exception, and is also handed a null cursor
            // when the query failed.
            IoUtils.closeQuietly(bookmarkCursor);
        }
    }
}
