package recyclerspace

import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Stretches a list row (the empty, loading and error rows of adapters marked
 * RemainingRecyclerSpaceHeightAdapter) so that it fills the space its RecyclerView has left below
 * the rows above it. The row never gets smaller than its own height.
 */
class RemainingRecyclerSpaceHelper {

    // The row's own height, taken when its view is created.
    private var minHeight = 0

    fun cacheMeasuredHeight(view: View) {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        minHeight = view.measuredHeight
    }

    /**
     * Runs once the row has been laid out in its list, as the space left depends on the rows above.
     */
    fun adjustHeightToFit(view: View) {
        view.doOnLayout {
            val recycler = it.parent as? RecyclerView ?: return@doOnLayout
            val remaining = recycler.height - recycler.paddingBottom - it.top
            val height = maxOf(minHeight, remaining)
            val params = it.layoutParams ?: return@doOnLayout
            if (params.height != height) {
                params.height = height
                it.layoutParams = params as ViewGroup.LayoutParams
            }
        }
    }
}
