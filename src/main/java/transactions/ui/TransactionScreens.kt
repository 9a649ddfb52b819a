/*
 * Connects a transactions view model to its screen layout. The screen reads paging data and a
 * LiveData state from the view model and builds a retry controller from the paging data. Once the
 * state has a value, it passes that state to a scaffold with a top bar and a content slot,
 * together with the view model's perform as the event callback. A separate list shows a load-error
 * footer through a remembered content builder, with padding that keeps it clear of the navigation
 * bar.
 */
package transactions.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.util.CommonFactories
import app.compose7.ScaffoldLayout
import app.alleto.LazyContentBuilder
import app.retry.SybeZaComponent2
import app.retry.RetryController
import calviria.ui4.TorteRixStrings
import torterix.presentation.viewmodel.CalviRiaTransactionsViewModel
import ru.telvoro.torterix.presentation.model.CalviRiaTransactionsEvent
import ru.telvoro.torterix.presentation.model.CalviRiaTransactionsState

object TransactionScreens {

    @Composable
    fun showLoadError(innerPadding: PaddingValues, item: RetryController, state: (CalviRiaTransactionsEvent) -> Unit) {
        val text = stringResource(TorteRixStrings.corporate_card_transaction_could_not_load_further)
        // Keeps the end of the list clear of the navigation bar
        val navigationBarPadding =
            WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues().calculateBottomPadding()
        // Bottom padding is the scaffold's inner bottom padding plus the navigation bar inset; for
        // example, 16dp plus 24dp gives 40dp.
        LazyColumn(
            contentPadding = PaddingValues(bottom = innerPadding.calculateBottomPadding() + navigationBarPadding),
            modifier = Modifier.fillMaxWidth(),
            content = remember(item, text, state) {
                // The builder is rebuilt only when the controller, text or callback changes;
                // otherwise the same content lambda is reused.
                LazyContentBuilder(item, text, state, 3)
            }
        )
    }

    @Composable
    fun transactionList(
        paddingValues: RetryController,
        state: CalviRiaTransactionsState,
        screenContent: (CalviRiaTransactionsEvent) -> Unit,
        item: Modifier
    ) {
        // Both slot lambdas are built anew on every recomposition, and only the content slot
        // receives the state and retry controller.
        val data = accruals.ui.ScreenContentLambda(20, screenContent)
        val items = bralelor.ui.ScreenContentLambda(state, screenContent, paddingValues, 21)
        // The caller's modifier is extended with fillMaxSize, so the scaffold fills whatever space
        // it is given.
        ScaffoldLayout.Scaffold(
            topBar = data,
            content = items,
            modifier = item.fillMaxSize()
        )
    }

    @Composable
    fun transactionsScreen(
        viewModel: CalviRiaTransactionsViewModel, item: Modifier) {
        val state = viewModel.pagingData

        val context = SybeZaComponent2.createRetryController(state)

        // The value stays null until the LiveData emits.
        val screenState = CommonFactories.rememberLiveDataState(viewModel.state()).value
        // Nothing is drawn until a state exists.
        if (screenState != null) {
            // Remembering keyed on the view model keeps the same callback instance across
            // recompositions, so children that receive it are not invalidated merely by a new
            // reference.
            val screenContent = remember(viewModel) {
                viewModel::perform
            }
            transactionList(
                context,
                screenState,
                screenContent,
                item = item
            )
        }
    }

}
