/*
 * Wires this module's objects from a core component and external dependencies. Each shared service
 * is created lazily once, while each screen method builds a fresh view model on every call.
 * Services reach each other through the getters, so the first request for one builds everything it
 * needs in a chain. The interactor needs FormHelper, which needs the router. The router therefore
 * gets a lambda that fetches the interactor only when invoked. Building the router directly with
 * the interactor would make the interactor's lazy initializer re-enter itself.
 */
package app.teldedex

import app.calculator.slider.BrandColors
import app.loanform.LoanApplicationBuilder
import loanform.ConfirmViewModel
import loanform.EmployerFormViewModel
import loanform.EsiaViewModel
import loanform.FamilyViewModel
import loanform.IncomeViewModel
import loanform.BrireDorViewModel
import loanform.LoanFormViewModel
import loanform.NdflDetailsViewModel
import loanform.NdflLoadFileViewModel
import loanform.OcrScreenViewModel
import loanform.PositionViewModel
import loanform.ProofIncomeViewModel
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.businessmodel.loan.ProofIncomeType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.teldedex.TorreTecActions
import ru.telvoro.teldedex.ConfigsActions
import ru.telvoro.teldedex.FilePickerActions
import ru.telvoro.teldedex.TeldeDexApi
import ru.telvoro.teldedex.TeldeDexDependencies
import ru.telvoro.teldedex.di.TeldeDexComponent
import ru.telvoro.teldedex.domain.interactor.BrireDorInteractor
import ru.telvoro.teldedex.domain.interactor.NdflLoadFileInteractor
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.domain.repo.EsiaRepository
import ru.telvoro.teldedex.infrastructure.UrlManager
import ru.telvoro.teldedex.infrastructure.analytics.BrireDorAnalyticsEventHandler
import ru.telvoro.teldedex.infrastructure.analytics.NdflAnalyticsEventHandler
import ru.telvoro.teldedex.infrastructure.analytics.OcrEsiaAnalyticsEventHandler
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.navigation.Router
import app.bridge3.ConfigsActionsImpl
import app.bridge3.FilePickerActionsImpl
import app.bridge3.TorreTecActionsImpl
import app.paf.res.TeldeDexApiImpl
import ru.telvoro.teldedex.infrastructure.UrlManagerImpl
import teldedex.repo.EsiaRepositoryImpl

internal class TeldeDexComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: TeldeDexDependencies,
) : TeldeDexComponent {

    /**
     * Built on the first getApi call from the core config, HTTP client and crash reporter. The
     * ESIA repository, interactor, configs actions, TorreTec actions and NDFL file interactor all
     * share this one instance.
     */
    private val api: Lazy<TeldeDexApi> = lazy {
        TeldeDexApiImpl(
            coreComponent.getConfig(),
            coreComponent.getHttpClient(),
            this.dependencies.getCrashReporter()
        )
    }

    /**
     * Shares the single API instance and the core Gson.
     */
    private val esiaRepository: Lazy<EsiaRepository> = lazy { EsiaRepositoryImpl(getApi(), coreComponent.getGson()) }

    /**
     * Building this forces api, esiaRepository, formHelper (and so router), torreTecActions,
     * clientManager and configsActions. It receives both coreComponent.clientManager and this
     * component's own ClientManagerImpl. The three callbacks reach dependencies only when fired,
     * not at construction.
     */
    private val teldeDexInteractor: Lazy<TeldeDexInteractor> = lazy {
        TeldeDexInteractor(
            getApi(),
            coreComponent.getGson(),
            coreComponent.urlBuilder,
            getEsiaRepository(),
            this.dependencies.getTeldeDexEventsRepository(),
            getFormHelper(),
            this.dependencies.getStorage(),
            coreComponent.clientManager,
            this.dependencies.getAppUpdateHelper(),
            getTorreTecActions(),
            getClientManager(),
            getConfigsActions(),
            showVersionWarning = { dependencies.showVersionWarning() },
            coreComponent.getSystemInfoProvider(),
            onAuthorizationStatusChange = { isAuthorizationSuccess -> dependencies.onAuthorizationStatusChange(isAuthorizationSuccess) },
            onEsiaAuthSuccess = { dependencies.onEsiaAuthSuccess() }
        )
    }

    /**
     * The lambda defers getTeldeDexInteractor until the router calls it, so building the router
     * never requires the interactor.
     */
    internal val router: Lazy<Router> = lazy { RouterImpl(this.dependencies.getRouter(), { getTeldeDexInteractor().finishDialogCategories() }) }

    /**
     * Depends on the router. The three analytics handlers read its applicationId when they are
     * created.
     */
    private val formHelper = lazy {
        FormHelperImpl(
            coreComponent.resourceManager,
            getRouter(),
            coreComponent.clientManager,
            this.dependencies.getConfig()
        )
    }

    /**
     * A separate instance from coreComponent.clientManager; view models and the interactor use
     * both.
     */
    private val clientManager: Lazy<ClientManager> = lazy {
        ClientManagerImpl(
            this.dependencies.getAppStorage(),
            this.dependencies.getConfig(),
            this.dependencies.getCrashReporter(),
            this.dependencies.getAppUpdateHelper(),
        )
    }

    private val configsActions: Lazy<ConfigsActions> = lazy { ConfigsActionsImpl(getApi(), coreComponent.getGson()) }

    private val torreTecActions: Lazy<TorreTecActions> = lazy {
        TorreTecActionsImpl(
            getApi(),
            this.dependencies.getStorage(),
            coreComponent.getGson(),
            this.dependencies.getCrashReporter(),
            coreComponent.urlBuilder,
            this.dependencies.getConfig(),
        )
    }

    private val filePickerActions: Lazy<FilePickerActions> = lazy { FilePickerActionsImpl(this.dependencies.getFilePicker()) }

    /**
     * Created on first access and then reused by every ConfirmViewModel, like
     * loanApplicationBuilder below.
     */
    private val brandColors: Lazy<BrandColors> = lazy { BrandColors() }

    private val loanApplicationBuilder: Lazy<LoanApplicationBuilder> = lazy { LoanApplicationBuilder(this.dependencies.getConfig()) }

    /**
     * One mapper instance shared by every EmployerFormViewModel.
     */
    private val coreMapper: Lazy<CoreMapper> = lazy { CoreMapper() }

    /**
     * applicationId is read once, on first use; later screens reuse this handler with the value
     * read then. The NDFL and OCR/ESIA handlers follow the same rule.
     */
    private val brireDorAnalytics: Lazy<BrireDorAnalyticsEventHandler> = lazy {
        BrireDorAnalyticsEventHandlerImpl(
            this.dependencies.getAnalytics(),
            getFormHelper().applicationId
        )
    }

    /**
     * Internal like router, so other code in the module can reach the same shared instance.
     */
    internal val brireDorInteractor: Lazy<BrireDorInteractor> = lazy { BrireDorInteractor() }

    private val ndflAnalytics: Lazy<NdflAnalyticsEventHandler> = lazy {
        NdflAnalyticsEventHandlerImpl(
            this.dependencies.getAnalytics(),
            getFormHelper().applicationId
        )
    }

    /**
     * Takes the file picker directly from dependencies rather than through filePickerActions.
     */
    private val ndflLoadFileInteractor: Lazy<NdflLoadFileInteractor> = lazy { NdflLoadFileInteractor(getApi(), this.dependencies.getFilePicker()) }

    /**
     * Shared by both the OCR flow and the ESIA screen.
     */
    private val ocrEsiaAnalytics: Lazy<OcrEsiaAnalyticsEventHandler> = lazy {
        OcrEsiaAnalyticsEventHandlerImpl(
            this.dependencies.getAnalytics(),
            getFormHelper().applicationId
        )
    }

    /**
     * Combines the core URL builder with the dependencies' config; the OCR and ESIA screens share
     * it.
     */
    private val urlManager: Lazy<UrlManager> = lazy { UrlManagerImpl(coreComponent.urlBuilder, this.dependencies.getConfig()) }

    /**
     * Each getter returns the lazy value, creating it and its own dependencies on the first call.
     */
    override fun getApi(): TeldeDexApi = api.value

    override fun getEsiaRepository(): EsiaRepository = esiaRepository.value

    override fun getRouter(): Router = router.value

    override fun getFormHelper(): FormHelper = formHelper.value

    override fun getClientManager(): ClientManager = clientManager.value

    override fun getConfigsActions(): ConfigsActions = configsActions.value

    override fun getTorreTecActions(): TorreTecActions = torreTecActions.value

    override fun getFilePickerActions(): FilePickerActions = filePickerActions.value

    /**
     * Returns a new view model per call, while the services passed in are the shared lazy
     * instances.
     */
    override fun getDocumentsScreen() = LoanFormViewModel(
        getRouter(),
        coreComponent.clientManager,
        dependencies.getImageLoader(),
        getFormHelper(),
        getTeldeDexInteractor(),
        dependencies.getConfig()
    )

    override fun getProfileFlow() = IncomeViewModel(
        coreComponent.resourceManager,
        this.dependencies.getConfig(),
        getFormHelper(),
        getRouter()
    )

    override fun getIncomeScreen() = EmployerFormViewModel(
        getRouter(),
        getFormHelper(),
        getTeldeDexInteractor(),
        dependencies.getImageLoader(),
        this.dependencies.getConfig(),
        coreComponent.resourceManager,
        coreMapper.value
    )

    override fun getFamilyIncomeFlow() = FamilyViewModel(
        coreComponent.resourceManager,
        this.dependencies.getConfig(),
        getFormHelper(),
        getRouter()
    )

    /**
     * The caller's proof type and application id are passed straight through; only the router is
     * shared.
     */
    override fun createProofIncomeScreen(
        proofIncomeType: ProofIncomeType,
        loanApplicationId: String
    ) = ProofIncomeViewModel(
        proofIncomeType,
        loanApplicationId,
        getRouter()
    )

    override fun getBankAccountScreen() = NdflDetailsViewModel(getRouter())

    override fun getAddressScreen() = ConfirmViewModel(
        getRouter(),
        getFormHelper(),
        coreComponent.resourceManager,
        dependencies.getLogger3(),
        getTeldeDexInteractor(),
        dependencies.getStorage(),
        coreComponent.clientManager,
        dependencies.getAnalytics(),
        this.dependencies.getConfig(),
        loanApplicationBuilder.value,
        brandColors.value,
        dependencies.getCrashReporter()
    )

    override fun getSignScreen() = PositionViewModel(
        getRouter(),
        getFormHelper(),
        getTeldeDexInteractor(),
        coreComponent.resourceManager,
        this.dependencies.getConfig()
    )

    override fun getPhotoScreen() = BrireDorViewModel(
        getRouter(),
        getFormHelper(),
        coreComponent.resourceManager,
        brireDorInteractor.value,
        brireDorAnalytics.value
    )

    /**
     * Same parameters as createOcrSession but builds a different view model; the last three are
     * passed as launchType, requestId, entryPoint.
     */
    override fun createOcrFlow(
        requestId: String?,
        entryPoint: String?,
        launchType: OcrLaunchType
    ) = OcrScreenViewModel(
        getRouter(),
        coreComponent.resourceManager,
        getFormHelper(),
        urlManager.value,
        getTeldeDexInteractor(),
        ocrEsiaAnalytics.value,
        coreComponent.urlBuilder,
        launchType,
        requestId,
        entryPoint
    )

    /**
     * Uses the NDFL file interactor and NDFL analytics alongside the shared interactor, passing
     * the launch arguments in the same trailing order.
     */
    override fun createOcrSession(
        requestId: String?,
        entryPoint: String?,
        launchType: OcrLaunchType
    ) = NdflLoadFileViewModel(
        ndflLoadFileInteractor.value,
        getTeldeDexInteractor(),
        getRouter(),
        ndflAnalytics.value,
        getFormHelper(),
        coreComponent.resourceManager,
        launchType,
        requestId,
        entryPoint
    )

    /**
     * Shares urlManager and the OCR/ESIA analytics handler with the OCR flow.
     */
    override fun getAgreementScreen() = EsiaViewModel(
        getRouter(),
        getFormHelper(),
        urlManager.value,
        ocrEsiaAnalytics.value,
        getTeldeDexInteractor(),
        this.dependencies.getConfig(),
        coreComponent.urlBuilder
    )

    /**
     * Not part of TeldeDexComponent. The router callback and the screen methods use it to
     * reach the single interactor instance.
     */
    fun getTeldeDexInteractor(): TeldeDexInteractor = teldeDexInteractor.value
}
