/*
 * Builds the view models of the product order flow, one per create method, from the core
 * component, the TalsaRaDependencies held by the provider, and collaborators assembled here. A
 * small set of objects is held in Lazy fields and built on first read: the API, the router,
 * analytics, the service, the storages, the caches and the draft interactor. Every screen reads
 * those same instances. Everything else is rebuilt by a property getter on each read, including
 * TalsaRaRepositoryImpl, the interactors, the permission checker and the address repository. So
 * one view model often gets several distinct copies that share only the lazily held pieces beneath
 * them. The only var is fieldsCache, filled by the first delivery screen and reused after that.
 */
package talsara.di

import androidx.compose.runtime.Composable
import app.adapters.DelegatingAdapter
import app.address.ApplicationStatusViewModel
import app.address.ApplicationStatusXSellViewModel
import app.address.BranchSelectionViewModel
import app.address.CancelMeetingViewModel
import app.address.CardAlreadyWaitingViewModel
import app.address.CardPromoViewModel
import app.address.ChangeMeetingDetailsViewModel
import app.address.ChooseAddressViewModel
import app.address.ChooseCountryViewModel
import app.address.ChooseMethodFillFormViewModel
import app.address.ChooseCalraTorViewModel
import app.address.CityToPickUpCardViewModel
import app.address.DeliveryCancellationHoldViewModel
import app.address.DeliveryCancelledViewModel
import app.address.DeliveryGeoAreasViewModel
import app.address.DocReviewViewModel
import app.address.DocScannerViewModel
import app.address.FlowLauncherViewModel
import app.address.FurtherFlowInterruptionViewModel
import app.address.IxberixViewModel
import app.address.InputEmailViewModel
import app.address.NoDeliveryToChosenAddressViewModel
import app.address.NoOfficeCloseToYouViewModel
import app.address.NoticeViewModel
import app.address.OnlySettingsLeftViewModel
import app.address.PersonalDataFormViewModel
import app.address.SetMeetingDetailsViewModel
import app.address.StatusViewModel
import app.address.WhereWishToGetCardViewModel
import app.address.XSellProductDetailsViewModel
import app.address.XSellProductsViewModel
import app.animation.ComposedHandler
import app.branches.BranchesRepositoryImpl
import productorder.DeliveryGeoAreasCache
import app.cache.LocalSourceProvider
import productorder.DorriVanItemsHolder
import app.common.ResponseErrorMapper
import app.dadata.variants.DadataVariantsProviderImpl
import app.mapper7.BookIntervalRequestMapper
import app.datamappers.BranchesResponseMapper
import app.mapper7.DeliveryCitiesResponseMapper
import app.mapper7.DeliveryGeoAreaMapper
import app.mapper7.DigitalProfileMapper
import app.mapper7.FormAddressMapper
import app.datamappers.OrderStatusMapper
import app.mapper7.DorriVanItemMapper
import app.device.DeviceContextHelper
import app.form.providers.FormFieldsProvider
import app.form.providers.PassportFieldProvider
import app.formatting.DateFormatter
import app.guest.GuestRegistrationScreens
import app.mapper8.BranchGeoPointMapper
import app.helpers.DeliveryDatesProvider
import app.helpers.ScanResultMapper
import app.interactor.AnalyticsInteractorImpl
import app.interactor.ApplicationStatusInteractorImpl
import app.interactor.BranchesInteractorImpl
import app.interactor.ClientCityInteractorImpl
import app.interactor.DeliveryCitiesInteractorImpl
import app.interactor.EsiaInteractorImpl
import app.interactor.IntervalsInteractorImpl
import app.mapper7.IntervalMapper
import app.links.ExternalLinkLauncher
import app.mappers.ApplicationStatusMapper
import app.mappers.BranchItemMapper
import app.mappers.DateMapper
import app.mapper8.DeliverySlotMapper
import app.mapper8.DocReviewMapper
import app.mappers.PickUpCityMapper
import app.network.TalsaRaService
import app.talsara.network.DemoAwareOApi
import app.order.repository.DadataAddressRepository
import app.order.repository.DigitalProfileRepositoryImpl
import app.order.repository.FormInputCacheRepositoryImpl
import app.order.repository.TalsaRaRepositoryImpl
import app.order.repository.MiteBexRepositoryImpl
import registration.RegistrationHandlerImpl
import app.repositories.DeactivationRepositoryImpl
import app.repositories.FormFillingMethodRepositoryImpl
import app.settings.CityRegionProvider
import app.submappers.CityNameMapper
import app.submappers.DocumentStatusMapper
import app.submappers.GeoPointMapper
import app.submappers.GeoPolygonMapper
import util.LazyFactory
import app.verification.UserVerificationInteractorImpl
import app.mapper8.XSellProductMapper
import ru.telvoro.talsara.domain.repo.DorriVanRepository
import talsara.impl.DpmApiSwitchImpl
import posting.ApplicationPostingHandlerImpl
import rmcp.mock.RmcpApiMockSwitch
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.di.ModuleDependenciesProvider
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.TalsaRaApi
import ru.telvoro.talsara.TalsaRaDependencies
import ru.telvoro.talsara.data.storage.DeliveryCitiesDataCache
import ru.telvoro.talsara.data.storage.DpmStorage
import ru.telvoro.talsara.data.storage.FormFillingMethodStorage
import ru.telvoro.talsara.di.TalsaRaComponent
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormInputCacheKeyEntity
import ru.telvoro.talsara.domain.entity.MapLocation
import ru.telvoro.talsara.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.domain.repo.DeliveryInfoRepository
import ru.telvoro.talsara.infrastructure.analytics.CrashlyticsNonFatalLogger
import ru.telvoro.talsara.infrastructure.permission.PermissionCheckerImpl
import ru.telvoro.talsara.presentation.dropdownstateprovider.DadataVariantsProvider
import ru.telvoro.talsara.presentation.fieldsstateprovider.FieldsStateProvider
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.talsara.presentation.model.ChooseAddressType
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.StatusModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.navigation.Router

/**
 * This component builds every view model of the product order flow from the core component and a
 * dependencies provider. The provider's dependencies must be TalsaRaDependencies.
 */
class TalsaRaComponentImpl(
    val coreComponent: CoreComponent,
    val dependenciesProvider: ModuleDependenciesProvider,
) : TalsaRaComponent {

    /**
     * By the Lazy contract the value does not change once it is initialized, so every getApi call
     * returns the one API object the factory built from this component.
     */
    val apiLazy: Lazy<TalsaRaApi> = LazyFactory.create { ProductOrderFactory.createApi(this) }
    val routerLazy: Lazy<Router> = LazyFactory.create { ProductOrderFactory.createRouter(this) }
    /**
     * Kotlin's lazy uses the synchronized mode by default, so the factory runs at most once even
     * if several threads read this first. Both the dataSources getter and the status screen read
     * the resulting repository.
     */
    val deliveryInfoRepositoryLazy: Lazy<DeliveryInfoRepository> = lazy {
        ProductOrderFactory.createDeliveryInfoRepository(this)
    }
    val analyticsLazy: Lazy<AnalyticsInteractorImpl> = LazyFactory.create { ProductOrderFactory.createAnalytics(this) }
    /**
     * Built without a reference to this component, then handed to every TalsaRaRepositoryImpl that
     * dataSources creates, so all of them read and write one delivery cities cache.
     */
    val deliveryCitiesCacheLazy: Lazy<DeliveryCitiesDataCache> = lazy {
        ProductOrderFactory.createDeliveryCitiesCache()
    }
    /**
     * Only createDeliveryScreen reads this, so every PersonalDataFormViewModel shares one fields
     * state provider.
     */
    val fieldsStateProviderLazy: Lazy<FieldsStateProvider> = LazyFactory.create {
        ProductOrderFactory.createFieldsStateProvider(this)
    }
    val dadataVariantsProviderLazy: Lazy<DadataVariantsProvider> = LazyFactory.create {
        ProductOrderFactory.createDadataVariantsProvider(this)
    }
    val dictionaryLazy = LazyFactory.create { ProductOrderFactory.createDictionary() }
    /**
     * Read only by ntbConsultationInteractor, which builds a new DigitalProfileRepositoryImpl each
     * time around this single storage.
     */
    val dpmStorageLazy: Lazy<DpmStorage> = lazy { ProductOrderFactory.createDpmStorage() }
    /**
     * formFillingMethodRepository wraps this in a new repository on every read, so the repository
     * objects differ but all of them see this one storage.
     */
    val formFillingMethodStorageLazy: Lazy<FormFillingMethodStorage> = lazy {
        ProductOrderFactory.createFormFillingMethodStorage()
    }
    val interactorLazy = LazyFactory.create { ProductOrderFactory.createInteractor(this) }
    val mapperLazy = LazyFactory.create { ProductOrderFactory.createMapper(this) }
    /**
     * Passed to every TalsaRaRepositoryImpl as its geo areas cache, so geo areas loaded through
     * one repository are visible through the others.
     */
    val presenterStateLazy: Lazy<DeliveryGeoAreasCache> = LazyFactory.create {
        ProductOrderFactory.createPresenterState()
    }
    val ratesLazy = LazyFactory.create { ProductOrderFactory.createRates(this) }
    /**
     * The network service shared by TalsaRaRepositoryImpl, DorriVanRepository,
     * BranchesRepositoryImpl and DeactivationRepositoryImpl, each of which is otherwise rebuilt
     * per use.
     */
    val dataSourceLazy: Lazy<TalsaRaService> = LazyFactory.create {
        ProductOrderFactory.createDataSource(this)
    }
    /**
     * Read only by deliveryValidator, where it is paired with the shared service inside a new
     * BranchesRepositoryImpl.
     */
    val localSourceLazy: Lazy<LocalSourceProvider> = LazyFactory.create { ProductOrderFactory.localSource() }
    val exchangeLazy = LazyFactory.create { ProductOrderFactory.exchangeSource() }
    /**
     * createAddressChoice wraps this single repository in a DelegatingAdapter with a fixed key, so
     * every address choice screen reads and writes the same cached entry.
     */
    val cacheKeyLazy: Lazy<FormInputCacheRepositoryImpl> = LazyFactory.create {
        ProductOrderFactory.createCacheKey(this)
    }
    /**
     * The same holder goes into every DorriVanRepository built by createStatusDetails and
     * createAgreementScreen, so those screens share whatever it holds.
     */
    val resolverLazy: Lazy<DorriVanItemsHolder> = LazyFactory.create { ProductOrderFactory.getResolver() }
    /**
     * Screens, RegistrationHandlerImpl and ApplicationPostingHandlerImpl all receive this one
     * draft interactor through the draftInteractor getter.
     */
    val draftInteractorLazy: Lazy<DraftInteractor> = LazyFactory.create {
        ProductOrderFactory.createDraftInteractor(this)
    }

    /**
     * Returns the cached value; the factory call runs only on the first read.
     */
    override fun getApi(): TalsaRaApi = apiLazy.value

    /**
     * Every view model and handler built here reads the router through this method, so they all
     * navigate through one Router.
     */
    override fun getRouter(): Router = routerLazy.value

    /**
     * Every read builds a new TalsaRaRepositoryImpl with fresh mappers and API switches,
     * so each caller gets its own repository. Only the service, the delivery info repository, the
     * delivery cities cache and the geo areas cache come from lazies, so all repositories share
     * those four.
     */
    val dataSources: TalsaRaRepositoryImpl
        get() {
            // Read first, so the shared service is built here at the latest, even when the first
            // screen opened does not touch it directly.
            val service = dataSourceLazy.value
            val core = coreComponent
            // This cast throws ClassCastException if the provider holds any other dependencies
            // type. Almost every factory below repeats it, so the provider must hold
            // TalsaRaDependencies before any screen or getter that uses it is reached.
            val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
            // Gets the core demo flag, the demo resolver and the context. It is built anew for
            // each repository.
            val oApi = DemoAwareOApi(core.demoMode, dependencies.demoApiResolver, core.context)
            // Takes the core network client rather than the context, and is likewise built per
            // repository.
            val rmcpApi = RmcpApiMockSwitch(core.demoMode, dependencies.demoApiResolver, core.networkClient)
            val geoAreaMapper = DeliveryGeoAreaMapper(GeoPointMapper(), GeoPolygonMapper())
            val deliveryInfoRepository = deliveryInfoRepositoryLazy.value
            val deliveryCitiesCache = deliveryCitiesCacheLazy.value
            val cityNameMapper = CityNameMapper()
            val limitsCheckHelper = dependencies.mobileLimitsCheckHelper()
            // Reads the same lazily held repository as the line above, so the dates provider and
            // the repository work against one DeliveryInfoRepository.
            val deliveryDates = DeliveryDatesProvider(deliveryInfoRepositoryLazy.value, DateFormatter())
            // Network configuration comes from the demo resolver, the same object passed to both
            // API switches above.
            val networkConfig = dependencies.demoApiResolver.networkConfig
            val branchesMapper = BranchesResponseMapper()
            val statusMapper = OrderStatusMapper()
            val geoAreasCache = presenterStateLazy.value
            val citiesResponseMapper = DeliveryCitiesResponseMapper()
            val errorMapper = ResponseErrorMapper()
            val actions = dependencies.actions
            // Arguments are positional, so their order must match the TalsaRaRepositoryImpl
            // constructor exactly. Several of them are mappers with no shared supertype visible
            // here, so a swap would only be caught if the parameter types differ.
            return TalsaRaRepositoryImpl(
                oApi,
                service,
                rmcpApi,
                limitsCheckHelper,
                networkConfig,
                deliveryInfoRepository,
                deliveryCitiesCache,
                deliveryDates,
                statusMapper,
                cityNameMapper,
                geoAreaMapper,
                branchesMapper,
                geoAreasCache,
                citiesResponseMapper,
                errorMapper,
                actions
            )
        }
    /**
     * Built on every read from the core context and the shared router. The screens that take it
     * each get their own checker.
     */
    val permissionManager: PermissionCheckerImpl
        get() {
            return PermissionCheckerImpl(coreComponent.context, getRouter())
        }
    /**
     * Each read builds a new DPM API switch and digital profile repository; only the storage
     * behind them is shared.
     */
    val ntbConsultationInteractor: EsiaInteractorImpl
        get() {
            val core = coreComponent
            val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
            // Uses the same three inputs as DemoAwareOApi in dataSources: the demo flag, the demo
            // resolver and the context.
            val dpmApi = DpmApiSwitchImpl(core.demoMode, dependencies.demoApiResolver, core.context)
            val dpmStorage = dpmStorageLazy.value
            val dispatcherProvider = core.dispatcherProvider
            val networkConfig = dependencies.demoApiResolver.networkConfig
            // The last argument reads dadataAddressRepository, which also builds a fresh
            // DadataAddressRepository on each read.
            val digitalProfileRepository = DigitalProfileRepositoryImpl(
                dpmApi,
                dpmStorage,
                DigitalProfileMapper(),
                networkConfig,
                dispatcherProvider,
                dadataAddressRepository
            )
            // New IntervalMapper and BranchGeoPointMapper per read; the interactor combines them
            // with the digital profile repository built above.
            return EsiaInteractorImpl(digitalProfileRepository, IntervalMapper(), BranchGeoPointMapper())
        }
    /**
     * Cheap per read: only the wrapper is new, while the state it works on lives in the shared
     * storage.
     */
    val formFillingMethodRepository: FormFillingMethodRepositoryImpl
        get() {
            return FormFillingMethodRepositoryImpl(formFillingMethodStorageLazy.value)
        }
    /**
     * Each read builds a new TalsaRaRepositoryImpl, a new CityRegionProvider and a new
     * DadataAddressRepository for the interactor.
     */
    val meetingSlotsProvider: ClientCityInteractorImpl
        get() {
            return ClientCityInteractorImpl(
                dataSources,
                coreComponent.resourceManager,
                cityRegionProvider,
                dadataAddressRepository
            )
        }

    /**
     * Personal and passport data may be null and are passed on unchecked, so the view model has to
     * handle null for both.
     */
    override fun createFlowInterruption(
        personalData: PersonalDataModel?,
        passportData: UserPassportDataModel?,
        type: FurtherFlowInterruptionType,
    ): FurtherFlowInterruptionViewModel {
        // Actions, secure storage, preferences and the limits helper all come from this one cast,
        // read once for the call.
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        // The view model also gets sessionDeactivator, a new ComposedHandler wrapping a new
        // DeactivationRepositoryImpl over the shared service.
        return FurtherFlowInterruptionViewModel(
            getRouter(),
            personalData,
            passportData,
            analytics,
            type,
            dependencies.actions,
            sessionDeactivator,
            dependencies.secureStorage,
            dependencies.preferences,
            dependencies.mobileLimitsCheckHelper()
        )
    }

    /**
     * mockDeliveryCities is handed straight to the view model as its last argument; this component
     * does not act on it.
     */
    override fun createAddressFlow(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
        mockDeliveryCities: Boolean,
    ): NoDeliveryToChosenAddressViewModel {
        // The screen gets two separate DeliveryCitiesInteractorImpl instances: the one built here
        // and the one inside deliveryValidator. Each has its own repository, but both repositories
        // share the lazily held delivery cities cache.
        return NoDeliveryToChosenAddressViewModel(
            personalData,
            passportData,
            getRouter(),
            DeliveryCitiesInteractorImpl(dataSources),
            permissionManager,
            analytics,
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
            deliveryValidator,
            mockDeliveryCities
        )
    }

    /**
     * Both inputs may be null here, unlike createAddressFlow and most other screens, which require
     * them.
     */
    override fun createPersonalDataScreen(
        personalData: PersonalDataModel?,
        passportData: UserPassportDataModel?,
    ): InputEmailViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        // dadataAddressRepository is built fresh for this call, while analytics and
        // draftInteractor are the shared lazy instances.
        return InputEmailViewModel(
            personalData,
            passportData,
            getRouter(),
            coreComponent.resourceManager,
            dadataAddressRepository,
            analytics,
            draftInteractor,
            NotificationInteractor.defaults,
            dependencies.secureStorage
        )
    }

    /**
     * selectedBranch may be null and is passed on as is.
     */
    override fun createBranchMapScreen(
        productOrderData: DataForProductOrderModel,
        selectedBranch: BranchGeoPointItemModel?,
    ): XSellProductsViewModel {
        // deliveryNavigator and deliveryInteractor are both read here, and the interactor reads
        // the navigator again internally. So this screen gets two ApplicationPostingHandlerImpl
        // instances besides its own repository.
        return XSellProductsViewModel(
            dataSources,
            BranchItemMapper(),
            getRouter(),
            productOrderData,
            selectedBranch,
            analytics,
            deliveryNavigator,
            deliveryInteractor,
            coreComponent.resourceManager,
            NotificationInteractor.defaults
        )
    }

    /**
     * sessionId may be null and is passed to the view model unchanged.
     */
    override fun createSmsConfirmation(sessionId: String?): DocScannerViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        // The same documentScanner object is passed both directly and inside
        // MiteBexRepositoryImpl, so both paths use one scanner.
        return DocScannerViewModel(
            sessionId,
            getRouter(),
            dependencies.documentScanner,
            MiteBexRepositoryImpl(dependencies.documentScanner, ScanResultMapper()),
            permissionManager,
            analytics,
            dependencies.scannerSettings,
            formFillingMethodRepository,
            coreComponent.resourceManager,
            NotificationInteractor.defaults,
        )
    }

    /**
     * The limits helper is fetched by calling the dependencies method, so each call to this method
     * asks the dependencies for it again.
     */
    override fun createLoadingScreen(): CardPromoViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        return CardPromoViewModel(
            getRouter(),
            dependencies.mobileLimitsCheckHelper(),
            dependencies.cardPromoConfig,
            dataSources,
            analytics,
            coreComponent.resourceManager,
            NotificationInteractor.defaults,
        )
    }

    /**
     * selectedCity and type are passed through unchanged; this component does not check them
     * against each other.
     */
    override fun createAddressChoice(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
        type: ChooseAddressType,
        selectedCity: String,
    ): ChooseAddressViewModel {
        // Read once here, then used only for the actions argument.
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        return ChooseAddressViewModel(
            personalData,
            passportData,
            type,
            selectedCity,
            dadataAddressRepository,
            getRouter(),
            IntervalMapper(),
            analytics,
            addressInteractor,
            deliveryInteractor,
            draftInteractor,
            dependencies.actions,
            coreComponent.resourceManager,
            NotificationInteractor.defaults,
            DelegatingAdapter(
                cacheKeyLazy.value,
                FormInputCacheKeyEntity.RegistrationAddress,
            ),
        )
    }

    override fun createStatusDetails(statusData: ApplicationStatusResultEntity): ApplicationStatusXSellViewModel {
        // The showcase repository is new per call, but it wraps the shared service and the shared
        // DorriVanItemsHolder from resolverLazy.
        return ApplicationStatusXSellViewModel(
            getRouter(),
            XSellProductMapper(),
            DorriVanRepository(dataSourceLazy.value, DorriVanItemMapper(), resolverLazy.value),
            statusData,
        )
    }

    /**
     * The entry point name is passed through as given; nothing here checks or maps it.
     */
    override fun createProductScreen(
        entryPointName: String,
        applicationStatusData: ApplicationStatusResultEntity
    ): ChangeMeetingDetailsViewModel {
        // Two separate IntervalMapper instances reach this view model: one wrapped in
        // DeliverySlotMapper and one passed directly.
        return ChangeMeetingDetailsViewModel(
            entryPointName,
            applicationStatusData,
            getRouter(),
            dataSources,
            DeliverySlotMapper(IntervalMapper()),
            coreComponent.resourceManager,
            dadataAddressRepository,
            IntervalMapper(),
            analytics,
            addressInteractor,
            NotificationInteractor.defaults
        )
    }

    /**
     * ntbConsultationInteractor is rebuilt for this call, so each order screen gets its own
     * digital profile repository over the shared DPM storage.
     */
    override fun createOrderScreen(sessionId: String?): IxberixViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        return IxberixViewModel(
            sessionId,
            getRouter(),
            ntbConsultationInteractor,
            analytics,
            formFillingMethodRepository,
            dependencies.secureStorage
        )
    }

    /**
     * Needs only the model and the router; it reads nothing from the dependencies.
     */
    override fun createStatusBanner(model: StatusModel): StatusViewModel {
        return StatusViewModel(
            model,
            getRouter(),
        )
    }

    /**
     * The product details come from the nested model type and are passed first after the
     * notification defaults. The order matches the view model constructor, not this method's
     * parameters.
     */
    override fun createProductDetailsScreen(
        productDetailsData: DorriVanItemModel.ProductDetailsData,
        applicationStatusData: ApplicationStatusResultEntity,
    ): XSellProductDetailsViewModel {
        return XSellProductDetailsViewModel(
            NotificationInteractor.defaults,
            productDetailsData,
            coreComponent.resourceManager,
            dataSources,
            getRouter(),
            applicationStatusData,
            analytics,
        )
    }

    override fun createDataCheckScreen(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
    ): ChooseCalraTorViewModel {
        // UserVerificationInteractorImpl gets the same shared analytics instance as the view
        // model, plus its own new repository.
        return ChooseCalraTorViewModel(
            personalData,
            passportData,
            getRouter(),
            analytics,
            draftInteractor,
            UserVerificationInteractorImpl(analytics, dataSources),
            coreComponent.resourceManager,
            NotificationInteractor.defaults
        )
    }

    /**
     * meetingSlotsProvider builds its own repository, city region provider and address repository
     * for this start screen.
     */
    override fun createStartScreen(): FlowLauncherViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        return FlowLauncherViewModel(getRouter(), draftInteractor, meetingSlotsProvider, analytics, dependencies.secureStorage)
    }

    override fun createSummaryScreen(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
    ): WhereWishToGetCardViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        // This view model receives several separately built repositories. It gets dataSources
        // directly, plus the ones inside meetingSlotsProvider, DeliveryCitiesInteractorImpl,
        // addressInteractor and deliveryInteractor, and each of these is a distinct
        // TalsaRaRepositoryImpl.
        return WhereWishToGetCardViewModel(
            personalData,
            passportData,
            dadataAddressRepository,
            IntervalMapper(),
            getRouter(),
            addressInteractor,
            dependencies.secureStorage,
            deliveryInteractor,
            meetingSlotsProvider,
            dataSources,
            DeliveryCitiesInteractorImpl(dataSources),
            permissionManager,
            analytics,
            draftInteractor,
            dependencies.actions,
            coreComponent.resourceManager,
            NotificationInteractor.defaults,
            deliveryValidator
        )
    }

    /**
     * The order differs from this method's signature: passportData comes before personalData in
     * both, but deliveryAddress is passed ahead of meetingTimeSlots. Keep this order when editing
     * either side.
     */
    override fun createOrderSummary(
        passportData: UserPassportDataModel,
        personalData: PersonalDataModel,
        meetingTimeSlots: List<*>,
        deliveryAddress: FormAddressEntity,
        city: String,
    ): SetMeetingDetailsViewModel {
        // Secure storage and actions come from this one cast.
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        return SetMeetingDetailsViewModel(
            passportData,
            personalData,
            deliveryAddress,
            meetingTimeSlots,
            city,
            DeliverySlotMapper(IntervalMapper()),
            getRouter(),
            dataSources,
            coreComponent.resourceManager,
            analytics,
            dependencies.secureStorage,
            CrashlyticsNonFatalLogger(
                coreComponent.crashlytics(),
            ),
            addressInteractor,
            deliveryInteractor,
            dependencies.actions,
            NotificationInteractor.defaults
        )
    }

    /**
     * Both schedules are untyped lists and are passed on unchanged, so their element type is
     * settled by the view model, not here.
     */
    override fun createMapScreen(
        officeAddress: String,
        weekdaysSchedule: List<*>,
        weekendSchedule: List<*>,
        officeLocation: MapLocation,
    ): CardAlreadyWaitingViewModel {
        return CardAlreadyWaitingViewModel(
            officeAddress,
            weekdaysSchedule,
            weekendSchedule,
            getRouter(),
            permissionManager,
            officeLocation,
            analytics,
        )
    }

    // Created on the first delivery screen and reused afterwards
    var fieldsCache: FormFieldsProvider? = null
    /**
     * Returns a new view model each time, but every one of them shares the FormFieldsProvider kept
     * in fieldsCache.
     */
    override fun createDeliveryScreen(sessionId: String?): PersonalDataFormViewModel {
        // Only the first call, or the first call after fieldsCache is set to null from outside,
        // builds the provider.
        if (fieldsCache == null) {
            // The factory call is passed as a lambda, not run here, so createFieldsSource runs
            // only when FormFieldsProvider invokes it.
            fieldsCache = FormFieldsProvider(
                { ProductOrderFactory.createFieldsSource(this) },
                coreComponent.resourceManager
            )
        }
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        // The !! below relies on the assignment above having run on this same call path.
        return PersonalDataFormViewModel(
            sessionId,
            fieldsStateProviderLazy.value,
            fieldsCache!!,
            getRouter(),
            coreComponent.resourceManager,
            formFillingMethodRepository,
            draftInteractor,
            UserVerificationInteractorImpl(analytics, dataSources),
            dadataVariantsProviderLazy.value,
            NotificationInteractor.defaults,
            dependencies.secureStorage,
            analytics
        )
    }

    override fun createRootScreen(): NoOfficeCloseToYouViewModel {
        return NoOfficeCloseToYouViewModel(getRouter())
    }

    /**
     * branches is an untyped list passed straight through; selectedCity is not checked against it
     * here.
     */
    override fun createFormScreen(
        selectedCity: String,
        branches: List<*>,
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
    ): BranchSelectionViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        // deliveryNavigator builds its own TalsaRaRepositoryImpl, separate from the dataSources
        // copy passed two lines earlier.
        return BranchSelectionViewModel(
            selectedCity,
            personalData,
            passportData,
            branches,
            getRouter(),
            dataSources,
            cityRegionProvider,
            IntervalMapper(),
            permissionManager,
            analytics,
            dependencies.secureStorage,
            deliveryNavigator,
            dependencies.actions,
        )
    }

    /**
     * Builds the view model from the router, the personal data, analytics and the secure storage
     * from the dependencies.
     */
    override fun createPassportScreen(personalData: PersonalDataModel): OnlySettingsLeftViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        return OnlySettingsLeftViewModel(
            getRouter(),
            personalData,
            analytics,
            dependencies.secureStorage,
        )
    }

    /**
     * Composable, so it can only be called during composition. It maps the registration details
     * into the guest entity and renders the guest registration content with it.
     */
    @Composable
    override fun RenderRegistrationDetails(details: UserRegistrationDetailsEntity) {
        (dependenciesProvider.dependencies as TalsaRaDependencies).guestRegistrationApi()
        // The fields are copied over by position, and the fifth argument is always false whatever
        // the incoming details hold.
        val entity = GuestRegistrationDetailsEntity(
            details.firstName,
            details.lastName,
            details.middleName,
            details.birthDate,
            false,
            details.email
        )
        // The provider is fetched on each composition of this function, and its Content receives
        // the entity built above.
        GuestRegistrationScreens.provider().Content(entity)
    }

    /**
     * showCancelReasonTitle is passed last, after the notification defaults, matching the view
     * model constructor rather than this signature.
     */
    override fun createSubmitScreen(
        cancelReasonMessage: String,
        showCancelReasonTitle: Boolean,
        applicationStatusData: ApplicationStatusResultEntity,
    ): DeliveryCancellationHoldViewModel {
        return DeliveryCancellationHoldViewModel(
            getRouter(),
            cancelReasonMessage,
            dataSources,
            analytics,
            applicationStatusData,
            coreComponent.resourceManager,
            NotificationInteractor.defaults,
            showCancelReasonTitle
        )
    }

    override fun createFinishScreen(): NoticeViewModel {
        return NoticeViewModel(getRouter())
    }

    /**
     * Builds the view model from the inputs, a fresh address repository and the shared router,
     * analytics and draft interactor.
     */
    override fun createInputScreen(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
    ): ChooseCountryViewModel {
        return ChooseCountryViewModel(
            personalData,
            passportData,
            dadataAddressRepository,
            getRouter(),
            coreComponent.resourceManager,
            analytics,
            draftInteractor,
            NotificationInteractor.defaults
        )
    }

    /**
     * documentsStatuses may be null and goes to the view model unchanged, with a new
     * DocumentStatusMapper to map it.
     */
    override fun createDocumentsScreen(
        documentsStatuses: List<*>?,
        applicationStatusData: ApplicationStatusResultEntity,
    ): CancelMeetingViewModel {
        return CancelMeetingViewModel(
            applicationStatusData,
            documentsStatuses,
            DocumentStatusMapper(),
            getRouter(),
            coreComponent.resourceManager,
            NotificationInteractor.defaults
        )
    }

    /**
     * meetingType may be null. The screen gets two DeliveryCitiesInteractorImpl instances: the one
     * built here and the one inside deliveryValidator.
     */
    override fun createDocumentScreen(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
        meetingType: String?,
    ): CityToPickUpCardViewModel {
        return CityToPickUpCardViewModel(
            personalData,
            passportData,
            meetingType,
            DeliveryCitiesInteractorImpl(dataSources),
            getRouter(),
            deliveryValidator,
            analytics,
            coreComponent.resourceManager,
            NotificationInteractor.defaults,
            PickUpCityMapper()
        )
    }

    override fun createConfirmationScreen(
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
    ): DeliveryGeoAreasViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        // This screen gets the most separately built collaborators: its own repository plus those
        // inside meetingSlotsProvider, addressInteractor and deliveryInteractor. It also gets a
        // fresh city region provider and a fresh permission checker.
        return DeliveryGeoAreasViewModel(
            personalData,
            passportData,
            getRouter(),
            dadataAddressRepository,
            IntervalMapper(),
            dataSources,
            dependencies.secureStorage,
            meetingSlotsProvider,
            addressInteractor,
            deliveryInteractor,
            analytics,
            cityRegionProvider,
            permissionManager,
            dependencies.actions,
            coreComponent.resourceManager,
            NotificationInteractor.defaults
        )
    }

    /**
     * defaultUrl may be null and is passed through unchanged.
     */
    override fun createWebViewScreen(defaultUrl: String?): ChooseMethodFillFormViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        return ChooseMethodFillFormViewModel(
            defaultUrl,
            getRouter(),
            analytics,
            dependencies.secureStorage,
            NotificationInteractor.defaults,
            coreComponent.resourceManager
        )
    }

    /**
     * The session deactivator is built fresh for this screen around a new
     * DeactivationRepositoryImpl over the shared service.
     */
    override fun createResultScreen(applicationStatusData: ApplicationStatusResultEntity): DeliveryCancelledViewModel {
        return DeliveryCancelledViewModel(getRouter(), applicationStatusData, sessionDeactivator)
    }

    /**
     * Both arguments may be null. formAddress is passed last and sessionId in the middle, so their
     * positions differ from this signature.
     */
    override fun createAddressForm(formAddress: FormAddressEntity?, sessionId: String?): DocReviewViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        // formFillingMethodRepository is read twice here, once inside PassportFieldProvider and
        // once directly. That gives two wrappers, both over the shared storage.
        return DocReviewViewModel(
            PassportFieldProvider(
                coreComponent.resourceManager,
                formFillingMethodRepository
            ),
            getRouter(),
            coreComponent.resourceManager,
            sessionId,
            DocReviewMapper(),
            analytics,
            UserVerificationInteractorImpl(analytics, dataSources),
            draftInteractor,
            formFillingMethodRepository,
            NotificationInteractor.defaults,
            DadataVariantsProviderImpl(dadataAddressRepository),
            dependencies.secureStorage,
            formAddress
        )
    }

    /**
     * reload is passed through as the second argument; this component does not act on it.
     */
    override fun createAgreementScreen(reload: Boolean): ApplicationStatusViewModel {
        val dependencies = dependenciesProvider.dependencies as TalsaRaDependencies
        val statusInteractor = ApplicationStatusInteractorImpl(dataSources)
        val statusMapper = ApplicationStatusMapper(dependencies.mobileLimitsCheckHelper())
        val deviceContextHelper = DeviceContextHelper(coreComponent.context)
        val permissionChecker = permissionManager
        val deliveryInfoRepository = deliveryInfoRepositoryLazy.value
        val dateMapper = DateMapper(DateFormatter())
        // A new Lazy is created on every call and passed without reading its value, so the view
        // model decides whether and when the status source is built. No other screen shares it.
        val statusSourceLazy = LazyFactory.create { ProductOrderFactory.createApplicationStatusSource(this) }
        // Built from the same shared service and holder as the one in createStatusDetails, with a
        // new item mapper.
        val xSellRepository = DorriVanRepository(
            dataSourceLazy.value,
            DorriVanItemMapper(),
            resolverLazy.value
        )
        val linkLauncher = ExternalLinkLauncher(dependencies.externalLinks, coreComponent.context)
        // Like the status source, mapperLazy is passed as a Lazy; unlike it, this Lazy is a field,
        // so every status screen shares the one mapper it yields.
        return ApplicationStatusViewModel(
            getRouter(),
            reload,
            deviceContextHelper,
            permissionChecker,
            statusInteractor,
            statusSourceLazy,
            analytics,
            deliveryInfoRepository,
            mapperLazy,
            dateMapper,
            statusMapper,
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
            sessionDeactivator,
            xSellRepository,
            linkLauncher
        )
    }

    /**
     * Every read returns the shared analytics instance, so all screens and interactors report
     * through one object.
     */
    val analytics: AnalyticsInteractorImpl
        get() = analyticsLazy.value

    /**
     * Each read builds a new provider over the cityRegions held by the dependencies.
     */
    val cityRegionProvider: CityRegionProvider
        get() {
            return CityRegionProvider((dependenciesProvider.dependencies as TalsaRaDependencies).cityRegions)
        }

    /**
     * Combines a branches repository over the shared service and local source with a new cities
     * interactor and a new city region provider.
     */
    val deliveryValidator: BranchesInteractorImpl
        get() {
            return BranchesInteractorImpl(
                BranchesRepositoryImpl(dataSourceLazy.value, localSourceLazy.value),
                DeliveryCitiesInteractorImpl(dataSources),
                cityRegionProvider
            )
        }

    /**
     * Each read builds a new repository from the dependencies' dadata API and a new
     * FormAddressMapper.
     */
    val dadataAddressRepository : DadataAddressRepository
        get() {
            return DadataAddressRepository(
                (dependenciesProvider.dependencies as TalsaRaDependencies).dadataApi,
                FormAddressMapper()
            )
        }

    /**
     * Each read pairs a new TalsaRaRepositoryImpl with a new BookIntervalRequestMapper.
     */
    val addressInteractor : IntervalsInteractorImpl
        get() {
            return IntervalsInteractorImpl(dataSources, BookIntervalRequestMapper())
        }

    /**
     * Each read also reads deliveryNavigator, so one RegistrationHandlerImpl brings two further
     * TalsaRaRepositoryImpl instances: its own and the navigator's.
     */
    val deliveryInteractor: RegistrationHandlerImpl
        get() {
            // Only the router, draft interactor, delivery info repository and analytics here are
            // shared instances; the remaining collaborators are built for this handler.
            return RegistrationHandlerImpl(
                dataSources,
                getRouter(),
                deliveryNavigator,
                draftInteractor,
                deliveryInfoRepositoryLazy.value,
                coreComponent.resourceManager,
                NotificationInteractor.defaults,
                analytics,
                (dependenciesProvider.dependencies as TalsaRaDependencies).secureStorage
            )
        }

    /**
     * Every read returns the one draft interactor held by draftInteractorLazy.
     */
    val draftInteractor: DraftInteractor
        get() = draftInteractorLazy.value

    /**
     * Each read builds a new handler. It runs on the core dispatcher provider and application
     * scope, and gets the dependencies' preferences as its session actions.
     */
    val sessionDeactivator: ComposedHandler
        get() {
            val deactivationRepository = DeactivationRepositoryImpl(dataSourceLazy.value)
            val sessionActions = (dependenciesProvider.dependencies as TalsaRaDependencies).preferences
            val core = coreComponent
            return ComposedHandler(
                deactivationRepository,
                core.dispatcherProvider,
                core.applicationScope,
                sessionActions
            )
        }

    /**
     * Each read builds a new handler with its own TalsaRaRepositoryImpl, next to the shared
     * router, draft interactor and analytics.
     */
    val deliveryNavigator : ApplicationPostingHandlerImpl
        get() {
            return ApplicationPostingHandlerImpl(
                dataSources,
                getRouter(),
                draftInteractor,
                analytics,
                coreComponent.resourceManager,
                NotificationInteractor.defaults,
            )
        }
}
