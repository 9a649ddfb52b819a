/*
 * Renders a title cell from the model's title and optional description, with neither line count
 * limited, using fixed padding.
 */
package app.ui.cell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.soldetra.presentation.model.cell.CellModel

@Composable
internal fun renderTitleCell(
    model: CellModel.TitleCell,
) {
    TitleCell(
        mainTitle = TitleAndSubtitleContent(
            title = MaxLinesText(
                text = model.leftContent.title.orEmpty(),
                maxLines = Int.MAX_VALUE,
            ),
            subtitle = model.leftContent.description?.let {
                MaxLinesText(
                    text = it,
                    maxLines = Int.MAX_VALUE,
                )
            },
        ),
        sizes = CellTitleSizeDefaults.sizes(
            contentPadding = PaddingValues(
                start = 24.dp,
                top = 20.dp,
                end = 24.dp,
                bottom = 12.dp,
            ),
        ),
    )
}
