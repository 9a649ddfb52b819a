/*
 * Builds objects for the product order component, choosing what to create by a fixed integer
 * index. Each invoke constructs the object for that index from the module's core component, its
 * dependencies provider and its lazily held values. Some dependencies are passed as references
 * that carry the module and an index, so they are resolved later rather than built here. Most
 * branches return a new instance on every call. Index 9 hands back an object the module already
 * holds, and index 8 returns a String rather than a component.
 */
package talsara.di

import android.content.Context.MODE_PRIVATE
import app.privivo.wiring.PriviVoPropertyRef
import app.address2.AddressMapper
import app.address2.MultiMapper
import app.api4.DelegatingAdapter
import app.common.result.MultiRoleHolder
import app.coroutine.callback.RouterImpl
import app.dadata.variants.DadataVariantsProviderImpl
import app.dispatch8.ChartFunctionReference
import app.draft.DraftInteractorImpl
import app.form.providers.PersonalDataFieldProvider
import app.interactor.AnalyticsInteractorImpl
import app.logging.DomainMapper
import app.network.demo2.DemoRestApi
import app.order.repository.DraftRepositoryImpl
import app.order.repository.FormInputCacheRepositoryImpl
import app.order.repository.SessionDeliveryInfoRepository
import app.productorder.TalsaRaApiImpl
import app.proposition.ui.DependencyFactory
import broker.ui.ResourceHelper
import productorder.DraftDataSessionStorage
import formcache.InMemoryFormInputCache
import util.LazyFactory
import garritro.chatbot.ChatBotCommandPolicy
import talsara.mapping.FormFieldsUtils
import ru.telvoro.talsara.infrastructure.preferences.TalsaRaPersistentStorage
import ru.telvoro.talsara.TalsaRaDependencies
import ru.telvoro.talsara.data.storage.AnalyticsStorage
import ru.telvoro.talsara.data.storage.DraftDataStorage
import ru.telvoro.talsara.domain.repo.DeliveryInfoRepository
import ru.telvoro.talsara.presentation.fieldsstateprovider.FieldsStateProvider
import ru.telvoro.talsara.presentation.model.PersonalDataItem
import ru.telvoro.talsara.presentation.model.getId

/**
 * Creates the dependency of the product order component selected by [index].
 */
class ProductOrderFactory(
    private val module: TalsaRaComponentImpl,
    private val index: Int,
) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it. Indices outside 0..12, including
     * negatives, fall through to the FormInputCacheRepositoryImpl branch.
     */
    override fun invoke(): Any = when (index) {
        // Only the context is taken directly here. The other five dependencies are wrapped as
        // references with indices 4, 5, 20, 21 and 22, so they are not created when this object
        // is.
        0 -> TalsaRaApiImpl(
            priviVoRouterProvider = PriviVoPropertyRef(module, index = 4),
            context = module.coreComponent.context,
            analyticsInteractorProvider = PriviVoPropertyRef(module, index = 5),
            nonFatalLoggerProvider = ChartFunctionReference(module, index = 20),
            applicationPostingHandlerProvider = ChartFunctionReference(module, index = 21),
            checkUserExistenceProvider = ChartFunctionReference(module, index = 22)
        )

        1 -> DraftInteractorImpl(
            draftRepository = run {
                // These casts are checked only when invoke runs. If the lazy holds another type, a
                // ClassCastException is thrown at that point rather than when the module is set
                // up.
                val draftDataStorage = module.ratesLazy.value as DraftDataStorage
                val restApi = module.dataSourceLazy.value as DemoRestApi
                val coreComponent = module.coreComponent
                val errorMapper = coreComponent.coreExceptionMapper
                // Here dependencies2 is cast to TalsaRaDependencies to reach
                // resourceProvider.json, while other branches use its members without a cast.
                val ntdependencies = module.dependenciesProvider.dependencies2 as TalsaRaDependencies
                val json = ntdependencies.resourceProvider.json
                DraftRepositoryImpl(
                    storage = draftDataStorage,
                    restApi = restApi,
                    errorMapper = errorMapper,
                    json = json
                )
            },
            resourceManager = module.coreComponent.resourceManager,
            addressMapper = AddressMapper(),
            draftFiasMapper = DomainMapper(14),
            personalDataMapper = DomainMapper(15),
            esiaInteractor = module.createDpmInteractor(),
            formFillingMethodRepository = module.createFormFillingMethodRepository()
        )

        // Most dependencies come straight from the core component or dependencies2. The address
        // mapper is built fresh and takes its repository from deliveryInfoRepositoryLazy, so that
        // lazy is initialised on first use.
        2 -> RouterImpl(
            navigator = module.coreComponent.globalNavigator,
            context = module.coreComponent.context,
            dialogDelayHandler = module.dependenciesProvider.dependencies2.cacheManager,
            networkMonitor = module.dependenciesProvider.dependencies2.networkMonitor,
            coreRepository = module.dependenciesProvider.dependencies2.coreRepository,
            addressMapper = MultiMapper(
                autocompleteRepository = module.deliveryInfoRepositoryLazy.value as DeliveryInfoRepository,
                resourceHelper = ResourceHelper(23)
            ),
            resourceManager = module.coreComponent.resourceManager,
            coroutineDispatchers = module.dependenciesProvider.dependencies2.dispatchers,
            preferences = module.dependenciesProvider.dependencies2.preferences
        )

        // Each call creates a new repository, so callers that need shared session state must keep
        // the instance themselves.
        3 -> SessionDeliveryInfoRepository(
            dispatcher = module.coreComponent.coroutineDispatchers
        )

        // The analytics storage comes from dictionaryLazy, and invoke fails if that lazy holds
        // something other than AnalyticsStorage.
        4 -> AnalyticsInteractorImpl(
            adapter = DelegatingAdapter(
                analyticsDataStorage = module.dictionaryLazy.value as AnalyticsStorage,
            ),
            multiRoleHolder = MultiRoleHolder(
                storage = module.dependenciesProvider.dependencies2.storage,
                logger = module.dependenciesProvider.dependencies2.logger
            )
        )

        5 -> PersonalDataFieldProvider(
            resourceManager = module.coreComponent.resourceManager
        )

        6 -> DadataVariantsProviderImpl(
            gateway = module.createNetworkGateway()
        )

        // The preferences file name must stay the same across releases, or values saved earlier
        // are no longer found. MODE_PRIVATE keeps the file private to the app.
        7 -> TalsaRaPersistentStorage(
            sharedPreferences = module.coreComponent.context.getSharedPreferences(
                "talsara.preferences.TalsaRaPersistentStorage",
                MODE_PRIVATE
            )
        )

        // Returns the current birth date field value read from the fields state. When the field
        // has no value, it returns an empty string instead of null.
        8 -> FormFieldsUtils
            .findValueById(
                fieldsState = module.fieldsStateProviderLazy.value as FieldsStateProvider,
                fieldId = PersonalDataItem.BIRTH_DATE.getId()
            )
            ?: ""

        // Returns the feature flags object already held by dependencies2 instead of building a new
        // one.
        9 -> module.dependenciesProvider.dependencies2.featureFlags
        // isEnabledProvider is deferred through a lazy built from DependencyFactory(9).
        // canSendProvider is the module's interactorLazy itself, so both are read only when the
        // policy uses them.
        10 -> ChatBotCommandPolicy(
            isEnabledProvider = LazyFactory.createLazy(
                DependencyFactory(9)
            ),
            canSendProvider = module.interactorLazy
        )

        11 -> DraftDataSessionStorage(module.coreComponent.coroutineDispatchers)
        // Builds a new REST API instance on each call. The draft branch instead reuses the one
        // held in dataSourceLazy.
        12 -> DemoRestApi(
            context = module.coreComponent.context,
            demoMode = module.coreComponent.demoMode,
            resourceProvider = module.dependenciesProvider.dependencies2.resourceProvider,
            mockInterceptor = module.coreComponent.deepLinkNavigator
        )

        else -> FormInputCacheRepositoryImpl(
            formInputCache = module.exchangeLazy.value as InMemoryFormInputCache
        )
    }
}
