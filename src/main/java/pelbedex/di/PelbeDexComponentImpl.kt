/*
 * Builds the tariff feature's public API and two view-model factories on top of one PelbeDexScope.
 * The scope holds the injected dependencies, the core component and Lazy holders for the tariff
 * observer and the REST API. Each factory call creates a new router, repository and mapper, while
 * the tariff observer and REST API are read from the scope's holders. Both factories wrap the
 * repository dependency and pass the analytics dependency.
 */
package pelbedex.di

import app.belvalio.BraveTroChangeViewModel
import app.belvalio.BraveTroDetailsViewModel
import app.util.Wrapper
import beldeto.mapper.ResourceMapper
import pelbedex.mapper.TariffMapper
import pelbedex.repo.PelbeDexRepositoryImpl
import callbacks.IndexedCallback
import common.BrokerTariffsApiImpl
import ru.telvoro.pelbedex.PelbeDexApi
import ru.telvoro.pelbedex.PelbeDexDependencies
import ru.telvoro.pelbedex.data.api.RestApi
import ru.telvoro.pelbedex.di.PelbeDexComponent
import ru.telvoro.pelbedex.di.PelbeDexModule
import ru.telvoro.pelbedex.presentation.model.details.ZalvoRiaTariff
import ru.telvoro.pelbedex.presentation.model.details.SelectTariffMode
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.di.CoreComponent

class PelbeDexComponentImpl(
    dependencies: PelbeDexDependencies,
    coreComponent: CoreComponent,
) : PelbeDexComponent,
    PelbeDexModule {

    /**
     * getApi and both factories use this one scope, so they all read the same dependencies and
     * Lazy holders.
     */
    private val scope = PelbeDexScope(dependencies, coreComponent)

    override fun getApi(): PelbeDexApi {
        // The API gets three IndexedCallback objects over the same scope, which differ only by
        // index (25, 26 and 27).
        return BrokerTariffsApiImpl(
            IndexedCallback(scope, 25),
            IndexedCallback(scope, 26),
            IndexedCallback(scope, 27),
        )
    }

    /**
     * The mode argument reaches the view model as its buttonState.
     */
    override fun selectTariff(
        tariff: ZalvoRiaTariff,
        type: InvestorType,
        mode: SelectTariffMode,
    ): BraveTroDetailsViewModel {
        // restApi is typed Lazy<Any?>, so its value is cast to RestApi here. A value of another
        // type throws ClassCastException.
        return BraveTroDetailsViewModel(
            tariff = tariff,
            investorType = type,
            buttonState = mode,
            router = scope.createRepository(),
            repositoryProvider = Wrapper(scope.dependencies.getRepositoryDependency()),
            analyticsSender = scope.dependencies.getAmplitudeDependency(),
            tariffObserver = scope.tariffObserver.value,
            pelbeDexRepository = PelbeDexRepositoryImpl(
                scope.restApi.value as RestApi,
                scope.dependencies.getNetworkDependency(),
            ),
            tariffMapper = TariffMapper(),
        )
    }

    override fun createTariffDetails(
        investorType: InvestorType,
    ): BraveTroChangeViewModel {
        // Unlike selectTariff, this view model gets a ResourceMapper built from the core resource
        // manager and receives no tariff observer or tariff mapper.
        return BraveTroChangeViewModel(
            investorType = investorType,
            braveTroRouter = scope.createRepository(),
            pelbeDexRepository = PelbeDexRepositoryImpl(
                scope.restApi.value as RestApi,
                scope.dependencies.getNetworkDependency(),
            ),
            resourceMapper = ResourceMapper(1, scope.coreComponent.resourceManager),
            repositoryProvider = Wrapper(scope.dependencies.getRepositoryDependency()),
            analyticsSender = scope.dependencies.getAmplitudeDependency(),
        )
    }

}
