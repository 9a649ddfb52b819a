/*
 * Adds 24 dp of bottom spacing, converted to pixels once at construction, under the last adapter
 * item of a RecyclerView. A list with exactly one item gets the spacing only when includeLastItem
 * is true.
 */
package app.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.uiext.dpToPx

class BottomSpacingItemDecoration(
    resources: Resources,
    private val includeLastItem: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val bottomSpacing = resources.dpToPx(24f).toInt()

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an attached adapter there is no item count to compare against, so the offsets
        // stay untouched.
        val adapter = parent.adapter ?: return
        val itemPosition = parent.getChildAdapterPosition(view)
        val isSingleItem = adapter.itemCount == 1
        val isLastItem = itemPosition == adapter.itemCount - 1

        // A lone item only gets the spacing when includeLastItem is set
        if (isLastItem && (!isSingleItem || includeLastItem)) {
            rect.bottom = bottomSpacing
        }
    }
}
