/*
 * Animates a bottom sheet's state with a default tween: id 0 fully expands the sheet, and any
 * other id moves it to partially expanded.
 */
package app.ui.compose

import androidx.compose.animation.core.TweenSpec
import app.sheet.BottomSheetController
import app.scroll.fling.SheetValue
import kotlinx.coroutines.CoroutineScope

class SheetExpandSuspendLambda(
    private val sheet: BottomSheetController,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> sheet.state.animateTo(SheetValue.EXPANDED, TweenSpec())
            else -> sheet.state.animateTo(SheetValue.PARTIALLY_EXPANDED, TweenSpec())
        }
    }
}
