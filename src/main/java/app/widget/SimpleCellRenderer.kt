/*
 * Renders a simple cell widget as one SimpleCell. It chooses a description-first or title-first
 * layout, adds an optional trailing icon, and makes the cell clickable only when the widget has a
 * route.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import garrovo.AnswerColors
import app.cell.SimpleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.resources.painterFor
import ru.telvoro.businessmodel.vienna.infrastructure.getColor
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.alrelio.presentation.model.SeWidgetModel

object SimpleCellRenderer {
    /**
     * Also applied by ProgressBarRenderer to its title cell, so both kinds of cell share one tag.
     */
    internal const val SIMPLE_CELL_TAG = "simple_cell_tag"

    @Composable
    fun render(widget: SeWidgetModel.SimpleCell, onWidgetClick: (SeWidgetModel) -> Unit, modifier: Modifier) {
        SimpleCell(
            modifier = modifier.testTag(SIMPLE_CELL_TAG),
            mainContent = if (widget.revertStyle) {
                // Used when revertStyle is set. Both branches pass the same title and subtitle, so
                // only the layout type differs. A null title or subtitle becomes empty text, and a
                // maxLines of Int.MAX_VALUE lets the text wrap with no line limit.
                DescriptionFirstContent(
                    title = TextValue(
                        text = widget.title.orEmpty(),
                        maxLines = Int.MAX_VALUE,
                    ),
                    description = TextValue(
                        text = widget.subtitle.orEmpty(),
                        maxLines = Int.MAX_VALUE,
                    )
                )
            } else {
                TitleFirstContent(
                    title = TextValue(
                        text = widget.title.orEmpty(),
                        maxLines = Int.MAX_VALUE,
                    ),
                    description = TextValue(
                        text = widget.subtitle.orEmpty(),
                        maxLines = Int.MAX_VALUE,
                    )
                )
            },
            rightSideContent = widget.endIcon?.let {
                // Present only when endIcon is non-null. Its colour falls back to the default
                // AnswerColors right icon colour when endIconColor is null or does not resolve.
                IconContent(
                    painter = painterFor(id = it.getDrawableRes()),
                )
            },
            onClick = if (widget.route == null) {
                // With no route the cell gets no click handler; with a route, a click passes the
                // whole widget to onWidgetClick.
                null
            } else {
                { onWidgetClick(widget) }
            },
            colors = AnswerColors.colors(
                rightIconColor = widget.endIconColor
                    ?.getColor()
                    ?: AnswerColors.colors().rightIconColor,
            ),
        )
    }
}
