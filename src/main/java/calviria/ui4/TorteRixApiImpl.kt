/*
 * Implements TorteRixApi for card transaction history. initialize clears the component in
 * TorteRixComponentHolder, and createDetailsRoute wraps the card id into a navigation graph
 * config. TransactionsScreen builds a per-card component, gets a TorteRixWidgetViewModel through a
 * factory given that component, and renders TransactionHistoryScreen.
 */
package calviria.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.branezo.Transactions2
import app.lambdas.SybeZaComponent2
import app.navigation4.NavGraphConfig
import app.navigation4.createNavGraph
import app.state3.InitializerRegistry
import app.viewmodel.factory.createViewModel
import torterix.presentation.viewmodel.TorteRixWidgetViewModel
import torterix.ui.TransactionHistoryScreen
import ru.telvoro.torterix.TorteRixApi
import ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher

class TorteRixApiImpl : TorteRixApi {

    override fun initialize() {
        TorteRixComponentHolder.component = null
    }

    override fun createDetailsRoute(cardId: String): NavGraphConfig {
        return createNavGraph(Transactions2(cardId), LambdaDispatcher(10), 5)
    }

    @Suppress("CyclomaticComplexMethod")
    @Composable
    override fun TransactionsScreen(cardId: String) {
        // Keyed on cardId, so the component is rebuilt only when the card changes, not on every
        // recomposition.
        val transactionWidgetComponent = remember(cardId) {
            SybeZaComponent2(cardId, 21)
        }

        // viewModel returns an instance already stored for the current owner, so this factory and
        // its component are used only when none exists yet.
        val vm: TorteRixWidgetViewModel = viewModel(
            factory = createViewModel(
                TorteRixWidgetViewModel::class.java,
                InitializerRegistry(2),
                transactionWidgetComponent
            )
        )

        TransactionHistoryScreen(vm, cardId)
    }
}
