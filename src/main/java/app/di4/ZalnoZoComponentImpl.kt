/*
 * Supplies the ZalnoZo feature's dependencies. The API object, router, network actions and
 * fund-history repository are each created lazily, once per component instance. getFundDetails
 * builds a new BrineZoViewModel on every call, wiring in the fund id, the shared repository, the
 * core resource manager and the same lazily created router.
 */
package app.di4

import paging.source.FundHistoryRepositoryImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.zalnozo.NetworkActions
import ru.telvoro.zalnozo.ZalnoZoApi
import ru.telvoro.zalnozo.ZalnoZoDependencies
import ru.telvoro.zalnozo.di.ZalnoZoComponent
import ru.telvoro.zalnozo.presentation.navigation.Router
import brinezo.BrineZoViewModel
import app.bridge3.NetworkActionsImpl

class ZalnoZoComponentImpl(

    private val coreComponent: CoreComponent,
    private val deps: ZalnoZoDependencies,

    ) : ZalnoZoComponent {

    override fun getApi(): ZalnoZoApi = apiLazy.value
    private val apiLazy: Lazy<ZalnoZoApi> = lazy {
        object : ZalnoZoApi {
            override fun openNetworkError(url: String) {
            }
        }
    }

    override fun getRouter(): Router = routerLazy.value
    private val routerLazy: Lazy<Router> = lazy { routerImpl() }

    override fun getNetworkActions(): NetworkActions = networkActionsLazy.value
    private val networkActionsLazy: Lazy<NetworkActions> = lazy { networkActionsImpl() }

    /**
     * Created on the first getFundDetails call and shared by every view model this component
     * builds afterwards.
     */
    private val fundRepository: FundHistoryRepositoryImpl by lazy { fundRepositoryImpl() }

    /**
     * Each call returns a fresh view model; only the repository and router instances are shared
     * between calls.
     */
    override fun getFundDetails(fundId: String): BrineZoViewModel {
        return BrineZoViewModel(
            fundId = fundId,
            repository = fundRepository,
            resources = coreComponent.resourceManager,
            router = getRouter(),
        )
    }

    private fun fundRepositoryImpl(): FundHistoryRepositoryImpl {
        return FundHistoryRepositoryImpl()
    }

    private fun routerImpl(): Router {
        return RouterImpl()
    }

    private fun networkActionsImpl(): NetworkActions {
        return NetworkActionsImpl()
    }
}
