/*
 * Builds the effect that places a TransactionListFragment in a container and returns the
 * DisposableAction that later removes it. It first looks up a fragment already attached under the
 * container's id. Only when none is found does it instantiate one through the manager's factory,
 * restore it from the StateHolder's saved state and the given arguments, and add it. The
 * Ref.BooleanRef is shared with both the StartObserver and the DisposableAction, so at disposal
 * time the action can tell whether the fragment has started.
 */
package androidfragment

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.Fragment.SavedState
import androidx.fragment.app.FragmentManager
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import kotlin.jvm.internal.Ref

class FragmentHostLambda(
    val transactionHolder: FragmentManager,
    val fragmentId: FragmentContainerFactory,
    val context: Context,
    val state: MutableState<(Fragment) -> Unit>,
    val stateHolder: StateHolder,
    val arguments: Bundle?,
    val containerId: Int
) : (DisposableEffectScope) -> Any? {
    override fun invoke(scope: DisposableEffectScope): Any? {
        val flag = Ref.BooleanRef()
        val containerFactory = fragmentId
        val container_id = containerFactory.getContainer().getId()
        val manager = transactionHolder
        // A non-null result skips creation entirely, so the callback and the returned action
        // operate on the fragment that is already there.
        var hosted = manager.D(container_id)
        if (hosted == null) {
            val factory = manager.K()
            val ctx = context
            val factoryClich = TransactionListFragment::class
            val name = factoryClich.java.getName()
            hosted = factory.instantiate(ctx.getClassLoader(), name)
            hosted.setInitialSavedState(stateHolder.state.value as SavedState?)

            val args = arguments
            hosted.setArguments(args)

            val transaction = androidx.fragment.app.a_2(manager)
            transaction.r = true
            val container = containerFactory.getContainer()
            val fragment = hosted
            // The tag is the decimal text of containerId, so 42 becomes "42".
            val tag = containerId.toString()
            transaction.b(container, fragment, tag)

            // When manager.Q() is true, the add is committed through the same path that
            // DisposableAction uses for its flagged removal, and a start observer is attached to
            // clear the flag.
            if (manager.Q()) {
                // The flag stays set until the fragment reaches onStart
                flag.element = true
                val observer = StartObserver(flag, fragment)
                fragment.getLifecycle().a(observer)
                if (transaction.i) {
                    throw IllegalStateException("This transaction is already being added to the back stack")
                }
                transaction.j = false
                transaction.t.A(transaction, true)
            } else {
                transaction.n()
            }
        }
        val fragmentManager = manager
        fragmentManager.T(containerFactory.getContainer())
        val callback = state.value
        val fragment2 = hosted
        // The callback receives the fragment on every run, whether it was found in the container
        // or newly created.
        callback.invoke(fragment2)
        return DisposableAction(
            0,
            manager,
            hosted,
            stateHolder,
            flag
        )
    }
}
