/*
 * Wires the person-info feature by holding its shared, lazily built dependencies and assembling
 * each screen's view model from them, from the outer dependencies and from the core component.
 * Shared objects such as the router, preferences, user-details storage and repositories sit in
 * Lazy<Any> fields. Their values come from PersonInfoLazyInitializer, chosen by an index, or, for
 * the refresh repository, from SharedLazyInitializer, and the typed getters cast them when read.
 * Every factory method builds a fresh view model with fresh mappers, validators, person
 * repositories and remote data sources, so only the lazy values are shared across screens. Reading
 * the router first builds the file provider, and reading the user-details repository first builds
 * the storage.
 */
package personinfo.component

import app.bridge3.ServiceLocator2
import app.dispatch8.GarroNiaNavigator
import app.factory2.DependencyFactory
import util.LazyFactory
import app.personinfo.mapping.PersonInfoMapperImpl
import app.personinfo.mapping.ScreenModelMapper
import misarel.AutoTestRestApi
import misarel.SwitchingRestApi
import app.personinfo.repo.PersonRepositoryImpl
import app.personinfo.validator.AddressValidatorImpl
import app.personinfo.validator.KycConfirmationValidatorImpl
import app.personinfo.validator.PhoneValidatorImpl
import app.shared.SharedLazyInitializer
import app.ui5.SharedHolder
import prilevex.AddressCardMapper
import prilevex.ContactCardMapper
import prilevex.IncomeSourceCardMapper
import prilevex.OccupationCardMapper
import prilevex.PassportCardMapper
import prilevex.PersonalInfoStateV2MapperImpl
import prilevex.SessionFieldTypeMapper
import personinfo.email.EmailVerificationUseCaseImpl
import personinfo.mapper.EmailStatusMapperImpl
import personinfo.passport.date.PassportIssueDateChecker
import personinfo.viewmodel.AddEmailFromIxberixViewModel
import personinfo.viewmodel.ChangeContactsViewModel
import personinfo.viewmodel.ChangeRegionViewModel
import personinfo.viewmodel.EmailVerificationViewModel
import personinfo.viewmodel.FieldEditorViewModel
import personinfo.viewmodel.FieldEditorViewModel2
import personinfo.viewmodel.PersonInfoViewModel
import personinfo.viewmodel.PersonInfoViewModel2
import personinfo.viewmodel.SuccessContactsViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.model.DemoMode
import ru.telvoro.personinfo.KycVerificationActions
import ru.telvoro.personinfo.MisaRel
import ru.telvoro.personinfo.PersonInfoDependencies
import ru.telvoro.personinfo.TordeFenActions
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.data.network.api.RestApi
import ru.telvoro.personinfo.di.PersonInfoComponent
import ru.telvoro.personinfo.domain.interactor.KycVerificationInteractor
import ru.telvoro.personinfo.domain.repo.DadataRepository
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.domain.repo.UserDetailsRepository
import ru.telvoro.personinfo.infrastructure.preferences.PersonInfoPreferences
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.AddressEditArgumentModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.ChangeJobInfoArgumentModel
import ru.telvoro.personinfo.presentation.navigation.Router

/**
 * Both constructor values are public fields because PersonInfoLazyInitializer reads them through
 * the component when it builds a dependency.
 */
public class PersonInfoComponentImpl(
    @JvmField public val dependencies: PersonInfoDependencies,
    @JvmField public val coreComponent: CoreComponent,
) : PersonInfoComponent {
    /**
     * Index 0 in PersonInfoLazyInitializer. The field is typed Lazy<Any>, so the real type is only
     * checked by the cast in getMisaRel.
     */
    @JvmField
    public val misaRel: Lazy<Any> = lazy(
        PersonInfoLazyInitializer(
            this,
            0,
        ),
    )
    /**
     * Index 1 builds the router. Its first read also forces fileProvider, because the router's
     * constructor takes that value.
     */
    @JvmField
    public val featureNavigator: Lazy<Any> = lazy(
        PersonInfoLazyInitializer(
            this,
            1,
        ),
    )
    /**
     * Index 2 builds preferences over an app-private SharedPreferences file. Like repository,
     * dadataRepository and kycVerificationInteractor, it is created through LazyFactory.create
     * rather than Kotlin's lazy.
     */
    @JvmField
    public val preferences: Lazy<Any> = LazyFactory.create(
        PersonInfoLazyInitializer(
            this,
            2,
        ),
    )
    /**
     * Index 3 builds the user-details repository. Building it reads storage, which is built first
     * if needed, and creates the repository's own remote data source.
     */
    @JvmField
    public val repository: Lazy<Any> = LazyFactory.create(
        PersonInfoLazyInitializer(
            this,
            3,
        ),
    )
    /**
     * Index 4 builds the session storage. Kotlin's lazy caches it, so the repository and the many
     * view models handed getUserDetailsStorage all share one instance.
     */
    @JvmField
    public val storage: Lazy<Any> = lazy(
        PersonInfoLazyInitializer(
            this,
            4,
        ),
    )
    /**
     * Index 5 builds the repository from the outer session dependency.
     */
    @JvmField
    public val dadataRepository: Lazy<Any> = LazyFactory.create(
        PersonInfoLazyInitializer(
            this,
            5,
        ),
    )
    /**
     * This field is built by SharedLazyInitializer, not PersonInfoLazyInitializer, so its 6 has
     * nothing to do with the 6 passed for fileProvider below.
     */
    @JvmField
    public val refreshRepository: Lazy<Any> = lazy(
        SharedLazyInitializer(
            6,
        ),
    )
    /**
     * Index 6 yields PrivacyAgreementFileProvider. The router branch reads it as
     * AssetsFileProvider, so whatever this builds must pass that cast.
     */
    @JvmField
    public val fileProvider: Lazy<Any> = lazy(
        PersonInfoLazyInitializer(
            this,
            6,
        ),
    )
    /**
     * Index 7 has no case of its own in PersonInfoLazyInitializer. It falls to the else branch,
     * which builds KycVerificationInteractorImpl.
     */
    @JvmField
    public val kycVerificationInteractor: Lazy<Any> = LazyFactory.create(
        PersonInfoLazyInitializer(
            this,
            7,
        ),
    )

    /**
     * The first call builds MisaRelImpl. Each later call returns that same cached instance.
     */
    public override fun getMisaRel(): MisaRel = misaRel.value as MisaRel

    /**
     * Casts the cached router, so every view model built by this component receives the same
     * router instance.
     */
    public override fun getRouter(): Router = featureNavigator.value as Router

    public override fun getTordeFenActions(): TordeFenActions = dependencies.getTordeFenActions()

    public override fun getKycVerificationActions(): KycVerificationActions = dependencies.getKycVerificationActions()

    /**
     * The screen model mapper is new for each call. The repository, storage and preferences are
     * the shared cached values also used by other screens.
     */
    public override fun createSuccessScreen(successScreenTypeModel: SuccessScreenTypeModel): SuccessContactsViewModel =
        SuccessContactsViewModel(
            router = this.getRouter(),
            contactScreenTypeMapper = ScreenModelMapper(0, coreComponent.resourceManager),
            successScreenType = successScreenTypeModel,
            userDetailsRepository = repository.value as UserDetailsRepository,
            dataStorage = this.getUserDetailsStorage(),
            preferences = preferences.value as PersonInfoPreferences,
        )

    /**
     * Each call makes a new PersonRepositoryImpl over a new remote data source, with second
     * argument 1, and a new address validator. The router, refresh repository and dadata
     * repository are the shared cached ones.
     */
    public override fun createAddressEditor(argumentModel: AddressEditArgumentModel): FieldEditorViewModel =
        FieldEditorViewModel(addressEditArgumentModel = argumentModel, personRepository = PersonRepositoryImpl(
            remoteDataSource = this.createRemoteDataSource(),
            1,
        ), updateRepository = this.getRefreshRepository(), router = this.getRouter(),
            dadataRepository = dadataRepository.value as DadataRepository,
            addressValidator = AddressValidatorImpl())

    /**
     * Wired like the address editor, but without the dadata repository and the validator. The
     * person repository gets the same second argument 1.
     */
    public override fun createJobInfoEditor(argumentModel: ChangeJobInfoArgumentModel): FieldEditorViewModel2 =
        FieldEditorViewModel2(jobInfoEditArgumentModel = argumentModel, personRepository = PersonRepositoryImpl(
            remoteDataSource = this.createRemoteDataSource(),
            1,
        ), updateRepository = this.getRefreshRepository(), router = this.getRouter())

    /**
     * Receives two user-detail paths: a fresh PersonRepositoryImpl with second argument 0, and the
     * shared cached repository. It also gets a new use case from createDataManager.
     */
    public override fun createEmailVerification(argumentModel: EmailVerificationArgumentModel): EmailVerificationViewModel =
        EmailVerificationViewModel(
            emailVerificationArgumentModel = argumentModel,
            router = this.getRouter(),
            preferences = preferences.value as PersonInfoPreferences,
            userDetailsPersonRepository = PersonRepositoryImpl(remoteDataSource = this.createRemoteDataSource(), 0),
            coroutineScope = coreComponent.coroutineScope,
            userDetailsDataStorage = this.getUserDetailsStorage(),
            emailStatusMapper = EmailStatusMapperImpl(),
            clientManager = coreComponent.clientManager,
            emailVerificationUseCase = this.createDataManager(),
            configDependency = dependencies.getConfigDependency(),
            refreshRepository = this.getRefreshRepository(),
            userDetailsRepository = repository.value as UserDetailsRepository,
        )

    /**
     * Builds the whole card mapper tree anew on each call. ContactCardMapper and
     * SessionFieldTypeMapper read the shared storage, while SharedHolder gets its own new remote
     * data source.
     */
    public override fun getSharedDependencies(): PersonInfoViewModel =
        PersonInfoViewModel(personInfoRouter = this.getRouter(),
            personInfoScreenStateMapper = PersonalInfoStateV2MapperImpl(passportCardMapper = PassportCardMapper(
                resourceManager = coreComponent.resourceManager, dateChecker = PassportIssueDateChecker()
            ), contactCardMapper = ContactCardMapper(resourceManager = coreComponent.resourceManager,
                clientManager = coreComponent.clientManager,
                emailStatusMapper = EmailStatusMapperImpl(),
                userDetailsDataStorage = this.getUserDetailsStorage()
            ), addressCardMapper = AddressCardMapper(resourceManager = coreComponent.resourceManager),
                occupationCardMapper = OccupationCardMapper(resourceManager = coreComponent.resourceManager),
                incomeSourceCardMapper = IncomeSourceCardMapper(resourceManager = coreComponent.resourceManager),
                configDependency = dependencies.getConfigDependency()),
            personInfoAnalytics = dependencies.getAnalyticsDependency(),
            userDetailsRepository = repository.value as UserDetailsRepository,
            refreshRepository = this.getRefreshRepository(),
            sharedHolder = SharedHolder(remoteDataSource = this.createRemoteDataSource(),
                userDetailsDataStorage = this.getUserDetailsStorage()
            ),
            emailVerificationUseCase = this.createDataManager(),
            userDetailsUiFieldMapper = SessionFieldTypeMapper(userDetailsDataStorage = this.getUserDetailsStorage()),
            kycVerificationInteractor = kycVerificationInteractor.value as KycVerificationInteractor,
            kycConfirmationValidator = KycConfirmationValidatorImpl())

    /**
     * The region screen shares the router, client manager and refresh repository. It gets a new
     * SharedHolder over a new remote data source and the shared storage.
     */
    public override fun getPersonalDataDependencies(): ChangeRegionViewModel = ChangeRegionViewModel(router =
    this.getRouter(),
        sharedHolder = SharedHolder(remoteDataSource = this.createRemoteDataSource(),
            userDetailsDataStorage = this.getUserDetailsStorage()
        ),
        clientManager = coreComponent.clientManager,
        refreshRepository = this.getRefreshRepository())

    /**
     * The view model is built for the screen type passed in. Apart from the two validators and the
     * new person repository, every argument is either a cached value or comes from the core
     * component or the outer dependencies.
     */
    public override fun createPersonalDataEditor(typeScreen: ChangePersonalDataModel): ChangeContactsViewModel =
        ChangeContactsViewModel(phoneValidator = PhoneValidatorImpl(),
            emailValidator = GarroNiaNavigator(),
            featureActions = dependencies.getFeatureDependency(),
            router = this.getRouter(),
            personRepository = PersonRepositoryImpl(remoteDataSource = this.createRemoteDataSource(), 0),
            clientManager = coreComponent.clientManager,
            refreshRepository = this.getRefreshRepository(),
            changePersonalDataModel = typeScreen, userDetailsDataStorage = this.getUserDetailsStorage())

    /**
     * Passes getTordeFenActions as storageDependency and wraps the outer resource dependency in a
     * new DependencyFactory. The mapper gets its own date checker and email status mapper.
     */
    public override fun getSupportDependencies(): PersonInfoViewModel2 =
        PersonInfoViewModel2(personInfoRouter = this.getRouter(),
            resourceManager = coreComponent.resourceManager,
            sharedHolder = SharedHolder(remoteDataSource = this.createRemoteDataSource(),
                userDetailsDataStorage = this.getUserDetailsStorage()
            ),
            userDetailsRepository = repository.value as UserDetailsRepository,
            personInfoMapper = PersonInfoMapperImpl(resourceManager = coreComponent.resourceManager,
                dateChecker = PassportIssueDateChecker(), emailStatusMapper = EmailStatusMapperImpl()
            ),
            personInfoAnalytics = dependencies.getAnalyticsDependency(),
            refreshRepository = this.getRefreshRepository(),
            dependencyFactory = DependencyFactory(resourceDependencies =
            dependencies.getResourceDependency()),
            emailVerificationUseCase = this.createDataManager(),
            storageDependency = dependencies.getTordeFenActions())

    /**
     * The add-email screen gets a new person repository with second argument 0, plus the shared
     * preferences, storage and refresh repository.
     */
    public override fun getContextProvider(): AddEmailFromIxberixViewModel =
        AddEmailFromIxberixViewModel(router = this.getRouter(), dataStorage = this.getUserDetailsStorage(),
            preferences =
            preferences.value as PersonInfoPreferences, personRepository =
            PersonRepositoryImpl(remoteDataSource = this.createRemoteDataSource(), 0), clientManager =
            coreComponent.clientManager, refreshRepository = this.getRefreshRepository())

    /**
     * Nothing here is cached, so each caller gets a new use case. That includes the three view
     * model factories that call this, and every use case sits over the same shared storage and
     * preferences.
     */
    public fun createDataManager(): EmailVerificationUseCaseImpl = EmailVerificationUseCaseImpl(dataStorage =
    this.getUserDetailsStorage(), preferences = preferences.value as PersonInfoPreferences,
        configDependencies = dependencies.getConfigDependency(), clientManager =
        coreComponent.clientManager, emailStatusMapper = EmailStatusMapperImpl())

    /**
     * Each call asks the service locator for two separate RestApi instances. One is used directly
     * and one is wrapped in AutoTestRestApi with the deep link navigator. SwitchingRestApi
     * receives both, together with the demo mode read at the time of the call.
     */
    public fun createRemoteDataSource(): SwitchingRestApi {
        val demoMode: DemoMode = coreComponent.demoMode
        val akpRestApi: RestApi = ServiceLocator2.getFeatures().createAkpRestApi(RestApi::class.java)
        return SwitchingRestApi(demoMode,
            akpRestApi,
            AutoTestRestApi(coreComponent.deepLinkNavigator,
                ServiceLocator2.getFeatures().createAkpRestApi(RestApi::class.java)
            ))
    }

    /**
     * The refresh repository's real type is only checked here. A value of another type would make
     * this cast throw ClassCastException when first read.
     */
    public fun getRefreshRepository(): RefreshPersonInfoRepository = refreshRepository.value as
            RefreshPersonInfoRepository

    public fun getUserDetailsStorage(): UserDetailsDataStorage = storage.value as UserDetailsDataStorage
}
