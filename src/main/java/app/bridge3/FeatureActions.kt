/*
 * Adapts the action and dependency interfaces of the insurancepolicy, pelmenia, fenlelio, kyc,
 * ldpapplicationfacade, soldetra and rmobile modules to app-side providers. Most overrides fetch a
 * collaborator from a registry, holder or mediator object on each call and forward to it, and the
 * class keeps no state apart from variant. Factory methods hand out new FeatureActions instances
 * tagged with distinct variant numbers, or instances of other action classes, so one dependency
 * object yields the narrower action objects. The variant is read in getBaseUrl, openDeeplink and
 * showSuccessScreen, where every branch makes the same call.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.a2d.api.A2DApi
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.CcLegacyStatement
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.insurancepolicy.InsuranceActions
import ru.telvoro.insurancepolicy.InsurancePolicyDependencies
import ru.telvoro.insurancepolicy.NetworkActions
import ru.telvoro.insurancepolicy.PdfViewerActions
import ru.telvoro.insurancepolicy.SuccessScreenActions
import ru.telvoro.insurancepolicy.data.network.api.PrivilegeRestApi
import ru.telvoro.insurancepolicy.data.network.api.RestApi
import ru.telvoro.pelmenia.AmplitudeActions
import ru.telvoro.pelmenia.ConfigActions
import ru.telvoro.pelmenia.PelmeNiaDependencies
import ru.telvoro.pelmenia.NotificationPermissionActions
import ru.telvoro.fenlelio.FenleLioDependencies
import ru.telvoro.kyc.DeeplinkActions
import ru.telvoro.kyc.SecureContentPolicyActions
import ru.telvoro.kyc.TorriRioActions
import ru.telvoro.ldpapplicationfacade.LdpApplicationFacadeDependencies
import ru.telvoro.soldetra.SoldeTraDependencies
import ru.telvoro.soldetra.SuccessScreenV2Actions
import ru.telvoro.rmobile.A2DActions
import ru.telvoro.rmobile.AlraLixAction
import ru.telvoro.rmobile.CardBlockActions
import ru.telvoro.rmobile.CardBlockV3Actions
import ru.telvoro.rmobile.CardDeliveryActions
import ru.telvoro.rmobile.CardDetailsActions
import app.analytics.AnalyticsDelegateProvider
import app.async.AsyncSource
import app.asyncbridge.AsyncSources
import app.autotest.MockInterceptor
import app.oneclick.OneClickResultHandler
import app.cardblock.CardBlockUseCase
import app.cards.ui.CardDeliveryComponentHolder
import app.carddetails7.CardViewModelFactories
import rennono.RennoNoHolder
import app.navigation.DeeplinkNavigator
import app.network.NetworkUrls
import app.schedulers.WorkSchedulers
import fennerix.DetailsSource
import app.toggles.ClosingAccountParams
import crypto2.CryptoMediator

/**
 * Bridges the action and dependency interfaces of several feature modules to the app's providers.
 * [variant] tells apart the instances handed out by the factory methods.
 */
class FeatureActions(val variant: Int) : InsuranceActions, NetworkActions, PdfViewerActions,
    SuccessScreenActions, InsurancePolicyDependencies, AmplitudeActions, ConfigActions, ru.telvoro.pelmenia.NetworkActions,
    NotificationPermissionActions, PelmeNiaDependencies, ru.telvoro.fenlelio.AmplitudeActions,
    ru.telvoro.fenlelio.NetworkActions, FenleLioDependencies, ru.telvoro.kyc.ConfigActions,
    DeeplinkActions, ru.telvoro.kyc.NetworkActions, SecureContentPolicyActions,
    TorriRioActions, LdpApplicationFacadeDependencies, ru.telvoro.soldetra.DeeplinkActions,
    ru.telvoro.soldetra.NetworkActions, ru.telvoro.soldetra.PdfViewerActions,
    SuccessScreenV2Actions, SoldeTraDependencies, A2DActions,
    AlraLixAction, CardBlockActions,
    CardBlockV3Actions, CardDeliveryActions, CardDetailsActions {

    /**
     * Each call asks the network API to create the service again; nothing is cached in this class.
     */
    override fun getRestApi(): RestApi = AppComponent.getNetworkApi().createService(RestApi::class.java)

    override fun getPrivilegeRestApi(): PrivilegeRestApi =
        AppComponent.getNetworkApi().createService(PrivilegeRestApi::class.java)

    /**
     * This is a getter, so createService runs on every read of the property rather than once.
     */
    override val pelmeNiaRestApi: ru.telvoro.pelmenia.data.network.api.RestApi
        get() = AppComponent.getNetworkApi().createService(ru.telvoro.pelmenia.data.network.api.RestApi::class.java)

    override val restClient: MockInterceptor
        get() = AppComponent.getNetworkApi().mockInterceptor

    /**
     * Variant 1 and all other variants build the URL from the same ServiceLocator2.network source.
     */
    override fun getBaseUrl(): String = when (variant) {
        1 -> NetworkUrls.baseUrl(ServiceLocator2.network)
        else -> NetworkUrls.baseUrl(ServiceLocator2.network)
    }

    override fun openPdfViewer(url: String, fileName: String, displayName: String) {
        // Passes null and false for the two extra open arguments, while openPdf below uses the
        // shorter overload.
        AppDependencies4.pdfViewerApi.open(url, fileName, displayName, null, false)
    }

    override fun openPdf(url: String) {
        // Takes the text after the last slash as the name, e.g. docs/terms/a.pdf gives a.pdf. A
        // url with no slash is used whole.
        val fileName = url.substringAfterLast('/')
        AppDependencies4.pdfViewerApi.open(url, fileName, fileName)
    }

    override fun openDeeplink(deeplink: String) {
        when (variant) {
            // Variant 14 and every other variant open the link the same way, with null as the
            // third argument and 6 as the last.
            14 -> DeeplinkNavigator.open(ServiceLocator2.deeplink, deeplink, null, 6)
            else -> DeeplinkNavigator.open(ServiceLocator2.deeplink, deeplink, null, 6)
        }
    }

    override fun openDeposit() {
        // Calls A2DApi.init with the instance from A2DProvider rather than navigating anywhere.
        A2DApi.init(A2DProvider.a2dApi())
    }

    override fun refresh() {
        SessionProviders.sessionRefresher().refreshSession()
    }

    override fun refreshDelivery() {
        // reload here and update below both go through the actions of the card delivery component
        // held by CardDeliveryComponentHolder.INSTANCE.
        CardDeliveryComponentHolder.INSTANCE.cardDeliveryComponent.actions().reload()
    }

    override fun updateCard(card: Card) {
        CardDeliveryComponentHolder.INSTANCE.cardDeliveryComponent.actions().update(card)
    }

    override fun showRequisites(account: Account) {
        AccountDetailsRouter.requisitesRouter().open(account, DetailsSource.PRODUCT_DETAILS)
    }

    override fun setCardBlocked(card: Card, blocked: Boolean) {
        ApiProviders.cardBlockActions().setBlocked(card, blocked)
    }

    override fun blockCard(
        accountId: Long,
        blocked: Boolean,
        card: Card?,
        statement: CcLegacyStatement?,
    ) {
        // card and statement may be null and are passed through unchanged to the use case.
        CardBlockUseCase.instance().block(accountId, blocked, card, statement)
    }

    override fun openCardDetails(cardId: Long, entryPoint: String) {
        // Passes null for the action, unlike openCardTab in BottomNavActionsImpl, which maps its
        // entry point through Action.get.
        CardViewModelFactories.component().cardDetailsApi.open(cardId, entryPoint, null)
    }

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        AnalyticsDelegateProvider.analytics().sendEvent(event, params)
    }

    override fun sendViewEvent(params: Map<String, Any?>) {
        // Always sends under the fixed event name MyInvestTaxes_View; only params vary.
        AnalyticsDelegateProvider.analytics().sendEvent("MyInvestTaxes_View", params)
    }

    override fun getConfigValue(): String = ActionsRegistry.configProvider().currentValue()

    /**
     * This is a getter, so each read asks the mediator for the success screen API and its event
     * flow afresh.
     */
    override val successState: Flow<*> get() = MediatorImpl.successScreenApi().getEvents()

    /**
     * These four flags are getters, so each read queries the feature toggle API and reflects
     * toggle changes without recreating this object.
     */
    override val isSignEnabled: Boolean get() =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.KYC_VERIFICATION)
    override val isDeliveryAvailable: Boolean get() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
        ClosingAccountParams.CREDIT_CARD_DELIVERY_WITHOUT_PRE_ORDERED_DIGITAL)
    override val isBiometricEnabled: Boolean get() =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.KYC_VERIFICATION_V2)
    override val isKycRequired: Boolean get() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
        ClosingAccountParams.KYC_VERIFICATION_TEMP_SOURCE)

    override fun isNotificationsEnabled(): Boolean =
        AppDependencies3.notificationsPermissionApi().isChannelEnabled("PelmeNiaForegroundService")

    override fun requestPermission(params: NotificationsPermissionDialogParams): Flow<*> =
        AppDependencies3.notificationsPermissionApi().showDialog(params)

    /**
     * Each of these factories returns a new instance on every call.
     */
    override fun createRcInstance(): CylaFenStrategyAdapter = CylaFenStrategyAdapter()

    override fun createWcInstance(): LoanTorreTecActions = LoanTorreTecActions()

    override fun createOcInstance(): FeedbackDelegate = FeedbackDelegate()

    override fun facadeActions(): FacadeActions = FacadeActions()

    /**
     * The two SharedActions instances differ only by the numbers 28 and 29 passed in.
     */
    override fun torriRioActions(): SharedActions = SharedActions(28)

    override fun ldpDeeplinkActions(): SharedActions = SharedActions(29)

    /**
     * Each factory returns a new FeatureActions with its own variant number. The numbers are not
     * contiguous, and the when branches in this class test only 1, 3 and 14.
     */
    override fun insuranceActions(): FeatureActions = FeatureActions(0)

    override fun networkActions(): FeatureActions = FeatureActions(1)

    override fun pdfViewerActions(): FeatureActions = FeatureActions(2)

    override fun successScreenActions(): FeatureActions = FeatureActions(3)

    override fun amplitudeActions(): FeatureActions = FeatureActions(5)

    override fun configActions(): FeatureActions = FeatureActions(6)

    override fun pelmeNiaNetworkActions(): FeatureActions = FeatureActions(7)

    override fun notificationPermissionActions(): FeatureActions = FeatureActions(8)

    override fun fenleLioAmplitudeActions(): FeatureActions = FeatureActions(10)

    override fun fenleLioNetworkActions(): FeatureActions = FeatureActions(11)

    override fun kycConfigActions(): FeatureActions = FeatureActions(19)

    override fun kycDeeplinkActions(): FeatureActions = FeatureActions(20)

    override fun kycNetworkActions(): FeatureActions = FeatureActions(21)

    override fun secureContentPolicyActions(): FeatureActions = FeatureActions(22)

    override val state: Flow<*> get() = MediatorImpl.alreLio().stateFlow()

    @Composable
    override fun Content(
        widgets: List<*>,
        title: String?,
        modifier: Modifier,
        onWidgetClick: (Any?) -> Unit,
    ) {
        // Renders through the alreLio mediator's Widgets composable. As a @Composable override, it
        // may only be called from composition.
        MediatorImpl.alreLio().Widgets(widgets, title, modifier, onWidgetClick)
    }

    override fun onDeliveryResult(isAutoHierarchyDisabled: Boolean, confirmClickCallback: OneClickResultHandler) {
        // requireNotNull throws IllegalArgumentException if RennoNoHolder.component is null, so
        // the delivery component must exist before a delivery result arrives.
        val component = requireNotNull(RennoNoHolder.component)
        component.deliveryApi().confirm(isAutoHierarchyDisabled, confirmClickCallback)
    }

    override fun clearFeatureState() {
        // Clears state held by AppMediator4, not by this object.
        AppMediator4.featureState().clear()
    }

    override suspend fun showSuccessScreen(params: SuccessScreenParams?) {
        // Variant 3 and every other variant show the success screen the same way; params may be
        // null and is passed on as is.
        when (variant) {
            3 -> MediatorImpl.successScreenApi().showSuccessScreen(params)
            else -> MediatorImpl.successScreenApi().showSuccessScreen(params)
        }
    }

    override fun openDetails(params: DetailsParams) {
        MediatorImpl.alreLio().navigateToDetails(params)
    }

    override fun openPayment(params: DetailsParams) {
        MediatorImpl.alreLio().navigateToPayment(params)
    }

    @Composable
    override fun applyPolicy() {
        // Applies the secure content policy with true and null whenever the calling composable
        // composes this.
        SecureContentProvider.secureContentPolicy().Apply(true, null)
    }

    override fun request(first: String?, second: String?): AsyncSource =
        AsyncSources.fromSuspend(RequestTask(first, 1, second, null)).subscribeOn(WorkSchedulers.io)

    /**
     * This is not an override but a plain helper that, like getRestApi, creates the kyc service on
     * each call.
     */
    fun getKycRestApi(): ru.telvoro.kyc.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.kyc.data.network.api.RestApi::class.java)
    }

    /**
     * Creates the fenlelio RestApi in the same way, on each call.
     */
    fun getFenleLioRestApi(): ru.telvoro.fenlelio.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.fenlelio.data.network.api.RestApi::class.java)
    }
}
