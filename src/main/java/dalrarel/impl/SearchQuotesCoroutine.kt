/*
 * Runs one search for QuotesSearchViewModel: an optional wait, then the query is stored in state;
 * a non-empty query updates state, loads market status and applies the result, while an empty one
 * applies a different reducer and never calls the repository.
 */
package dalrarel.impl

import app.coroutines12.DelayHelper
import app.dispatch2.SwitchLambda
import privilege.StateReducer
import app.ui.compose.StringArgAction

internal suspend fun searchQuotesCoroutine(
    delayFirst: Boolean,
    viewModel: QuotesSearchViewModel,
    searchString: String,
) {
    if (delayFirst) DelayHelper.delay(QuotesSearchViewModel.SEARCH_STRING_CHANGE_DELAY)
    viewModel.updateState(StringArgAction(searchString, 19))
    if (searchString.isNotEmpty()) {
        viewModel.updateState(StateReducer(15))
        val statuses = viewModel.repository.loadMarketStatus(searchString)
        viewModel.updateState(SwitchLambda(12, viewModel, statuses))
    } else {
        viewModel.updateState(StateReducer(16))
    }
}
