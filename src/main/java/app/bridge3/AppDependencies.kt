/*
 * Connects many feature modules to the app through one class that implements their dependency and
 * action interfaces. Most methods look up a component holder, mediator or API on each call and
 * forward to it. Navigation goes to screen APIs, analytics to the Amplitude API, flags to the
 * feature toggle API, and data to the main products and broker caches. Factory methods return new
 * AppDependencies instances or small state and flow wrappers. The class has no fields, so its
 * instances are interchangeable and no call order is required.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.math.BigDecimal
import java.time.ZonedDateTime

import accountdetails.AccountDetailsType
import analytics7.AmplitudeComponentHolder
import app.savingaccount.RalbeVanComponentHolder
import brokercache.BrokerCacheComponentHolder
import components.brokerDetailsApi
import app.data.DelegatingAdapter.Companion.mainProductsCacheApi
import depositdetails.DepositDetailsComponentHolder
import featureflags.GlobalSearchFeature
import featureflags.SavingsDashboardFeature
import crypto2.CryptoMediator
import feedbackui.FeedbackView
import insurance.policies.di.CyraVexComponentHolder
import money.util.MoneyFactory
import network.networkClient
import opensavings.OpenSavingsProductComponentHolder
import portfolio.CylaFenComponentHolder

import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams
import ru.telvoro.allevo.PdfViewerActions
import ru.telvoro.allevo.AlleVoDependencies
import ru.telvoro.zenlator.AccountActions
import ru.telvoro.zenlator.BrokerActions
import ru.telvoro.zenlator.CacheActions
import ru.telvoro.zenlator.ConfigActions
import ru.telvoro.zenlator.DepositActions
import ru.telvoro.zenlator.InsuranceActions
import ru.telvoro.zenlator.OpenSavingProductActions
import ru.telvoro.zenlator.CylaFenActions
import ru.telvoro.zenlator.SolsaLinActions
import ru.telvoro.solsalin.AmplitudeActions
import ru.telvoro.solsalin.NetworkActions
import ru.telvoro.solsalin.SolsaLinDependencies
import ru.telvoro.solsalin.data.network.api.RestApi
import ru.telvoro.search.AlraLixActions
import ru.telvoro.search.ContactsLoaderActions
import ru.telvoro.search.DeeplinkActions
import ru.telvoro.search.FeedbackActions
import ru.telvoro.search.MainProductsCacheActions
import ru.telvoro.search.SearchDependencies
import ru.telvoro.search.TransactionHistoryActions
import ru.telvoro.search.ValnoDexActions
import ru.telvoro.alrelio.AlreLioDependencies

/**
 * Interfaces that share a simple name across modules are written fully qualified. Where two of
 * them declare the same signature, one override below serves both.
 */
class AppDependencies : PdfViewerActions, AlleVoDependencies, AmplitudeActions, NetworkActions,
    SolsaLinDependencies, AccountActions, ru.telvoro.zenlator.AmplitudeActions, BrokerActions,
    CacheActions, ConfigActions, DepositActions, InsuranceActions, ru.telvoro.zenlator.NetworkActions,
    OpenSavingProductActions, CylaFenActions, SolsaLinActions, AlreLioDependencies,
    AlraLixActions, ru.telvoro.search.AmplitudeActions, ru.telvoro.search.ConfigActions,
    ContactsLoaderActions, DeeplinkActions, FeedbackActions, MainProductsCacheActions,
    ru.telvoro.search.NetworkActions, ru.telvoro.search.PdfViewerActions, TransactionHistoryActions,
    ValnoDexActions, SearchDependencies, ru.telvoro.weltero.NetworkActions {

    /**
     * Each factory builds a new instance instead of returning this; with no fields, the new object
     * behaves the same and is seen only through the requested interface.
     */
    override fun createDeepLinkDependencies() = AppDependencies()

    override fun createAccountDependencies() = AppDependencies()

    override fun createCacheDependencies() = AppDependencies()

    override fun createConfigDependencies() = AppDependencies()

    override fun createNetworkDependencies() = AppDependencies()

    override fun createSearchNetworkDependencies() = AppDependencies()

    override fun createSearchAmplitudeDependencies() = AppDependencies()

    override fun createPdfViewerDependencies() = AppDependencies()

    /**
     * Creates a new MultiScreenActions on every call; createSavingsPagingState and
     * createPayingState use the same type and differ only in the integer passed.
     */
    override fun createMultiScreenState() = MultiScreenActions(28)

    override fun createPortfolioState() = WebViewActionsImpl3()

    override fun createSavingsPagingState() = MultiScreenActions(27)

    override fun createPayingState() = MultiScreenActions(29)

    /**
     * Wraps the cache's savings products in a SelectorFlow; observeMainProducts builds a separate
     * SelectorFlow over main products with a different integer.
     */
    override fun createSavingsFlow() = SelectorFlow(mainProductsCacheApi().savingsProducts(), 21)

    override fun createTransferDependencies() = AppDependencies()

    override fun createDashboardModel() = BottomNavActionsImpl2()

    override fun createTariffDependencies() = AppDependencies()

    override fun createContactsDependencies() = AppDependencies()

    /**
     * Reads broker products from the cache on each call and tags the flow with the given iic; the
     * last argument is always 0.
     */
    override fun createInvestorFlow(iic: String): TaggedFlow {
        val items = mainProductsCacheApi().brokerProducts()
        return TaggedFlow(items, iic, 0)
    }

    override fun createFeedbackDependencies() = AppDependencies()

    override fun createAmplitudeDependencies() = AppDependencies()

    override fun createTransactionHistoryDependencies() = AppDependencies()

    /**
     * This overload turns sharing off explicitly, while the two-argument one passes an empty
     * display name and leaves canShare at the parameter default.
     */
    override fun openPdf(url: String, fileName: String, displayName: String) {
        pdfViewerApi().openPdf(url, fileName, displayName, canShare = false)
    }

    override fun openPdf(url: String, fileName: String) {
        pdfViewerApi().openPdf(url, fileName, "")
    }

    /**
     * Suspends until the account's requisites load; nothing is caught here, so API errors reach
     * the caller.
     */
    override suspend fun loadAlraLix(accountId: Long) = AppDependencies9.getAlraLixApi().loadRequisites(accountId)

    /**
     * Asks the network API to create a service for this module's RestApi; the next three methods
     * repeat this pattern for their own packages' RestApi types.
     */
    override fun assetRestApi(): RestApi = AppComponent.getNetworkApi().createService(RestApi::class.java)

    /**
     * Unlike assetRestApi and searchRestApi, this method and welteRoRestApi are plain public
     * methods, not interface overrides.
     */
    fun showcaseRestApi(): ru.telvoro.zenlator.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.zenlator.data.network.api.RestApi::class.java)

    fun welteRoRestApi(): ru.telvoro.weltero.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.weltero.data.network.api.RestApi::class.java)

    override fun searchRestApi(): ru.telvoro.search.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.search.data.network.api.RestApi::class.java)

    fun networkClient() = NetworkComponentHolder.networkClient()

    /**
     * Renders the shared FeedbackView, always passing true as its second argument and the app's
     * feedback API, so callers supply only the widget type, modifier and colors.
     */
    @Composable
    override fun FeedbackWidget(feedbackWidgetType: FeedbackWidgetType, modifier: Modifier, type: FeedbackColorsType?) {
        FeedbackView(feedbackWidgetType, true, modifier, type, feedbackApi())
    }

    @Composable
    override fun TransactionHistoryItem(
        modifier: Modifier,
        model: TransactionHistoryItemModel,
        id: Long,
        onClick: () -> Unit
    ) {
        // Renders the item with the transaction history module's own composable and passes every
        // argument through unchanged.
        AppFlowHandler.transactionHistoryApi().TransactionHistoryItem(modifier, model, id, onClick)
    }

    override fun openDeeplink(deeplinkUrl: String) {
        // Every deep link opened here carries the source "search" and true as its third argument.
        deeplinkApi().openDeeplink(deeplinkUrl, "search", true)
    }

    /**
     * Balance and profit become money values in the same currency, while profitPercent stays a raw
     * number: RUB, 1000, 50, 5 gives 1000 RUB, 50 RUB and 5.
     */
    override fun openPortfolio(currency: Currency, balance: BigDecimal, profit: BigDecimal, profitPercent: BigDecimal) {
        CylaFenComponentHolder.get().api().openPortfolio(
            PortfolioParams(MoneyFactory.createMoney(balance, currency), MoneyFactory.createMoney(profit, currency), profitPercent)
        )
    }

    /**
     * CURRENT accounts open account details with type SAVINGS_DASHBOARD, and the currency id is
     * null when the account has no currency. SAVING accounts open RalbeVan tagged
     * "saving_dashboard". All other types do nothing.
     */
    override fun openAccountDetails(account: Account) {
        when (account.typeId) {
            AccountType.CURRENT -> {
                val params = AccountDetailsParams(
                    account.id,
                    account.currency?.id,
                    AccountDetailsType.SAVINGS_DASHBOARD
                )
                SecondaryDependencies.getAccountDetailsApi().open(params)
            }

            AccountType.SAVING -> {
                RalbeVanComponentHolder
                    .get()
                    .api()
                    .open(
                        RalbeVanParams(
                            accountId = account.id,
                            produser = "saving_dashboard"
                        )
                    )
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Opens the broker screen by the BROKER screen key with the given iic and investor type; the
     * fourth argument is always null.
     */
    override fun openZalvoRia(iic: String, type: InvestorType) {
        brokerDetailsApi().openBrokerScreen(
            DeepLinkScreenType.BROKER.screenKey,
            iic,
            type,
            null
        )
    }

    override fun openFundDetails(fundId: Long) {
        // Passes the fund id with the "saving_dashboard" tag, the same tag that openAccountDetails
        // and openSavingsDashboard use.
        DepositDetailsComponentHolder.get().api().telraTec(fundId, "saving_dashboard")
    }

    override fun openCyraVex() {
        CyraVexComponentHolder.get().api().openPolicies()
    }

    override fun openSavingsDashboard() {
        OpenSavingsProductComponentHolder.get().api().open(
            OpenSavingsProductParams(
                product = "saving_dashboard"
            )
        )
    }

    override fun openValnoDex(phoneNumber: String) {
        // Opens by phone number with accountTo always null.
        TransferServices.getValnoDexApi().openByPhone(
            accountTo = null,
            phoneNumber = phoneNumber
        )
    }

    /**
     * The three refresh methods only forward to the broker cache API, which observeBrokerFlow also
     * reads from.
     */
    override fun refreshBrokerList() {
        BrokerCacheComponentHolder.get().api().refreshBrokerList()
    }

    override fun refreshQualaNor() {
        BrokerCacheComponentHolder.get().api().refreshQualaNor()
    }

    override fun refreshBroker(id: Long) {
        BrokerCacheComponentHolder.get().api().refreshBroker(id)
    }

    /**
     * Sends a fixed event name. The vararg pairs become a map in which a repeated key keeps its
     * last value: ("a" to 1, "a" to 2) sends {a=2}.
     */
    override fun sendAnotherProductAddedEvent(vararg params: Pair<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent("MNT_Savings_Dashboard_Another_Product_Added", params.toMap())
    }

    override fun setUserProperty(property: String, value: String) {
        AmplitudeComponentHolder.amplitudeApi.setUserProperty(property, value)
    }

    /**
     * Passes the map unchanged, while logEvent converts its pairs the same way as
     * sendAnotherProductAddedEvent; all three end in the same Amplitude sendEvent call.
     */
    override fun sendEvent(event: String, params: Map<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }

    override fun logEvent(event: String, vararg params: Pair<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params.toMap())
    }

    override fun getConfigString(): String = configApi().configString()

    override fun formatDate(date: ZonedDateTime): String {
        return AppFlowHandler.transactionHistoryApi().formatDate(date)
    }

    override fun observeBalance(accountId: Long) = mainProductsCacheApi().observeBalance(accountId)

    override fun observeBrokerFlow() = BrokerCacheComponentHolder.get().api().observeBrokers()

    /**
     * Suspends until the contacts loader API finishes loading, then returns its result.
     */
    override suspend fun fetchSuspend() = AppComponent.getContactsLoaderApi().load()

    override fun observeMainProducts() = SelectorFlow(mainProductsCacheApi().mainProducts(), 20)

    /**
     * Each flag check queries the feature toggle API on every call with no caching here, so a
     * changed toggle shows on the next call. Dashboard flags come from SavingsDashboardFeature,
     * and search and feedback flags come from GlobalSearchFeature.
     */
    override fun isDashboardChangeCurrencyEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(SavingsDashboardFeature.DASHBOARD_CHANGE_CURRENCY)
    }

    override fun isDashboardDeltaPeriodEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(SavingsDashboardFeature.DASHBOARD_DELTA_PERIOD)
    }

    override fun isDashboardSelectProductsEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(SavingsDashboardFeature.DASHBOARD_SELECT_PRODUCTS)
    }

    override fun isFeedbackSmartAnswerEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(GlobalSearchFeature.FEEDBACK_SMART_ANSWER)
    }

    override fun isFeedbackGlobalSearchEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(GlobalSearchFeature.FEEDBACK_GLOBAL_SEARCH)
    }

    override fun isFeedbackTransactionSmartAnswerEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(GlobalSearchFeature.FEEDBACK_GLOBAL_SEARCH_TRANSACTION_HISTORY_SMART_ANSWER)
    }

    override fun isGhostBannerAllSavingsEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(SavingsDashboardFeature.GHOST_BANNER_ALL_SAVINGS)

    override fun isHybridFunctionsResultEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(GlobalSearchFeature.GLOBAL_SEARCH_HYBRID_FUNCTIONS_RESULT)
    }

    override fun isGlobalSearchPredictionsEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(GlobalSearchFeature.GLOBAL_SEARCH_PREDICTIONS)
    }

    override fun isGlobalSearchChatContextEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(GlobalSearchFeature.GLOBAL_SEARCH_CHAT_CONTEXT)
    }

    override fun isSmartAnswerScenariosEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(GlobalSearchFeature.GLOBAL_SEARCH_SMART_ANSWER_SCENARIOS)
    }

    override fun isGlobalSearchRedesignEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(GlobalSearchFeature.GLOBAL_SEARCH_SMART_ANSWER_REDESIGN)
    }
}
