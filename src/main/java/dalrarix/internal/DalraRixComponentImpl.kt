/*
 * Wires the tariffs-card feature. Five entries (router, API, service, repository and interactor)
 * are each built by a DalraRixProvider chosen by index, and each provider is given this component.
 * The getters read an entry's value and cast it to the needed type. getCoreFeature assembles a
 * view model from those entries and the core component.
 */
package dalrarix.internal

import util.LazyFactory
import ru.telvoro.dalrarix.AmplitudeActions
import ru.telvoro.dalrarix.DalraRixApi
import ru.telvoro.dalrarix.DalraRixDependencies
import ru.telvoro.dalrarix.di.DalraRixComponent
import ru.telvoro.dalrarix.domain.interactor.CcTariffsCardInteractor
import ru.telvoro.dalrarix.presentation.model.mapper.TariffCardLineMapper
import ru.telvoro.dalrarix.presentation.model.mapper.TariffsCardModelMapper
import ru.telvoro.dalrarix.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import bridario.CalnoLiaViewModel

/**
 * Both constructor values are public JVM fields, so a provider that is given this component can
 * reach them.
 */
class DalraRixComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val deps: DalraRixDependencies
) : DalraRixComponent {

    // Each entry is built by DalraRixProvider, selected by its index.
    @JvmField val router = LazyFactory.create(DalraRixProvider(this, 0))

    @JvmField val tariffApi = LazyFactory.create(DalraRixProvider(this, 1))

    @JvmField val tariffsService = LazyFactory.create(DalraRixProvider(this, 2))

    /**
     * The service and repository entries are not read by any getter in this class.
     */
    @JvmField val tariffsRepository = LazyFactory.create(DalraRixProvider(this, 3))

    /**
     * Only getCoreFeature reads this entry, casting it to CcTariffsCardInteractor.
     */
    @JvmField val tariffsCardInteractor = LazyFactory.create(DalraRixProvider(this, 4))

    /**
     * The cast fails with ClassCastException if the provider at index 0 yields something other
     * than a Router.
     */
    override fun getRouter(): Router = router.value as Router

    override fun getTariffApi(): DalraRixApi = tariffApi.value as DalraRixApi

    /**
     * Passed straight through from deps rather than built by a provider, so this component holds
     * no entry for it.
     */
    override fun getAmplitudeActions(): AmplitudeActions = deps.getCacheProvider

    override fun getCoreFeature(): CalnoLiaViewModel {
        // Every call builds a new view model and a new mapper chain, while the router and
        // interactor come from the shared entries.
        return CalnoLiaViewModel(
            router = getRouter(),
            resourceManager = coreComponent.resourceManager,
            tariffsCardInteractor = tariffsCardInteractor.value as CcTariffsCardInteractor,
            cardsModelFactory = TariffsCardModelMapper(TariffCardLineMapper())
        )
    }
}
