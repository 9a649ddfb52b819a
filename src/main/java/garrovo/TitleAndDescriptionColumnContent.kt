/*
 * Draws one line of a cell's left side, either the title or the optional description, picked by
 * part. Colors and text styles come from the supplied colors and dimensions objects, and callers
 * invoke the instance inside a column.
 */
package garrovo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions
import theme.textStyle
import text.ViennaText as StyledText

/**
 * Содержимое колонки с заголовком и описанием левой части ячейки.
 */
internal class TitleAndDescriptionColumnContent(
    val leftSideContent: GarroVoLeftSideContent,
    val colors: ViennaSimpleCellColors,
    val dimensions: ViennaSimpleCellDimensions,
    // 0 — заголовок, иначе — описание
    val part: Int,
) {

    @Composable
    operator
    fun invoke(
        scope: ColumnScope,
    ) {
        with(leftSideContent) {
            // Only 0 selects the title; any other value, e.g. 1 or -1, selects the description.
            if (part == 0) {
                // Title text and line limit come from leftSideContent.title; the test tag lets UI
                // tests find this text.
                StyledText(
                    text = title.text,
                    modifier = Modifier.testTag("GarroVo.LeftSideContent.TITLE"),
                    color = colors.leftTitleColor,
                    maxLines = title.maxLines,
                    style = textStyle(dimensions.leftTitleStyle)
                )
            } else {
                // A null description emits nothing, so neither empty text nor its test tag
                // appears.
                leftSideContent.description?.also {
                    StyledText(
                        text = it.text,
                        modifier = Modifier.testTag("GarroVo.LeftSideContent.DESCRIPTION"),
                        color = colors.leftDescriptionColor,
                        maxLines = it.maxLines,
                        style = textStyle(dimensions.leftDescriptionStyle)
                    )
                }
            }
        }
    }
}
