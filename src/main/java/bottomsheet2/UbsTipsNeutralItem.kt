/*
 * Presents a single text tip in the universal bottom sheet.
 */
package bottomsheet2

import androidx.compose.runtime.Composable
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTipWithDefaults
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

internal data class UbsTipsNeutral(val text: String) : UniBottomSheetItem {
    @Composable
    override fun content() {
        // The dark appearance is fixed, so no other look is available through this item.
        ViennaTipWithDefaults(
            text = text,
            appearance = DefaultTipsFactory.darkAppearance()
        )
    }
}
