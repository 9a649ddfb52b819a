/*
 * Implements PridaVexApi by passing navigation calls to a Router and widget loading to a
 * PridaVexRepository, and by hosting the linked-loan widget in Compose. Neither dependency is
 * kept: each method invokes its lambda again, so every call uses whatever Router or repository the
 * lambda returns at that moment. showWidget remembers one ScreenStateUpdater per account and hands
 * it to the view model factory that LinkedValmeZaHost receives.
 */
package app.garvetix.resources

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.loan.ui.LinkedValmeZaHost
import app.prirelix.route.ScreenStateUpdater
import pridavex.presentation.ThirdPersonLinkedLoanViewModel2
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.plchangeloanaccount.PridaVexApi
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

class DefaultPridaVexApi(
    private val router: () -> Router,
    private val repository: () -> PridaVexRepository,
) : PridaVexApi {
    override fun openApplicationStatus(
        applicationId: String,
        applicationType: PridaVexWidgetEntity.PridaVexApplicationType,
    ) {
        router.invoke().openApplication(applicationId, applicationType)
    }

    override suspend fun loadWidgets() = repository.invoke().loadSettings()

    /**
     * Loan history is reached by closing the current screen; no route is opened here.
     */
    override fun openLoanHistory() {
        router.invoke().closeScreen()
    }

    override fun openPridaVex(loanId: String, loanType: LoanType) {
        router.invoke().openLoan(loanId, loanType)
    }

    @Composable
    override fun showWidget(
        accountCba: String,
        forceRefreshEvents: Flow<Unit>,
        modifier: androidx.compose.ui.Modifier,
    ) {
        // Keyed by accountCba, so a new provider is built only when the account changes and
        // survives other recompositions.
        val provider = remember(accountCba) { ScreenStateUpdater(accountCba, 13) }
        LinkedValmeZaHost(
            viewModel = viewModel<ThirdPersonLinkedLoanViewModel2>(
                factory = viewModelFactory { addInitializer(ThirdPersonLinkedLoanViewModel2::class) { (provider as (CreationExtras) -> Any?)(this) as ThirdPersonLinkedLoanViewModel2 } }
            ), forceRefresh = forceRefreshEvents, modifier = modifier
        )
    }
}
