/*
 * Adapts a logger object into an error callback that logs each received throwable.
 */
package core.events

import app.logging2.LogBroadcaster

class OnErrorReference(private val receiver: Any) : (Throwable) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver that is not a LogBroadcaster fails only
     * when an error arrives.
     */
    public override fun invoke(throwable: Throwable) = (receiver as LogBroadcaster).logError(throwable)
}
