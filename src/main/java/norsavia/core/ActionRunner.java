/*
 * Runs one CallAction once the handler's loadFuture has completed, passing its result cast to
 * PhoneCallManager; a failed or interrupted load is rethrown as IllegalStateException.
 */
package norsavia.core;

import com.dorrarex.whocalls.services.PhoneCallManager;

import java.util.concurrent.ExecutionException;

public final class ActionRunner implements Runnable {
    public final CallAction action;
    public final WhoCallsHandler service;

    public ActionRunner(final WhoCallsHandler service, final CallAction action) {
        this.service = service;
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            // get blocks this thread until the load task finishes, so no action can run before it.
            action.handle((PhoneCallManager) service.loadFuture.get());
        } catch (final ExecutionException e) {
            throw new IllegalStateException(e);
        } catch (final InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
