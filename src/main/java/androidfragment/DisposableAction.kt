/*
 * Tears down what a fragment-hosting effect set up once that effect leaves composition, and
 * chooses its work by kind. With kind 0 it copies the fragment's saved state into the shared
 * StateHolder and then commits a transaction that removes the fragment. With any other kind it
 * drops a key from a tracked set and, when the key is gone from both sets, notifies the registered
 * RemovalListener instances.
 */
package androidfragment

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.listeners.RemovalListener
import kotlin.jvm.internal.Ref

class DisposableAction(
    val kind: Int,
    val target: Any,
    val fragment: Any,
    val stateOrSet: Any,
    val extra: Any
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val manager = target as FragmentManager
                val hosted = fragment as Fragment
                // The state is captured before the removal because FragmentHostLambda reads
                // stateHolder.state.value back through setInitialSavedState when it builds the
                // next instance.
                val state = manager.f0(hosted)
                (stateOrSet as StateHolder).state.value = state
                // A true flag means the fragment added under manager.Q() has not yet reached
                // onStart, so the removal is committed the same way that add was.
                if ((extra as Ref.BooleanRef).element) {
                    val transaction = androidx.fragment.app.a_2(manager)
                    transaction.p(hosted)
                    if (transaction.i) {
                        throw IllegalStateException("This transaction is already being added to the back stack")
                    }
                    transaction.j = false
                    transaction.t.A(transaction, true)
                } else if (!manager.Q()) {
                    val transaction2 = androidx.fragment.app.a_2(manager)
                    transaction2.p(hosted)
                    transaction2.n()
                }
            }
            else -> {
                val keys = target as MutableSet<Any?>
                val removed = keys.remove(fragment)
                val stillPresent = (stateOrSet as Set<*>).contains(fragment)
                // Listeners run only when this call removed the key and the other set does not
                // hold it, so a repeated dispose or a key still present notifies nobody.
                if (!stillPresent && removed) {
                    val listeners = (extra as MutableState<*>).value as List<*>
                    // Notify listeners in reverse registration order
                    if (listeners is RandomAccess) {
                        // An index loop over a random-access list walks it backwards without
                        // building the reversed copy that the other branch creates.
                        for (i in listeners.indices.reversed()) {
                            (listeners[i] as RemovalListener).onRemoved.invoke(fragment)
                        }
                    } else {
                        for (listener in listeners.reversed()) {
                            (listener as RemovalListener).onRemoved.invoke(fragment)
                        }
                    }
                }
            }
        }
    }
}
