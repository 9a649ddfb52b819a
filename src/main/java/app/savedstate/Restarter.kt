/*
 * Holds saved-state bookkeeping for a SavedStateRegistryOwner and connects it to the owner's
 * lifecycle. attach may run only once, while the owner is still INITIALIZED. It calls onAttach,
 * then registers an observer that wraps this instance.
 */
package app.savedstate

import android.os.Bundle
import androidx.compose.runtime.o_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.api.ApiPathResolver
import app.brokerage.LifecycleObserverAdapter

class Restarter(val owner: SavedStateRegistryOwner, val onAttach: o_2) {
    val registry: ApiPathResolver = ApiPathResolver(4)
    val providers = LinkedHashMap<Any, Any>()
    var isRestored: Boolean = false
    var savedState: Bundle? = null
    var isAttached: Boolean = false
    var isRestartable: Boolean = true
    fun attach() {
        val lifecycle = (owner as LifecycleOwner).lifecycle
        // Once the owner has moved past INITIALIZED, attaching is rejected.
        if (lifecycle.currentState !== Lifecycle.State.INITIALIZED) {
            throw java.lang.IllegalStateException("Restarter must be created only during owner's initialization stage")
        } else {
            // A second attach throws rather than registering a duplicate observer.
            if (!this.isAttached) {
                this.onAttach.invoke()
                lifecycle.addObserver(LifecycleObserverAdapter(this, 1))
                // The flag is set only after the observer is added.
                this.isAttached = true
            } else {
                throw java.lang.IllegalStateException("SavedStateRegistry was already attached.")
            }
        }
    }
}
