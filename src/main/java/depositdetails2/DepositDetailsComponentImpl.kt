/*
 * Assembles the deposit-details feature from the core component and feature dependencies, exposing
 * its API, router and repository and building screen objects per request. Router and repository
 * come from LazyFactory delegates; the API and interactor receive bound references (::router,
 * ::repository), so they read those properties when invoked rather than at construction.
 */
package depositdetails2

import deposit.details.DepositDetailsViewModel
import depositdetails.history.DepositHistoryImpl
import app.depositdetails.mapping.DepositDetailsMapperImpl
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.depositdetails.DepositDetailsApi
import ru.telvoro.depositdetails.DepositDetailsDependencies
import ru.telvoro.depositdetails.di.DepositDetailsComponent
import ru.telvoro.depositdetails.domain.repo.DepositDetailsRepository
import ru.telvoro.depositdetails.presentation.navigation.Router

class DepositDetailsComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: DepositDetailsDependencies,
) : DepositDetailsComponent {

    private val api: DepositDetailsApi by LazyFactory.create { DepositDetailsApiImpl(::router) }
    override val router: Router by LazyFactory.create { RouterImpl(deps) }
    val repository: DepositDetailsRepository by LazyFactory.create { DepositDetailsRepositoryImpl(coreComponent) }
    private val interactor by LazyFactory.create { DepositDetailsInteractor(::repository) }

    override fun getDepositDetailsApi(): DepositDetailsApi = api

    /**
     * Each call creates a new view model and mapper; router and repository come from the shared
     * delegated properties, while the transfers and payments APIs are fetched from deps on every
     * call.
     */
    override fun createDetailsScreen(
        depositId: Long,
        entryPoint: String,
    ): DepositDetailsViewModel {
        return DepositDetailsViewModel(
            depositId = depositId,
            repository = repository,
            mapper = DepositDetailsMapperImpl(coreComponent.resourceManager),
            router = router,
            transfersApi = deps.getTransfersApi(),
            paymentsApi = deps.getPaymentsApi()
        )
    }

    /**
     * Returns a new DepositHistoryImpl per call, wired only with the deposit id and the operations
     * API from deps.
     */
    override fun createDepositDetails(depositId: Long): DepositHistoryImpl {
        return DepositHistoryImpl(
            depositId = depositId,
            operationsApi = deps.getOperationsApi()
        )
    }
}
