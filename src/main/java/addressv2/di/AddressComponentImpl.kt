/*
 * Builds the address feature's object graph from a core component and external dependencies,
 * exposing the API, the router and factories for the two map view models. Internal collaborators
 * are lazy properties, so each is created on first use and then reused for the component's
 * lifetime. The map screen factory combines those shared instances with the per-call coordinates
 * into a new view model.
 */
package addressv2.di

import addressv2.mapping.ResourceMapperWrapper
import app.map2.MapViewModel
import app.map2.MapWidgetViewModel
import beldeto.mapper.ResourceMapper
import ru.telvoro.addressv2.AddressV2Api
import ru.telvoro.addressv2.AddressV2Dependencies
import ru.telvoro.addressv2.di.AddressComponent
import ru.telvoro.addressv2.domain.interactor.AddressInteractor
import ru.telvoro.addressv2.domain.interactor.SearchItemsInteractor
import ru.telvoro.addressv2.infrastructure.permission.PermissionChecker
import ru.telvoro.addressv2.presentation.handler.MapObjectDetailsHandler
import ru.telvoro.addressv2.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

internal class AddressComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: AddressV2Dependencies
) : AddressComponent {

    /**
     * The API, router and navigation factory form a lazy chain: reading api first creates the
     * router, which in turn creates the navigation factory. Because of this, the declaration order
     * of these properties does not matter.
     */
    private val api by lazy { AddressV2ApiImpl(routerInstance) }

    private val routerInstance by lazy { RouterImpl(navigation) }

    private val navigation by lazy { NavigationFactoryImpl() }

    /**
     * One checker instance is shared by the address interactor, the details handler and every map
     * view model this component creates.
     */
    private val permissionChecker: PermissionChecker by lazy { PermissionCheckerImpl(coreComponent.appContext) }

    private val addressInteractor: AddressInteractor by lazy { AddressInteractorImpl(permissionChecker) }

    private val searchItemsInteractor: SearchItemsInteractor by lazy { SearchItemsInteractorImpl() }

    private val mapObjectDetailsHandler: MapObjectDetailsHandler by lazy { MapObjectDetailsHandlerImpl(permissionChecker) }

    override fun addressApi(): AddressV2Api = api

    override fun router(): Router = routerInstance

    override fun createMapScreen(
        initialLat: Double?,
        initialLng: Double?
    ): MapViewModel {
        return MapViewModel(
            initialLatitude = initialLat,
            initialLongitude = initialLng,
            router = router(),
            resourceManager = coreComponent.resourceManager,
            permissionChecker = permissionChecker,
            locationProvider = deps.locationProvider,
            dispatcherProvider = deps.dispatcherProvider,
            addressInteractor = addressInteractor,
            searchItemsInteractor = searchItemsInteractor,
            mapObjectDetailsHandler = mapObjectDetailsHandler,
            searchResultStateMapper = ResourceMapperWrapper(ResourceMapper(2, coreComponent.resourceManager))
        )
    }

    /**
     * Only the shared router is passed, so this view model navigates through the same router as
     * the map screen.
     */
    override fun createPickerScreen(): MapWidgetViewModel {
        return MapWidgetViewModel(router())
    }
}
