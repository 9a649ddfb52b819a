/*
 * Clears the flag that FragmentHostLambda set as soon as the observed fragment reaches onStart.
 * After that, a later DisposableAction no longer takes its flagged removal path.
 */
package androidfragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref

class StartObserver(
    val flag: Ref.BooleanRef,
    val fragment: Fragment
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        flag.element = false
        // Stop observing once the fragment has started
        fragment.lifecycle.removeObserver(this)
    }
}
