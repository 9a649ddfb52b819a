/*
 * Draws a progress widget as a column with three rows: an optional title row with an optional
 * trailing icon, then the progress bar, then a row holding optional minimum and maximum labels.
 * The bar colour comes from the widget when it resolves, otherwise a palette default. That one
 * resolved colour feeds both the bar's drawing and its semantics. The only callback is
 * onWidgetClick, which receives the whole widget.
 */
package app.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import garrovo.AnswerColors
import app.cell.SimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.progressbar.ProgressBar
import app.progressbar.ProgressBarDefaults
import app.progressbar.progressBarColor
import app.progressbar.progressBarValue
import app.resources.painterFor
import text.ViennaText
import theme.LocalViennaTypography
import app.theme.ViennaColor
import com.bumptech.glide.z
import ru.telvoro.businessmodel.vienna.infrastructure.getColor
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.alrelio.presentation.model.SeWidgetModel

object ProgressBarRenderer {
    @Composable
    fun render(
        widget: SeWidgetModel.ProgressBar,
        modifier: Modifier,
        onWidgetClick: (SeWidgetModel) -> Unit,
    ) {
        // Falls back when progressColor is null or getColor yields null; for example, a widget
        // with no colour draws its bar in ModernS0 and reports ModernS0 in semantics too.
        val progressColor = widget.progressColor?.getColor()
            ?: ViennaColor.palette.ModernS0

        // Clickable only when the widget has a route
        val clickableModifier = z(
            widget.route != null,
            modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        ) { onWidgetClick(widget) }

        // Children stack top to bottom in the order written, each aligned to the start edge.
        Column(
            modifier = clickableModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Without a title this row stays empty and the end icon is not shown either,
                // because the icon belongs to the title cell. The cell reuses SIMPLE_CELL_TAG, so
                // it is found by the same tag as a cell drawn by SimpleCellRenderer.
                widget.title?.let { title ->
                    SimpleCell(
                        modifier = Modifier
                            .testTag(SimpleCellRenderer.SIMPLE_CELL_TAG),
                        mainContent = TitleFirstContent(
                            title = TextValue(
                                text = title,
                            ),
                            description = null,
                        ),
                        rightSideContent = widget.endIcon?.let {
                            // The icon comes from the widget's endIcon through getDrawableRes. Its
                            // colour is endIconColor when that resolves, otherwise the default
                            // right icon colour from AnswerColors.
                            IconContent(
                                painter = painterFor(id = it.getDrawableRes()),
                            )
                        },
                        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                            padding = PaddingValues(vertical = 8.dp),
                            supplementaryTypographyStyle = TypographyStyle.H3,
                            verticalAlignment = null,
                            itemSpace = null,
                            iconSize = 24.dp,
                        ),
                        colors = AnswerColors.colors(
                            rightIconColor = widget.endIconColor
                                ?.getColor()
                                ?: AnswerColors.colors().rightIconColor,
                        ),
                    )
                }
            }
            // progressValue is passed unchanged both as the drawn progress and as a semantics
            // property, so the two always report the same value.
            ProgressBar(
                modifier = Modifier.semantics {
                    // Exposes the resolved colour, fallback included, in the semantics tree, where
                    // it can be read without inspecting pixels.
                    progressBarColor = progressColor
                    progressBarValue = widget.progressValue
                },
                progress = widget.progressValue,
                colors = ProgressBarDefaults.colors(ViennaColor.palette, progressColor),
                shape = ProgressBarDefaults.shape(),
            )
            // Sits 8dp below the bar. SpaceBetween puts the min label at the start and the max
            // label at the end; if only one label is present, it sits at the start.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(fraction = 1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Each label is omitted when null. Both use the same colour and h6 style and
                // differ only by test tag.
                widget.minValueLabel?.let { minValueLabel ->
                    ViennaText(
                        modifier = Modifier.testTag("progress_bar_tag_min_value_label"),
                        text = minValueLabel,
                        color = ViennaColor.TypographyUpperM0,
                        style = LocalViennaTypography.current.h6,
                    )
                }
                widget.maxValueLabel?.let { maxValueLabel ->
                    ViennaText(
                        modifier = Modifier.testTag("progress_bar_tag_max_value_label"),
                        text = maxValueLabel,
                        color = ViennaColor.TypographyUpperM0,
                        style = LocalViennaTypography.current.h6,
                    )
                }
            }
        }
    }
}
