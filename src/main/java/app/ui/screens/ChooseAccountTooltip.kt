/*
 * Shows the custom top bar wrapped in a tooltip whose visibility comes from a view model's state.
 * The screen gets or creates that view model, collects its state starting from hidden, and passes
 * it with perform as the event sink to a stateless bar. The tooltip opens below the bar at 70 %
 * width. Closing it sends Hide and tapping it sends Display, so the view model decides whether the
 * tooltip stays open.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.ui.state.collectAsAppState
import galrodex.account.SubscriptionChooseAccountTooltipViewModel

import ru.telvoro.galrodex.R as SR
import ru.telvoro.galrodex.presentation.model.SubscriptionChooseAccountTooltipViewEvent
import ru.telvoro.galrodex.presentation.model.SubscriptionChooseAccountTooltipViewState
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle

import vienna.custombar.ViennaCustomBarContent
import vienna.defaults.defaultCustomBarStyle
import vienna.defaults.tooltipStyle
import vienna.tooltip.ViennaTooltipBox
import vienna.tooltip.layout.tooltipLayoutStyle
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties

object ChooseAccountTooltip {

    @Composable
    fun ChooseAccountTooltipScreen() {
        // The factory lambda runs only when the current ViewModelStoreOwner has no instance yet;
        // later recompositions and configuration changes reuse the stored one.
        val viewModel = viewModel<SubscriptionChooseAccountTooltipViewModel> {
            SubscriptionChooseAccountTooltipViewModel()
        }

        // The initial value false keeps the tooltip hidden until the view model's flow emits its
        // first state.
        val state by viewModel
            .state()
            .collectAsAppState(
                initialValue = SubscriptionChooseAccountTooltipViewState(false)
            )

        ChooseAccountTooltipBar(
            state = state,
            onEvent = viewModel::perform
        )
    }

    /**
     * The style comes first with a default, so callers pass state and onEvent by name.
     */
    @Composable
    fun ChooseAccountTooltipBar(
        style: ViennaCustomBarStyle = defaultCustomBarStyle(),
        state: SubscriptionChooseAccountTooltipViewState,
        onEvent: (SubscriptionChooseAccountTooltipViewEvent) -> Unit
    ) {
        val text = stringResource(SR.string.galrodex_choose_account_tooltip)
        // show is taken straight from state, so the box only opens or closes when a new state
        // arrives after an event.
        ViennaTooltipBox(
            tooltipProperties = ViennaTooltipProperties(text),
            position = ViennaTooltipBoxPositions(
                side = ViennaTooltipBoxPositions.Side.Bottom,
                layer = ItemPosition.First
            ),
            show = state.show,
            isShowIndicator = true,
            tooltipStyle = tooltipStyle(
                tooltipLayoutStyle(
                    contentPadding = PaddingValues(top = 16.dp),
                    widthFraction = 0.7f
                )
            ),
            onCloseTooltip = {
                onEvent(SubscriptionChooseAccountTooltipViewEvent.Hide)
            },
            onTooltipClick = {
                onEvent(SubscriptionChooseAccountTooltipViewEvent.Display)
            },
            uiTest = "MainCustomBar"
        ) {
            // The bar itself is the anchor content that the tooltip attaches to.
            ViennaCustomBarContent(style)
        }
    }
}
