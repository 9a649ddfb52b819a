/*
 * Implements the action and dependency interfaces of several feature modules (account details,
 * account requisites, account transfers) in one class, so each feature reaches the rest of the app
 * through it. Nearly every method looks up a provider or component with a static call and forwards
 * its arguments, sometimes mapping an entry point string or enum first. The create... factories
 * return a new AccountDetailsActions2 through the Int constructor, a SharedActions built with a
 * fixed number, or a separate *Impl class. The class declares no fields, so instances hold no
 * state of their own; any shared state lives behind the providers.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.Flow

import a2aentry.A2AEntryPoint
import accountdata.AccountDataProviders
import accounts.AccountsComponent
import analytics.AnalyticsComponent
import appcomponent.AppComponents
import cashback.CashbackEntryPoint
import cashbackproduct.AccountProduct
import cashbackproduct.CardProduct
import featurekeys.FeatureKeyNames
import crypto2.CryptoMediator
import flowops.FlowTransform
import ordercash.OrderCashProduct
import pushbanner.PushBanner
import subscription.AccountSubscriptionSource
import subscription.CardSubscriptionSource
import galrodex.GalroDexComponent
import toggles.AccountDetailsToggle
import toggles.TransfersToggle

import ru.telvoro.accountdetailsv2.AccountDetailsDependencies
import ru.telvoro.accountdetailsv2.CashbackBannerActions
import ru.telvoro.accountdetailsv2.CertificatesActions
import ru.telvoro.accountdetailsv2.PridaVexActions
import ru.telvoro.accountdetailsv2.CloseAccountActions
import ru.telvoro.accountdetailsv2.DalraRixActions
import ru.telvoro.accountdetailsv2.NetworkActions
import ru.telvoro.accountdetailsv2.OnboardingActions
import ru.telvoro.accountdetailsv2.OrderCashActions
import ru.telvoro.accountdetailsv2.PdfActions
import ru.telvoro.accountdetailsv2.PushBannerActions
import ru.telvoro.accountdetailsv2.TordeFenWelviTroActions
import ru.telvoro.accountdetailsv2.GalroDexActions
import ru.telvoro.accountdetailsv2.SuccessScreenActions
import ru.telvoro.accountdetailsv2.TransactionsHistoryActions
import ru.telvoro.accountdetailsv2.TransferForeignCurrencyActions
import ru.telvoro.accountdetailsv2.data.network.api.RestApi
import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerType
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType
import ru.telvoro.accountrequisitesv2.AlraLixDependencies
import ru.telvoro.accountrequisitesv2.AmplitudeActions
import ru.telvoro.accountrequisitesv2.FeatureToggleActions
import ru.telvoro.accountrequisitesv2.MainProductsCacheActions
import ru.telvoro.accounttransfers.A2AActions
import ru.telvoro.accounttransfers.AccrualsActions
import ru.telvoro.accounttransfers.ConfigActions
import ru.telvoro.accounttransfers.PaymentsActions
import ru.telvoro.accounttransfers.ProductsActions
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.transfersv2.domain.repo.TransfersRepository
import ru.telvoro.transfersv2.domain.repo.TransfersRepositoryV2
import app.data.DelegatingAdapter

/**
 * Some interfaces from different packages share a simple name (CertificatesActions,
 * NetworkActions, AmplitudeActions), so the accountrequisitesv2 and accounttransfers ones are
 * written with full package names. Where two interfaces declare the same signature, one override
 * here implements both.
 */
class AccountDetailsActions2() : CashbackBannerActions,
    CertificatesActions,
    PridaVexActions,
    CloseAccountActions,
    DalraRixActions,
    NetworkActions,
    OnboardingActions,
    OrderCashActions,
    PdfActions,
    PushBannerActions,
    TordeFenWelviTroActions,
    GalroDexActions,
    SuccessScreenActions,
    TransactionsHistoryActions,
    TransferForeignCurrencyActions,
    AccountDetailsDependencies,
    AmplitudeActions,
    ru.telvoro.accountrequisitesv2.CertificatesActions,
    FeatureToggleActions,
    MainProductsCacheActions,
    ru.telvoro.accountrequisitesv2.NetworkActions,
    AlraLixDependencies,
    A2AActions,
    AccrualsActions,
    ru.telvoro.accounttransfers.AmplitudeActions,
    ConfigActions,
    ru.telvoro.accounttransfers.NetworkActions,
    PaymentsActions,
    ProductsActions,
    ru.telvoro.accounttransfers.QrScannerActions {

    // The argument is ignored; the dependency getters create new instances through this constructor.
    constructor(kind: Int) : this()

    override fun storeAccount(account: Account) {
        // The cache is fetched from AccountsComponent on every call rather than held, so the
        // account goes into whatever cache the component currently provides.
        AccountsComponent.get().accountsCache().save(account)
    }

    override fun openQrScanner(requestCode: Long?, entryPoint: String) {
        // Exact, case-sensitive mapping: "card_details" becomes "card_detail_by_QR",
        // "account_details" becomes "account_detail_by_QR", and any other value, for example
        // "payments", is passed on unchanged as the step.
        val step = if (entryPoint == "card_details") {
            "card_detail_by_QR"
        } else if (entryPoint == "account_details") {
            "account_detail_by_QR"
        } else {
            entryPoint
        }
        // The scanner is limited to three code formats; requestCode may be null and is forwarded
        // as given.
        SecondaryDependencies.getQrScannerApi().open(
            requestCode,
            step,
            listOf(QrAllowType.QR_CODE, QrAllowType.AZTEC, QrAllowType.CODE_128),
        )
    }

    override fun openPdf(url: String, fileName: String, displayName: String) {
        AppDependencies4.pdfViewerApi.open(url, fileName, displayName)
    }

    /**
     * Each factory that returns AccountDetailsActions2 builds a fresh instance. Because the class
     * has no fields, that instance behaves exactly like this one.
     */
    override fun createCashbackBannerActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun showCardCashback(card: Card, bannerType: CashbackBannerType) {
        // Only CASHBACK_PROCESS selects the counter entry point; every other banner type,
        // including any added later, falls to the value entry point.
        CashbackProviders.cashbackApi().showCardCashback(
            card,
            if (bannerType == CashbackBannerType.CASHBACK_PROCESS) {
                CashbackEntryPoint.CARD_DETAILS_CASHBACK_COUNTER
            } else {
                CashbackEntryPoint.CARD_DETAILS_CASHBACK_VALUE
            },
        )
    }

    /**
     * Suspends until the main products refresh returns; an exception from it propagates to the
     * caller.
     */
    override suspend fun refreshProducts() {
        MainProductsProviders.mainProductsApi().refresh()
    }

    @Composable
    override fun LoanBanner() {
        // All loan members (Banner, Content, loanFlow, refresh, stopTracking, loadState) go to
        // WidgetProviders.loanApi(), looked up again on each call.
        WidgetProviders.loanApi().Banner()
    }

    override fun openForAccount() {
        EntryProviders.accountEntryApi().open("account")
    }

    override fun openSubscription(productType: CashbackProductType) {
        // This when is an expression with no else branch, so the compiler accepts it only because
        // the two is-checks cover every CashbackProductType; a new product type needs its own
        // branch here.
        val source = when (productType) {
            is AccountProduct -> AccountSubscriptionSource
            is CardProduct -> CardSubscriptionSource
        }
        GalroDexComponent.get().api().open(source)
    }

    override fun createCertificatesActions(): CertificatesActionsImpl = CertificatesActionsImpl()

    @Composable
    override fun renderBanner(accountId: Long, cba: String, accountType: AccountType, modifier: Modifier) {
        // Packs the three values into an AccountProduct, the same product type that
        // openSubscription maps to AccountSubscriptionSource.
        ApiProviders.productBannersApi().ProductBanner(AccountProduct(accountId, cba, accountType), modifier)
    }

    /**
     * The five SharedActions factories in this class pass five different constants, 25 to 29, and
     * that argument is the only difference between them.
     */
    override fun createOnboardingActions(): SharedActions = SharedActions(26)

    @Composable
    override fun renderLoanAccount(accountCba: String, forceRefreshEvents: Flow<Unit>) {
        // A bare Modifier is passed, so the block gets no layout settings from the caller.
        BlockProviders.accountBlockApi().Block(accountCba, forceRefreshEvents, Modifier)
    }

    override fun createPdfActions(): PdfActionsImpl = PdfActionsImpl()

    @Composable
    override fun renderTransactionsHistory(accountId: Long, accountType: AccountType, forceRefreshEvents: Flow<Unit>) {
        // The downstream call takes Modifier first and then the id, type and refresh flow, which
        // differs from this method's parameter order.
        TransactionsHistoryProviders.transactionsHistoryApi()
            .TransactionsHistory(Modifier, accountId, accountType, forceRefreshEvents)
    }

    override fun createSubscriptionActions(): SharedActions = SharedActions(27)

    @Composable
    override fun OrderCash(cashbackAccountId: Long, modifier: Modifier) {
        // Wraps the cashback account id in an OrderCashProduct for the shared product banners API.
        ApiProviders.productBannersApi().OrderCashBanner(OrderCashProduct(cashbackAccountId), modifier)
    }

    override fun closeCard(card: Card) {
        CashbackProviders.cashbackApi().showCard(card)
    }

    override fun transferFromAccount(sourceBankId: String, account: Account, amount: Double?, isCredit: Boolean) {
        // Id and cba come from the account, and the transfer type is fixed to "other". The target
        // takes isCredit before amount, the reverse of this method's order. A null amount is
        // forwarded as null.
        A2AProviders.a2aApi().openTransfer(
            sourceBankId,
            account.id,
            account.cba,
            "other",
            isCredit,
            amount,
        )
    }

    override fun createPdfActionsV2(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun showAccountCashback(productId: Long, bannerType: CashbackBannerType) {
        // Same mapping as showCardCashback but with account entry points: CASHBACK_PROCESS gives
        // the counter, anything else the value.
        CashbackProviders.cashbackApi().showAccountCashback(
            productId,
            when (bannerType) {
                CashbackBannerType.CASHBACK_PROCESS -> CashbackEntryPoint.ACCOUNT_DETAILS_CASHBACK_COUNTER
                else -> CashbackEntryPoint.ACCOUNT_DETAILS_CASHBACK_VALUE
            },
        )
    }

    override fun isTopUpFromRbmEnabled(): Boolean {
        // The toggle is read on each call and not cached here, so a change in the toggle source
        // shows up on the next call.
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(TransfersToggle.TOP_UP_FROM_RBM)
    }

    override fun createAccountDetailsActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun openTransactions(accountId: Long) {
        // The fixed "account_details" tag tells the transactions screen where it was opened from.
        HistoryProviders.transactionsApi().open(accountId, "account_details")
    }

    override fun createAccountActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun transferToAccount(fromProductId: Long?, toProductId: Long?, amount: Double?) {
        // Either product id may be null and is forwarded unchanged. The source is always
        // ACCOUNT_INFO, whichever screen calls this.
        A2AProviders.a2aApi().openAccountTransfer(
            fromProductId,
            toProductId,
            amount = amount,
            source = A2AEntryPoint.ACCOUNT_INFO,
        )
    }

    /**
     * The star-projected Flow<*> carries no element type, so callers have to cast the emitted
     * values.
     */
    override fun getProductsFlow(): Flow<*> {
        return MainProductsProviders.mainProductsApi().productsFlow()
    }

    override fun createSuccessActions(): SharedActions = SharedActions(25)

    override fun createTransferActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createMilesActions(): MilesActionsImpl = MilesActionsImpl()

    override fun createSecureMoneyActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createSecureWelviTroActions(): SecureWelviTroActionsImpl = SecureWelviTroActionsImpl()

    override fun getCashbackFlow(): Flow<*> {
        return MainProductsProviders.mainProductsApi().cashbackFlow()
    }

    override fun createFeatureToggleActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun openAccountHistory(entryPointType: CertificateEntryPointType) {
        ApiProviders.certificatesApi().open(
            1,
            43L,
            null,
            CertificateEntryPointType.CURRENT_ACCOUNT_HISTORY,
        )
    }

    override fun createGarveTixActions(): SharedActions = SharedActions(28)

    override fun createCloseAccountActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    /**
     * The as cast throws ClassCastException here if the created service object is not a RestApi.
     */
    override fun getAccountDetailsApi(): RestApi =
        AppComponent.getNetworkApi().createService(RestApi::class.java) as RestApi

    override fun createDalraRixActions(): SharedActions = SharedActions(29)

    override fun logEntryPoint(entryPoint: String) {
        MainProductsProviders.mainProductsApi().logEntryPoint(entryPoint)
    }

    override fun createAmplitudeActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun getAccountCashbackFlow(accountId: Long): Flow<*> {
        // The same account-data cashbackFlow is wrapped by getCashbackPagingFlow;
        // getCashbackPagingFlowAccount uses the separate cashbackAccountFlow.
        return AccountDataProviders.accountDataApi().cashbackFlow(accountId)
    }

    override fun createCertificatesActionsV2(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createQrActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createConfigActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createPushBannerActions(): PushBannerActionsImpl = PushBannerActionsImpl()

    override fun createProductsActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createPaymentsActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createA2AActions(): A2AActionsImpl = A2AActionsImpl()

    override fun openPaymentCharges() {
        // The accruals screen is opened first. Only after that call returns is the top-up entry
        // point preference set to "by_transfer_icon".
        AppDependencies12.getAccrualsApi().open("payment_charges")
        AppComponents.appComponent()
            .coreComponent()
            .transferPreferences()
            .setTopUpEntryPoint("by_transfer_icon")
    }

    override fun createAccrualsActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createDependenciesActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createNetworkActionsV2(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun getLoanFlow(): Flow<*> {
        return WidgetProviders.loanApi().loanFlow()
    }

    override fun openCertificates(
        screenType: Int,
        accountId: Long,
        productIdToSelect: String,
        entryPointType: CertificateEntryPointType
    ) {
        ApiProviders.certificatesApi().open(
            screenType,
            accountId,
            productIdToSelect,
            entryPointType
        )
    }

    override fun refreshLoanAccount() {
        WidgetProviders.loanApi().refresh()
    }

    override fun sendCardTopUpEvent(params: Map<String, Any>) {
        // Sends under a fixed event name with the caller's params. Use sendEvent for any other
        // event name.
        AnalyticsComponent.get().sendEvent("Card_top_up_transfer_type_click", params)
    }

    override fun getAccountId(): String {
        return FeatureKeyNames.nameOf(FeatureKeys.NETWORK)
    }

    override fun getAccountFlow(): Flow<*> {
        // Accounts come from the main products cache behind DelegatingAdapter, not from the
        // AccountsComponent cache written by storeAccount.
        return DelegatingAdapter.mainProductsCacheApi().accountsFlow()
    }

    override fun observeDebitAccount(
        lifecycle: androidx.lifecycle.t_2
    ) {
        // Screen tracking uses the fixed name "account_details_debit" and is tied to the given
        // lifecycle.
        WidgetProviders.screenTrackingApi().trackScreen(
            "account_details_debit",
            lifecycle,
        )
    }

    override fun stopLoanTracking() {
        WidgetProviders.loanApi().stopTracking()
    }

    override fun createOrderCashActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    @Composable
    override fun renderPushBanner(modifier: Modifier, includeBackground: Boolean) {
        // Always uses the PRODUCT screen entity; only the modifier and the background flag come
        // from the caller.
        PushBanner(
            PushBannerScreenEntity.PRODUCT,
            modifier,
            includeBackground,
            api = SecondaryDependencies.getMeldeRixApi()
        )
    }

    override fun createSubscriptionActionsV2(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createTransactionsActions(): AccountDetailsActions2 = AccountDetailsActions2(0)

    override fun createPdfActionsV3(): PdfViewerActionsImpl = PdfViewerActionsImpl()

    override fun getTransfersPagingData(): androidx.paging.m3_2 {
        // A new mapper is built on each call and handed to the paging result together with the
        // chosen transfers flow.
        val mapper = TransferItemMapper(0)
        // The facade is cast, and the results of invoking its members are cast to ConfigActions
        // and the two repository types. A mismatch fails at this call with ClassCastException.
        val facade = TransfersProviders.transfersFacade() as com.caverock.androidsvg.u2_2
        // The V2 repository is used when the transfers config enables it.
        val transfers = if ((facade.e.invoke() as ru.telvoro.transfersv2.ConfigActions).isV2Enabled()) {
            (facade.d.invoke() as TransfersRepositoryV2).transfersFlow()
        } else {
            (facade.b.invoke() as TransfersRepository).transfersFlow()
        }
        // The return value is built from the constant 17, the chosen repository's transfers flow
        // and the mapper.
        return androidx.paging.m3_2(17, transfers, mapper)
    }

    override fun sendEvent(event: String, params: Map<String, Any>) {
        // A generic pass-through to analytics; the event name and params are sent unchanged.
        AnalyticsComponent.get().sendEvent(event, params)
    }

    override fun isAccountDetailsV3Available(): Boolean {
        // Read on each call like isTopUpFromRbmEnabled, but checks the account-details V3 toggle.
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(AccountDetailsToggle.ACCOUNT_DETAILS_V3_AVAILABLE)
    }

    override suspend fun getLoanState(): Any? {
        // Suspends while the loan state loads; a null result is returned to the caller as null.
        return WidgetProviders.loanApi().loadState()
    }

    override fun createSecureActions(): SecureActionsImpl = SecureActionsImpl()

    @Composable
    override fun LoanContent(modifier: Modifier) {
        WidgetProviders.loanApi().Content(modifier)
    }

    override fun getCashbackPagingFlow(accountId: Long): FlowTransform {
        // Wraps the same account cashback flow that getAccountCashbackFlow returns, with the
        // constant 1 passed to FlowTransform.
        val flow = AccountDataProviders.accountDataApi().cashbackFlow(accountId)
        return FlowTransform(flow, 1)
    }

    override fun refreshAccount(accountId: Long, accountType: AccountType) {
        // Refreshes through the transactions history API using the account id and type, the same
        // API renderTransactionsHistory draws with.
        TransactionsHistoryProviders.transactionsHistoryApi().refresh(accountId, accountType)
    }

    override suspend fun refreshTransfers(isReplaceData: Boolean) {
        val facade = TransfersProviders.transfersFacade() as com.caverock.androidsvg.u2_2
        // Uses the same V2 check as getTransfersPagingData. The refreshed repository matches the
        // one whose flow was handed out only if the config answer has not changed between the two
        // calls. isReplaceData is forwarded unchanged.
        if ((facade.e.invoke() as ru.telvoro.transfersv2.ConfigActions).isV2Enabled()) {
            (facade.d.invoke() as TransfersRepositoryV2).refresh(isReplaceData)
        } else {
            (facade.b.invoke() as TransfersRepository).refresh(isReplaceData)
        }
    }

    /**
     * Same creation pattern as getAccountDetailsApi. Full package names are needed because three
     * different RestApi types are involved.
     */
    override fun getAlraLixApi(): ru.telvoro.accountrequisitesv2.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(
            ru.telvoro.accountrequisitesv2.data.network.api.RestApi::class.java
        ) as ru.telvoro.accountrequisitesv2.data.network.api.RestApi

    /**
     * Same pattern again, for the account transfers RestApi; the cast fails with
     * ClassCastException on any other service type.
     */
    override fun getAccountTransfersApi(): ru.telvoro.accounttransfers.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(
            ru.telvoro.accounttransfers.data.network.api.RestApi::class.java
        ) as ru.telvoro.accounttransfers.data.network.api.RestApi

    override fun getCashbackPagingFlowAccount(accountId: Long): Flow<*> {
        // Unlike getCashbackPagingFlow, this returns the raw cashbackAccountFlow with no
        // FlowTransform around it.
        return AccountDataProviders.accountDataApi().cashbackAccountFlow(accountId)
    }
}
