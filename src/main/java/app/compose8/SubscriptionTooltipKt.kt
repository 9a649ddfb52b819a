/*
 * Shows a tooltip below a custom bar with a clock icon, driven by a view model's state.
 * SubscriptionTooltipScreen gets SubscriptionTooltipViewModel through a factory and observes its
 * LiveData state. It passes that state and the view model's onTooltipShown callback to
 * CustomBarTooltip. CustomBarTooltip opens the tooltip only for a State value whose show flag is
 * set, and reports both dismissal and timeout through that one callback.
 */
package app.compose8

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.subscription.mapping3.SubscriptionTooltipViewModel
import app.galrodex.GalroDexStrings
import app.ui.styles.defaultCustomBarStyle
import app.ui.styles.tooltipBoxStyle
import app.ui.tooltip.tooltipCardStyle
import app.utils.StringResources
import app.viewmodel.createViewModelFactory
import ru.telvoro.galrodex.presentation.model.SubscriptionInProfileTooltipViewState
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle
import ru.telvoro.alrazo.compose.widget.tooltip.ViennaTooltipBox
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipBoxPositions.ItemPosition
import app.ui.lambda3.ViennaTooltipBoxPositions.Side
import app.ui.lambda3.ViennaTooltipProperties

@Composable
internal fun CustomBarTooltip(
    style: ViennaCustomBarStyle = defaultCustomBarStyle(),
    state: SubscriptionInProfileTooltipViewState,
    onTooltipShown: () -> Unit,
) {
    ViennaTooltipBox(
        properties = ViennaTooltipProperties(
            subtitle = StringResources.getString(GalroDexStrings.galrodex_subscription_in_profile_tooltip),
        ),
        position = ViennaTooltipBoxPositions(
            side = Side.Bottom,
            item = ItemPosition.First,
        ),
        expanded = (state as? SubscriptionInProfileTooltipViewState.State)?.show ?: false,
        navigationOnGoing = true,
        onDismiss = onTooltipShown,
        onTimeOut = onTooltipShown,
        style = tooltipBoxStyle(
            tooltipCardStyle(
                contentPadding = PaddingValues(top = 16.dp),
                widthFraction = 0.7f,
            ),
        ),
        bindingComposeKey = "MainCustomBar",
        icon = { modifier ->
            CustomBar(
                modifier = modifier,
                icon = CustomBarIcon.ClockIcon,
                style = style,
                hasEndNavigation = false,
                onIconClick = {},
            )
        },
    )
}

@Composable
internal fun SubscriptionTooltipScreen() {
    // viewModel returns the instance scoped to the current owner, so the factory runs only when
    // none exists yet and builds it from the creation extras.
    val viewModel = viewModel<SubscriptionTooltipViewModel>(
        factory = createViewModelFactory(SubscriptionTooltipViewModel::class.java) { extras ->
            SubscriptionTooltipViewModel(extras)
        },
    )
    // The initial State(false) keeps the tooltip closed until the LiveData emits its first value.
    val state =
        viewModel.state().observeAsState(SubscriptionInProfileTooltipViewState.State(false)).value
    CustomBarTooltip(
        state = state,
        onTooltipShown = viewModel::onTooltipShown,
    )
}
