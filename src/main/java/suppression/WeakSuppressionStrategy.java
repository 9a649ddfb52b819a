package suppression;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakSuppressionStrategy extends SuppressionStrategy {
    // Suppressed throwables per throwable, keyed by weak identity references
    public final ConcurrentHashMap<SuppressedReference, List<Throwable>> pool = new ConcurrentHashMap<>();
    // Keys whose throwables were collected are queued here and purged on the next report
    public final ReferenceQueue<Throwable> refQueue = new ReferenceQueue<>();

    @Override
    public final void reportError(Throwable throwable, Throwable suppressed) {
        // Rejected before touching the map, the same rule Throwable.addSuppressed applies.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }

        // drop entries whose throwables were already collected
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
