/*
 * Keeps what the LansaRia component shares across its view models and builds what each view model
 * gets fresh. The router and three state holders are Kotlin lazy values, created on first access
 * and reused for the life of this instance. createAnalyticsInfo and createRequestsComponent return
 * a new object on every call. Both constructor dependencies are public so the component's
 * extension functions can read them.
 */
package lansaria.component

import app.brinenor.DispatchHolder
import app.mitetec.AppCoreDependencies
import app.auth3.TaggedDelegate
import app.device.DeviceContextHelper
import app.mapper.PersonalDataMapper
import lansaria.mock.DemoNtbGatewayRestApi
import ru.telvoro.lansaria.LansaRiaDependencies
import ru.telvoro.lansaria.di.LansaRiaModule
import ru.telvoro.lansaria.presentation.cachedscreenstate.CachedUiElementsStateHolder
import ru.telvoro.lansaria.presentation.fieldstateprovider.FieldsStateProvider
import ru.telvoro.lansaria.presentation.navigation.Router

class LansaRiaProviders(
    val coreDependencies: AppCoreDependencies,
    val dependencies: LansaRiaDependencies,
) : LansaRiaModule {

    /**
     * This is private so callers go through getRouter. The default lazy mode is synchronized, so
     * the wrapper around the app router provider is created once.
     */
    private val router: Lazy<Router> = lazy {
        AppRouterToLansaRiaRouterWrapper(dependencies.getRouterProvider())
    }

    /**
     * Exposed as a Lazy rather than a value, so callers create it by reading value.
     */
    val fieldsStateProvider: Lazy<FieldsStateProvider> = lazy {
        FieldsStateProvider()
    }

    val personFieldsStateProvider: Lazy<FieldsStateProvider> = lazy {
        FieldsStateProvider()
    }

    val cachedUiStateHolder: Lazy<CachedUiElementsStateHolder> = lazy {
        CachedUiElementsStateHolder()
    }

    fun getRouter(): Router = router.value

    /**
     * Pairs the core provider as the analytics holder with the resources provider as the config.
     */
    fun createAnalyticsInfo(): TaggedDelegate {
        return TaggedDelegate(
            analyticsInfoHolder = dependencies.getCoreProvider(),
            configProvider = dependencies.getResourcesProvider(),
        )
    }

    /**
     * Each call builds a new DispatchHolder with its own demo gateway, mapper and device helper.
     */
    fun createRequestsComponent(): DispatchHolder {
        return DispatchHolder(
            gateway = DemoNtbGatewayRestApi(
                demoModeProvider = coreDependencies.coreComponent.getDemoMode(),
                dispatcherProvider = coreDependencies.coreComponent.getDeepLinkNavigator(),
                dispatchersProvider = dependencies.getDispatchersProvider()
            ),
            personalDataMapper = PersonalDataMapper(),
            deviceHelper = DeviceContextHelper(
                context = coreDependencies.coreComponent.getContext(),
                11
            )
        )
    }
}
