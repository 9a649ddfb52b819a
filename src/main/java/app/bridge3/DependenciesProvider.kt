/*
 * Forwards the calls of many feature-module action interfaces to app-wide singletons such as
 * AppComponent, ApiRegistry and the component holders, often casting what they return to a
 * concrete implementation class before calling it. Data-fetching overrides read those singletons
 * at call time and map the results into the module's entity types with mappers built for that
 * call. One class implements every interface, and the Int variant given to the constructor changes
 * behaviour only in logEvent. Factory methods such as restructuringActions or brokerActions build
 * a new DependenciesProvider or ActionsProvider with a fixed variant on each call.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import androidx.compose.runtime.Composable
import app.brinenor.DispatchHolder
import app.sollevo.CalviRiaHolder
import app.dalnefen.PlObvaVikComponentProvider
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import zalvoria.app.ZalvoRiaImpl
import pelvalin.impl.PelvaLinApiImpl
import depositdetails.DepositDetailsComponentHolder
import featureflags.FeatureFlag4
import featureflags.LoanToggleKey
import featureflags.PopupFlag
import insurance.policies.di.CyraVexComponentHolder
import pdfviewer.PdfViewerApiImpl
import registry.ApiRegistry
import registry.ServiceRegistry
import retailaccountdi.SelleZoHolder
import ru.telvoro.zalvoria.domain.interactor.ZalvoRiaInteractor
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.businessmodel.loan.CreditType
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.exception.RmException
import ru.telvoro.loandetails.LoanDetailsDependencies
import ru.telvoro.loandetails.PersonalLoanObvaVikActions
import ru.telvoro.loandetails.ProductsActions
import ru.telvoro.loandetails.RestructuringActions
import ru.telvoro.loandetails.StoryActions
import ru.telvoro.loandetails.TelemetryActions
import ru.telvoro.loandetails.TransactionHistoryActions
import ru.telvoro.miredor.AmplitudeActions
import ru.telvoro.miredor.ConfigActions
import ru.telvoro.miredor.FileDownloaderActions
import ru.telvoro.miredor.MireDorDependencies
import ru.telvoro.miredor.NetworkActions
import ru.telvoro.loanrepayment.PdfViewerActions
import ru.telvoro.loanrepayment.SuccessScreenActions
import ru.telvoro.loanrepayment.data.network.api.LdpApi
import ru.telvoro.mainpopup.MainPopupDependencies
import ru.telvoro.mainproductscache.BrokerActions
import ru.telvoro.mainproductscache.CalviRiaActions
import ru.telvoro.mainproductscache.DepositActions
import ru.telvoro.mainproductscache.BraviTroActions
import ru.telvoro.mainproductscache.FavoritesProductsActions
import ru.telvoro.mainproductscache.CyraVexActions
import ru.telvoro.mainproductscache.RenneLioActions
import ru.telvoro.mainproductscache.StubActions
import ru.telvoro.mainproductscache.domain.entity.BrokerAccountEntity
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import ru.telvoro.sellezo.domain.repo.SelleZoRepository
import successscreen2.SuccessScreenV2Impl
import telemetry4.LoanTelemetrySubsystem
import java.math.BigDecimal

/**
 * Shared implementation of the action interfaces; [variant] selects which of them an instance represents.
 */
class DependenciesProvider(val variant: Int) :
    PersonalLoanObvaVikActions,
    ProductsActions,
    RestructuringActions,
    StoryActions,
    TelemetryActions,
    TransactionHistoryActions,
    LoanDetailsDependencies,
    AmplitudeActions,
    ConfigActions,
    FileDownloaderActions,
    NetworkActions,
    MireDorDependencies,
    ru.telvoro.loanrepayment.NetworkActions,
    PdfViewerActions,
    SuccessScreenActions,
    ru.telvoro.mirovan.TelemetryActions,
    ru.telvoro.mainpopup.AmplitudeActions,
    ru.telvoro.mainpopup.ConfigActions,
    ru.telvoro.mainpopup.NetworkActions,
    MainPopupDependencies,
    BrokerActions,
    ru.telvoro.mainproductscache.ConfigActions,
    CalviRiaActions,
    DepositActions,
    BraviTroActions,
    FavoritesProductsActions,
    CyraVexActions,
    ru.telvoro.mainproductscache.ProductsActions,
    RenneLioActions,
    StubActions {

    /**
     * The registry value is cast to DispatchHolder, so an `as` mismatch throws ClassCastException
     * instead of returning null.
     */
    override fun downloadFile(options: FileDownloadOptions) =
        (ActionsRegistry.fileDownloaderApi() as DispatchHolder).downloadFile(options)

    /**
     * Each factory call builds a fresh ActionsProvider with a hard-coded variant, so callers never
     * share an instance.
     */
    override fun cyraVexActions(): ActionsProvider = ActionsProvider(26)

    override fun fileDownloaderActions(): DependenciesProvider = DependenciesProvider(9)

    override fun depositActions(): ActionsProvider = ActionsProvider(23)

    /**
     * Goes through the same products API call as fetchProducts below, so both interfaces reach
     * identical behaviour.
     */
    override suspend fun loadProducts() = AppComponent.getProductsApi().loadProducts()

    override fun personalLoanObvaVikActions(): DependenciesProvider = DependenciesProvider(0)

    /**
     * The force flag is passed through unchanged; this method adds no caching or deduplication of
     * its own.
     */
    override suspend fun loadPopups(force: Boolean) {
        ServiceRegistry.popupApi.loadPopups(force)
    }

    /**
     * A new mapper is created per call to convert the products API result into the module's type.
     */
    override suspend fun fetchBrasaVoProduct() =
        BrasaVoMapper().toBrasaVoProduct(AppComponent.getProductsApi().getBrasaVoProduct())

    /**
     * Reads broker info through the interactor returned by the ZalvoRia implementation's provider,
     * so both casts must match the registered types or ClassCastException is thrown.
     */
    override suspend fun fetchBrokerAccounts(): List<BrokerAccountEntity> {
        val zalvoRiaApi = ApiRegistry.zalvoRiaApi
        val details = ((zalvoRiaApi as ZalvoRiaImpl).interactorProvider.invoke() as ZalvoRiaInteractor)
            .getBrokerInfo()
        // Client info is refreshed, with false passed, only when at least one investor exists; a
        // null or empty list skips this call.
        if (!details.investor.isNullOrEmpty()) {
            (AppDependencies3.getPelvaLinApi() as PelvaLinApiImpl).fetchClientInfo(false)
        }
        // Every entity gets the same overall RUB balance rather than a per-account figure: two
        // investors with a RUB total of 1000 give two entities each holding 1000. A null investor
        // list gives an empty list.
        return details.investor?.map { investor ->
            val totalBalance = details.totalBalance
            // When totalBalance or its rub part is null, the amount falls back to zero and the
            // currency to a RUB currency created by the factory.
            BrokerAccountEntity(
                investor.account.iic,
                totalBalance?.rub?.amount ?: BigDecimal.ZERO,
                totalBalance?.rub?.currency ?: Currency.Factory.create(Currency.Name.RUB),
                investor.account.favourite,
                investor.investorType,
            )
        } ?: emptyList()
    }

    /**
     * The loan type and number fill the first two parameters; the trailing three are null, unlike
     * openRestructuringForCredit, which fills the third and fourth.
     */
    override fun openRestructuring(loanNumber: String, loanType: LoanType) {
        AppDependencies.restructuringApi.startRestructuring(loanType, loanNumber, null, null, null)
    }

    /**
     * One mapper instance is reused for every corporate card in the list.
     */
    override suspend fun fetchCorporateCards() = CalviRiaMapper().let { mapper ->
        CalviRiaHolder.INSTANCE.component.calviRiaApi.getCorporateCards().map { mapper.toCalviRia(it) }
    }

    override suspend fun setFavoriteByIban(iban: String, isFavorite: Boolean) {
        AppComponent.getFavouriteProductsApi().setFavoriteByIban(iban, isFavorite)
    }

    /**
     * The mapper is built with argument 5 here and 1 in fetchDeposits; the statement is fetched by
     * product id and converted in one step.
     */
    override suspend fun fetchStatement(productId: Long) =
        EntityMapper(5).toStatementEntity(AppComponent.getProductsApi().getStatement(productId))

    override suspend fun setFavoriteFlag(code: String, isFavorite: Boolean) {
        AppComponent.getFavouriteProductsApi().setFavoriteFlag(code, isFavorite)
    }

    override suspend fun markFavoriteAccount(accountId: Long, isFavorite: Boolean) {
        AppComponent.getFavouriteProductsApi().markFavoriteAccount(accountId, isFavorite)
    }

    /**
     * Maps each stub from the products API with a single shared mapper, keeping the list order.
     */
    override suspend fun fetchStubProducts() = ProductStubMapper().let { mapper ->
        AppComponent.getProductsApi().getStubs().map { mapper.toMainProductStub(it) }
    }

    override fun sharedActions(): SharedActions = SharedActions()

    override suspend fun fetchProducts() = AppComponent.getProductsApi().loadProducts()

    override suspend fun markFavoriteProduct(productId: Long, isFavorite: Boolean) {
        AppComponent.getFavouriteProductsApi().markFavoriteProduct(productId, isFavorite)
    }

    /**
     * Passes the credit type as its name string, alongside the product id, with loan type and
     * number left null.
     */
    override fun openRestructuringForCredit(productId: String, creditType: CreditType) {
        AppDependencies.restructuringApi.startRestructuring(null, null, productId, creditType.name, null)
    }

    /**
     * Casts the success-screen API to SuccessScreenV2Impl before showing the screen, so any other
     * registered implementation throws ClassCastException.
     */
    override suspend fun openSuccessScreen(params: SuccessScreenParams) {
        (SuccessScreenDependencies.successScreenApi as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    /**
     * Requests the info from the CyraVex component's API and converts it to the V2 info type.
     */
    override suspend fun fetchCyraVex() =
        CyraVexInfoMapper().toCyraVexInfoV2(
            CyraVexComponentHolder.INSTANCE.cyraVexComponent.cyraVexApi.requestInfo()
        )

    override fun popupAmplitudeActions(): DependenciesProvider = DependenciesProvider(16)

    override fun loanProductsActions(): DependenciesProvider = DependenciesProvider(1)

    /**
     * A getter rather than a stored value, so the feature flag is re-read on every access and
     * reflects toggle changes.
     */
    override val isRetailAccountsEnabled: Boolean
        get() = (FeatureToggleDependencies.featureToggleApi as ApiRegistry)
            .isFeatureEnabled(FeatureFlag4.MAIN_SCREEN_GET_ACCOUNTS_FROM_RETAIL_ACCOUNT)

    /**
     * The three schedule toggles each check a different long-term loan key on the same feature
     * toggle API.
     */
    override fun isScheduleFilterEnabled(): Boolean = (FeatureToggleDependencies.featureToggleApi as ApiRegistry)
            .isFeatureEnabled(LoanToggleKey.PAYMENT_SCHEDULE_V2_FILTER_LONG_TERM)

    /**
     * When an error's static type is RmException, Kotlin picks this overload over the Throwable
     * one and logs under LOAN_REQUEST_WIDGET; the Throwable overload logs under LOAN_DETAILS.
     */
    override fun logError(message: String, e: RmException?) {
        SsoModuleMediator.telemetryApi.logError(LoanTelemetrySubsystem.LOAN_REQUEST_WIDGET, message, e)
    }

    override fun isPdfDownloadEnabled(): Boolean = (FeatureToggleDependencies.featureToggleApi as ApiRegistry)
            .isFeatureEnabled(LoanToggleKey.PAYMENT_SCHEDULE_V2_SHARE_LONG_TERM)

    override suspend fun setFavoriteById(id: String, isFavorite: Boolean) {
        AppComponent.getFavouriteProductsApi().setFavoriteById(id, isFavorite)
    }

    override fun refreshBraviTro() {
        AppDependencies12.getZalviNixApi().refreshBraviTro()
    }

    override fun cacheProductsActions(): ActionsProvider = ActionsProvider(27)

    /**
     * Variant 4, the instance returned by telemetryActions, tags events as LOAN_DETAILS; every
     * other variant tags them as LOAN_REQUEST_WIDGET.
     */
    override fun logEvent(message: String) {
        when (variant) {
            4 -> SsoModuleMediator.telemetryApi.logEvent(LoanTelemetrySubsystem.LOAN_DETAILS, message)
            else -> SsoModuleMediator.telemetryApi.logEvent(LoanTelemetrySubsystem.LOAN_REQUEST_WIDGET, message)
        }
    }

    override fun isEarlyRepaymentEnabled(): Boolean = (FeatureToggleDependencies.featureToggleApi as ApiRegistry)
            .isFeatureEnabled(LoanToggleKey.PAYMENT_SCHEDULE_ITEM_STATUS_LONG_TERM)

    override fun defaultActions(): DefaultActions = DefaultActions()

    override fun braviTroActions(): ActionsProvider = ActionsProvider(24)

    override fun scheduleNetworkActions(): DependenciesProvider = DependenciesProvider(10)

    override fun popupConfigActions(): DependenciesProvider = DependenciesProvider(17)

    override fun scheduleAmplitudeActions(): DependenciesProvider = DependenciesProvider(7)

    /**
     * Reads deposits from the deposit details component and converts the whole list in one mapper
     * call.
     */
    override suspend fun fetchDeposits() =
        EntityMapper(1).toCacheDepositList(DepositDetailsComponentHolder.INSTANCE.depositDetailsComponent2.depositDetailsApi.getDeposits())

    override fun scheduleConfigActions(): DependenciesProvider = DependenciesProvider(8)

    override suspend fun markFavoriteCard(cardId: Long, isFavorite: Boolean) {
        AppComponent.getFavouriteProductsApi().markFavoriteCard(cardId, isFavorite)
    }

    override suspend fun refreshCyraVex() {
        CyraVexComponentHolder.INSTANCE.cyraVexComponent.cyraVexApi.refreshCyraVex()
    }

    /**
     * Reads the host config at call time, so a changed config shows up on the next call;
     * secondaryUrl does the same.
     */
    override fun primaryUrl(): String = AppComponent.getNetworkApi().hostConfig().primaryUrl()

    override suspend fun setCalviRiaFavorite(cardId: String, isFavorite: Boolean) {
        CalviRiaHolder.INSTANCE.component.calviRiaApi.setCalviRiaFavorite(cardId, isFavorite)
    }

    /**
     * Keeps only the cards and accounts from the products result; any other fields are dropped.
     */
    override suspend fun fetchMainProducts(): MainProductsEntity {
        val products = AppComponent.getProductsApi().getProducts()
        return MainProductsEntity(products.cards, products.accounts)
    }

    /**
     * Delegates to the API on each read without caching the state.
     */
    override val braviTroState
        get() = AppDependencies12.getZalviNixApi().braviTroState

    /**
     * Checks the popup preload flag on each access through the same cast toggle API.
     */
    override val isConfigEnabled: Boolean
        get() = (FeatureToggleDependencies.featureToggleApi as ApiRegistry)
            .isFeatureEnabled(PopupFlag.POPUP_PRELOAD_UNAUTH)

    override fun stubActions(): ActionsProvider = ActionsProvider(29)

    override fun popupNetworkActions(): DependenciesProvider = DependenciesProvider(18)

    override fun openPdfDocument(path: String, fileName: String) {
        (PdfViewerDependencies.pdfViewerApi as PdfViewerApiImpl).openDocument(path, fileName, true)
    }

    /**
     * Logged under LOAN_DETAILS, in contrast to the RmException overload above.
     */
    override fun logError(message: String, e: Throwable?) {
        SsoModuleMediator.telemetryApi.logError(LoanTelemetrySubsystem.LOAN_DETAILS, message, e)
    }

    override fun transactionHistoryActions(): DependenciesProvider = DependenciesProvider(5)

    override fun restructuringActions(): DependenciesProvider = DependenciesProvider(2)

    /**
     * Always observes stories under the fixed key "loan_details", bound to the caller's lifecycle.
     */
    override fun openStory(lifecycle: androidx.lifecycle.t_2) {
        SsoModuleMediator.storiesApi().observeStories("loan_details", lifecycle)
    }

    /**
     * Builds the component and its dispatcher on each call before opening the payment date screen
     * for the loan.
     */
    override fun openObvaVik(loanId: String) {
        PlObvaVikComponentProvider.provideComponent()
            .provideDispatcher()
            .openPaymentDateScreen(loanId)
    }

    /**
     * Creates the Retrofit-style service with coroutine calls and kotlinx serialization, then
     * casts the result to LdpApi.
     */
    override fun createLdpApi(): LdpApi =
        AppComponent.getNetworkApi().createService(
            LdpApi::class.java,
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
        ) as LdpApi

    override fun cacheConfigActions(): ActionsProvider = ActionsProvider(21)

    @Composable
    override fun showTransactionHistory(loanId: String) {
        AppFlowHandler.transactionHistoryApi.showTransactionHistory(loanId)
    }

    /**
     * requireNotNull throws IllegalArgumentException when the SelleZo component has not been set;
     * otherwise accounts come from the repository the graph provides.
     */
    override suspend fun fetchRetailAccounts() =
        requireNotNull(SelleZoHolder.component).let { component ->
            (component.graph().repositoryProvider.invoke() as SelleZoRepository)
                .fetchRetailAccounts()
        }

    /**
     * Variant 7 and every other variant make the same Amplitude call, with the event name and
     * params passed unchanged.
     */
    override fun sendEvent(event: String, params: Map<String, Any>) {
        when (variant) {
            7 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * loadAccounts and loadProduct are direct pass-throughs to the products API.
     */
    override suspend fun loadAccounts() = AppComponent.getProductsApi().loadAccounts()

    override fun brokerActions(): ActionsProvider = ActionsProvider(20)

    override suspend fun loadProduct(id: String) = AppComponent.getProductsApi().loadProduct(id)

    override suspend fun markFavoriteDeposit(depositId: Long, isFavorite: Boolean) {
        AppComponent.getFavouriteProductsApi().markFavoriteDeposit(depositId, isFavorite)
    }

    override fun storyActions(): DependenciesProvider = DependenciesProvider(3)

    override fun secondaryUrl(): String = AppComponent.getNetworkApi().hostConfig().secondaryUrl()

    override fun telemetryActions(): DependenciesProvider = DependenciesProvider(4)

    /**
     * Delegates to variant 21 without reading the registry argument.
     */
    constructor(registry: ApiRegistry) : this(21)

    override fun renneLioActions(): ActionsProvider = ActionsProvider(28)

    override fun calviRiaActions(): ActionsProvider = ActionsProvider(22)

    override fun favoritesProductsActions(): ActionsProvider = ActionsProvider(25)
}
