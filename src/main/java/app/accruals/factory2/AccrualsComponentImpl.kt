/*
 * Builds and wires the accruals feature: a REST client, a repository over it, two interactors, a
 * router, several UI mappers and one view model per screen factory call. Collaborators sit in lazy
 * or LazyFactory holders and are reused by every later screen, while each factory call returns a
 * new view model. Most factories share the same interactor and router through accrualsInteractor()
 * and router(). The accruals, story and details screens share subscriptionCache, and the details
 * screen reads its entries from there by category name.
 */
package app.accruals.factory2

import accruals.AccrualsApiImpl
import accruals.mapper.AccrualsDependencies2
import accruals.mapper.AddressAccrualsMapper
import accruals.mapper.DateFormats
import accruals.mapper.IconUrlHolder
import accruals.mapper.ProviderCategoryMapper
import accruals.mapper.RenameAccrualStateMapper
import accruals.mapper.SubscriptionMapperHolder
import accruals.mapper.SubscriptionUiMapper
import preferences.PreferencesStorage
import accruals.rename.AccrualsRepositoryImpl
import accruals.subscription.AccrualsInteractorImpl
import accruals.subscription.InvoicesRemoveInteractorImpl
import accruals.subscriptions.SubscriptionFilter
import accruals.viewmodel.A3InvoicesViewModel
import accruals.viewmodel.AccrualsViewModel
import accruals.viewmodel.AddAccrualCategoryViewModel
import accruals.viewmodel.AddAccrualViewModel
import accruals.viewmodel.AddAddressViewModel
import accruals.viewmodel.AddressAccrualsViewModel
import accruals.viewmodel.AddressRemoveViewModel
import accruals.viewmodel.InvoiceRemoveViewModel
import accruals.viewmodel.RemoveAccrualViewModel
import accruals.viewmodel.RenameAccrualViewModel
import accruals.viewmodel.SubscriptionRemoveViewModel
import accruals.viewmodel.TollRoadViewModel
import app.accruals.demo.DemoAwareRestApi
import app.accruals.navigation.AccrualsRouter
import app.bridge3.ServiceLocator2
import app.resources10.IconUrlProvider
import app.state3.InitializerRegistry
import app.subscription.mapping2.SubscriptionEntityMapper
import app.subscription.mapping2.SubscriptionMapper
import app.util.ext.GeneralUtils
import crypto2.CryptoMediator
import util.LazyFactory
import features.FeatureFlag3
import ru.telvoro.accruals.AccrualsApi
import ru.telvoro.accruals.AccrualsDependencies
import ru.telvoro.accruals.di.AccrualsComponent
import ru.telvoro.accruals.domain.entity.AddressEntity
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.model.A3InvoicesInitialParamsEntity
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor

class AccrualsComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: AccrualsDependencies
) : AccrualsComponent {

    /**
     * The API gets bound function references instead of built objects, so the interactor and
     * router are resolved only when the API calls them, not when the API holder runs.
     */
    private val accrualsApiLazy = LazyFactory.create {
        AccrualsApiImpl(this::accrualsInteractor, this::router)
    }
    /**
     * Reading accrualsState here creates the shared icon provider if no other holder has done so
     * yet. The TOLL_ROADS_SUBSCRIPTIONS flag is read once, on first access, and that result is
     * kept for the component's lifetime.
     */
    private val filterState = lazy {
        ProviderCategoryMapper(
            accrualsState.value,
            coreComponent.resourceManager,
            CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.TOLL_ROADS_SUBSCRIPTIONS)
        )
    }
    /**
     * SubscriptionMapperHolder and AddressAccrualsMapper both wrap the single SubscriptionUiMapper
     * held in coreMapper.
     */
    private val categoryMapper = lazy {
        SubscriptionMapperHolder(coreMapper.value)
    }
    private val invoiceMapper = lazy {
        AddressAccrualsMapper(coreMapper.value)
    }
    /**
     * Declared after the holders that read it, which works because lazy runs its block only on
     * first value access, after every property is initialized.
     */
    private val coreMapper = lazy {
        SubscriptionUiMapper(accrualsState.value)
    }
    private val renameState = lazy {
        RenameAccrualStateMapper(coreComponent.resourceManager)
    }
    private val stateMapper = lazy {
        AccrualsDependencies2(coreComponent.resourceManager, accrualsState.value)
    }
    /**
     * One IconUrlProvider instance is shared by filterState, coreMapper, stateMapper and
     * searchState.
     */
    private val accrualsState = lazy {
        IconUrlProvider(GeneralUtils.resolveName(ServiceLocator2.e), coreComponent.resourceManager)
    }
    private val searchState = lazy {
        IconUrlHolder(accrualsState.value)
    }

    /**
     * Created eagerly, unlike the other members, and passed to the accruals and story view models.
     * The details screen looks entries up in it by category name.
     */
    private val subscriptionCache = InitializerRegistry(1)

    /**
     * A single router is built, and router() returns that same instance to every screen and to the
     * API.
     */
    private val routerLazy = LazyFactory.create {
        AccrualsRouter(
            coreComponent.context,
            coreComponent.globalNavigator,
            dependencies.storage,
            dependencies.dispatcher,
            dependencies.config,
            dependencies.networkStore,
            dependencies.logger
        )
    }

    /**
     * Reads restApi, which is declared further down, so this block must not run before that
     * property is initialized. The tracker is fetched when the block runs.
     */
    private val repository = LazyFactory.create {
        val provider = GeneralUtils.getTracker(ServiceLocator2.e)
        AccrualsRepositoryImpl(
            restApi.value,
            coreComponent.exceptionMapper,
            SubscriptionMapper(provider),
            SubscriptionEntityMapper()
        )
    }

    /**
     * Uses the same repository instance as the main interactor, so removals and reads go through
     * one repository.
     */
    private val removeInteractor = lazy {
        InvoicesRemoveInteractorImpl(repository.value)
    }

    private val restApi = LazyFactory.create {
        DemoAwareRestApi(
            coreComponent.demoMode,
            dependencies.clock,
            coreComponent.deepLinkNavigator
        )
    }

    /**
     * The preferences storage is created once, together with the interactor. Every screen that
     * uses the interactor therefore shares it. Its name is built from the app package name plus a
     * fixed suffix.
     */
    private val interactorLazy = LazyFactory.create {
        AccrualsInteractorImpl(
            repository.value,
            SubscriptionFilter(),
            PreferencesStorage(
                app.util.ext.GeneralUtils.getPreferences(coreComponent.context.packageName, "_accruals_v2_preferences", coreComponent.context, 0, "getSharedPreferences(...)")
            ),
            coreComponent.resourceManager
        )
    }

    override fun accrualsApi(): AccrualsApi = accrualsApiLazy.value

    override fun router(): Router = routerLazy.value

    /**
     * The nullable sourceId is passed through unchanged. The view model is new on every call, but
     * its interactor, router, mappers, removal interactor and cache are shared.
     */
    override fun createAccrualsScreen(sourceId: String?): AccrualsViewModel =
        AccrualsViewModel(
            accrualsInteractor(),
            router(),
            categoryMapper.value,
            stateMapper.value,
            sourceId,
            removeInteractor.value,
            subscriptionCache
        )

    /**
     * Only this screen receives dependencies.analytics.
     */
    override fun createSearchScreen(switchToFilters: Boolean): AddAddressViewModel =
        AddAddressViewModel(
            switchToFilters,
            router(),
            accrualsInteractor(),
            dependencies.analytics,
            NotificationInteractor,
            coreComponent.resourceManager
        )

    /**
     * Unlike filterState, this reads the ACCRUALS_PROVIDER_SEARCH flag on every call. A flag
     * change therefore affects the next details screen that is opened.
     */
    override fun createAccrualDetailsScreen(price: Int, categoryName: String, iconUrl: String?): AddAccrualCategoryViewModel {
        // An unknown category name gives an empty list, so the view model never receives null
        // here.
        val category = subscriptionCache.get(categoryName)?: listOf()
        return AddAccrualCategoryViewModel(
            categoryName,
            category,
            price,
            iconUrl,
            accrualsInteractor(),
            searchState.value, coreComponent.resourceManager,
            router(),
            CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.ACCRUALS_PROVIDER_SEARCH)
        )
    }

    /**
     * The first call here builds filterState, which fixes its toll-roads flag from then on.
     */
    override fun createAccrualStoryScreen(storyId: String?): AddAccrualViewModel =
        AddAccrualViewModel(
            accrualsInteractor(),
            filterState.value,
            router(),
            storyId,
            subscriptionCache
        )

    override fun createAddressSelectionScreen(): TollRoadViewModel =
        TollRoadViewModel(
            router(),
            accrualsInteractor(),
            NotificationInteractor,
            coreComponent.resourceManager
        )

    override fun createSubscriptionScreen(
        addressEntity: AddressEntity,
        defaultReceiptName: String?,
    ): AddressAccrualsViewModel =
        AddressAccrualsViewModel(
            router(),
            accrualsInteractor(),
            removeInteractor.value,
            invoiceMapper.value,
            addressEntity,
            defaultReceiptName
        )

    /**
     * Each call creates a new DateFormats instance instead of reusing one.
     */
    override fun createA3InvoicesScreen(params: A3InvoicesInitialParamsEntity):
            A3InvoicesViewModel = A3InvoicesViewModel(
        interactor = accrualsInteractor(),
        invoicesRemoveInteractor = removeInteractor.value,
        formatsProvider = DateFormats(),
        resourceManager = coreComponent.resourceManager,
        router = router(),
        viewStateStore = coreComponent.viewStateStore,
        params = params,
    )

    /**
     * Gets only the removal interactor and the core coroutine scope, with no router or main
     * interactor.
     */
    override fun createPaymentsScreen(): InvoiceRemoveViewModel =
        InvoiceRemoveViewModel(
            removeInteractor.value,
            coreComponent.coroutineScope,
            coreComponent.resourceManager,
            NotificationInteractor
        )

    override fun createRemoveSubscriptionDialog(params: RemoveAccrualsEntity.RemoveSubscriptionEntity): SubscriptionRemoveViewModel =
        SubscriptionRemoveViewModel(
            accrualsInteractor(),
            router(),
            coreComponent.resourceManager,
            params
        )

    /**
     * Runs on coreComponent.coroutineScope, not a scope of its own.
     */
    override fun createHistoryScreen(): RemoveAccrualViewModel =
        RemoveAccrualViewModel(
            accrualsInteractor(),
            coreComponent.coroutineScope,
            coreComponent.resourceManager,
            NotificationInteractor
        )

    override fun createAddressDetailsScreen(addressEntity: AddressEntity): AddressRemoveViewModel =
        AddressRemoveViewModel(
            accrualsInteractor(),
            router(),
            addressEntity
        )

    override fun createRenameAccrualDialog(entity: RenameAccrualEntity): RenameAccrualViewModel =
        RenameAccrualViewModel(
            accrualsInteractor(),
            router(),
            renameState.value,
            entity,
            coreComponent.resourceManager,
            NotificationInteractor
        )

    /**
     * Public but not part of the interface. Its first call creates the interactor, which forces
     * the repository and the REST client into existence.
     */
    fun accrualsInteractor(): AccrualsInteractor = interactorLazy.value
}
