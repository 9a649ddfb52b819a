/*
 * Presents styled text in the universal bottom sheet. Color and style are kept as composable
 * providers and resolved only when the item composes.
 */
package bottomsheet2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import app.resources13.ComposableResult
import app.ui.bank.ScreenLambda
import text.ViennaText as StyledText
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

internal data class UbsTextItem(
    val text: String,
    val color: ComposableResult<Color>,
    val textStyle: ComposableResult<TextStyle>
) : UniBottomSheetItem {
    /**
     * The single-argument form takes DefaultColorProvider.defaultColor and ScreenLambda(3) as
     * color and style. Other constructors must pass both providers explicitly.
     */
    constructor(text: String) : this(
        text = text,
        color = ComposableResult(DefaultColorProvider.defaultColor),
        textStyle = ComposableResult(ScreenLambda(3))
    )
    @Composable
    override fun content() {
        // Both providers are called on every composition of this item, and the results are not
        // cached.
        StyledText(
            text = text,
            color = color.provider(),
            style = textStyle.provider(),
            modifier = Modifier.testTag(tag = "uni_bottom_sheet_text_tag")
        )
    }
}
