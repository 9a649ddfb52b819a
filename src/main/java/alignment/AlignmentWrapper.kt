package alignment

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Выравнивание, которое делегирует расчёт позиции [delegate]
 */
class AlignmentWrapper(val delegate: c3.c_2) : Alignment {
    /**
     * This forwards to delegate.a unchanged; WrapperMeasurePolicy always calls it with
     * LayoutDirection.Ltr.
     */
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        delegate.a(size, space, layoutDirection)

    companion object {
        val topStart = AlignmentWrapper(androidx.compose.ui.b.a)
        val topEnd = AlignmentWrapper(androidx.compose.ui.b.c)
        val bottomStart = AlignmentWrapper(androidx.compose.ui.b.g)
        val bottomEnd = AlignmentWrapper(androidx.compose.ui.b.i)
    }
}
