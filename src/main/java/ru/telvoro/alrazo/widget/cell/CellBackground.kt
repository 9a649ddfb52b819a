package ru.telvoro.alrazo.widget.cell

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Background setter shared by the cells: a cell builds its own background, so a background set
 * before the cell is initialized (from XML, while the parent constructor runs) is skipped, and so
 * is one the cell already holds.
 */
fun setBackgroundIfNeeded(
    cell: View,
    cellBackground: Drawable?,
    cellIsInitialized: Boolean,
    superSetBackground: () -> Unit,
) {
    if (cellIsInitialized && cell.background !== cellBackground) {
        superSetBackground()
    }
}
