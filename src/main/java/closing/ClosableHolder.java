/*
 * Adapts an RxDisposableHolder to Closeable, so closing it clears the holder's disposables
 * collection.
 */
package closing;

import java.io.Closeable;

public final class ClosableHolder implements Closeable {

    public final RxDisposableHolder holder;

    public ClosableHolder(RxDisposableHolder holder) {
        this.holder = holder;
    }

    @Override
    public void close() {
        holder.disposables.clear();
    }
}
