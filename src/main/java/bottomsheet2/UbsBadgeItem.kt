/*
 * Presents a badge as an item of the universal bottom sheet.
 */
package bottomsheet2

import androidx.compose.runtime.Composable
import app.resources13.ComposableResult
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
import alrazo.badge.ViennaBadge

internal data class UbsBadge(
    val text: String,
    val state: ComposableResult<ViennaBadgeState>
) : UniBottomSheetItem {
    @Composable
	override fun content() {
        // state.provider() runs during composition, so the badge state can depend on
        // composition-scoped values.
        ViennaBadge(
            text = text,
            state = state.provider()
        )
	}
}
