/*
 * Hosts one navigation entry inside a Material 3 modal bottom sheet drawn over the preceding
 * entries. Composing the content remembers the sheet state and keeps it in a field, so that
 * onRemove can animate the sheet closed. A dismiss request from the sheet calls onBack, and the
 * entry's own content is drawn inside the sheet.
 */
package app.navigation21

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.OverlayScene
import permissions.BuildInfo

@OptIn(ExperimentalMaterial3Api::class)
internal class BottomSheetOverlayScene<T : Any>(
    override val key: T,
    override val previousEntries: List<NavEntry<T>>,
    override val overlaidEntries: List<NavEntry<T>>,
    private val entry: NavEntry<T>,
    private val bottomSheetProperties: BottomSheetProperties,
    private val onBack: () -> Unit,
) : OverlayScene<T> {

    override val entries: List<NavEntry<T>> = listOf(entry)

    /**
     * Stays null until content is first composed; in that case onRemove has nothing to hide.
     */
    private var contentHolder: SheetState? = null

    override val content: @Composable () -> Unit = {
        val state = rememberModalBottomSheetState(
            skipPartiallyExpanded = bottomSheetProperties.skipPartiallyExpanded,
        )
        contentHolder = state
        ModalBottomSheet(
            onDismissRequest = onBack,
            sheetState = state,
            sheetGesturesEnabled = bottomSheetProperties.sheetGesturesEnabled,
        ) {
            applyNavBarContrastEffect()

            entry.Content()
        }
    }

    override suspend fun onRemove() {
        contentHolder?.hide()
    }

    @Composable
    private fun applyNavBarContrastEffect() {
        val view = LocalView.current
        // Runs once each time this enters composition, because the Unit key never changes.
        LaunchedEffect(Unit) {
            // When the content view's parent provides a dialog window, that window is adjusted;
            // Window.isNavigationBarContrastEnforced exists only from API 29.
            val window = (view.parent as? DialogWindowProvider)?.window
            if (window != null && BuildInfo.isQOrLater) {
                window.isNavigationBarContrastEnforced = false
            }
        }
    }
}
