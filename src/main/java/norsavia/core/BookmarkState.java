/*
 * Holds the two results shared between the observer's constructor and its probing thread.
 */
package norsavia.core;

public final class BookmarkState {

    /**
     * True while the bookmark-column query has not yet returned; written by both threads, hence
     * volatile.
     */
    public volatile boolean queryPending;
    public volatile boolean hasBookmarkColumn;
}
