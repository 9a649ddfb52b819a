/*
 * Shows the forecast widget: ForecastScreen collects the view model's state with lifecycle
 * awareness. Once that state holds data, it hands the data state and the view model's perform to
 * ForecastContent; while loading it shows a skeleton, and in any other state it draws nothing.
 * ForecastContent lays out a rounded card with a total-sum title cell, then a divider and a refill
 * cell, and a tap on the card sends ToWidgetButtonClick. Each cell gets its semantics from
 * ForecastSemanticsLambda, index 0 for the sum and 1 for the refill.
 */
package app.outline

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.storefront.ui2.SkeletonScreens
import theme.ColorTokens
import ui.cell.GarroVoDefaults
import app.ui.cell.ViennaTitleCellDefaults
import ui.cell.TitleAndSubtitleContent
import app.ui.cell.IconContent as CellIconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.layout.BadgeContent
import app.ui.compose11.AnnotatedText
import app.ui.util.copy
import app.resources8.ViennaIconIds
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import renrenia.RenreNiaWidgetViewModel
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import alrazo.badge.BadgeState
import ru.telvoro.calvaro.presentation.model.RenreNiaDataState
import ru.telvoro.calvaro.presentation.model.RenreNiaEvent
import ru.telvoro.alrazo.compose.widget.cell.title.v1.ViennaTitleCell

@Composable
fun ForecastScreen(forecastViewModel: RenreNiaWidgetViewModel) {
    // The StateUpdate wrapping a successful null result is only the value used before the flow
    // first emits.
    val state by forecastViewModel.state().collectAsStateWithLifecycle(
        StateUpdate(
            ResultHolder(Result.success(null))
        )
    )

    // When data is present, value must be a non-null RenreNiaDataState, or the cast throws.
    if (state.stateLce.isData()) {
        val forecastContent = state.stateLce.value() as RenreNiaDataState
        ForecastContent(forecastContent, forecastViewModel::perform)
    } else if (state.stateLce.isLoading()) {
        SkeletonScreens.loadingScreen()
    }
}

@Composable
fun ForecastContent(state: RenreNiaDataState, sendEvent: (RenreNiaEvent) -> Unit){
    // Modifier order matters here: the screen background fills the outer area, including the 8 by
    // 4 dp padding. Clipping to 20 dp corners and the widget background then apply to the inner
    // area, and the click target is that same clipped inner area, with no visual indication.
    Box(
        modifier = Modifier
            .testTag("widget_tag")
            .background(ColorTokens.screenBackground)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.widgetBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                sendEvent(RenreNiaEvent.ToWidgetButtonClick)
            }
    ) {
        Column {
            ViennaTitleCell(
                TitleAndSubtitleContent(
                    title = AnnotatedText(state.totalProductSum),
                    subtitle = AnnotatedText(state.periodSubtitle)
                ),
                CellIconContent(
                    null,
                    null,
                    null,
                    icon = painterResource(ViennaIconIds.vienna_icon_chevron)
                ),
                Modifier
                    .testTag("total_sum_info_tag")
                    .semantics(properties = remember(state) { ForecastSemanticsLambda(state, 0) }),
                style = GarroVoDefaults.createDefaultStyle(),
                colors = ViennaTitleCellDefaults.colors(iconColor = ColorTokens.iconSecondary)
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = ColorTokens.divider,
                thickness = 1.dp
            )
            val badgeText = ColorTokens.badgeText
            val badgeBackground = ColorTokens.badgeBackground
            // The refill cell shows refillTitle as its text and refillSum in a badge whose first
            // and third colors are both the badge background token. Its dimensions reuse the
            // default content padding with only start and end replaced by 16 dp, so top and bottom
            // keep their defaults.
            ViennaSimpleCell.CellWithError(
                titleContent = TitleFirstContent(
                    info = TextValue(
                        text = AnnotatedString(state.refillTitle),
                        Int.MAX_VALUE
                    ),
                    bottomRowContent = null
                ),
                iconContent = BadgeContent(
                    state.refillSum,
                    BadgeState(badgeBackground, badgeText, badgeBackground)
                ),
                modifier = Modifier
                    .testTag("refill_sum_info_tag")
                    .semantics(properties = remember(state) { ForecastSemanticsLambda(state, 1) }),
                dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                    ViennaSimpleCellDimensionsFactory.createDefaultDimensions().contentPadding
                        .copy(start = 16.dp, end = 16.dp)
                )
            )
        }
    }
}
