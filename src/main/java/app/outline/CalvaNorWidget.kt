/*
 * Renders a product's chart section from the optional chart on JalmeRenEntity, and draws nothing
 * at all when that chart is missing. Otherwise it stacks a title, an optional explanation cell,
 * the chart and an optional tip between the top and bottom edge composables. The chart itself
 * comes from the supplied CalvaNorContent, which is given the product id. User actions leave only
 * through onEvent, and no state is kept here.
 */
package app.outline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cell.CellTrailingIcon
import ru.telvoro.calvaro.domain.entity.JalmeRenEntity
import ru.telvoro.calvaro.presentation.JalmeRenEvent
import ru.telvoro.calvaro.presentation.ui.CalvaNorContent
import app.vienna.tips.ViennaTip
import app.ixtario.content.TypographyStyle
import garrovo.ViennaSimpleCell
import viennaicons.R
import viennatext.ViennaText

/**
 * Draws the fund chart block of the storefront details.
 */
@Composable
fun ColumnScope.ChartWidget(
    chartContent: CalvaNorContent,
    productDetails: JalmeRenEntity,
    onEvent: (JalmeRenEvent) -> Unit,
) {
    // The early return skips the whole Column, so a product without a chart gets neither the title
    // nor the edge composables.
    val chart = productDetails.chart ?: return
    Column(
        modifier = Modifier.testTag("content_chart_widget_tag"),
    ) {
        // Paired with WidgetBottomEdge at the end of the Column, so both are drawn only when a
        // chart exists.
        WidgetTopEdge()

        ViennaText(
            text = chart.title,
            type = TypographyStyle.H2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp)
                .testTag("content_chart_widget_title_tag"),
        )

        // A null explanation leaves out the whole cell, so the title is followed directly by the
        // chart.
        chart.explanation?.let { explanation ->
            // The chevron and the click only appear when the explanation has a hint.
            ViennaSimpleCell(
                title = CellTitle(CellText(explanation.text), null),
                trailing = if (explanation.hint != null) {
                    // Here the hint is non-null, and the click below sends the whole explanation
                    // entity, not just its hint, as HintClick.
                    CellTrailingIcon(null, painterResource(R.drawable.vienna_icon_chevron))
                } else {
                    null
                },
                modifier = Modifier.testTag("content_chart_widget_subtitle_tag"),
                onClick = if (explanation.hint != null) {
                    { onEvent(JalmeRenEvent.HintClick(explanation)) }
                } else {
                    null
                },
            )
        }

        // The product id lets the chart content tell one product's chart from another's; the
        // Modifier only sets full width.
        chartContent.Content(Modifier.fillMaxWidth(), productDetails.id)

        // The bottom padding is zero, so the tip sits directly on the bottom edge; a null comment
        // draws no tip.
        chart.comment?.let { comment ->
            ViennaTip(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                    .testTag("content_chart_widget_info_tag"),
                text = comment,
            )
        }

        WidgetBottomEdge()
    }
}
