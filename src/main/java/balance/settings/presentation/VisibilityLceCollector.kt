/*
 * Runs one of two modes chosen by kind. Kind 0 turns a pair of SimpleLce and shimmer flag into
 * state through SimpleLce.handle, adding the current visibility and tooltip read from the view
 * model. Any other kind treats the argument as a CoroutineScope and subscribes
 * ContentVisibilityUpdater to the visibility flow in that scope.
 */
package balance.settings.presentation

import app.belnolor.viewmodel.StateUpdater
import zalvinix.ui.ComposeLambdaSwitch
import app.navigation.providers2.ValueProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.utils.lce.simple.SimpleLce

// Лямбда BalanceWidgetViewModel2: kind 0 обрабатывает пару (Lce, флаг),
// kind 1 подписывается на изменения видимости баланса.
class VisibilityLceCollector(
    private val kind: Int,
    private val viewModel: BalanceWidgetViewModel2,
) {
    suspend fun run(argument: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = argument as Pair<SimpleLce<Unit>, Boolean>
                val lce = pair.first
                val isShimmerVisible = pair.second
                // Visibility is read fresh on every pair, so each Lce update carries the current
                // setting.
                val visibility = viewModel.balanceInteractor.getVisibility()
                val balanceVisibility = visibility.balanceVisibility
                // The tooltip text stays null unless the visibility settings ask for a tooltip.
                val visibilityTooltipText =
                    if (visibility.showTooltip) {
                        viewModel.getVisibilityTooltip(visibility.balanceVisibility)
                    } else {
                        null
                    }
                lce.handle(
                    ValueProvider(25),
                    ComposeLambdaSwitch(viewModel, isShimmerVisible, balanceVisibility, visibilityTooltipText, 17),
                    StateUpdater(viewModel, 2),
                )
            }
            else -> {
                // This branch needs a CoroutineScope argument, and the subscription lasts only as
                // long as that scope.
                val coroutineScope = argument as CoroutineScope
                val visibilityFlow = viewModel.visibilityActions.getVisibility()
                val updater = ContentVisibilityUpdater(viewModel)
                visibilityFlow.onEach { updater.run(it) }.launchIn(coroutineScope)
            }
        }
    }
}
