/*
 * Connects many feature modules to app-wide services, with each interface method forwarding to a
 * holder or registry such as the CryptoMediator feature toggles, AppComponent's network and
 * contacts APIs, ActionsRegistry, AppDependencies4's PDF viewer, Amplitude analytics or the
 * feedback API. The get...Actions methods build a new FeatureActionsImpl2, or a SharedActionsImpl
 * for deposits, with a fixed variant number, so this one class serves every binding. Only
 * loadDownloadFlow, openPdfViewer, getApiUrl and sendEvent read variant, and whatever the variant,
 * each of them reaches the same call. Apart from variant the class keeps no state: toggles, URLs
 * and services are fetched from their holders on every call.
 */
package app.bridge3

import crypto2.CryptoMediator
import analytics7.AmplitudeComponentHolder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.g0_2
import androidx.lifecycle.LifecycleOwner
import app.ixtario.content.ScreenComponents
import app.flow.FlowUtils
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.alledex.AlleDexComponentHolder
import calviria.ui4.BrasaVoHolder
import app.bridge3.SecondaryDependencies
import kotlinx.coroutines.flow.Flow
import networkext.baseUrl
import networkext.serializationConfig
import lansaria.mapping.CardTransactionsEntry
import productscache.MainProductsCacheUtils
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.contactbook.ContactBookFeature
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import ru.telvoro.plchangeloanaccount.data.network.api.LdpApi
import serialization3.SerializationConfig
import togglekeys.ClosingAccountParams
import togglekeys.LoanToggleKey

/**
 * Implements the action and dependency interfaces of the certificatecreatev2, brarivia,
 * plchangeloanaccount, valvolio, codeword, calviria and contact book features in one class. A
 * feature receives an instance whose variant was fixed by the factory method that built it.
 */
class FeatureActionsImpl2(
    // Selects which of the implemented feature bindings this instance stands for.
    val variant: Int,
) : ru.telvoro.certificatecreatev2.ConfigActions,
    ru.telvoro.certificatecreatev2.FileDownloadActions,
    ru.telvoro.certificatecreatev2.MainProductsCacheActions,
    ru.telvoro.certificatecreatev2.NetworkActions,
    ru.telvoro.certificatecreatev2.PdfViewerActions,
    ru.telvoro.certificatecreatev2.CertificateCreateDependencies,
    ru.telvoro.brarivia.AmplitudeActions,
    ru.telvoro.brarivia.CertificateCreateV2Actions,
    ru.telvoro.brarivia.ConfigActions,
    ru.telvoro.brarivia.FeedbackActions,
    ru.telvoro.brarivia.FileDownloadActions,
    ru.telvoro.brarivia.NetworkActions,
    ru.telvoro.brarivia.PdfViewerActions,
    ru.telvoro.brarivia.AlleDexActions,
    ru.telvoro.plchangeloanaccount.AmplitudeActions,
    ru.telvoro.plchangeloanaccount.ConfigActions,
    ru.telvoro.plchangeloanaccount.NetworkActions,
    ru.telvoro.plchangeloanaccount.PdfViewerActions,
    ru.telvoro.plchangeloanaccount.SuccessScreenV2Actions,
    ru.telvoro.plchangeloanaccount.PridaVexDependencies,
    ru.telvoro.valvolio.NetworkActions,
    ru.telvoro.valvolio.ValvoLioDependencies,
    ru.telvoro.codeword.ConfigActions,
    ru.telvoro.codeword.NetworkActions,
    ru.telvoro.codeword.SecureContentPolicyActions,
    ContactBookFeature.ContactsLoaderActions,
    ContactBookFeature.LansaDexActions,
    ContactBookFeature.ContactBookDependencies,
    ru.telvoro.calviria.AmplitudeActions,
    ru.telvoro.calviria.TorteRixActions {

    /**
     * Downloads through the file downloader api from ActionsRegistry. getFileDownloadActions
     * builds variant 1, which takes the first branch.
     */
    override fun loadDownloadFlow(options: FileDownloadOptions): Flow<*> {
        return when (variant) {
            1 -> {
                ActionsRegistry.fileDownloaderApi().downloadFile(options)
            }
            else -> {
                ActionsRegistry.fileDownloaderApi().downloadFile(options)
            }
        }
    }

    /**
     * Only records an element click named statements_button on the analytics api of the
     * CpStatementsEntryDelegate component.
     */
    override fun onStatementsButtonClicked() {
        CpStatementsEntryDelegate.getComponent().analyticsApi.trackElementClick("statements_button")
    }

    override fun showInfoDialog(title: String, cell1Title: String, cell1Description: String, documentId: String?) {
        val api = AlleDexComponentHolder.INSTANCE.getAlleDexComponent2().getApi()
        // cell1Description is passed second and cell1Title third, the opposite of this method's
        // own parameter order. A null documentId is passed on as it is.
        api.sendStatement(title, cell1Description, cell1Title, documentId)
    }

    /**
     * Each is...Enabled method asks the CryptoMediator feature toggle api on every call, and
     * nothing is cached in this class. The keys come from ClosingAccountParams.
     */
    override fun isCodeWordSettingEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.CODE_WORD_SETTING)
    }

    /**
     * getPdfViewerActions builds variant 4, which selects the first branch. url, filename,
     * displayName and headers reach openPdf unchanged and in the same order.
     */
    override fun openPdfViewer(url: String, filename: String, displayName: String, headers: Map<String, String>) {
        return when (variant) {
            4 -> {
                AppDependencies4.pdfViewerApi.openPdf(url, filename, displayName, headers)
            }
            else -> {
                AppDependencies4.pdfViewerApi.openPdf(url, filename, displayName, headers)
            }
        }
    }

    override fun isActiveStatementDeliveriesEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
            ClosingAccountParams.ACTIVE_STATEMENT_DELIVERIES_V2,
        )
    }

    /**
     * Factory methods like this one return a fresh instance on every call, never this. The deposit
     * network binding uses variant 20.
     */
    override fun getDepositNetworkActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(20)
    }

    /**
     * Unlike the other toggle checks, this key comes from LoanToggleKey rather than
     * ClosingAccountParams.
     */
    override fun isThirdPersonAccountChangeEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
            LoanToggleKey.CHANGE_THIRD_PERSON_ACCOUNT,
        )
    }

    /**
     * Waits for the main products cache's switching flow through awaitLce and returns the cards of
     * its data. A null result or null data yields null, not an empty list.
     */
    override suspend fun loadMainProductCards(): List<*>? {
        val lce: SimpleLce<MainProductsEntity>? = FlowUtils.awaitLce(
            MainProductsCacheUtils.getApi().switchingFlow(),
        )
        val data = lce?.data
        return data?.cards
    }

    override fun getLoanSuccessScreenActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(18)
    }

    /**
     * Opens a file already stored on the device through the PDF viewer, and the third argument is
     * always true here.
     */
    override fun openFile(path: String, fileName: String) {
        AppDependencies4.pdfViewerApi.openLocalFile(path, fileName, true)
    }

    override fun isOneTypeDatepickerEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.ONE_TYPE_DATEPICKER_IN_STATEMENTS)
    }

    override fun getLoanPdfViewerActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(17)
    }

    // Returns the same config as getNetworkSerializationConfig. Both read AppComponent.
    override fun getSerializationConfig(): SerializationConfig {
        return AppComponent.serializationConfig()
    }

    /**
     * Returns whatever the contacts loader's load produces, typed only as Any?.
     * registerLifecycleOwner hands its lifecycle to this same contacts loader api.
     */
    override suspend fun findDocument(): Any? {
        return AppComponent.getContactsLoaderApi().load()
    }

    override fun getPelraRaActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(15)
    }

    override fun isPopularStatementsRequestEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
            ClosingAccountParams.POPULAR_STATEMENTS_REQUEST_AVAILABLE,
        )
    }

    @Composable()
    override fun RenderFeedbackWidget(type: FeedbackWidgetType, modifier: Modifier, onActionHide: () -> Unit) {
        // Draws the widget through ScreenComponents and passes the api from FeedbackApi, the same
        // source that isFeedbackWidgetShown and dismissFeedbackWidget use.
        ScreenComponents.renderFeedbackWidget(
            type,
            modifier,
            onActionHide,
            FeedbackApi.getFeedbackApi(),
        )
    }

    override fun isClosedProductsStatementEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.STATEMENT_FOR_CLOSED_PRODUCTS_AVAILABLE)
    }

    override fun isStatementsDeliveryExtensionEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
            ClosingAccountParams.STATEMENTS_DELIVERY_EXTENSION,
        )
    }

    override fun isCodeWordHintEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.CODE_WORD_HINT)
    }

    override fun isPickupPointsEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.PICKUP_POINTS_FOR_STATEMENT_DELIVERY_AVAILABLE)
    }

    /**
     * Works like loadMainProductCards but reads statementFlow and returns the list data directly.
     * It is null if awaitLce or its data is null.
     */
    override suspend fun loadStatementList(): List<*>? {
        val lce: SimpleLce<List<*>>? = FlowUtils.awaitLce(
            MainProductsCacheUtils.getApi().statementFlow(),
        )
        return lce?.data
    }

    override fun getLoanNetworkActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(16)
    }

    override fun getLoanAmplitudeActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(14)
    }

    /**
     * Builds the RestApi services of certificatecreatev2, brarivia, valvolio and codeword with the
     * network api's defaults, each on its own request.
     */
    override fun getCertificateCreateRestApi(): ru.telvoro.certificatecreatev2.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.certificatecreatev2.data.network.api.RestApi::class.java,
        )
    }

    @Composable
    override fun ShowProgressIndicator() {
        // Calls showProgress on the security api with true and a null second argument. Because
        // this runs inside a composable, it runs again each time the caller composes.
        SecurityApi.getSecurityApi().showProgress(true, null)
    }

    /**
     * Returns a new ValvoLioActionsImpl on each call. createCodeWordStore and
     * createStatementsFeature do the same for their types.
     */
    override fun createValvoLioActions(): ValvoLioActionsImpl {
        return ValvoLioActionsImpl()
    }

    override fun getNetworkActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(3)
    }

    @Composable()
    override fun ShowCardImage(modifier: Modifier, cardId: String) {
        // Renders CardTransactionsEntry for the card id, using the api of the Calviria component
        // from BrasaVoHolder.
        CardTransactionsEntry(
            cardId,
            BrasaVoHolder.instance.getCalviRiaComponent().getApi(),
        )
    }

    override fun getConfigActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(0)
    }

    override fun getContactsLoaderActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(25)
    }

    /**
     * getBaseUrl and getApiUrl both read AppComponent.INSTANCE.getBaseUrl(), so they return the
     * same source.
     */
    override fun getBaseUrl(): String {
        return AppComponent.INSTANCE.getBaseUrl()
    }

    override fun clearCache() {
        // Clears the cache by signalling logout to the LansaDex api from ActionsRegistry. That
        // same api supplies getStatementsFlow and createFragment.
        val api = ActionsRegistry.getLansaDexApi()
        api.onLogout()
    }

    override fun getPdfViewerActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(4)
    }

    override fun createCodeWordStore(): CodeWordStoreImpl {
        return CodeWordStoreImpl()
    }

    override fun getLansaDexActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(26)
    }

    override fun getApiUrl(): String {
        // Variant 11 takes the first branch and any other variant takes the second. Both read the
        // base URL.
        return when (variant) {
            11 -> {
                AppComponent.INSTANCE.getBaseUrl()
            }
            else -> {
                AppComponent.INSTANCE.getBaseUrl()
            }
        }
    }

    /**
     * The deposit bindings use SharedActionsImpl rather than this class: 27 for actions, 28 for
     * config and 29 for analytics.
     */
    override fun getDepositConfigActions(): SharedActionsImpl {
        return SharedActionsImpl(28)
    }

    override fun getDepositActions(): SharedActionsImpl {
        return SharedActionsImpl(27)
    }

    /**
     * Fetches the event flow first, then shows the success screen, then returns that flow. The
     * screen appears when this suspend function runs, not when the caller collects the flow.
     */
    override suspend fun loadSuccessScreenFlow(params: SuccessScreenParams): Flow<*> {
        val api = MediatorImpl.successScreenApi()
        val eventFlow = api.getEvents()
        api.showSuccessScreen(params)
        return eventFlow
    }

    override fun getLdpApi(): LdpApi {
        // Unlike the default-built services, LdpApi names coroutine calls and kotlinx
        // serialization explicitly.
        return AppComponent.getNetworkApi().createServiceWithType(
            LdpApi::class.java,
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
        )
    }

    override fun getDepositAnalyticsActions(): SharedActionsImpl {
        return SharedActionsImpl(29)
    }

    override fun getMainProductsCacheActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(2)
    }

    override fun getNetworkSerializationConfig(): SerializationConfig {
        return AppComponent.serializationConfig()
    }

    /**
     * getLoanAmplitudeActions builds variant 14, which matches the second branch, and variant 6
     * matches the first. Every variant sends event and params unchanged to the Amplitude api.
     */
    override fun sendEvent(event: String, params: Map<String, Any?>) {
        return when (variant) {
            6 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
            14 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
            else -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
        }
    }

    override fun getStatementsFlow(): Flow<*> {
        return ActionsRegistry.getLansaDexApi().getLansaDexFlow()
    }

    override fun isFeedbackWidgetShown(type: FeedbackWidgetType): Boolean {
        val api = FeedbackApi.getFeedbackApi()
        return api.isWidgetShown(type)
    }

    /**
     * Opens the certificate creation flow through SecondaryDependencies, passing orgId, cba,
     * source and the entry point type in the same order. A null source is passed on.
     */
    override fun trackCertificateEntry(orgId: Int, cba: Long, source: String?, certificateEntryPointType: CertificateEntryPointType) {
        SecondaryDependencies.getCertificateCreateApi().openCreateFlow(
            orgId,
            cba,
            source,
            certificateEntryPointType,
        )
    }

    override fun dismissFeedbackWidget(type: FeedbackWidgetType) {
        val api = FeedbackApi.getFeedbackApi()
        return api.dismissWidget(type)
    }

    override fun getFileDownloadActions(): FeatureActionsImpl2 {
        return FeatureActionsImpl2(1)
    }

    override fun registerLifecycleOwner(lifecycle: LifecycleOwner) {
        AppComponent.getContactsLoaderApi().observe(lifecycle)
    }

    override fun createFragment(): g0_2 {
        // Asks the LansaDex api for its fragment, always passing null as the argument.
        val api = ActionsRegistry.getLansaDexApi()
        return api.createLansaDexFragment(null)
    }

    override fun getCertificateV2RestApi(): ru.telvoro.brarivia.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.brarivia.data.network.api.RestApi::class.java,
        )
    }

    override fun createStatementsFeature(): CpStatementsFeatureImpl {
        return CpStatementsFeatureImpl()
    }

    override fun getValvoLioRestApi(): ru.telvoro.valvolio.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.valvolio.data.network.api.RestApi::class.java,
        )
    }

    override fun getCodeWordRestApi(): ru.telvoro.codeword.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.codeword.data.network.api.RestApi::class.java,
        )
    }
}
