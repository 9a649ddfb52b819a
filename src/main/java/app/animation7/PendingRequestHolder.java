/*
 * Keeps an atomically swappable pending value, which starts as null, next to a mutex from
 * MutexFactory.
 */
package app.animation7;

import java.util.concurrent.atomic.AtomicReference;

import app.concurrency.Lock2;
import app.concurrency.MutexFactory;

public final class PendingRequestHolder {
   public final AtomicReference pending = new AtomicReference<>(null);
   public final Lock2 dispatcher = MutexFactory.createMutex();
}
