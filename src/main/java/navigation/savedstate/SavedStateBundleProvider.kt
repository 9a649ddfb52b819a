/*
 * Builds the Bundle a SavedStateRegistry stores for one target, where the integer index decides
 * how target is cast and read. A target whose runtime type does not match its index fails the cast
 * with ClassCastException when saveState runs.
 */
package navigation.savedstate

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import app.analytics2.BravaNixResources
import app.bundle.BundleFactory
import app.navigation15.ActivityHolder2

// Saves the state of [target]; [index] selects which kind of target it is
class SavedStateBundleProvider(
    private val target: Any,
    private val index: Int,
) : SavedStateRegistry.SavedStateProvider {
    /**
     * Index 1 uses an ActivityHolder2, index 0 a BravaNixResources, and every other value,
     * negative ones included, a NavHostFragment.
     */
    override fun saveState(): Bundle = when (index) {
        1 ->         {
            val holder = target as ActivityHolder2
            holder.getSavedState() ?: Bundle.EMPTY
        }
        0 ->         {
            val params = target as BravaNixResources
            // Both putState loops run before third is read, so the entries from fourth and first
            // are handled before the Bundle is built.
            for ((k, v) in params.fourth.toMap()) {
                params.putState(v.value, k)
            }
            for ((k, v) in params.first.toMap()) {
                params.putState(v.saveState(), k)
            }
            val pairs = params.third.mapTo(mutableListOf()) { it.toPair() }
            BundleFactory.create(*pairs.toTypedArray())
        }
        else ->         {
            val fragment = target as NavHostFragment
            val id = fragment.graphId
            // A graphId of 0 yields an empty Bundle; only a non-zero id is written under the
            // navigation key.
            if (id != 0) {
                BundleFactory.create("android-support-nav:fragment:graphId" to id)
            } else {
                Bundle.EMPTY
            }
        }
    }
}
