/*
 * Implements MiroVanApi by routing its calls to three kinds of target. Navigation calls open a
 * fixed deeplink destination through the router, and data calls go to a MiroVanInteractor. The
 * widget composable builds its view model from the component held by MiroVanHolder. show() drops
 * that held component, so the next view model creation builds a fresh component through
 * requireComponent. Each provider is invoked per call, which resolves its dependency at that
 * moment.
 */
package loanrequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import loanrequestdi.LoanRequestProvider
import app.loanrequest.ui.MiroVan
import app.loanrequest.MiroVanViewModel2

import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity
import ru.telvoro.mirovan.MiroVanApi
import ru.telvoro.mirovan.domain.interactor.MiroVanInteractor
import ru.telvoro.mirovan.presentation.model.MiroVanEvent
import ru.telvoro.mirovan.presentation.navigation.DeeplinkDestinationType
import ru.telvoro.mirovan.presentation.navigation.Router

class MiroVanApiImpl(
    private val interactor: LoanRequestProvider<MiroVanInteractor>,
    private val bottomSheetInteractor: LoanRequestProvider<*>,
    private val router: LoanRequestProvider<Router>,
) : MiroVanApi {

    override fun hide() = router().openDeeplinkDestination(DeeplinkDestinationType.LOAN_SIGNING)

    override fun show() {
        MiroVanHolder.component = null
    }

    override fun refresh() = router().openDeeplinkDestination(DeeplinkDestinationType.PROOF_INCOME)

    override fun clear() = router().openDeeplinkDestination(DeeplinkDestinationType.LOAN_DECLINE)

    @Composable
    override fun showWidget(modifier: Modifier, forceRefreshEvents: Flow<Unit>) {
        // The factory runs only when the current ViewModelStoreOwner has no MiroVanViewModel2 yet,
        // so requireComponent is reached on first creation, not on each recomposition.
        val viewModel: MiroVanViewModel2 = viewModel {
            MiroVanHolder.requireComponent().miroVanViewModel()
        }
        LaunchedEffect(Unit) {
            // Forwards force-refresh events to the view model
            forceRefreshEvents.collectLatest {
                viewModel.onViewEvent(MiroVanEvent.ForceRefresh)
            }
        }
        MiroVan(
            viewModel,
            modifier,
        )
    }

    /**
     * Waits for the first UI state, ignores its value and runs fetchStatus inside runCatching. An
     * empty flow yields success(null), and getOrNull turns any failure into null, so a throwing
     * fetch returns null instead of propagating.
     */
    override suspend fun loadWidgets() =
        (interactor()
            .observeUiState()
            .map { runCatching { fetchStatus() } }
            .firstOrNull() ?: Result.success(null))
            .getOrNull()

    /**
     * Drops every element that is not a MiroVanV2Entity, so the result may be empty even when
     * matches exist.
     */
    override suspend fun fetchStatus() =
        interactor().fetchMatchedLoanRequests().filterIsInstance<MiroVanV2Entity>()

    override suspend fun loadLoanRequests() {
        interactor().loadLoanRequests()
    }

    override suspend fun submitRequest(pageView: String?) {
        interactor().useCode(pageView)
    }
}
