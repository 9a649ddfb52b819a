/*
 * Builds this feature's view model and api from one CalriRoScope created with the component.
 * createSubcomponent takes the repository and state mapper from the scope's lazy holders, so
 * repeated calls get the same instances, while a new router is made from the core navigator on
 * each call.
 */
package app.ixnerex

import calriro.presentation.CalriRoViewModel
import app.talnovo.CalriRoRouterImpl
import ru.telvoro.calriro.CalriRoApi
import ru.telvoro.calriro.CalriRoDependencies
import ru.telvoro.calriro.di.CalriRoComponent
import ru.telvoro.calriro.di.CalriRoModule
import ru.telvoro.calriro.domain.repo.CalriRoRepository
import ru.telvoro.calriro.presentation.mapper.CalriRoStateMapper
import ru.telvoro.core.di.CoreComponent
import scopedapi.ScopedApi
import scopeinitializers.ScopeBoundInitializer

internal class CalriRoComponentImpl(
    dependencies: CalriRoDependencies,
    component: CoreComponent
) : CalriRoComponent, CalriRoModule {

    /**
     * Every view model and api wrapper made by this component shares this single scope.
     */
    val requestScope = CalriRoScope(dependencies, component)

    /**
     * The casts throw ClassCastException if a lazy holder yields another type.
     */
    override fun createSubcomponent(currency: String) = CalriRoViewModel(
        currencyArg = currency,
        repo = requestScope.repositoryLazy.value as CalriRoRepository,
        router = CalriRoRouterImpl(requestScope.coreComponent.navigator()),
        stateMapper = requestScope.stateMapperLazy.value as CalriRoStateMapper,
        amplitudeActions = requestScope.dependencies.amplitudeFlowApi(),
    )

    // A new api wrapper is created on every access.
    override fun getApi(): CalriRoApi =
        ScopedApi(ScopeBoundInitializer(requestScope, 14))
}
