package app.constraints2

import android.content.Context

abstract class ConstraintController<T>(context: Context, taskExecutor: aa.b) {

    /**
     * The task executor to use for subclasses.
     */
    val taskExecutor: aa.b = taskExecutor

    /**
     * The [Context] of the application.
     */
    val applicationContext: Context = context.applicationContext

    private val lock = Any()
    private val listeners = mutableSetOf<ConstraintListener<T>>()
    private var currentState: T? = null

    /**
     * Reads the current state of the tracked constraint.
     */
    abstract fun readState(): T?

    /**
     * Set the state of the tracked constraint.
     *
     * @param newState the new state.
     */
    fun setState(newState: T?) {
        synchronized(lock) {
            // Listeners are notified only when the value changes, or whenever the stored state is
            // still null.
            if (currentState == null || currentState != newState) {
                currentState = newState
                // Listeners are copied under the lock, so the loop on the executor doesn't see
                // later changes to the set. Notification runs after this call returns.
                val listenersList = listeners.toList()
                taskExecutor.d.execute {
                    for (listener in listenersList) {
                        listener.onConstraintChanged(
                            currentState
                        )
                    }
                }
            }
        }
    }

    /**
     * Start tracking the constraint.
     */
    abstract fun startTracking()

    /**
     * Stop tracking the constraint.
     */
    abstract fun stopTracking()
}
