/*
 * Adds 24 dp of top spacing above a text item that directly follows a title item, using items,
 * which must stay in step with the adapter's data.
 */
package app.a2dform.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.uiext.dpToPx

class TipsSpacingDecoration(val resources: Resources) : RecyclerView.ItemDecoration() {

    var items: List<Any> = emptyList()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // NO_POSITION skips views that have no adapter position. At position 0, getOrNull(-1)
        // returns null, so no offset is added. If items is shorter than the adapter,
        // items[position] throws.
        if (position != RecyclerView.NO_POSITION && items.isNotEmpty()) {
            (items[position] as? UnitedFormModel.TextModel)?.let {
                (items.getOrNull(position - 1) as? UnitedFormModel.TitleModel)?.let {
                    outRect.top = resources.dpToPx(24f).toInt()
                }
            }
        }
    }
}
