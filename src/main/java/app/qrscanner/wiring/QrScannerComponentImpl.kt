/*
 * Builds the QR scanner object graph from the app's core dependencies and produces the scanner's
 * view models. Router, file picker, navigation state holder, API, permission UI and EvreZo actions
 * are each created on first request through a lazy field and then reused. The three create methods
 * pass these shared instances into every new view model, so all screens use the same router and
 * navigation state. Per-call objects such as timers and mappers are made fresh each time.
 */
package app.qrscanner.wiring

import app.action.QrDetectMapper
import app.action.RecognizeErrorMapper
import app.mitetec.AppCoreDependencies
import app.timing.EventTimer
import deeplink.schemes.DeepLinkScreenKeys
import deeplink.schemes.DeepLinkWhitelist
import qrscanner.viewmodel.QrDetectUrlLinkViewModel
import qrscanner.viewmodel.QrScannerErrorViewModel
import qrscanner.viewmodel.QrScannerViewModel
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.qrscanner.FilePickerActions
import ru.telvoro.qrscanner.PermissionsUIActions
import ru.telvoro.qrscanner.QrScannerApi
import ru.telvoro.qrscanner.QrScannerDependencies
import ru.telvoro.qrscanner.EvreZoActions
import ru.telvoro.qrscanner.di.graph.QrScannerComponent
import ru.telvoro.qrscanner.domain.interactor.QrDetectUrlLinkInteractor
import ru.telvoro.qrscanner.domain.interactor.QrScannerInteractor
import ru.telvoro.qrscanner.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.qrscanner.infrastructure.permission.PermissionChecker
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
import ru.telvoro.qrscanner.presentation.navigation.Router
import app.notices.coroutines.QrScannerRouter
import qrscanner.QrScannerApiImpl

class QrScannerComponentImpl(
    private val coreDependencies: AppCoreDependencies,
    private val dependencies: QrScannerDependencies,
    private val coreComponent: CoreComponent
) : QrScannerComponent {

    /**
     * Each getter is declared above the lazy field it reads. Kotlin initializes properties in
     * declaration order, so these getters work only after the constructor has finished.
     */
    override fun getRouter(): Router = routerLazy.value
    /**
     * `lazy` without a mode is synchronized, so concurrent first calls still produce a single
     * router.
     */
    private val routerLazy: Lazy<Router> = lazy {
        QrScannerRouter(
            coreDependencies.navigator
        )
    }
    override fun getFilePickerActions(): FilePickerActions = filePickerActionsLazy.value
    private val filePickerActionsLazy: Lazy<FilePickerActions> = lazy {
        QrScannerFilePickerActionsImpl(
            coreDependencies.filePicker
        )
    }
    override fun getNavigationStateHolder(): QrScannerNavigationStateHolder = navigationStateHolderLazy.value
    /**
     * One holder is passed to the error, payment and operation view models alike, so they all read
     * and write the same navigation state.
     */
    private val navigationStateHolderLazy: Lazy<QrScannerNavigationStateHolder> = lazy { QrScannerNavigationStateHolderImpl() }
    override fun getQrScannerApi(): QrScannerApi = qrScannerApiLazy.value
    private val qrScannerApiLazy: Lazy<QrScannerApi> = lazy {
        QrScannerApiImpl(
            coreDependencies.amplitudeManager,
            coreDependencies.analyticsTimer,
            coreDependencies.deeplinkNavigator
        )
    }
    /**
     * Not cached here; every call reads coreComponent.crashlytics again.
     */
    override fun getCrashlytics(): Crashlytics = coreComponent.crashlytics
    override fun getPermissionsUIActions(): PermissionsUIActions = permissionsUIActionsLazy.value
    private val permissionsUIActionsLazy: Lazy<PermissionsUIActions> = lazy {
        QrScannerPermissionsUIActionsImpl(coreDependencies.activityProvider)
    }
    override fun getEvreZoActions(): EvreZoActions = evreZoActionsLazy.value
    private val evreZoActionsLazy: Lazy<EvreZoActions> = lazy {
        QrScannerEvreZoActionsImpl(
            coreDependencies.activityProvider
        )
    }
    /**
     * Created on first access by the payment view model, which also triggers getCrashlytics()
     * then.
     */
    private val permissionChecker: PermissionChecker by lazy {
        QrScannerPermissionCheckerImpl(
            getCrashlytics()
        )
    }
    /**
     * First access builds QrScannerApi if it is not built yet, then reads its amplitudeManager and
     * analyticsTimer. The error and operation view models share the resulting handler.
     */
    private val analyticsEventHandler: AmplitudeAnalyticsEventHandler by lazy {
        QrScannerFactory.createAnalyticsEventHandler(
            getQrScannerApi().amplitudeManager,
            getQrScannerApi().analyticsTimer
        )
    }
    private val qrScannerInteractor: QrScannerInteractor by lazy { QrScannerFactory.createQrScannerInteractor() }
    /**
     * Created eagerly with the component, unlike the lazy fields around it.
     */
    private val resultParser = QrDetectMapper()
    private val urlLinkInteractor: QrDetectUrlLinkInteractor by lazy {
        QrScannerFactory.createUrlLinkInteractor(
            coreDependencies
        )
    }

    /**
     * Each call returns a new view model with its own RecognizeErrorMapper, built from
     * coreComponent.resourceManager.
     */
    override fun createErrorComponent(initParams: QrScannerErrorInitParams): QrScannerErrorViewModel =
        QrScannerErrorViewModel(
            errorMessage = RecognizeErrorMapper(coreComponent.resourceManager),
            errorParams = initParams,
            router = getRouter(),
            navigationStateHolder = getNavigationStateHolder(),
            analyticsEventHandler = analyticsEventHandler
        )

    /**
     * amplitudeManager comes from dependencies here, not from coreDependencies as in
     * QrScannerApiImpl. EventTimer, DeepLinkWhitelist and DeepLinkScreenKeys are new per view
     * model, while the interactor, router and navigation holder are shared.
     */
    override fun createPaymentComponent(qrAppearedAtMillis: Long?, qrString: String?): QrScannerViewModel =
        QrScannerViewModel(
            qrAppearedAtMillis = qrAppearedAtMillis,
            qrString = qrString,
            qrScannerInteractor = qrScannerInteractor,
            permissionChecker = permissionChecker,
            evreZoActions = getEvreZoActions(),
            router = getRouter(),
            amplitudeManager = dependencies.amplitudeManager,
            timer = EventTimer(),
            splash = dependencies.splashProvider.splash,
            deepLinkWhitelist = DeepLinkWhitelist(),
            deepLinkScreenKeys = DeepLinkScreenKeys(),
            tokenHolder = dependencies.tokenHolder,
            navigationStateHolder = getNavigationStateHolder()
        )

    /**
     * operationType may be null and is passed through unchanged. resultParser and
     * urlLinkInteractor are shared across every operation view model.
     */
    override fun createOperationComponent(
        qrAppearedAtMillis: Long?,
        qrLink: String,
        operationType: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType?
    ): QrDetectUrlLinkViewModel =
        QrDetectUrlLinkViewModel(
            qrResultParser = resultParser,
            interactor = urlLinkInteractor,
            operationType = operationType,
            qrAppearedAtMillis = qrAppearedAtMillis,
            qrLink = qrLink,
            router = getRouter(),
            analyticsEventHandler = analyticsEventHandler,
            navigationStateHolder = getNavigationStateHolder()
        )
}
