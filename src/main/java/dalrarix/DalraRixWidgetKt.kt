/*
 * Shows a widget that animates between its Initial, Loading, Error and Loaded states, plus an
 * airplane banner card. DalraRixWidgetScreen reads the current state from the view model and
 * passes it to DalraRixWidget, with the view model's perform function as the event callback.
 * DalraRixWidget renders each state through WidgetAnimatedContent, so events from that content
 * reach the view model through onAction.
 */
package dalrarix

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.ui.compose.WidgetAnimatedContent
import qualetra.calculation.ScreenStateMapper
import ru.telvoro.accountdetailsv2.presentation.ui.miles.model.DalraRixWidgetState
import ru.telvoro.accountdetailsv2.presentation.ui.miles.model.DalraRixWidgetEvent
import ru.telvoro.accountdetailsv2.presentation.ui.miles.model.DalraRixWidgetState as MilesState
import app.resources8.ViennaIconIds
import card.size.DefaultHorizontalCardSizes
import card.size.ViennaHorizontalCardKt
import veltezo.DalraRixViewModel
import colors.CardColorIds
import flowstate.collectAsAppState

@Composable
fun DalraRixWidget(
    state: DalraRixWidgetState,
    modifier: Modifier,
    onAction: (DalraRixWidgetEvent) -> Unit,
) {
    // Remembered so the same transition spec is reused on every recomposition instead of being
    // rebuilt.
    val transitionSpec = remember { ScreenStateMapper(7) }
    // An animation runs when the new state differs from the previous one. Initial and Loading pass
    // fixed first arguments and no state, while Error and Loaded pass their own minWidth and the
    // state itself.
    AnimatedContent(targetState = state, transitionSpec = transitionSpec, label = "") { targetState ->
        when (targetState) {
            is MilesState.Initial -> WidgetAnimatedContent(3, modifier, onAction)
            is MilesState.Error -> WidgetAnimatedContent(
                targetState.minWidth,
                modifier,
                onAction,
                targetState
            )

            is MilesState.Loaded -> WidgetAnimatedContent(
                targetState.minWidth,
                modifier,
                onAction,
                targetState
            )

            is MilesState.Loading -> WidgetAnimatedContent(1, modifier, onAction)
        }
    }
}

@Composable
fun AirplaneIconBanner(
    modifier: Modifier,
    title: String,
    colorIds: CardColorIds,
    onClick: () -> Unit,
) {
    ViennaHorizontalCardKt.expandableHorizontalCard(
        modifier = modifier,
        title = title,
        iconRes = ViennaIconIds.vienna_icon_airplane,
        onClick = onClick,
        size = DefaultHorizontalCardSizes.createDefaultCardSize(),
        style = DefaultHorizontalCardSizes.createColors(
            backgroundColor = colorResource(colorIds.width),
            textColor = colorResource(colorIds.height),
            iconColor = colorResource(colorIds.height),
        ),
        content = { _, _ ->
        },
    )
}

@Composable
fun DalraRixWidgetScreen(viewModel: DalraRixViewModel, modifier: Modifier) {
    // requireNotNull throws IllegalArgumentException if the collected value is null, so a state
    // must already be present on first composition.
    val state = requireNotNull(viewModel.state().collectAsAppState().value)
    // Keyed on the view model, so the bound reference keeps its identity across recompositions and
    // changes only when a different view model is passed.
    val onAction = remember(viewModel as Any) { viewModel::perform }
    DalraRixWidget(state, modifier, onAction)
}
