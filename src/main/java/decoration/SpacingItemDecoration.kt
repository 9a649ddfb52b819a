/*
 * Sets item insets from one spacing value, according to a layout kind kept in layoutType. Because
 * layoutType starts at MANAGER_TYPE_GRID, detection is skipped and every item gets half the
 * spacing on each side. The linear branches apply only when layoutType holds another value. A
 * detected kind is never reset, so it stays for the life of the instance even if the list gets
 * another layout manager.
 */
package decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemDecoration для добавления отступов между элементами списка / сетки.
 *
 * @param spacing размер отступа в px
 */
class SpacingItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    // Тип layout’а MANAGER
    private var layoutType: Int = MANAGER_TYPE_GRID

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildViewHolder(view).adapterPosition
        // state.itemCount finds the last item for the closing edge; a NO_POSITION (-1) adapter
        // position falls through as a middle item.
        val itemCount = state.itemCount

        parent.layoutManager?.let { layoutManager ->
            // Определяем тип layout_manager, если он ещё не задан
            if (layoutType == MANAGER_TYPE_NOT_INITIALIZED) {
                // GridLayoutManager is tested first because it also extends LinearLayoutManager;
                // any other manager is classed by canScrollHorizontally.
                layoutType = when (layoutManager) {
                    is GridLayoutManager -> MANAGER_TYPE_GRID
                    else -> {
                        if (layoutManager.canScrollHorizontally())
                            MANAGER_TYPE_LINEAR_HORIZONTAL
                        else
                            MANAGER_TYPE_LINEAR_VERTICAL
                    }
                }
            }

            when (layoutType) {
                MANAGER_TYPE_LINEAR_HORIZONTAL -> {
                    // With spacing 16 and three items the left/right insets are 16/8, 8/8, 8/16,
                    // so neighbors sit 16 apart, like the outer edges; an odd spacing loses a
                    // pixel to integer division.
                    outRect.left = if (position == 0) spacing else spacing / 2
                    outRect.right = if (position != itemCount - 1) spacing / 2 else spacing
                    outRect.top = 0
                    outRect.bottom = 0
                }
                MANAGER_TYPE_LINEAR_VERTICAL -> {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = if (position == 0) spacing else spacing / 2
                    outRect.bottom = if (position != itemCount - 1) spacing / 2 else spacing
                }
                // Grid cells end up spacing apart from each other but only spacing/2 from the list
                // edges.
                MANAGER_TYPE_GRID -> {
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                    outRect.top = spacing / 2
                    outRect.bottom = spacing / 2
                }
                else -> {
                    // Не делаем нечего для неинициализированных типов
                }
            }
        }
    }

    companion object {
        // Константы для определения типа layout_manager
        private const val MANAGER_TYPE_NOT_INITIALIZED = -1
        private const val MANAGER_TYPE_LINEAR_HORIZONTAL = 0
        private const val MANAGER_TYPE_LINEAR_VERTICAL = 1
        private const val MANAGER_TYPE_GRID = 2
    }
}
