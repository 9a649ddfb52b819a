/*
 * Implements the action and dependency interfaces of many feature modules in one class, each
 * method forwarding to a mediator, service locator or network component. Getters for sub-action
 * sets return new FeatureActionsProvider instances that differ only in kind, so every returned
 * object exposes the same methods, and kind affects only sendEvent. Several methods cast an API to
 * its concrete class (LegacyApiImpl, PdfViewerApiImpl, SuccessScreenV2Impl) to reach members
 * outside the interface, and throw ClassCastException if another implementation is registered.
 * Coroutine work in sharePdf and savePdf is launched in the caller's FeatureScope.
 */
package app.bridge3

import crypto2.CryptoMediator
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.amplitude.AmplitudeEntryPoint
import app.bridge2.FeatureKind
import app.coroutines12.CoroutineKey
import app.coroutines12.CoroutineLauncher
import app.filepicker.impl.FilePickerBridge
import app.pdfviewer.NoOpExceptionHandler
import app.pdfviewer.PdfErrorHandler
import app.permissionui.di.PermissionUiProvider
import app.util.ext.GeneralUtils
import analytics7.AmplitudeComponentHolder
import apiconverter.ApiConverter
import deeplinklauncher.DeeplinkLauncher
import featurescope.FeatureScope
import filepickercallbacks.ChooseFilesCallback
import filepickercancel.FilePickerCancelCallback
import legacyapi.LegacyApiImpl
import legacydata.LegacyRepository
import pdfviewerimpl.PdfViewerApiImpl
import retrofit2.mock.BehaviorDelegate
import java.io.File
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.pdfviewer.infrastructure.file.FileManager
import ru.telvoro.quickactions.A2AActions
import ru.telvoro.quickactions.AmplitudeActions
import ru.telvoro.quickactions.ConfigActions
import ru.telvoro.quickactions.DeeplinkActions
import ru.telvoro.quickactions.Me2MeActions
import ru.telvoro.quickactions.QrScannerActions
import ru.telvoro.quickactions.QuickActionsDependencies
import ru.telvoro.quickactions.ValnoDexActions
import ru.telvoro.brararel.BrokerAppAmplitudeActions
import ru.telvoro.brararel.FeedbackSendActions
import ru.telvoro.brararel.MarketApplicationIdActions
import ru.telvoro.brararel.BraraRelConfig
import ru.telvoro.brararel.BraraRelDependencies
import ru.telvoro.valratra.FilePickerActions
import ru.telvoro.valratra.NetworkActions
import ru.telvoro.valratra.PdfViewerActions
import ru.telvoro.valratra.ValraTraDependencies
import ru.telvoro.valratra.SuccessScreenActions
import ru.telvoro.valratra.data.network.api.RestApi
import ru.telvoro.receipt.ReceiptDependencies
import ru.telvoro.zendevik.ZendeVikDependencies
import ru.telvoro.lansadex.PermissionsUIActions
import ru.telvoro.lansadex.LansaDexDependencies
import ru.telvoro.mimemex.MimeMexDependencies
import ru.telvoro.mimemex.data.network.api.RmcpReferralApi
import ru.telvoro.rmobile.data.stores.StreamingStoreInterface
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.pojo.obj.FeedbackParams
import successscreen2.SuccessScreenV2Impl

/**
 * Общая реализация действий и зависимостей фич.
 * [kind] определяет вариант экземпляра (влияет на поведение [sendEvent]).
 */
class FeatureActionsProvider(
    val kind: Int,
) : A2AActions,
    AmplitudeActions,
    ConfigActions,
    DeeplinkActions,
    Me2MeActions,
    QrScannerActions,
    ValnoDexActions,
    QuickActionsDependencies,
    FilePickerActions,
    NetworkActions,
    PdfViewerActions,
    SuccessScreenActions,
    ValraTraDependencies,
    BrokerAppAmplitudeActions,
    FeedbackSendActions,
    MarketApplicationIdActions,
    ru.telvoro.brararel.NetworkActions,
    BraraRelConfig,
    BraraRelDependencies,
    ru.telvoro.receipt.AmplitudeActions,
    ru.telvoro.receipt.NetworkActions,
    ru.telvoro.receipt.PdfViewerActions,
    ReceiptDependencies,
    ru.telvoro.zendevik.AmplitudeActions,
    ZendeVikDependencies,
    ru.telvoro.lansadex.AmplitudeActions,
    PermissionsUIActions,
    LansaDexDependencies,
    ru.telvoro.mimemex.NetworkActions,
    MimeMexDependencies {

    /**
     * Accepts a FeatureActionsModule but only sets kind to 24. sendEvent handles 24 through its
     * else branch, so events are still sent.
     */
    constructor(module: FeatureActionsModule) : this(24)

    /**
     * Every getter of this shape builds a new provider per call instead of sharing one. The
     * numbers serve only as kind tags, and within sendEvent only kind 13 changes behaviour.
     */
    override fun getValnoDexActions(): FeatureActionsProvider = FeatureActionsProvider(6)

    override fun getCardImageCache(): CardImageCacheAdapter = CardImageCacheAdapter()

    /**
     * Each call wraps a fresh allowedBanksFlow from the Me2Me API in a new FlowAdapter, passing 19
     * as given.
     */
    override fun getMe2MeConfig(): FlowAdapter =
        FlowAdapter(SsoModuleMediator.getMe2MeApi().allowedBanksFlow(), 19)

    override fun sendFeedback(email: String, body: String) {
        // Requires the legacy API to be LegacyApiImpl and its provider to yield a
        // LegacyRepository; either mismatch throws ClassCastException.
        val repository =
            (AppDependencies12.getLegacyApi() as LegacyApiImpl).repositoryProvider.invoke() as LegacyRepository
        val params = FeedbackParams(email, body)
        // One URI string serves two purposes: it is the target passed to sendObject, and its
        // hashCode is the id of the stream looked up next. Both steps must therefore use the same
        // URI.
        val feedbackUri = RMRestService.feedbackUri

        repository.fetcher.sendObject(params, feedbackUri.toString())

        (repository.streamingStore as StreamingStoreInterface)
            .getStreamById(feedbackUri.toString().hashCode())
            .cast(Any::class.java)
    }

    /**
     * Открывает PDF-экран с заголовками запроса.
     */
    override fun openPdf(url: String, fileName: String, displayName: String, header: Map<String, String>) {
        // Overload that forwards request headers; the three-argument openPdf further down omits
        // them.
        PdfViewerMediator.getPdfViewerApi().openPdfViewer(url, fileName, displayName, header)
    }

    override fun startMe2Me(sourceBankId: String, isSelectAccount: Boolean) {
        // Passes null as the second argument and a fixed main_screen entry point; isSelectAccount
        // is forwarded unchanged.
        AppMediator5.getA2AApi().openMe2Me(
            sourceBankId,
            null,
            entryPoint = "main_screen",
            isSelectAccount = isSelectAccount,
        )
    }

    override fun triggerA2a() {
        // Opens A2A with nothing preselected (both positional arguments and accountId are null),
        // attributing the source to the main screen.
        AppMediator5.getA2AApi().openA2A(
            null,
            null,
            accountId = null,
            source = AmplitudeEntryPoint.MAIN_SCREEN,
        )
    }

    /**
     * Reads the PERSONAL_QUICK_ACTIONS toggle on every call rather than caching it.
     */
    override fun isConfigEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureKind.PERSONAL_QUICK_ACTIONS)

    override fun getReceiptAmplitudeActions(): FeatureActionsProvider = FeatureActionsProvider(19)

    override fun getNetworkActions(): FeatureActionsProvider = FeatureActionsProvider(9)

    override fun getReceiptNetworkActions(): FeatureActionsProvider = FeatureActionsProvider(20)

    override fun sharePdf(scope: FeatureScope, path: String) {
        val api = PdfViewerMediator.getPdfViewerApi() as PdfViewerApiImpl
        // Launched in the caller's scope with NoOpExceptionHandler, so a failure in sharePdf goes
        // to that handler rather than to the PdfErrorHandler used by savePdf.
        CoroutineLauncher.launch(scope, NoOpExceptionHandler(CoroutineKey.exceptionHandler)) {
            api.sharePdf(path)
        }
    }

    override fun getReferralNetworkActions(): FeatureActionsProvider = FeatureActionsProvider(28)

    override fun getZendeVikAmplitudeActions(): FeatureActionsProvider = FeatureActionsProvider(23)

    override fun getLansaDexAmplitudeActions(): FeatureActionsProvider = FeatureActionsProvider(25)

    override fun getBraraRelConfig(): FeatureActionsProvider = FeatureActionsProvider(17)

    override fun savePdf(scope: FeatureScope, file: File, uri: Uri) {
        val api = PdfViewerMediator.getPdfViewerApi() as PdfViewerApiImpl
        // Errors from savePdf go to a PdfErrorHandler built around the same api instance that
        // performs the save.
        CoroutineLauncher.launch(scope, PdfErrorHandler(api)) {
            api.savePdf(file, uri)
        }
    }

    override fun getMe2MeActions(): FeatureActionsProvider = FeatureActionsProvider(4)

    override fun openFilePicker(
        config: FilePickerConfig,
        chooseFiles: ChooseFilesCallback,
        cancelCallback: FilePickerCancelCallback,
    ) {
        // Always uses the tag qualification_file_picker_tag, so every picker opened through this
        // class shares that tag.
        FilePickerBridge.getFilePickerApi().showFilePicker(
            "qualification_file_picker_tag",
            config,
            chooseFiles,
            cancelCallback,
        )
    }

    override fun trackEvent(eventName: String, params: Map<String, Any?>) {
        // Sends under the caller's event name whatever the kind; only sendEvent looks at kind.
        AmplitudeComponentHolder.amplitudeApi.sendEvent(eventName, params)
    }

    override fun getMarketApplicationIdActions(): FeatureActionsProvider = FeatureActionsProvider(15)

    override fun openByPhoneDefault() {
        TransferServices.getValnoDexApi().openValnoDex(
            entryPoint = "main_screen",
        )
    }

    override fun getFeedbackSendActions(): FeatureActionsProvider = FeatureActionsProvider(14)

    override fun openQrScanner() {
        // Passes null as the first argument and main_screen as the entry point, and accepts only
        // QR, Aztec and Code 128 codes.
        SecondaryDependencies.getQrScannerApi().openQrScanner(
            null,
            "main_screen",
            listOf(
                QrAllowType.QR_CODE,
                QrAllowType.AZTEC,
                QrAllowType.CODE_128,
            ),
        )
    }

    /**
     * Has no override modifier, so it implements no interface member and is reached only through
     * this concrete type. Each call asks the network API to create the service again.
     */
    fun getRestApi(): RestApi =
        AppComponent.getNetworkApi().createService(RestApi::class.java)

    override fun getReceiptRestApi(): ru.telvoro.receipt.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(
            ru.telvoro.receipt.data.network.api.RestApi::class.java,
        )

    /**
     * Returns a Retrofit mock BehaviorDelegate for the referral API instead of a real service;
     * getReferralApi below creates the real one.
     */
    override fun getReferralBehaviorDelegate(): BehaviorDelegate<RmcpReferralApi> =
        AppComponent.getNetworkApi().createBehaviorDelegate(RmcpReferralApi::class.java)

    override fun getSuccessScreenActions(): FeatureActionsProvider = FeatureActionsProvider(11)

    override fun getBraraRelNetworkActions(): FeatureActionsProvider = FeatureActionsProvider(16)

    /**
     * Declared as a property getter, so every read builds a new provider with kind 1.
     */
    override val amplitudeActions: FeatureActionsProvider get() = FeatureActionsProvider(1)

    override fun getConfigActions(): FeatureActionsProvider = FeatureActionsProvider(2)

    override fun openDeeplink(deeplinkUrl: String) {
        DeeplinkLauncher.openDeeplink(ServiceLocator2.deeplinks, deeplinkUrl)
    }

    /**
     * The base URL here and getConverter below are both derived from ServiceLocator2.network.
     */
    override fun getBaseUrl(): String =
        GeneralUtils.getBaseUrl(ServiceLocator2.network)

    /**
     * Открывает PDF-экран.
     */
    override fun openPdf(url: String, fileName: String, displayName: String) {
        PdfViewerMediator.getPdfViewerApi().openPdfViewer(url, fileName, displayName)
    }

    override fun getReceiptPdfViewerActions(): FeatureActionsProvider = FeatureActionsProvider(21)

    override fun getDeeplinkActions(): FeatureActionsProvider = FeatureActionsProvider(3)

    /**
     * Single-argument overload that always sends the event name QR_Camera_Opened with the given
     * params.
     */
    override fun trackEvent(params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(
            "QR_Camera_Opened",
            params,
        )
    }

    /**
     * Composable-виджет просмотра PDF без собственной навигации.
     */
    @Composable
    override fun PdfViewerScreen(
        modifier: Modifier,
        url: String,
        fileName: String,
        header: Map<String, String>,
        showShareButton: Boolean,
        onSuccess: (File) -> Unit,
        onError: (Throwable, String) -> Unit,
    ) {
        // Delegates rendering to the PDF viewer API's composable; the success and error callbacks
        // are passed through unchanged for the caller to handle.
        PdfViewerMediator.getPdfViewerApi().PdfViewer(
            modifier,
            url,
            fileName,
            header,
            showShareButton,
            onSuccess,
            onError,
        )
    }

    override fun getPdfViewerActions(): FeatureActionsProvider = FeatureActionsProvider(10)

    override fun getFilePickerActions(): FeatureActionsProvider = FeatureActionsProvider(8)

    /**
     * Показывает экран успеха и возвращает действие пользователя.
     */
    override suspend fun showSuccess(params: SuccessScreenParams): String? {
        // The cast on the next line smart-casts api to SuccessScreenV2Impl, so getUserAction is
        // read from the same instance that showed the screen. The result can be null, since the
        // return type is String?.
        val api = MediatorImpl.successScreenApi()
        (api as SuccessScreenV2Impl).showSuccessScreen(params)
        return api.getUserAction()
    }

    override fun getQrScannerActions(): FeatureActionsProvider = FeatureActionsProvider(5)

    override fun getBrokerAppAmplitudeActions(): FeatureActionsProvider = FeatureActionsProvider(13)

    override fun getConverter(): ApiConverter =
        GeneralUtils.getConverter(ServiceLocator2.network)

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        // Example: the provider from getBrokerAppAmplitudeActions has kind 13 and drops every
        // event. Kind 1 from amplitudeActions and every other kind, such as 24 from the module
        // constructor, send through amplitudeApi. Branch 1 and else behave the same.
        when (kind) {
            1 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            // Этот вариант события не отправляет
            13 -> Unit
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * Each adapter getter, like those for the card recognizer and phone recognizer below, returns
     * a new instance per call.
     */
    override fun getPhoneNumberReader(): PhoneNumberReaderAdapter = PhoneNumberReaderAdapter()

    override fun getA2AActions(): FeatureActionsProvider = FeatureActionsProvider(0)

    /**
     * Загружает файл через FileManager модуля просмотра PDF.
     */
    override suspend fun loadPdf(url: String): ByteArray =
        ((PdfViewerMediator.getPdfViewerApi() as PdfViewerApiImpl).fileManagerProvider.invoke() as FileManager)
            .downloadFile(url)

    override fun getPermissionsUIActions(): FeatureActionsProvider = FeatureActionsProvider(26)

    @Composable
    override fun showPermissionRequest(onPermissionsGranted: () -> Unit, onPermissionsDenied: () -> Unit) {
        // Passes a plain Modifier, because this method takes no modifier from the caller.
        PermissionUiProvider.INSTANCE.getPermissionUiApi().RenderButtons(
            Modifier,
            onPermissionsGranted,
            onPermissionsDenied,
        )
    }

    override fun getCardRecognizer(): CardRecognizerAdapter = CardRecognizerAdapter()

    override fun refreshMe2Me() {
        SsoModuleMediator.getMe2MeApi().refreshBanks()
    }

    override fun getReferralApi(): RmcpReferralApi =
        AppComponent.getNetworkApi().createService(RmcpReferralApi::class.java)

    override fun getPhoneRecognizer(): PhoneRecognizerAdapter = PhoneRecognizerAdapter()
}
