/*
 * Tracks release state. checkNotReleased throws once released is set, and volatile makes that
 * write visible across threads.
 */
package app.pool;

public final class ReleasableHolder {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
