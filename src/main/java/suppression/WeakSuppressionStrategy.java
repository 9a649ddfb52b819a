package suppression;

import app.ui.state.ComposeHelpers;

import app.auth3.TaggedDelegate;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakSuppressionStrategy extends ComposeHelpers {
    public final TaggedDelegate pool = new TaggedDelegate(19);

    @Override
    public final void reportError(Throwable throwable, Throwable suppressed) {
        // Rejected before touching the map, the same rule Throwable.addSuppressed applies.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }

        ConcurrentHashMap<SuppressedReference, List<Throwable>> pool = (ConcurrentHashMap<SuppressedReference, List<Throwable>>)this.pool.primary;

        // drop entries whose throwables were already collected
        ReferenceQueue<Throwable> refQueue = (ReferenceQueue<Throwable>) this.pool.secondary;
        Reference<? extends Throwable> reference;
        while ((reference = refQueue.poll()) != null) {
            pool.remove(reference);
        }

        // keys compare throwables by identity, not by Throwable.equals
        List<Throwable> suppressedExceptions = pool.get(new SuppressedReference(throwable, null));
        if (suppressedExceptions == null) {
            // A Vector, so concurrent adds to one shared list are synchronized.
            suppressedExceptions = new Vector<>(2);
            // The stored key is registered with refQueue so the purge loop can drop it later. If
            // another thread inserted first, its list is used and no suppressed throwable is lost.
            final List<Throwable> vector = pool.putIfAbsent(new SuppressedReference(throwable, refQueue), suppressedExceptions);
            if (vector != null) {
                suppressedExceptions = vector;
            }
        }

        suppressedExceptions.add(suppressed);
    }
}
