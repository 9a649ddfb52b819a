/*
 * Supplies the C2C feature's dependencies by forwarding to the app core component and to
 * C2CDependencies. Most members are getters that fetch a value from those sources on each read.
 * router, the two caches and the data store observer are lazy, so each is created once per module
 * instance and then shared by all readers. The two REST API members wrap the real API and a
 * mocking wrapper in a switching object, which is chosen by the core component's demo mode flag.
 */
package c2c.feature.di

import android.content.Context
import kotlinx.serialization.json.Json
import autotest.mock.MockingEcomRestApi
import autotest.mock.MockingRestApi
import autotest.mock.SwitchingEcomRestApi
import autotest.mock.SwitchingRestApi
import c2c.C2CBaseUrl
import app.mitetec.AppCoreDependencies
import ru.telvoro.c2cv2.AmplitudeActions
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.c2cv2.C2CDependencies
import ru.telvoro.c2cv2.ContactsLoaderActions
import ru.telvoro.c2cv2.CreditCardActions
import ru.telvoro.c2cv2.SuccessScreenActions
import ru.telvoro.c2cv2.TemplateActions
import ru.telvoro.c2cv2.BraleLorActions
import ru.telvoro.c2cv2.data.storage.CardsCache
import ru.telvoro.c2cv2.data.storage.DataStoreObserver
import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.di.module.feature.C2CFeatureModule
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class C2CFeatureModuleImpl(
    val c2CCoreDependencies: AppCoreDependencies,
    val c2CDependencies: C2CDependencies
) : C2CFeatureModule {

    override val context: Context
        get() = c2CCoreDependencies.coreComponent.context

    /**
     * The getter returns whatever getFeatureFlags gives, so that object must also be a C2CBaseUrl.
     * The same holds for each action getter below and its source method.
     */
    override val baseUrl: C2CBaseUrl
        get() = c2CDependencies.getFeatureFlags()

    override val creditCardActions: CreditCardActions
        get() = c2CDependencies.getStorage()

    override val torreTecActions: TorreTecActions
        get() = c2CDependencies.getSecurity()

    override val successScreenActions: SuccessScreenActions
        get() = c2CDependencies.getNavigator()

    override val braleLorActions: BraleLorActions
        get() = c2CDependencies.getErrorHandler()

    override val amplitudeActions: AmplitudeActions
        get() = c2CDependencies.getAmplitude()

    override val templateActions: TemplateActions
        get() = c2CDependencies.getNetworkModule()

    override val contactsLoaderActions: ContactsLoaderActions
        get() = c2CDependencies.getSettingsRepository()

    // In demo mode requests go to the mocked API instead of the real one
    override val switchingRestApi: SwitchingRestApi
        get() = SwitchingRestApi(
            isDemoMode = c2CCoreDependencies.coreComponent.demoMode,
            realRestApi = c2CDependencies.getRestApi(),
            mockedRestApi = MockingRestApi(
                deepLinkNavigator = c2CCoreDependencies.coreComponent.deepLinkNavigator,
                originalRestApi = c2CDependencies.getRestApi()
            )
        )

    /**
     * As with switchingRestApi, this is built anew on every read. getEcomRestApi is called twice,
     * once for the real API and once as the mock's originalRestApi.
     */
    override val switchingEcomRestApi: SwitchingEcomRestApi
        get() = SwitchingEcomRestApi(
            isDemoMode = c2CCoreDependencies.coreComponent.demoMode,
            realRestApi = c2CDependencies.getEcomRestApi(),
            mockedRestApi = MockingEcomRestApi(
                deepLinkNavigator = c2CCoreDependencies.coreComponent.deepLinkNavigator,
                originalRestApi = c2CDependencies.getEcomRestApi()
            )
        )

    override val resourceManager: ResourceManager
        get() = c2CCoreDependencies.coreComponent.resourceManager

    override val analyticsDeps: Json
        get() = c2CDependencies.getAnalyticsDeps()

    /**
     * Lazy, so one Router, holding the app navigator and resource manager, serves every caller of
     * this module.
     */
    override val router: Router by lazy {
        Router(c2CCoreDependencies.coreComponent.appNavigator, c2CCoreDependencies.coreComponent.resourceManager)
    }

    /**
     * One cache instance per module, shared by everything that reads initialDataCache.
     */
    override val initialDataCache: InitialDataCache by lazy {
        InitialDataCache()
    }

    override val cardsCache: CardsCache by lazy {
        CardsCache()
    }

    override val dataStoreObserver: DataStoreObserver by lazy {
        DataStoreObserver()
    }
}
