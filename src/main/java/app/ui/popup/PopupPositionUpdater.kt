/*
 * Computes a popup's position when invoked as a no-argument function. It asks the layout's
 * position provider using the stored anchor bounds, window size, content size and parent layout
 * direction, then writes the result into the given long reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.popup

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Ref

internal class PopupPositionUpdater(
    val result: Ref.LongRef,
    val layout: PopupLayout,
    val anchorBounds: IntRect,
    val windowSize: IntSize,
    val popupContentSize: IntSize,
) : () -> Unit {
    override fun invoke() {
        // The provider returns an offset whose packed long value is stored, so one LongRef can
        // hold both coordinates.
        layout.positionProvider
            .calculatePosition(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                layoutDirection = layout.parentLayoutDirection,
                popupContentSize = popupContentSize,
            ).let { result.element = it.packedValue }
    }
}
