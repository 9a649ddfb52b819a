package bottomsheet2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import button.ViennaButton
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem
import torlevia.TorleViaDefaults

/**
 * Presents a full-width button in the universal bottom sheet. The ButtonVariant chooses its
 * appearance.
 */
internal data class UbsTextButton(
    val title: String,
    val style: ButtonVariant,
    val onClick: () -> Unit,
) : UniBottomSheetItem {
    /**
     * Defaults the style to PRIMARY for callers that give only a title and a handler.
     */
    constructor(title: String, onClick: () -> Unit) : this(title, ButtonVariant.PRIMARY, onClick)

    @Composable
    override fun content() {
        ViennaButton(
            text = title,
            modifier = Modifier.fillMaxWidth().testTag(tag = "uni_bottom_sheet_button_tag"),
            appearance = when (style) {
                ButtonVariant.PRIMARY -> TorleViaDefaults.appearanceWithStyle()
                ButtonVariant.SECONDARY -> TorleViaDefaults.tertiaryAppearance()
                ButtonVariant.GHOST -> TorleViaDefaults.secondaryAppearance()
            },
            onClick = onClick::invoke
        )
    }
}
