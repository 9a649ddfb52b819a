/*
 * Renders the savings details screen from a view model's state. renreNiaScreen collects the state
 * and, once it is non-null, passes it down through renreNiaContent, topBlock and investButton. The
 * view model's perform goes with it as the single event handler. Every click, slider move and
 * retry becomes a RenreNiaDetailsEvent sent through that handler, while the composables only read
 * state. The chart area switches among the success, loading and error states of state.chart.sums.
 */
package app.storefront.ui2

import talvatra.TalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.chart4.LoadingSavingsYearsChart
import app.chart4.SavingsSlider
import app.chart4.SavingsYearsChart
import app.chart4.SumTitles
import app.common.util.CommonFactories
import app.compose7.ScaffoldLayout
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import bottomsheet2.ActionButtonStyles
import renrenia.RenreNiaDetailsViewModel
import loaderror.LoadErrorBlock
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsEvent
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText

@Composable
fun renreNiaScreen(viewModel: RenreNiaDetailsViewModel) {
    // Until the collected state holds a non-null value nothing is composed, so the screen stays
    // empty rather than showing default values.
    CommonFactories.collectState(viewModel.state())
        .value
        ?.let {
            // Passing perform as a method reference sends every child event straight to the view
            // model.
            renreNiaContent(it, viewModel::perform)
        }
}

@Composable
fun renreNiaContent(
    state: RenreNiaDetailsState,
    eventHandler: (RenreNiaDetailsEvent) -> Unit
) {
    // The top bar's back icon sends BackScreenClicked. The invest button goes in the bottom bar,
    // and topBlock fills the content slot.
    ScaffoldLayout(
        modifier = Modifier.testTag("content_tag"),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(
                        onClick = { eventHandler(RenreNiaDetailsEvent.BackScreenClicked) }
                    ) { }
                }
            )
        },
        bottomBar = {
            investButton(
                text = state.investButton,
                eventHandler = eventHandler
            )
        },
        backgroundColor = ColorTokens.backgroundColor(),
        content = {
            topBlock(
                state = state,
                eventHandler = eventHandler
            )
        }
    )
}

@Composable
fun topBlock(
    state: RenreNiaDetailsState,
    eventHandler: (RenreNiaDetailsEvent) -> Unit
) {
    // Only the bottom corners are rounded, by 20 dp. Because clip comes before background, the
    // background fill follows that rounded shape.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp
                )
            )
            .background(
                color = ColorTokens.backgroundColor(),
                shape = RectangleShape
            )
            .testTag("top_block_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CellTitleComposables.CellTitle(
            content = TitleAndSubtitleContent(
                title = MaxLinesText(AnnotatedText(state.screenTitle), Int.MAX_VALUE)
            ),
            size = CellTitleSizeDefaults.cellTitleSize(),
            modifier = Modifier.testTag("title_tag")
        )
        SumTitles(
            refillSumTitle = state.refillSumTitle,
            investSumTitle = state.investSumTitle
        )
        // Success is checked first, then loading, then error. If sums is in none of these states,
        // nothing is drawn between the sum titles and the sliders.
        when {
            state.chart.sums.isSuccess() ->
                SavingsYearsChart(
                    years = state.chart.years,
                    sums = state.chart.sums.data()
                )

            state.chart.sums.isLoading() ->
                LoadingSavingsYearsChart(
                    years = state.chart.years
                )

            // The retry action goes back to the view model as TryReloadChartButtonClicked.
            state.chart.sums.isError() ->
                LoadErrorBlock(
                    onRetry = { eventHandler(RenreNiaDetailsEvent.TryReloadChartButtonClicked) }
                )
        }
        // onStep wraps each step value in a RefillSliderMoved event, while onFinish sends a
        // RefillSliderFinished event with no value. The tags tell this slider apart from the
        // invest slider below it.
        SavingsSlider(
            savingsSlider = state.refillSlider,
            onStep = { eventHandler(RenreNiaDetailsEvent.RefillSliderMoved(it)) },
            onFinish = { eventHandler(RenreNiaDetailsEvent.RefillSliderFinished) },
            tagTitle = "starting_sum_slider_tag",
            tagSubtitle = "starting_sum_slider_subtitle_tag",
            tagValue = "starting_sum_slider_value_tag"
        )
        // Works like the refill slider but sends the Invest events and uses the monthly invested
        // sum tags.
        SavingsSlider(
            savingsSlider = state.investSlider,
            onStep = { eventHandler(RenreNiaDetailsEvent.InvestSliderMoved(it)) },
            onFinish = { eventHandler(RenreNiaDetailsEvent.InvestSliderFinished) },
            tagTitle = "monthly_invested_sum_slider_tag",
            tagSubtitle = "monthly_invested_sum_slider_subtitle_tag",
            tagValue = "monthly_invested_sum_slider_value_tag"
        )
    }
}

/**
 * Builds the action button from the given text with no icon, and a click sends
 * InvestButtonClicked. The container style adds a bottom gradient overlay on the screen's
 * background color.
 */
@Composable
fun investButton(
    text: String,
    eventHandler: (RenreNiaDetailsEvent) -> Unit
) {
    TalvaTra(
        torleVia = TorleViaModel(
            text = text,
            onClick = { eventHandler(RenreNiaDetailsEvent.InvestButtonClicked) },
            icon = null
        ),
        modifier = b3_2.d(j2_2.k(Modifier), 1.0f)
            .testTag("invest_button_tag"),
        viennaTalvaTraStyle = ActionButtonStyles.containerStyle(
            showBottomLinearGradientOverlay = true,
            containerColor = ColorTokens.backgroundColor()
        )
    )
}
