/*
 * Implements the component and module interfaces by delegating to a SybeZaComponent2 held in
 * dependencies. The plain accessors hand back objects the component already holds. Each view-model
 * method builds a fresh object graph per call: new IdGenerator(0) instances, validators, mappers
 * and field factories are created locally and joined with the component's router, repository,
 * resource manager and lazily read interactors. The foreign-extending, ZennoBex and complete-data
 * methods each generate a new chain key with IdGenerator.generateKey() on every call, while
 * fieldChainViewModel receives its key from the caller. The class keeps no state besides the
 * dependencies reference.
 */
package app.valnovia.di

import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.o_2
import app.analytics13.AnalyticsScreen
import app.auth.deps.ValnoViaDependencies2
import app.biometrics.auth.BiometricsResidenceIds
import app.biometrics.auth.BiometricsStringIds
import app.biometrics.flow.CheckUserDataUseCaseImpl
import app.biometrics.flow.EnrichFieldWithDadataUseCaseImpl
import app.biometrics.flow.ResidenceValidationUseCaseImpl
import app.biometrics.flow.UserDataFlowTypeDeterminer
import app.biometrics.form.BiometricsFieldsHolder
import app.biometrics.form.DadataValidatorHolder
import app.biometrics.form.LiveCountryFieldFactory
import valnovia.documents.ForeignExtendingDocViewModel
import app.valnovia.fields.CompleteDataFieldMapper
import app.valnovia.mapping.BiometricsErrorViewModel
import app.bridge5.MultiActionAdapter
import app.checkdata.CheckDataItemMapper
import app.checkdata.CheckDataViewModel
import app.common.result.MultiRoleHolder
import app.errorscreen.ErrorScreenViewModel
import app.filepicker.ContentUriResolver
import app.forms.TaxResidencesFieldsFactory
import app.ids.IdGenerator
import app.lazy4.FentaRiaViewModel
import app.logging.DomainMapper
import app.mapper4.AddressFields
import app.residence2.ResidenceViewModel
import app.textmode.state.FieldChainViewModel
import app.ui5.SharedHolder
import app.validation2.BirthDateValidator
import app.validation2.DadataSettlementFieldValidator
import app.validation2.FutureDateFieldValidator
import app.validation2.PastDateFieldValidator
import app.validation2.StayDocumentSeriesFieldValidator
import app.validation2.StayPermitNumberFieldValidator
import valnovia.SopdDenyViewModel
import checks.handlers.PribeNorViewModel
import completedata.CompleteDataViewModel
import dalvavex.ForeignDocumentsReviewViewModel
import zennobex.ZennoBexViewModel
import inn.validation.InnValidationHolder
import inn.validation2.RenmeBexValidator
import presentation.selectcountry.SelectCountryViewModel
import recovery.NonUniqueRecoveryFactory
import recovery.RecoveryDependencies
import setpassword.SetPasswordComponent
import fenbelia.presentation.FenbeLiaViewModel
import belririo.presentation.BelriRioViewModel
import ru.telvoro.valnovia.ValnoViaApi
import ru.telvoro.valnovia.di.AppActions
import ru.telvoro.valnovia.di.ValnoViaComponent
import ru.telvoro.valnovia.di.ValnoViaModule
import ru.telvoro.valnovia.domain.entity.ResidenceValidationConfigEntity
import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import ru.telvoro.valnovia.presentation.model.complete.CompleteFormFlowType
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryTargetType
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import java.time.LocalDate

/**
 * Every override reads from dependencies at call time, so what a method returns reflects what the
 * component holds when that method runs.
 */
class ValnoViaComponentImpl(val dependencies: SybeZaComponent2) :
    ValnoViaComponent,
    ValnoViaModule {

    /**
     * Reading .value can start the lazy initialization of the API on first use.
     */
    override fun valnoViaApi(): ValnoViaApi = dependencies.valnoViaApi.value

    override fun router(): Router = dependencies.router

    /**
     * The config provider is returned as AppActions, so it must implement that interface;
     * errorScreenViewModel passes the same provider on as its configProvider.
     */
    override fun appActions(): AppActions = dependencies.authDependencies.configProvider

    override fun analyticsManager(): ValnoViaAnalyticsManager = dependencies.analyticsManager

    /**
     * The secret string goes straight into the view model; everything else is either shared from
     * the component or created here per call.
     */
    override fun checkDataViewModel(secret: String): CheckDataViewModel {
        val router = dependencies.router
        val repository = dependencies.repository
        val idGenerator = IdGenerator(0)
        val secretStore = dependencies.secretStore
        val analyticsManager = dependencies.analyticsManager
        // MultiRoleHolder gets the repository twice, once directly and once inside
        // EnrichFieldWithDadataUseCaseImpl, which also reads the Dadata repository's lazy value
        // and gets its own AddressFields instance.
        val multiRoleHolder = MultiRoleHolder(
            dependencies.repository,
            MultiActionAdapter(
                EnrichFieldWithDadataUseCaseImpl(
                    dependencies.dadataRepository.value,
                    dependencies.repository,
                    AddressFields()
                ),
                UserDataFlowTypeDeterminer()
            )
        )
        val checkItemMapper = CheckDataItemMapper()
        // This use case gets a second AddressFields instance, separate from the one inside the
        // enrich use case above.
        val checkUserDataUseCase = CheckUserDataUseCaseImpl(dependencies.repository, AddressFields())
        val dispatcherProvider = dependencies.authDependencies.dispatcherProvider
        val errorActionHandler = dependencies.errorActionHandler
        // The eleven arguments are positional: the secret goes second and the item mapper last, to
        // match the constructor.
        return CheckDataViewModel(
            router,
            secret,
            idGenerator,
            dispatcherProvider,
            secretStore,
            repository,
            multiRoleHolder,
            checkUserDataUseCase,
            analyticsManager,
            errorActionHandler,
            checkItemMapper
        )
    }

    /**
     * dataExtendingStartDate may be null and is passed to the view model unchanged.
     */
    override fun foreignExtendingDocViewModel(dataExtendingStartDate: LocalDate?): ForeignExtendingDocViewModel {
        val idGenerator = IdGenerator(0)
        // A new key is generated on every call while chainSession comes from the component, so two
        // calls give view models with different keys over the component's session.
        val chainKey = IdGenerator.generateKey()
        val router = dependencies.router
        val repository = dependencies.repository
        val errorActionHandler = dependencies.errorActionHandler
        val chainSession = dependencies.chainSession.value
        val coreComponent = dependencies.coreComponent
        val resourceManager = coreComponent.resourceManager
        val notificationInteractor = NotificationInteractor.defaults
        val documentTypeSelectionInteractor = dependencies.documentTypeSelectionInteractor.value
        // ValnoViaDependencies2 bundles the repository with a past-date and a future-date
        // validator, both created new here.
        val appBridge = ValnoViaDependencies2(
            dependencies.repository,
            PastDateFieldValidator(),
            FutureDateFieldValidator()
        )
        // SharedHolder pairs the router with a ContentUriResolver built from the core context;
        // zennoBexViewModel and completeDataViewModel build the same pairing again.
        val flowRouter = SharedHolder(dependencies.router, ContentUriResolver(coreComponent.context))
        val fieldsFactory = dependencies.fieldsFactory
        // o_2 receives the key, session, factories and interactors in this positional order, and
        // its result is the only field dependency handed to the view model.
        val fieldsDependencies = o_2(
            chainKey,
            resourceManager,
            chainSession,
            fieldsFactory,
            notificationInteractor,
            appBridge,
            flowRouter,
            documentTypeSelectionInteractor
        )
        return ForeignExtendingDocViewModel(
            router,
            idGenerator,
            dataExtendingStartDate,
            repository,
            fieldsDependencies,
            errorActionHandler
        )
    }

    override fun fentaRiaViewModel(offerFlowType: OfferFlowType): FentaRiaViewModel {
        val router = dependencies.router
        val repository = dependencies.repository
        val idGenerator = IdGenerator(0)
        val analyticsManager = dependencies.analyticsManager
        val coreComponent = dependencies.coreComponent
        val resourceManager = coreComponent.resourceManager
        val notificationInteractor = NotificationInteractor.defaults
        // The core scope is passed in, so any work the view model launches on it follows that
        // scope's lifetime.
        val coroutineScope = coreComponent.scope
        // The mapper is built new for each view model with a fixed constructor argument.
        val mapper = DomainMapper(13)
        val errorActionHandler = dependencies.errorActionHandler
        val dispatcherProvider = dependencies.authDependencies.dispatcherProvider
        // offerFlowType is passed through unchanged as the third argument.
        return FentaRiaViewModel(
            router,
            idGenerator,
            offerFlowType,
            resourceManager,
            coroutineScope,
            repository,
            notificationInteractor,
            analyticsManager,
            errorActionHandler,
            mapper,
            dispatcherProvider
        )
    }

    override fun fenbeLiaViewModel(): FenbeLiaViewModel {
        val idGenerator = IdGenerator(0)
        val router = dependencies.router
        val repository = dependencies.repository
        val resourceManager = dependencies.coreComponent.resourceManager
        val errorActionHandler = dependencies.errorActionHandler
        val notificationInteractor = NotificationInteractor.defaults
        val fieldsRepository = dependencies.repository
        val chainSession = dependencies.chainSession.value
        // InnValidationHolder wraps a new RenmeBexValidator.
        val innValidationHolder = InnValidationHolder(RenmeBexValidator())
        val fieldsFactory = dependencies.fieldsFactory
        // The same idGenerator instance goes to both the fields factory and the view model, so
        // both draw IDs from one generator; fieldsRepository is the same repository the view model
        // gets.
        val taxResidencesFieldsFactory = TaxResidencesFieldsFactory(
            idGenerator,
            chainSession,
            fieldsRepository,
            fieldsFactory,
            innValidationHolder
        )
        return FenbeLiaViewModel(
            router,
            idGenerator,
            resourceManager,
            repository,
            notificationInteractor,
            taxResidencesFieldsFactory,
            errorActionHandler
        )
    }

    /**
     * No key is generated here: chainKey and initialFieldId come from the caller, and chainSession
     * is read from the component.
     */
    override fun fieldChainViewModel(chainKey: String, initialFieldId: String): FieldChainViewModel {
        val router = dependencies.router
        val chainSession = dependencies.chainSession.value
        val resourceManager = dependencies.coreComponent.resourceManager
        val notificationInteractor = NotificationInteractor.defaults
        return FieldChainViewModel(
            router,
            chainKey,
            initialFieldId,
            resourceManager,
            notificationInteractor,
            chainSession
        )
    }

    override fun biometricsErrorViewModel(): BiometricsErrorViewModel {
        val router = dependencies.router
        val repository = dependencies.repository
        val idGenerator = IdGenerator(0)
        val errorActionHandler = dependencies.errorActionHandler
        // Uses a new IdGenerator(0) with the shared router, repository and error handler.
        return BiometricsErrorViewModel(router, idGenerator, repository, errorActionHandler)
    }

    /**
     * Needs only the component's router and repository.
     */
    override fun foreignDocumentsReviewViewModel(): ForeignDocumentsReviewViewModel =
        ForeignDocumentsReviewViewModel(dependencies.router, dependencies.repository)

    override fun sopdDenyViewModel(): SopdDenyViewModel {
        return SopdDenyViewModel(dependencies.router, dependencies.repository)
    }

    /**
     * Reads the residence rules from string resources on every call and packs them into a
     * ResidenceValidationConfigEntity for the use case.
     */
    override fun residenceViewModel(): ResidenceViewModel {
        val router = dependencies.router
        val repository = dependencies.repository
        val analyticsManager = dependencies.analyticsManager
        val dispatcherProvider = dependencies.authDependencies.dispatcherProvider
        val coreComponent = dependencies.coreComponent
        val usaResidence = coreComponent.resourceManager.getString(
            BiometricsStringIds.valnovia_residence_usa_residence
        )
        val validResidence = coreComponent.resourceManager.getString(
            BiometricsStringIds.valnovia_residence_valid_residence
        )
        val validCitizenshipCode = coreComponent.resourceManager.getString(
            BiometricsStringIds.valnovia_residence_valid_citizenship_iso2_code
        )
        // The invalid country codes come from a string array and are turned into a List for the
        // config.
        val invalidCountryCodes = coreComponent.resourceManager.getStringArray(
            BiometricsResidenceIds.valnovia_residence_invalid_countries_iso2_codes
        ).toList()
        val invalidResidenceCode = coreComponent.resourceManager.getString(
            BiometricsStringIds.valnovia_residence_invalid_residence_iso2_code
        )
        // The constructor is positional: the single invalid residence code goes fourth, before the
        // code list, although it is read after that list above.
        val configEntity = ResidenceValidationConfigEntity(
            usaResidence,
            validResidence,
            validCitizenshipCode,
            invalidResidenceCode,
            invalidCountryCodes
        )
        val residenceValidationUseCase = ResidenceValidationUseCaseImpl(configEntity)
        val errorActionHandler = dependencies.errorActionHandler
        // Three selection interactors are read through .value; the view model takes the
        // birth-country interactor before the BelriRio one, not in the order they are read here.
        val citizenshipSelectionInteractor = dependencies.citizenshipSelectionInteractor.value
        val belriRioSelectionInteractor = dependencies.belriRioSelectionInteractor.value
        val birthCountrySelectionInteractor = dependencies.birthCountrySelectionInteractor.value
        return ResidenceViewModel(
            dispatcherProvider,
            router,
            repository,
            analyticsManager,
            residenceValidationUseCase,
            errorActionHandler,
            citizenshipSelectionInteractor,
            birthCountrySelectionInteractor,
            belriRioSelectionInteractor
        )
    }

    /**
     * The caller supplies the error model and the screen it came from; analyticsManager leads the
     * argument list and from follows the coroutine scope.
     */
    override fun errorScreenViewModel(
        from: AnalyticsScreen,
        errorModel: ErrorTemplateModel,
    ): ErrorScreenViewModel {
        val router = dependencies.router
        val repository = dependencies.repository
        val analyticsManager = dependencies.analyticsManager
        val configProvider = dependencies.authDependencies.configProvider
        val coroutineScope = dependencies.coreComponent.scope
        val errorActionHandler = dependencies.errorActionHandler
        return ErrorScreenViewModel(
            analyticsManager,
            router,
            configProvider,
            errorModel,
            coroutineScope,
            from,
            repository,
            errorActionHandler
        )
    }

    /**
     * targetType goes first, and both selection interactors are passed whatever its value.
     */
    override fun selectCountryViewModel(targetType: SelectCountryTargetType): SelectCountryViewModel {
        val router = dependencies.router
        val repository = dependencies.repository
        val idGenerator = IdGenerator(0)
        val resourceManager = dependencies.coreComponent.resourceManager
        val citizenshipSelectionInteractor = dependencies.citizenshipSelectionInteractor.value
        val birthCountrySelectionInteractor = dependencies.birthCountrySelectionInteractor.value
        return SelectCountryViewModel(
            targetType,
            router,
            idGenerator,
            repository,
            citizenshipSelectionInteractor,
            birthCountrySelectionInteractor,
            resourceManager
        )
    }

    override fun zennoBexViewModel(): ZennoBexViewModel {
        val idGenerator = IdGenerator(0)
        val chainKey = IdGenerator.generateKey()
        val router = dependencies.router
        val repository = dependencies.repository
        val errorActionHandler = dependencies.errorActionHandler
        val fieldsRepository = dependencies.repository
        val chainSession = dependencies.chainSession.value
        val coreComponent = dependencies.coreComponent
        val resourceManager = coreComponent.resourceManager
        val notificationInteractor = NotificationInteractor.defaults
        // documentTypeSelection is the lazy holder, and its value is read three times: once for
        // the fields and once for each stay-document validator.
        val documentTypeSelection = dependencies.documentTypeSelectionInteractor
        val documentTypeSelectionInteractor = documentTypeSelection.value
        val stayDocRepository = dependencies.repository
        val pastDateValidator = PastDateFieldValidator()
        // BirthDateValidator needs the repository, unlike the past-date validator.
        val birthDateValidator = BirthDateValidator(dependencies.repository)
        val stayPermitNumberValidator = StayPermitNumberFieldValidator(documentTypeSelection.value)
        val stayDocumentSeriesValidator = StayDocumentSeriesFieldValidator(documentTypeSelection.value)
        // RecoveryDependencies collects the repository and four validators, and is later assigned
        // to the stayDocFieldsFactory property below.
        val stayDocFieldsFactory = RecoveryDependencies(
            stayDocRepository,
            pastDateValidator,
            stayPermitNumberValidator,
            stayDocumentSeriesValidator,
            birthDateValidator
        )
        val cybeLorFieldFactory = SharedHolder(
            dependencies.router,
            ContentUriResolver(coreComponent.context)
        )
        val fieldsFactory = dependencies.fieldsFactory
        // The stay document fields are filled in through their fields, not a constructor
        val stayDocFields = NonUniqueRecoveryFactory()
        // Every property is assigned before the object reaches ZennoBexViewModel, which gets
        // it only as a finished instance.
        stayDocFields.chainKey = chainKey
        stayDocFields.fieldsFactory = fieldsFactory
        stayDocFields.chainSession = chainSession
        stayDocFields.resourceManager = resourceManager
        stayDocFields.repository = fieldsRepository
        stayDocFields.notificationInteractor = notificationInteractor
        stayDocFields.stayDocFieldsFactory = stayDocFieldsFactory
        stayDocFields.cybeLorFieldFactory = cybeLorFieldFactory
        stayDocFields.documentTypeSelectionInteractor = documentTypeSelectionInteractor
        // The router and repository here are the same component objects given to the stay document
        // fields above.
        return ZennoBexViewModel(router, idGenerator, repository, errorActionHandler, stayDocFields)
    }

    /**
     * Built straight from the component; reading the BelriRio interactor's .value can start its
     * initialization.
     */
    override fun belriRioViewModel(): BelriRioViewModel = BelriRioViewModel(
        dependencies.router,
        dependencies.coreComponent.resourceManager,
        dependencies.belriRioSelectionInteractor.value
    )

    @Composable
    override fun UserRegistrationDetails(details: UserRegistrationDetailsEntity) {
        dependencies.UserRegistrationDetails(details)
    }

    /**
     * The two flags are split in the constructor, with isResidenceSet first and hasInnNumber
     * fourth; swapping them would still compile but hand over the wrong flag.
     */
    override fun pribeNorViewModel(
        isResidenceSet: Boolean,
        hasInnNumber: Boolean,
    ): PribeNorViewModel {
        val router = dependencies.router
        val repository = dependencies.repository
        val secretStore = dependencies.secretStore
        val analyticsManager = dependencies.analyticsManager
        val dispatcherProvider = dependencies.authDependencies.dispatcherProvider
        val resourceManager = dependencies.coreComponent.resourceManager
        return PribeNorViewModel(
            isResidenceSet,
            analyticsManager,
            router,
            hasInnNumber,
            dispatcherProvider,
            resourceManager,
            secretStore,
            repository
        )
    }

    override fun completeDataViewModel(completeFlowType: CompleteFormFlowType): CompleteDataViewModel {
        val idGenerator = IdGenerator(0)
        val chainKey = IdGenerator.generateKey()
        // This validator belongs to fieldMapper; a second, separate DadataSettlementFieldValidator
        // goes into DadataValidatorHolder below.
        val settlementValidator = DadataSettlementFieldValidator()
        val fieldMapper = CompleteDataFieldMapper(settlementValidator)
        val chainSession = dependencies.chainSession.value
        val notificationInteractor = NotificationInteractor.defaults
        val coreComponent = dependencies.coreComponent
        val resourceManager = coreComponent.resourceManager
        val liveCountryFieldFactory = LiveCountryFieldFactory()
        val flowRouter = SharedHolder(dependencies.router, ContentUriResolver(coreComponent.context))
        val dadataValidatorHolder = DadataValidatorHolder(DadataSettlementFieldValidator())
        // fieldMapper is shared: the same instance goes to BiometricsFieldsHolder and to
        // SetPasswordComponent.
        val fieldsHolder = BiometricsFieldsHolder(fieldMapper, dependencies.repository)
        val fieldsFactory = dependencies.fieldsFactory
        // SetPasswordComponent gets completeFlowType as the view model does, so both see the same
        // flow type; its eleven arguments are positional.
        val setPasswordComponent = SetPasswordComponent(
            chainKey,
            fieldMapper,
            resourceManager,
            completeFlowType,
            chainSession,
            fieldsFactory,
            notificationInteractor,
            flowRouter,
            fieldsHolder,
            liveCountryFieldFactory,
            dadataValidatorHolder
        )
        val router = dependencies.router
        val repository = dependencies.repository
        val analyticsManager = dependencies.analyticsManager
        // A new use case with its own AddressFields, built the same way as in checkDataViewModel.
        val checkUserDataUseCase = CheckUserDataUseCaseImpl(dependencies.repository, AddressFields())
        // This is the same core resource manager already handed to SetPasswordComponent.
        val viewModelResourceManager = coreComponent.resourceManager
        val completeDataVariantSelectionInteractor = dependencies.completeDataVariantSelectionInteractor.value
        val errorActionHandler = dependencies.errorActionHandler
        // The assembled SetPasswordComponent goes last, alongside the same notificationInteractor
        // it was given.
        return CompleteDataViewModel(
            router,
            idGenerator,
            viewModelResourceManager,
            repository,
            completeFlowType,
            checkUserDataUseCase,
            notificationInteractor,
            analyticsManager,
            errorActionHandler,
            completeDataVariantSelectionInteractor,
            setPasswordComponent
        )
    }
}
