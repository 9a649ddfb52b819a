/*
 * Public Semaphore type that passes its permit count to AbstractSemaphore, with 0 as the second
 * argument.
 */
package app.concurrency;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreImpl extends AbstractSemaphore implements Semaphore {

    public SemaphoreImpl(int i) {
        super(i, 0);
    }
}
