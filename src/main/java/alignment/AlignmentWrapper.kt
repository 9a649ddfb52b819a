/*
 * Forwards every alignment calculation unchanged to the wrapped Compose Alignment, and keeps four
 * shared wrappers for the corner alignments.
 */
package alignment

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Выравнивание, которое делегирует расчёт позиции [delegate]
 */
class AlignmentWrapper(val delegate: Alignment) : Alignment {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        delegate.align(size, space, layoutDirection)

    /**
     * equals is not overridden, so two wrappers around the same alignment compare by identity;
     * reusing these shared instances keeps such comparisons equal.
     */
    companion object {
        val topStart = AlignmentWrapper(Alignment.TopStart)
        val topEnd = AlignmentWrapper(Alignment.TopEnd)
        val bottomStart = AlignmentWrapper(Alignment.BottomStart)
        val bottomEnd = AlignmentWrapper(Alignment.BottomEnd)
    }
}
