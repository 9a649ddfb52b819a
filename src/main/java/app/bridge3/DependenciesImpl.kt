/*
 * Acts as the one object behind many feature modules' dependency and action interfaces, through
 * which each module reaches app services. Factory methods build a new DependenciesImpl with a
 * fixed variant number, a new AppDependencies9 with its own number, or a fresh payment helper
 * object, so no instance is shared between callers. Action methods keep no state of their own and
 * forward straight to component holders: feature toggles from CryptoMediator, services from
 * AppComponent.getNetworkApi(), and the chat, session, transfers and requisites APIs. In the shown
 * code only sendEvent reads variant.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import accountclose.presentation2.AccountCloseComponentHolder
import app.adapters.ProductsRepositoryAdapter
import analytics7.AmplitudeComponentHolder
import app.arrest.ArrestDetails
import app.chat.ChatComponentHolder
import app.core.CoreComponents
import app.deeplink.navigate
import app.features.FeatureFlag
import app.locator.ComponentLocators
import app.requisites.RequisitesEntryPoint
import app.session.SessionComponentHolder
import app.state.ComponentState
import app.transfers.TransfersComponentHolder
import crypto2.CryptoMediator
import kotlinx.coroutines.flow.Flow
import ru.telvoro.a3payment.A3Dependencies
import ru.telvoro.fenvirix.FenviRixDependencies
import ru.telvoro.fenvirix.AmplitudeActions
import ru.telvoro.fenvirix.ChatActions
import ru.telvoro.fenvirix.ConfigActions
import ru.telvoro.fenvirix.DeeplinkActions
import ru.telvoro.fenvirix.MainProductsCacheActions
import ru.telvoro.fenvirix.NetworkActions
import ru.telvoro.fenvirix.SessionActions
import ru.telvoro.fenvirix.data.network.api.RestApi
import ru.telvoro.privivo.PriviVoDependencies
import ru.telvoro.accountclose.AccountCloseApi
import ru.telvoro.accountclose.OtpActions
import ru.telvoro.accountclose.domain.entity.CloseAccountWithCardResultEntity
import ru.telvoro.sydetia.AccountCloseActions
import ru.telvoro.sydetia.SydeTiaDependencies
import ru.telvoro.sydetia.CardBlockActions
import ru.telvoro.sydetia.BraleLorActions
import ru.telvoro.sydetia.domain.entity.CardInfoEntity
import ru.telvoro.sydetia.domain.entity.CloseAccountWithCardResult
import ru.telvoro.calriro.CalriRoDependencies
import ru.telvoro.accountdetailsv2.PriviVoActions
import ru.telvoro.accountdetailsv2.CalriRoActions
import ru.telvoro.accountdetailsv2.AlraLixActions
import ru.telvoro.accountdetailsv2.CardsActions
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.isRub
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.rmobile.pojo.obj.InformationCardButtonType

/**
 * Backs several feature-module dependency interfaces at once; [variant] tells which
 * action set an instance stands for.
 */
class DependenciesImpl(val variant: Int) :
    A3Dependencies,
    AmplitudeActions,
    ChatActions,
    ConfigActions,
    DeeplinkActions,
    MainProductsCacheActions,
    NetworkActions,
    SessionActions,
    FenviRixDependencies,
    ru.telvoro.privivo.AmplitudeActions,
    ru.telvoro.privivo.NetworkActions,
    PriviVoDependencies,
    AccountCloseActions,
    ru.telvoro.sydetia.AmplitudeActions,
    CardBlockActions,
    ru.telvoro.sydetia.NetworkActions,
    BraleLorActions,
    SydeTiaDependencies,
    ru.telvoro.accountclose.AmplitudeActions,
    ru.telvoro.accountclose.CardBlockActions,
    ru.telvoro.accountclose.NetworkActions,
    OtpActions,
    ru.telvoro.calriro.AmplitudeActions,
    ru.telvoro.calriro.NetworkActions,
    CalriRoDependencies,
    PriviVoActions,
    CalriRoActions,
    AlraLixActions,
    ru.telvoro.accountdetailsv2.AmplitudeActions,
    CardsActions {

    /**
     * Each call returns a new AppDependencies9 with a fixed number. paymentAccountActions,
     * paymentOtpActions, paymentWebViewActions and paymentSessionActions follow the same pattern,
     * each with its own number.
     */
    override fun paymentCardActions(): AppDependencies9 {
        return AppDependencies9(29)
    }

    /**
     * Nothing is cached here, so each call asks CryptoMediator's feature toggle API again.
     * isChatEnabled and isChatTimerEnabled use the same lookup with their own flags.
     */
    override fun isProcurationEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isEnabled(FeatureFlag.ACCESS_BLOCKING_PROCURATION)
    }

    override fun isChatEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isEnabled(FeatureFlag.ACCESS_BLOCKING_CHAT)
    }

    /**
     * Returns a new instance with variant 12. Only sendEvent branches on variant, and all its
     * branches make the same call. This instance therefore answers every method the same as one
     * built with any other number.
     */
    override fun accountCloseActions(): DependenciesImpl {
        return DependenciesImpl(12)
    }

    override fun calriRoAmplitudeActions(): DependenciesImpl {
        return DependenciesImpl(22)
    }

    override fun sydeTiaAmplitudeActions(): DependenciesImpl {
        return DependenciesImpl(13)
    }

    /**
     * Passes the list, null included, straight to the card block API. blockSelectedCards makes the
     * identical call.
     */
    override suspend fun blockCards(list: ArrayList<*>?) {
        AppComponent.getCardBlockApi().blockCards(list)
    }

    /**
     * Converts the account close module's result into the sydetia module's result type.
     */
    override suspend fun closeAccountWithCard(account: Account?): CloseAccountWithCardResult {
        val api: AccountCloseApi = AccountCloseComponentHolder.INSTANCE.component.accountCloseApi()
        // Suspends until the account close API returns. Anything it throws reaches the caller
        // unchanged.
        val result: CloseAccountWithCardResultEntity = api.closeAccountWithCard(account)
        return CloseAccountWithCardResult(
            result.otpConfirmationResult,
            result.validatedCardInfoEntityList.map {
                // Each validated card info becomes one CardInfoEntity with the same card and block
                // entity, in the same order. An empty list gives an empty list.
                CardInfoEntity(
                    it.card,
                    it.cardBlockEntity
                )
            }
        )
    }

    override fun paymentAccountActions(): AppDependencies9 {
        return AppDependencies9(25)
    }

    override fun isChatTimerEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isEnabled(FeatureFlag.ACCESS_BLOCKING_CHAT_TIMER)
    }

    override fun priviVoAmplitudeActions(): DependenciesImpl {
        return DependenciesImpl(9)
    }

    override fun cardBlockActions(): DependenciesImpl {
        return DependenciesImpl(14)
    }

    override fun calriRoNetworkActions(): DependenciesImpl {
        return DependenciesImpl(23)
    }

    override fun sydeTiaNetworkActions(): DependenciesImpl {
        return DependenciesImpl(15)
    }

    override fun priviVoNetworkActions(): DependenciesImpl {
        return DependenciesImpl(10)
    }

    override fun paymentOtpActions(): AppDependencies9 {
        return AppDependencies9(26)
    }

    override fun paymentWebViewActions(): AppDependencies9 {
        return AppDependencies9(28)
    }

    /**
     * Has no override, so a caller must hold a DependenciesImpl to reach it. It returns whatever
     * flow ComponentLocators gives for ServiceLocator2.updates. networkState reads
     * ServiceLocator2.network the same way.
     */
    fun observeUpdates(): Flow<*> {
        return ComponentLocators.observe(ServiceLocator2.updates)
    }

    fun networkState(): ComponentState {
        return ComponentLocators.state(ServiceLocator2.network)
    }

    /**
     * Calls createService with this module's RestApi interface on every call and keeps nothing.
     * priviVoRestApi, accountCloseRestApi, sydeTiaRestApi and calriRoRestApi do the same, each
     * with its own RestApi interface.
     */
    override fun fenviRixRestApi(): RestApi {
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    /**
     * Both the message and the command go to the chat API as given. openChatWithMessage uses the
     * overload that takes the message alone.
     */
    override fun openChatWithCommand(message: String, command: String) {
        ChatComponentHolder.instance.chatApi().openChat(message, command)
    }

    /**
     * Builds a new PaymentActionsImpl per call. paymentRouter, paymentAnalytics and paymentConfig
     * likewise build fresh objects.
     */
    override fun paymentActions(): PaymentActionsImpl {
        return PaymentActionsImpl()
    }

    override fun fenviRixNetworkActions(): DependenciesImpl {
        return DependenciesImpl(6)
    }

    override fun fenviRixAmplitudeActions(): DependenciesImpl {
        return DependenciesImpl(1)
    }

    override fun configActions(): DependenciesImpl {
        return DependenciesImpl(3)
    }

    /**
     * The URL goes to navigate unchanged, with no checks here.
     */
    override fun openDeeplink(deeplinkUrl: String) {
        ServiceLocator2.deeplink.navigate(deeplinkUrl)
    }

    /**
     * Builds a new adapter on every call, wrapping the main component's products repository with
     * the fixed number 9.
     */
    override fun productsRepositoryAdapter(): ProductsRepositoryAdapter {
        val repository = CoreComponents.mainComponent().productsRepository()
        return ProductsRepositoryAdapter(repository, 9)
    }

    override fun paymentSessionActions(): AppDependencies9 {
        return AppDependencies9(27)
    }

    /**
     * Delegates to the session API and does nothing else itself.
     */
    override fun closeSession() {
        SessionComponentHolder.instance.component().sessionApi().closeSession()
    }

    override fun paymentRouter(): PaymentRouterImpl {
        return PaymentRouterImpl()
    }

    override fun deeplinkActions(): DependenciesImpl {
        return DependenciesImpl(4)
    }

    /**
     * Sends under a fixed event name, so callers supply only the parameters.
     */
    override fun sendCommissionDetailsEvent(params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent("Current_Account_Commission_Details", params)
    }

    override fun paymentAnalytics(): PaymentAnalyticsImpl {
        return PaymentAnalyticsImpl()
    }

    override fun openBraleLor(currencyId: String) {
        // currencyId is passed as given to the transfers API.
        TransfersComponentHolder.instance.component().transfersApi().openBraleLor(currencyId)
    }

    override fun openChatWithMessage(message: String) {
        ChatComponentHolder.instance.chatApi().openChat(message)
    }

    override fun braleLorActions(): DependenciesImpl {
        return DependenciesImpl(16)
    }

    override fun sessionActions(): DependenciesImpl {
        return DependenciesImpl(7)
    }

    override fun mainProductsCacheActions(): DependenciesImpl {
        return DependenciesImpl(5)
    }

    override fun chatActions(): DependenciesImpl {
        return DependenciesImpl(2)
    }

    // Every amplitude variant reports to the same analytics backend.
    override fun sendEvent(event: String, params: Map<String, Any?>) {
        // Example: an instance from calriRoAmplitudeActions has variant 22, matches none of 1, 9,
        // 13 or 18, and takes the else branch. That branch makes the same sendEvent call with the
        // same event and params.
        when (variant) {
            1 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                return
            }
            9 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                return
            }
            13 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                return
            }
            18 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                return
            }
            else -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                return
            }
        }
    }

    override fun openCardDetails(card: Card) {
        // The card info screen always opens with the ABOUT_CARD button type, whatever card is
        // passed.
        AppDependencies12.getLegacyApi().openCardInfo(card, InformationCardButtonType.ABOUT_CARD)
    }

    override fun openRequisites(account: Account) {
        // An account for which isRub() is true opens the rub requisites screen and returns early.
        // Any other account falls through to the currency requisites screen. Both use the
        // ACCOUNT_DETAILS entry point.
        if (account.isRub()) {
            RequisitesApis.requisitesApi().openRubRequisites(account, RequisitesEntryPoint.ACCOUNT_DETAILS)
            return
        }
        RequisitesApis.requisitesApi().openCurrencyRequisites(account, RequisitesEntryPoint.ACCOUNT_DETAILS)
    }

    override fun setBlockedPartiallyProperty(value: String) {
        // Writes the caller's value under a fixed user property key. Calling it again overwrites
        // the earlier value through the same API.
        AmplitudeComponentHolder.amplitudeApi.setUserProperty("is_blocked_partially", value)
    }

    override fun refreshMainProducts() {
        // Asks the main products cache to refresh. The call returns whatever refresh itself does;
        // nothing here waits or checks a result.
        ProductsCacheApis.mainProductsCache().refresh()
    }

    override fun openCardIssue() {
        // Always opens card issue with the fixed "account" argument.
        CoreComponents.cardIssueApi().open("account")
    }

    override suspend fun blockSelectedCards(list: ArrayList<*>?) {
        AppComponent.getCardBlockApi().blockCards(list)
    }

    @Composable
    override fun ArrestDetailsBlock(details: ArrestDetails) {
        // Rendering is handed entirely to the PriviVo UI component. As a @Composable override, it
        // may only be called from composition.
        ComponentApis.priviVoUi().ArrestDetailsBlock(details)
    }

    override fun priviVoRestApi(): ru.telvoro.privivo.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.privivo.data.network.api.RestApi::class.java)
    }

    override fun paymentConfig(): PaymentConfigImpl {
        return PaymentConfigImpl()
    }

    override fun accountCloseRestApi(): ru.telvoro.accountclose.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.accountclose.data.network.api.RestApi::class.java)
    }

    override fun sydeTiaRestApi(): ru.telvoro.sydetia.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.sydetia.data.network.api.RestApi::class.java)
    }

    override fun calriRoRestApi(): ru.telvoro.calriro.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.calriro.data.network.api.RestApi::class.java)
    }
}
