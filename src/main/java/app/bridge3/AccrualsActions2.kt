/*
 * Bridges the action and dependency interfaces of many feature modules onto one class. Each call
 * is forwarded to a module reached through ServiceLocator2, or to AppComponent's network API for
 * the REST services and the call factory. Most dependency getters return a fresh AccrualsActions2
 * with a different kind, so this one implementation fills every interface role. Other providers
 * return new instances of sibling bridge classes. Feature flags, flows and REST services are
 * looked up again on every call rather than held, and the only state is the constructor's kind,
 * which among the members shown only the flow getter reads.
 */
package app.bridge3

import crypto2.CryptoMediator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.g0_2
import androidx.paging.m3_2
import app.taldaza.ui.PaymentFragmentLambda
import app.autotest.MockInterceptor
import app.brinenor.DispatchHolder
import app.featureflags.FeatureFlag
import app.featuretoggle.FeatureToggleImpl
import app.flow.IndexedFlow
import app.network6.NetworkAsyncMode
import successscreen2.SuccessScreenV2Impl
import ru.telvoro.accounttransfers.AccountTransfersDependencies
import ru.telvoro.accounttransfers.NorviTroActions
import ru.telvoro.accounttransfers.BraleLorActions
import ru.telvoro.accruals.AccrualsDependencies
import ru.telvoro.accruals.PaymentProvidersActions
import ru.telvoro.accruals.StoryActions
import ru.telvoro.accruals.data.network.api.RestApi
import ru.telvoro.dordalio.DordaLioDependencies
import ru.telvoro.dordalio.TaldaZaActions
import ru.telvoro.dordalio.AmplitudeActions
import ru.telvoro.dordalio.ConfigActions
import ru.telvoro.dordalio.NetworkActions
import ru.telvoro.dordalio.QrScannerActions
import ru.telvoro.garlavex.GarlaVexDependencies
import ru.telvoro.garlavex.GarlaVexManagementActions
import ru.telvoro.garlavex.PaymentActions
import ru.telvoro.garlavex.SuccessScreenActions
import ru.telvoro.lannolin.LannoLinDependencies
import ru.telvoro.lannolin.NetworkProvider
import ru.telvoro.taldaza.A2aActions
import ru.telvoro.taldaza.ZalviNixActions
import ru.telvoro.taldaza.DrPayActions
import ru.telvoro.ixvinor.ClientActions
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.jaltaro.presentation.model.JaltaRoParams
import ru.telvoro.featuretoggle.FeatureToggleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * kind is set once by the constructor and never changed; the values handed out below are only
 * passed through, and flow is the one member that compares it.
 */
class AccrualsActions2(val kind: Int) :
    NorviTroActions,
    BraleLorActions,
    AccountTransfersDependencies,
    TaldaZaActions,
    AmplitudeActions,
    ConfigActions,
    QrScannerActions,
    NetworkActions,
    DordaLioDependencies,
    GarlaVexManagementActions,
    ru.telvoro.garlavex.ConfigActions,
    ru.telvoro.garlavex.NetworkActions,
    ru.telvoro.garlavex.TaldaZaActions,
    PaymentActions,
    SuccessScreenActions,
    GarlaVexDependencies,
    NetworkProvider,
    LannoLinDependencies,
    ru.telvoro.accruals.NetworkActions,
    PaymentProvidersActions,
    ru.telvoro.accruals.QrScannerActions,
    StoryActions,
    AccrualsDependencies,
    A2aActions,
    ZalviNixActions,
    DrPayActions,
    ru.telvoro.taldaza.NetworkActions,
    ru.telvoro.taldaza.SuccessScreenActions,
    ClientActions,
    ru.telvoro.ixvinor.NetworkActions {

    @Composable
    override fun renderNorviTro(onTemplateClick: () -> Unit, modifier: Modifier) {
        // The lookup runs inside the Composable, so the templates module is resolved again on
        // every recomposition of renderNorviTro.
        ServiceLocator2.templates.templates().norviTroApi().renderNorviTro(onTemplateClick, modifier)
    }

    /**
     * Each REST API property is a getter, so every read calls createServiceWithDefaults again; a
     * caller that needs one shared instance must keep the result itself.
     */
    override val dordaLioRestApi: ru.telvoro.dordalio.data.network.api.RestApi
        get() = AppComponent.getNetworkApi()
            .createServiceWithDefaults(ru.telvoro.dordalio.data.network.api.RestApi::class.java)
    override val accrualsRestApi: RestApi
        get() = AppComponent.getNetworkApi().createServiceWithDefaults(RestApi::class.java)
    override val garlaVexRestApi: ru.telvoro.garlavex.data.network.api.RestApi
        get() = AppComponent.getNetworkApi()
            .createServiceWithDefaults(ru.telvoro.garlavex.data.network.api.RestApi::class.java)
    override val lannoLinRestApi: ru.telvoro.lannolin.data.network.api.RestApi
        get() = AppComponent.getNetworkApi()
            .createServiceWithDefaults(ru.telvoro.lannolin.data.network.api.RestApi::class.java)
    override val taldaZaRestApi: ru.telvoro.taldaza.data.network.api.RestApi
        get() = AppComponent.getNetworkApi()
            .createServiceWithDefaults(ru.telvoro.taldaza.data.network.api.RestApi::class.java)
    /**
     * Unlike the other five REST APIs, this one sets asyncMode to NetworkAsyncMode.COROUTINES; the
     * others leave that parameter at its default.
     */
    override val subscriptionRestApi: ru.telvoro.ixvinor.data.network.api.RestApi
        get() = AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.ixvinor.data.network.api.RestApi::class.java,
            asyncMode = NetworkAsyncMode.COROUTINES
        )
    override fun transfersProvider(): PrileTraActions = PrileTraActions()
    override fun accountsProvider(): AccountValnoDexActionsImpl = AccountValnoDexActionsImpl()
    override fun paymentsProvider(): A2DActionsImpl = A2DActionsImpl()
    /**
     * BannersAdapter is built with 0 here and with 1 in getBannersAdapter, so the two callers
     * receive instances constructed with different arguments.
     */
    override fun templatesProvider(): BannersAdapter = BannersAdapter(0)
    override fun analyticsProvider(): AccountDetailsActions2 = AccountDetailsActions2(0)
    override fun sendEvent(event: String, params: Map<String, Any>) {
        ServiceLocator2.amplitude.amplitude().sendEvent(event, params)
    }

    /**
     * Each of these returns a new AccrualsActions2 with its own kind, so the dependency graphs of
     * all these interfaces are served by this class and no instance is reused between calls.
     */
    override fun accrualsDependencies(): AccrualsActions2 = AccrualsActions2(3)
    override fun getDispatchers(): AccrualsActions2 = AccrualsActions2(4)
    override fun getRouter(): AccrualsActions2 = AccrualsActions2(5)
    override fun paymentDependencies(): AccrualsActions2 = AccrualsActions2(6)
    override fun transfersDependencies(): AccrualsActions2 = AccrualsActions2(7)
    /**
     * Typed as MockInterceptor but filled with whatever getCallFactory returns, fetched again on
     * each access.
     */
    override val apiConfig: MockInterceptor
        get() = AppComponent.getNetworkApi().getCallFactory()

    override fun analyticsDependencies(): AccrualsActions2 = AccrualsActions2(9)
    override fun getFeatureFlags(): AccrualsActions2 = AccrualsActions2(10)
    override fun paymentsDependencies(): AccrualsActions2 = AccrualsActions2(11)
    override fun garlaVexDependencies(): AccrualsActions2 = AccrualsActions2(12)
    override fun cashbackDependencies(): AccrualsActions2 = AccrualsActions2(13)
    override fun fragmentDependencies(): AccrualsActions2 = AccrualsActions2(14)
    override fun cashDependencies(): AccrualsActions2 = AccrualsActions2(16)
    override fun counterDependencies(): AccrualsActions2 = AccrualsActions2(18)
    override fun identifierDependencies(): AccrualsActions2 = AccrualsActions2(19)
    override fun logger(): AccrualsActions2 = AccrualsActions2(20)
    override fun otherDependencies(): AccrualsActions2 = AccrualsActions2(21)

    override fun dadataAdapter(): AccrualsDadataActionsAdapter = AccrualsDadataActionsAdapter()
    override fun listPaging(): AccrualsManagementBridge = AccrualsManagementBridge()
    override fun getBannersAdapter(): BannersAdapter = BannersAdapter(1)
    override fun paymentDetailsProvider(): PaymentDetailsActions = PaymentDetailsActions()
    override fun openStory(storyId: String) {
        ServiceLocator2.stories.stories().openStory(storyId, false, null)
    }

    /**
     * Every call creates a new mapper and pulls the paging flow again, so two callers get separate
     * m3_2 objects rather than one shared source.
     */
    override fun getAccrualsPagingData(): m3_2
        {
            val mapper = AccrualsPagingMapper()
            val flow = ServiceLocator2.accruals.accruals().pagingFlow()
            return m3_2(18, flow, mapper)
        }

    /**
     * The brineNor module is cast to DispatchHolder, and if it is another type the read throws
     * ClassCastException; the flow is wrapped in a new IndexedFlow on every access.
     */
    override val transactionsFlow: IndexedFlow
        get() = IndexedFlow((ServiceLocator2.brineNor.brineNor() as DispatchHolder).allowedBanksFlow(), 11)

    override fun productsFlow(): StateFlow<*> = ServiceLocator2.flows.flows().observeProducts()
    override fun observeAccounts(): Flow<*> = ServiceLocator2.accountsList.accountsList().observeAccounts()

    /**
     * Relies on the same DispatchHolder cast as transactionsFlow, which throws if the module is
     * another type.
     */
    override fun clearTransactions() {
        (ServiceLocator2.brineNor.brineNor() as DispatchHolder).navigateBack()
    }

    /**
     * In this block six providers return AccountDetailsActions2(0), settingsProvider returns
     * AccrualsActions2 with kind 1, configProvider returns it with kind 0, and productsProvider
     * returns LegacyPaymentActions.
     */
    override fun phonesProvider(): AccountDetailsActions2 = AccountDetailsActions2(0)
    override fun limitsProvider(): AccountDetailsActions2 = AccountDetailsActions2(0)
    override fun settingsProvider(): AccrualsActions2 = AccrualsActions2(1)
    override fun cardsProvider(): AccountDetailsActions2 = AccountDetailsActions2(0)
    override fun bannersProvider(): AccountDetailsActions2 = AccountDetailsActions2(0)
    override fun resourcesProvider(): AccountDetailsActions2 = AccountDetailsActions2(0)
    override fun statusProvider(): AccountDetailsActions2 = AccountDetailsActions2(0)
    override fun configProvider(): AccrualsActions2 = AccrualsActions2(0)
    override fun productsProvider(): LegacyPaymentActions = LegacyPaymentActions()

    override suspend fun fetchAccountsCount(offset: Int) {
        // The second argument is always true from this bridge; only offset comes from the caller.
        ServiceLocator2.accountComponent.accountComponent().fetchAccountsCount(offset, true)
    }

    override fun openUinAddIdentifier(entryPoint: String) {
        // Always adds a UIN identifier with the flag set to true, whereas openIdentifierAdd takes
        // any type and always passes false; entryPoint is forwarded unchanged in both.
        val model = IdentifierModel(IdentifierType.UIN, true)
        ServiceLocator2.identifiers.identifiers().addIdentifier(model, entryPoint)
    }

    override fun openIdentifierAdd(type: IdentifierType, entryPoint: String) {
        ServiceLocator2.identifiers.identifiers().addIdentifier(IdentifierModel(type, false), entryPoint)
    }

    override fun currencyProvider(): AccountDetailsActions2 = AccountDetailsActions2(0)
    /**
     * The flag is read on every call, so a change is seen at the next check. The two checks below
     * follow the same rule.
     */
    override fun isTaxSummaryPayButtonsEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(FeatureFlag.TAX_SUMMARY_PAY_BUTTONS)
    }

    override fun isAccrualsFullscreenAddUinEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(FeatureFlag.ACCRUALS_FULLSCREEN_ADD_UIN)
    }

    override fun isSyncAddUinAccrualEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(FeatureFlag.SYNC_ADD_UIN_ACCRUAL)
    }

    /**
     * Suspends until the module's sync returns, while loadAccruals below is a plain,
     * non-suspending call.
     */
    override suspend fun syncAccruals() {
        ServiceLocator2.accruals.accruals().syncAccruals()
    }

    override fun loadAccruals() {
        ServiceLocator2.accruals.accruals().loadAccruals()
    }

    override fun createAccountsList(title: String, accounts: List<*>): g0_2 {
        // The two trailing arguments are always null from this bridge.
        return ServiceLocator2.accountsList.accountsList().createFragment(title, accounts, null, null)
    }

    /**
     * onScanResult, onQrScanned and confirmPayment all start the same scan with QR code, Aztec and
     * Code 128 allowed; onScanResult alone passes null as the entry point instead of a value from
     * the caller.
     */
    override fun onScanResult() {
        ServiceLocator2.accountDetails.accountDetails().startScan(
            null,
            null,
            listOf(QrAllowType.QR_CODE, QrAllowType.AZTEC, QrAllowType.CODE_128)
        )
    }

    override fun onQrScanned(entryPoint: String) {
        ServiceLocator2.accountDetails.accountDetails().startScan(
            null,
            entryPoint,
            listOf(QrAllowType.QR_CODE, QrAllowType.AZTEC, QrAllowType.CODE_128)
        )
    }

    override fun showUnavailability(providerUnavailability: PaymentProviderUnavailability) {
        // The second argument is always null here.
        ServiceLocator2.payments.payments().showUnavailability(providerUnavailability, null)
    }

    override fun confirmPayment(entryPoint: String) {
        ServiceLocator2.accountDetails.accountDetails().startScan(
            null,
            entryPoint,
            listOf(QrAllowType.QR_CODE, QrAllowType.AZTEC, QrAllowType.CODE_128)
        )
    }

    override fun createAccountsFragment(offset: Int, title: String, accounts: List<*>): g0_2 {
        // Reorders the arguments into the module's order of accounts, offset, title.
        return ServiceLocator2.accountComponent.accountComponent().createAccountFragment(accounts, offset, title)
    }

    override fun selectAccrual(entryPoint: String) {
        ServiceLocator2.accruals.accruals().selectAccrual(entryPoint)
    }

    override fun refresh() {
        ServiceLocator2.accruals.accruals().refresh()
    }

    override suspend fun runAccountAction() =
        ServiceLocator2.accountComponent.accountComponent().runAccountAction()

    override val flow: Flow<*>
        get() {
            // kind 14 and every other value reach the same call, so the result is the
            // success-screen module's events whatever kind holds; the cast to SuccessScreenV2Impl
            // throws if that module is another type.
            return when (kind) {
                14 -> (ServiceLocator2.successScreens.successScreens() as SuccessScreenV2Impl).getEvents()
                else -> (ServiceLocator2.successScreens.successScreens() as SuccessScreenV2Impl).getEvents()
            }
        }

    override fun observeStatus(fragmentProvider: PaymentFragmentLambda): Flow<*> {
        return ServiceLocator2.accountComponent.accountComponent().observeAccountChanges(fragmentProvider)
    }

    override fun openPersonInfo() {
        ServiceLocator2.navigation.navigationApi().open()
    }

    /**
     * submitAccrual and updateAccrual both go through the taldaZa module's API, but only
     * submitAccrual suspends.
     */
    override suspend fun submitAccrual(model: AccrualModel) {
        ServiceLocator2.taldaZa.taldaZa().taldaZaApi().payAccrual(model)
    }

    override fun updateAccrual(accrual: AccrualModel, enabled: Boolean) {
        ServiceLocator2.taldaZa.taldaZa().taldaZaApi().updatePayment(accrual, enabled)
    }

    override fun openJaltaRo(accrual: AccrualModel) {
        // A new JaltaRoParams wraps the accrual on each open.
        ServiceLocator2.apiConfig.apiConfig().jaltaRoApi().open(JaltaRoParams(accrual))
    }

    /**
     * Uses the same SuccessScreenV2Impl cast as flow and throws if the module is another type.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (ServiceLocator2.successScreens.successScreens() as SuccessScreenV2Impl).showSuccessScreen(params)
    }
}
