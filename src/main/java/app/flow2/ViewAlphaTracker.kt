package app.flow2

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Keeps weak references to tracked [View] instances.
 */
object ViewAlphaTracker {

    val viewRefs = ArrayList<WeakReference<View>>()

    /**
     * Starts tracking [current] when [fromAlphaAction] is true; otherwise launches
     * a coroutine in the lifecycle scope of every tracked view that is still alive.
     */
    fun trackView(current: View, fromAlphaAction: Boolean) {
        // A call that is not from the alpha action hides every live tracked view and does not add
        // current.
        if (!fromAlphaAction) {
            viewRefs
                .mapNotNull { it.get() }
                .forEach { view ->
                    view.findViewTreeLifecycleOwner()
                        ?.lifecycleScope
                        ?.launch {
                            // Views without a tree lifecycle owner are skipped and keep their
                            // alpha.
                            view.alpha = 0f
                        }
                }
            return
        }

        viewRefs += WeakReference(current)
    }

    /**
     * Stops tracking [current] and restores the alpha of the remaining tracked views to 1f.
     */
    fun removeAndRestoreAlpha(current: View) {
        // Entries are matched by equality on the referent, and references that are already cleared
        // are kept.
        viewRefs
            .removeAll { reference -> reference.get() == current }
        viewRefs
            .mapNotNull { it.get() }
            .forEach { it.alpha = 1f }
    }
}
