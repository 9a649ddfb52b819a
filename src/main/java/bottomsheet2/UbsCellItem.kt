/*
 * Presents a title on the left and a value on the right as a compact cell row in the universal
 * bottom sheet.
 */
package bottomsheet2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem
import ru.telvoro.alrazo.compose.widget.cell.v3.TitleContent
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import androidx.compose.ui.text.AnnotatedString

internal data class UbsCell(
    val title: String,
    val value: String
) : UniBottomSheetItem {
    @Composable
	override fun content() {
        // The title is wrapped in TextValue with a null second argument, and the value becomes a
        // plain AnnotatedString with no styling. The padding gives 8dp above and below and none at
        // the sides, so horizontal spacing must come from the sheet.
        ViennaSimpleCell.CellWithError(
            leftSideContent = TitleFirstContent(TextValue(title), null),
            rightSideContent = TitleContent(AnnotatedString(value)),
            dimensions = ViennaSimpleCellDimensionsFactory.createCompactDimensions(
                PaddingValues(
                    top = 8.dp,
                    bottom = 8.dp,
                    start = 0.dp,
                    end = 0.dp
                )
            )
        )
	}
}
