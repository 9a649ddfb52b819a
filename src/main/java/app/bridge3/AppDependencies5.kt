/*
 * Serves as one adapter for many feature modules: the class implements each module's actions and
 * dependencies interfaces and answers every call by forwarding it to an app-wide holder or
 * mediator, such as MediatorImpl for success screens, CryptoMediator for feature toggles,
 * AmplitudeComponentHolder for analytics and AppComponent's network API for REST services. Its
 * only state is the variant number fixed at construction, and of the methods shown only sendEvent
 * and getApiUrl branch on it. Factory methods hand out a new sibling instance with another variant
 * number, or a new helper action object, on every call.
 */
package app.bridge3

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import app.calculator3.TorreTecComponentHolder
import accountslist.AccountsListHolder
import analytics7.AmplitudeComponentHolder
import callbacks.CancelCallback
import chooser.ChooseFilesCallback
import crypto2.CryptoMediator
import features.PaperlessFormFeature
import features.PaymentMobileFeature
import features.PersonInfoFeature
import kotlinx.coroutines.flow.Flow
import networkconfig.CallAdapterType
import networkconfig.ConverterType
import senderrecipient.SenderRecipientState
import zaldemex.TransferLimitOperation
import urls.ApiUrlResolver
import ru.telvoro.accountslist.AccountsListApi
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.network.NetworkApi
import ru.telvoro.lansaria.ConfigsActions
import ru.telvoro.lansaria.MyTrackerActions
import ru.telvoro.lansaria.NetworkActions
import ru.telvoro.lansaria.LansaRiaDependencies
import ru.telvoro.lansaria.data.network.ntbgatewayapi.NtbGatewayRestApi
import ru.telvoro.eltavo.AmplitudeActions
import ru.telvoro.eltavo.SuccessScreenActions
import ru.telvoro.passportupdatingv2.FilePickerActions
import ru.telvoro.passportupdatingv2.EltaVoDependencies
import ru.telvoro.passportupdatingv2.data.network.api.RestApi
import ru.telvoro.prideno.AccountsActions
import ru.telvoro.prideno.ApiUrlProvider
import ru.telvoro.prideno.ConfigActions
import ru.telvoro.prideno.PrideNoDependencies
import ru.telvoro.prideno.PaymentProvidersActions
import ru.telvoro.prideno.ZaldeMexActions
import ru.telvoro.paymentproviders.PaymentProvidersDependencies
import ru.telvoro.paymentproviders.QrScannerActions
import ru.telvoro.pdfviewer.BuildConfigActions
import ru.telvoro.pdfviewer.FileDownloadActions
import ru.telvoro.pdfviewer.PdfViewerDependencies
import ru.telvoro.personinfo.AddressActions
import filepicker.FilePickerComponentHolder

// The variant selects which module's actions an instance serves
class AppDependencies5(@JvmField val variant: Int) : ConfigsActions, MyTrackerActions, NetworkActions, LansaRiaDependencies, AmplitudeActions, SuccessScreenActions, FilePickerActions, ru.telvoro.passportupdatingv2.NetworkActions, EltaVoDependencies, ru.telvoro.prideno.AmplitudeActions, ApiUrlProvider, AccountsActions, ConfigActions, ru.telvoro.prideno.NetworkActions, PaymentProvidersActions, ru.telvoro.prideno.SuccessScreenActions, ZaldeMexActions, PrideNoDependencies, ru.telvoro.paymentproviders.AmplitudeActions, ru.telvoro.paymentproviders.ApiUrlProvider, ru.telvoro.paymentproviders.NetworkActions, QrScannerActions, PaymentProvidersDependencies, ru.telvoro.pdfviewer.AmplitudeActions, BuildConfigActions, FileDownloadActions, PdfViewerDependencies, AddressActions, ru.telvoro.personinfo.AmplitudeActions, ru.telvoro.personinfo.ConfigsActions {

    /**
     * An instance built from a DependencyProvider always gets variant 17, so its sendEvent falls
     * into the else branch and goes to Amplitude.
     */
    constructor(provider: DependencyProvider) : this(17)

    /**
     * Success screens go through MediatorImpl; showPaymentSuccessScreen further down calls the
     * same API with the same params.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(params)
    }

    /**
     * Both the limit reset and the limit check go to the ZaldeMex API obtained from AppMediator on
     * each call.
     */
    override fun resetLimits() {
        AppMediator.getZaldeMexApi().resetLimits()
    }

    /**
     * A null operationType is forwarded unchanged, together with id and value.
     */
    override suspend fun checkZaldeMex(id: Long, value: Double, operationType: TransferLimitOperation?) {
        AppMediator.getZaldeMexApi().checkLimits(id, value, operationType)
    }

    /**
     * The event name is fixed to Payment_Started and only params vary between calls, unlike
     * sendEvent, which takes the name from the caller.
     */
    override fun trackEvent(params: Map<String, String>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent("Payment_Started", params)
    }

    override fun observeSuccessEvents(): Flow<*> {
        return MediatorImpl.successScreenApi().getEvents()
    }

    /**
     * Forwards to the address V2 API's openAddressScreen with both arguments null.
     */
    override fun resetSession() {
        SecondaryDependencies.getAddressV2Api().openAddressScreen(null, null)
    }

    /**
     * The scanner is limited to three formats: QR code, Aztec and Code 128. Both keys pass through
     * and may be null.
     */
    override fun openQrResult(requestKey: Long?, resultKey: String?) {
        SecondaryDependencies.getQrScannerApi().openScanner(requestKey, resultKey, listOf(QrAllowType.QR_CODE, QrAllowType.AZTEC, QrAllowType.CODE_128))
    }

    /**
     * The flow comes straight from the file downloader API in ActionsRegistry; nothing happens
     * here until the caller collects it.
     */
    override fun download(fileDownloadOptions: FileDownloadOptions): Flow<*> {
        return ActionsRegistry.fileDownloaderApi().downloadFile(fileDownloadOptions)
    }

    /**
     * Emits the accounts stream of the accounts list API.
     */
    override fun observeEvents(): Flow<*> {
        return AccountsListHolder.instance.getApi().observeAccounts()
    }

    /**
     * The argument order changes: createFragment takes title, accounts, a null third argument and
     * accountId last.
     */
    override fun createTransferFragment(accountId: Long, title: String, accounts: List<*>): androidx.fragment.app.g0_2 {
        return AccountsListHolder.instance.getApi().createFragment(title, accounts, null, accountId)
    }

    /**
     * The operation type is always the MOBILE_PAYMENT id; index and filter pass through, and a
     * null filter stays null.
     */
    override suspend fun loadMobilePaymentProviders(index: Int, filter: String?): Any? {
        return AppDependencies3.paymentProvidersApi().getProviders(OperationType.MOBILE_PAYMENT.id, index, filter)
    }

    /**
     * Each actionsN call builds a new AppDependencies5 with variant N and caches nothing, so two
     * calls give two distinct objects with equal variants.
     */
    override fun actions19(): AppDependencies5 {
        return AppDependencies5(19)
    }

    /**
     * Each toggle check queries the feature toggle API on every call, so a change in the toggle
     * state shows up on the next read.
     */
    override fun isPersonalDataV2Enabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PersonInfoFeature.PERSONAL_DATA_V2)
    }

    override fun actions18(): AppDependencies5 {
        return AppDependencies5(18)
    }

    override fun isKycVerificationV2Enabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PersonInfoFeature.KYC_VERIFICATION_V2)
    }

    override fun isPersonalDataV2JobEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PersonInfoFeature.PERSONAL_DATA_V2_JOB)
    }

    override fun isKycVerificationV2IncomeSourceEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PersonInfoFeature.KYC_VERIFICATION_V2_INCOME_SOURCE)
    }

    override fun actions14(): AppDependencies5 {
        return AppDependencies5(14)
    }

    /**
     * A getter, not a stored value: every read calls createGatewayService again rather than
     * keeping the service in a field.
     */
    override val ntbGatewayRestApi: NtbGatewayRestApi get() {
        return AppComponent.getNetworkApi().createGatewayService(NtbGatewayRestApi::class.java)
    }

    override fun isClientDataFromRmcpUserEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PersonInfoFeature.CLIENT_DATA_FROM_RMCP_USER)
    }

    /**
     * Unlike the actionsN factories, this returns a VariantActions built with variant 29.
     */
    override fun variantActions29(): VariantActions {
        return VariantActions(29)
    }

    override fun actions11(): AppDependencies5 {
        return AppDependencies5(11)
    }

    override fun actions15(): AppDependencies5 {
        return AppDependencies5(15)
    }

    override fun isEmailConfirmationDeeplinkEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PersonInfoFeature.EMAIL_CONFIRMATION_DEEPLINK)
    }

    override fun actions12(): AppDependencies5 {
        return AppDependencies5(12)
    }

    override fun actions21(): AppDependencies5 {
        return AppDependencies5(21)
    }

    override fun actions13(): AppDependencies5 {
        return AppDependencies5(13)
    }

    override fun isPersonalDataV2AddressEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PersonInfoFeature.PERSONAL_DATA_V2_ADDRESS)
    }

    override fun isAutoTemplateMobileEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PaymentMobileFeature.AUTO_TEMPLATE_MOBILE)
    }

    /**
     * The picker is requested under the fixed key file_picker; chooseFiles and cancelCallback are
     * handed on for the picker to invoke.
     */
    override fun showFilePicker(config: FilePickerConfig, chooseFiles: ChooseFilesCallback, cancelCallback: CancelCallback) {
        FilePickerComponentHolder.getApi().pickFile("file_picker", config, chooseFiles, cancelCallback)
    }

    /**
     * Despite the name, this reads PaperlessFormFeature.SOPD_TO_PAPERLESS_FORM; the next method
     * reads CREDIT_CARD_IN_PAPERLESS_FORM.
     */
    override fun isSopdToLansaRiaEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PaperlessFormFeature.SOPD_TO_PAPERLESS_FORM)
    }

    override fun isCreditCardInLansaRiaEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PaperlessFormFeature.CREDIT_CARD_IN_PAPERLESS_FORM)
    }

    override fun actions7(): AppDependencies5 {
        return AppDependencies5(7)
    }

    override fun actions20(): AppDependencies5 {
        return AppDependencies5(20)
    }

    /**
     * Uses createService with its default call adapter and converter, unlike prideNoRestApi below,
     * which sets both.
     */
    override fun passportRestApi(): RestApi {
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    /**
     * Helper action objects are built anew on every call, like the actionsN factories.
     */
    override fun auxiliaryActions(): AuxiliaryActions {
        return AuxiliaryActions()
    }

    override fun actions2(): AppDependencies5 {
        return AppDependencies5(2)
    }

    override fun additionalActions(): AdditionalActions {
        return AdditionalActions()
    }

    override fun actions0(): AppDependencies5 {
        return AppDependencies5(0)
    }

    @Composable
    override fun Content(padding: Float, items: List<*>, directionTitle: TransferDirectionTitle, state: SenderRecipientState) {
        // This composable only delegates. The UI comes from the transfer sender-recipient API in
        // TorreTecComponentHolder.
        TorreTecComponentHolder.getTransferSenderRecipientApi().Content(padding, items, directionTitle, state)
    }

    override fun actions1(): AppDependencies5 {
        return AppDependencies5(1)
    }

    override fun actions16(): AppDependencies5 {
        return AppDependencies5(16)
    }

    /**
     * Returns null whenever decodeBitmap does; the uri and the fixed second argument 1 are passed
     * as they are.
     */
    override fun loadBitmap(uri: Uri): Bitmap? {
        return FilePickerComponentHolder.getApi().decodeBitmap(uri, 1)
    }

    override fun actions24(): AppDependencies5 {
        return AppDependencies5(24)
    }

    override fun actions9(): AppDependencies5 {
        return AppDependencies5(9)
    }

    override suspend fun showPaymentSuccessScreen(params: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(params)
    }

    override fun actions10(): AppDependencies5 {
        return AppDependencies5(10)
    }

    /**
     * Every branch resolves the URL for FeatureModules.network, so variant 10 and all other
     * variants get the same address.
     */
    override fun getApiUrl(): String {
        return when (variant) {
            10 -> ApiUrlResolver.getApiUrl(FeatureModules.network)
            else -> ApiUrlResolver.getApiUrl(FeatureModules.network)
        }
    }

    override fun actions23(): AppDependencies5 {
        return AppDependencies5(23)
    }

    /**
     * Variant 1 sends to MyTracker; 4, 9, 23 and every other variant send to Amplitude. For
     * example, actions1().sendEvent(e, p) reaches MyTracker, while actions9().sendEvent(e, p) and
     * the variant-17 instance reach Amplitude.
     */
    override fun sendEvent(event: String, params: Map<String, String>) {
        when (variant) {
            1 -> AppDependencies9.getMyTrackerApi().sendEvent(event, params)
            4 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            9 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            23 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    override fun supplementaryActions(): SupplementaryActions {
        return SupplementaryActions()
    }

    override fun actions6(): AppDependencies5 {
        return AppDependencies5(6)
    }

    override fun actions25(): AppDependencies5 {
        return AppDependencies5(25)
    }

    override fun extraActions(): ExtraActions {
        return ExtraActions()
    }

    override fun isEmailFromIxberixV2Enabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PersonInfoFeature.EMAIL_FROM_IXBERIX_V2)
    }

    /**
     * This is the only service here that names its call adapter and converter, choosing coroutines
     * and kotlinx serialization.
     */
    override fun prideNoRestApi(): ru.telvoro.prideno.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(
            ru.telvoro.prideno.data.network.api.RestApi::class.java,
            callAdapterType = CallAdapterType.COROUTINES,
            converterType = ConverterType.KOTLINX_SERIALIZATION
        )
    }

    override fun accessoryActions(): AccessoryActions {
        return AccessoryActions()
    }

    override fun ancillaryActions(): AncillaryActions {
        return AncillaryActions()
    }

    /**
     * Built with the network API's default options, like passportRestApi.
     */
    override fun paymentProvidersRestApi(): ru.telvoro.paymentproviders.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.paymentproviders.data.network.api.RestApi::class.java)
    }
}
