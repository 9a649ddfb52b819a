/*
 * Copies each emitted balance visibility into the view model state when that state is
 * MainBalanceWidgetState.Content; any other state is left as it is.
 */
package balance.settings.presentation

import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetState
import ru.telvoro.businessmodel.balance.BalanceVisibility

// Kotlin lambda applied to each visibility value emitted by visibilityActions.getVisibility() in BalanceWidgetViewModel2
internal class ContentVisibilityUpdater(
    private val viewModel: BalanceWidgetViewModel2,
) {
    suspend fun run(balanceVisibility: BalanceVisibility) {
        // The as? cast gives null for any non-Content state, so such emissions are dropped and not
        // queued.
        val content = viewModel.stateData as? MainBalanceWidgetState.Content
        if (content != null) {
            viewModel.updateState(content.copy(balanceVisibility = balanceVisibility))
        }
    }
}
