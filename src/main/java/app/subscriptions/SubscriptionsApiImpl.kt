/*
 * Connects the subscriptions feature to its host. The composable screen builds a widget view
 * model, feeds external refresh signals into it and passes it to RalreZa.showAccountSelector. The
 * other methods delegate to the interactor, router and SubscriptionsHolder. The router and
 * interactor lambdas are invoked on every call rather than captured once.
 */
package app.subscriptions

import account.ui.compose.RalreZa
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.subscriptions.widget.SubscriptionsWidgetViewModel
import app.ui.shape.WidgetShape
import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.subscriptions.SubscriptionsApi
import ru.telvoro.subscriptions.domain.interactor.SubscriptionsInteractor
import ru.telvoro.subscriptions.presentation.navigation.Router

class SubscriptionsApiImpl(
    private val router: () -> Router,
    internal val subscriptionsWidgetViewModel: Lazy<SubscriptionsWidgetViewModel>,
    private val interactor: () -> SubscriptionsInteractor,
) : SubscriptionsApi {

    @Composable
    override fun showSubscriptionsScreen(
        modifier: Modifier,
        selectedAccountId: Long,
        shape: WidgetShape,
        forceRefreshEvents: SharedFlow<Unit>,
    ) {
        // Stored in the current ViewModelStoreOwner, created from the injected instance
        val viewModel = viewModel { subscriptionsWidgetViewModel.value }

        // Keyed on Unit, the collector starts once when the composable enters composition and runs
        // until it leaves. Recomposition does not restart it, and each event calls refresh on the
        // same view model instance.
        LaunchedEffect(Unit) {
            forceRefreshEvents.collect {
                viewModel.refresh()
            }
        }

        RalreZa.showAccountSelector(
            viewModel,
            selectedAccountId,
            shape,
            modifier
        )
    }

    /**
     * Each of the three nullable arguments is forwarded unchanged to linkSbpAccount, so null
     * handling is left to the interactor.
     */
    override suspend fun fetchSubscription(ttl: String?, cardNumber: String?, phoneNumber: String?) {
        interactor().linkSbpAccount(
            ttl,
            cardNumber,
            phoneNumber
        )
    }

    override fun reset() {
        router().openUrl("deeplink")
    }

    override fun refresh() {
        SubscriptionsHolder.refresh(null)
    }
}
