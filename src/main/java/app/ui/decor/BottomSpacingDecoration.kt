/*
 * Adds bottom space under only the last adapter item of a RecyclerView, sized by variant: 124 dp
 * for variant 1 and 80 dp for any other.
 */
package app.ui.decor

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.uiext.dpToPx

internal class BottomSpacingDecoration(
    resources: Resources,
    private val variant: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Converted to pixels once at construction; toInt truncates any fraction.
     */
    private val spacingPx = when (variant) {
        1 -> resources.dpToPx(124f).toInt()
        else -> resources.dpToPx(80f).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        when (variant) {
            1 -> {
                // No adapter means no offset. A detached view reports NO_POSITION (-1), which
                // equals itemCount - 1 only when the adapter is empty.
                val adapter = parent.adapter ?: return
                if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                    outRect.bottom = spacingPx
                }
            }

            else -> {
                val adapter = parent.adapter ?: return
                if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                    outRect.bottom = spacingPx
                }
            }
        }
    }
}
