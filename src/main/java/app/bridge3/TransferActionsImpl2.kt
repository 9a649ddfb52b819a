/*
 * Implements about thirty actions and dependency interfaces in one class, so each module gets its
 * callbacks from a single object. Nearly every method hands off to a global holder, provider or
 * feature-toggle API, often casting the result to a concrete implementation. The success-screen
 * methods share one SuccessScreenV2Impl: showSuccessScreen and handleSuccess drive it, and
 * successEvents reads its results. Spans need startSpan first, whose returned id endSpan takes.
 * The getDependency accessors build new instances tagged with other variant numbers.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import app.a2a.A2AEntryPoint
import accountslist.AccountsListHolder
import w30.GarlaVexFeature
import app.brinenor.DispatchHolder
import app.dranevia.DraneViaApiImpl
import app.dranevia.DraneViaHolder
import app.deeplink.DeeplinkNavigator
import app.di.AppComponent
import app.featureflags.FeatureFlag2
import app.featureflags.FeatureFlag3
import app.featureflags.FeatureKey
import crypto2.CryptoMediator
import app.scroll.fling.StateUpdateLambda
import app.flow.Flow2
import app.norleren.resources.NorlerenComponentHolder
import app.subscriptions.SubscriptionsHolder
import app.ui.compose.PaddingValues2
import app.ui5.SharedHolder
import app.util.ext.GeneralUtils
import analytics7.AmplitudeComponentHolder
import kotlinx.coroutines.flow.Flow
import phone.metadata.ScreenRenderer
import ru.telvoro.dranevia.DraneViaApi
import ru.telvoro.dranevia.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.telemetry.TelemetrySpanActions
import ru.telvoro.norvitro.domain.interactor.SuggestionInteractor
import ru.telvoro.zaldemex.StoryActions
import ru.telvoro.zaldemex.ZaldeMexDependencies
import ru.telvoro.bralelor.AccountsActions
import ru.telvoro.bralelor.AmplitudeActions
import ru.telvoro.bralelor.NetworkActions
import ru.telvoro.bralelor.SuccessScreenActions
import ru.telvoro.bralelor.BraleLorDependencies
import ru.telvoro.bralelor.data.network.api.RestApi
import ru.telvoro.transfersv2.A2AActions
import ru.telvoro.transfersv2.AccrualsActions
import ru.telvoro.transfersv2.BrokerActions
import ru.telvoro.transfersv2.ConfigActions
import ru.telvoro.transfersv2.DeeplinkActions
import ru.telvoro.transfersv2.GlobalSearchActions
import ru.telvoro.transfersv2.NorlerenActions
import ru.telvoro.transfersv2.QrScannerActions
import ru.telvoro.transfersv2.SubscriptionsActions
import ru.telvoro.transfersv2.TemplatesActions
import ru.telvoro.transfersv2.ValnoDexActions
import ru.telvoro.transfersv2.TransferForeignCurrencyActions
import ru.telvoro.transfersv2.BraleLorActions
import ru.telvoro.transfersv2.domain.entity.AccrualsDataEntity
import ru.telvoro.solmelin.FilePickerActions
import ru.telvoro.solmelin.OpenAccountActions
import ru.telvoro.solmelin.SuccessScreenV2Actions
import ru.telvoro.solmelin.SolmeLinDependencies
import app.view.helpers.CancelCallback
import templates.widget.NorviTroHolder
import successscreen2.SuccessScreenV2Impl
import filepicker.FilePickerComponentHolder

// variant tells which of the implemented actions interfaces this instance serves
class TransferActionsImpl2(
    val variant: Int
) :
    StoryActions,
    ZaldeMexDependencies,
    AccountsActions,
    AmplitudeActions,
    SuccessScreenActions,
    NetworkActions,
    BraleLorDependencies,
    ru.telvoro.solmelin.AccountsActions,
    ru.telvoro.solmelin.AmplitudeActions,
    FilePickerActions,
    ru.telvoro.solmelin.NetworkActions,
    OpenAccountActions,
    SuccessScreenV2Actions,
    SolmeLinDependencies,
    A2AActions,
    AccrualsActions,
    ru.telvoro.transfersv2.AmplitudeActions,
    BrokerActions,
    ConfigActions,
    DeeplinkActions,
    GlobalSearchActions,
    ru.telvoro.transfersv2.NetworkActions,
    NorlerenActions,
    QrScannerActions,
    SubscriptionsActions,
    TelemetrySpanActions,
    TemplatesActions,
    ValnoDexActions,
    TransferForeignCurrencyActions,
    BraleLorActions {

    /**
     * Builds an instance with variant 14 from a BridgeModule.
     */
    constructor(module: BridgeModule) : this(14)

    /**
     * Each dependency accessor builds a new object on every call and caches nothing, so repeated
     * calls give distinct instances.
     */
    override fun getDefaultDependency() = TransferActionsImpl2(0)
    override fun getDependencyS() = ActionsRouter2(28)
    override fun getDependencyQ() = ActionsRouter2(29)
    override fun getDependencyR() = TransferActionsImpl2(10)

    /**
     * Every variant, 2 or any other, returns the same accounts flow from the accounts-list API.
     */
    override fun observeAccounts(): Flow<*> = when (variant) {
        2 -> AccountsListHolder.instance.getApi().accounts()
        else -> AccountsListHolder.instance.getApi().accounts()
    }

    override fun openAccount() = AppDependencies12.getFenroVikApi().open()
    override fun showAccruals() = AppDependencies12.getAccrualsApi().open()
    /**
     * The two entry points do different jobs: screenEntryPoint goes to the accruals screen, and
     * prefEntryPoint is saved in app preferences as the payments entry point.
     */
    override fun openAccruals(screenEntryPoint: String, prefEntryPoint: String) {
        AppDependencies12.getAccrualsApi().open(screenEntryPoint)
        (ScreenRenderer.instance().appComponent() as AppComponent).preferences().setPaymentsEntryPoint(prefEntryPoint)
    }

    /**
     * Throws ClassCastException if the success-screen API is not a SuccessScreenV2Impl;
     * successEvents later emits this screen's results.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    /**
     * Both branches read results from the same SuccessScreenV2Impl that showSuccessScreen and
     * handleSuccess feed.
     */
    override fun successEvents(): Flow<*> = when (variant) {
        4 -> (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).results()
        else -> (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).results()
    }

    /**
     * action is not run here; it is given to showStory as its callback, so it runs only when the
     * story calls back.
     */
    override suspend fun runStory(tag: String, action: () -> Unit) {
        GarroNiaProvider.stories().showStory(tag) { action()
        }
    }

    /**
     * The search entry point is always PAYMENT_SCREEN, whichever module calls.
     */
    override fun openGlobalSearch() = AppActionsHub.searchApi.openSearch(SearchEntryPointType.PAYMENT_SCREEN)
    /**
     * Opens settings through the dispatch object, which must be a DispatchHolder or the cast
     * throws.
     */
    override fun openBraleLor() {
        (GarroNiaProvider.dispatch() as DispatchHolder).openSettings()
    }

    override fun getDependencyE() = TransferActionsImpl2(3)
    override fun pickFile(dialogTag: String, config: FilePickerConfig, chooseFiles: StateUpdateLambda, cancelCallback: CancelCallback) =
        FilePickerComponentHolder.getApi().pickFile(dialogTag, config, chooseFiles, cancelCallback)

    /**
     * Follows the same path as showSuccessScreen, so results show up in successEvents.
     */
    override suspend fun handleSuccess(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }


    /**
     * Not an interface override; returns GeneralUtils' text description of
     * ServiceLocator2.network.
     */
    fun getCurrentConfig(): String = GeneralUtils.describe(ServiceLocator2.network)

    /**
     * Every call sends the fixed event name "Transfer_Error", whatever params holds.
     */
    override fun trackEvent(params: Map<String, Any?>) =
        AmplitudeComponentHolder.amplitudeApi
            .sendEvent("Transfer_Error", params)

    /**
     * Sets the user property IE_transfer_screen_version to "1.3" and sends no event.
     */
    override fun flushEvents() =
        AmplitudeComponentHolder.amplitudeApi
            .setUserProperty("IE_transfer_screen_version", "1.3")

    /**
     * Only marks the shared holder as not started; it needs the provider to return a SharedHolder.
     */
    override fun openBrokerSettings() {
        (SharedHolderProvider.provide() as SharedHolder).setStarted(false)
    }

    /**
     * Wraps the allowed-banks flow of the DispatchHolder together with the number 24.
     */
    override fun getBraleLorState(): FlowWrapper = FlowWrapper(
        (GarroNiaProvider.dispatch() as DispatchHolder).allowedBanksFlow(), 24
    )

    override fun showAccountPicker(
        title: String,
        accounts: List<Any>
    ): Fragment = AccountsListHolder.instance.getApi().createAccountPicker(title, accounts)

    /**
     * Differs from showAccountPicker only by passing an explicit null third argument to
     * createAccountPicker.
     */
    override fun getAccountPicker(
        title: String,
        accounts: List<Any>
    ): Fragment = AccountsListHolder.instance.getApi().createAccountPicker(title, accounts, null)

    /**
     * Opens ValnoDex with the given entry point and no phone number.
     */
    override fun openPhone(entryPoint: String) =
        ValnoDexStore.getValnoDexApi.openValnoDex(entryPoint = entryPoint, phoneNumber = null)

    /**
     * If totalAmount is null, amount and currency symbol are both null while totalCount is still
     * passed. For example, count 3 with no amount gives (3, null, null).
     */
    override suspend fun loadAccruals(): AccrualsDataEntity {
        val info = ActionsRegistry.lannoLinApi().getAccrualsInfo()
        return AccrualsDataEntity(
            info.totalCount,
            info.totalAmount?.amount,
            info.totalAmount?.currency?.symbol
        )
    }

    /**
     * Only "all_transfers" selects TRANSFERS_ALL_SCREEN; any other string, including an empty one,
     * selects TRANSFERS_SCREEN. The transfer opens with no bank, account or amount preset.
     */
    override fun openAccountTransfer(entryPoint: String) {
        val a2aEntryPoint = when (entryPoint) {
            "all_transfers" -> A2AEntryPoint.TRANSFERS_ALL_SCREEN
            else -> A2AEntryPoint.TRANSFERS_SCREEN
        }
        AccountComponent.getA2AApi.openTransfer(
            bankId = null,
            accountId = null,
            amount = null,
            entryPoint = a2aEntryPoint,
        )
    }

    /**
     * Unlike openAccountTransfer, the entry point is passed as a raw string, and the account is
     * left unset.
     */
    override fun openBankTransfer(entryPoint: String, sourceBankId: String, flag: Boolean) {
        AccountComponent.getA2AApi.openBankTransfer(
            sourceBankId = sourceBankId,
            accountId = null,
            entryPoint = entryPoint,
            flag = flag,
        )
    }

    override fun getRefreshTokenUseCase() = RefreshTokenRepository(3)
    override fun getDependencyC() = TransferActionsImpl2(variant = 4)
    override fun getDependencyD() = TransferActionsImpl2(variant = 5)
    /**
     * Opens the GarlaVex feature's router.
     */
    override fun refreshAccruals() {
        GarlaVexFeature.instance.component().router().open()
    }

    override fun getDependencyX() = TransferActionsImpl2(11)
    override fun getBrokerStatus() = TransferActionsImpl2(12)
    /**
     * Returns a new instance with variant 2, the value observeAccounts branches on.
     */
    override fun getFeatureToggles(): TransferActionsImpl2 {
        return TransferActionsImpl2(variant = 2)
    }

    /**
     * Like the two toggle checks below it, this asks the toggle API on every call and stores
     * nothing.
     */
    override fun isFeatureEnabled(): Boolean = CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(FeatureFlag3.PAYMENT_CATEGORIES_V3)

    override fun isTaxButtonEnabled(): Boolean = CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(FeatureFlag3.PAYMENT_SCREEN_TAX_BUTTON)

    override fun isAccrualsBlockEnabled(): Boolean = CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(FeatureFlag3.ACCRUALS_BLOCK_ON_PAYMENTS_SCREEN)

    /**
     * Needs the API to be a DraneViaApiImpl and routerProvider to return a Router, or a cast
     * throws; the broker account always opens with investor type Investor.
     */
    override fun openBroker() {
        val api: DraneViaApi = DraneViaHolder.instance.dalraRelComponent.getApi()
        val type = InvestorType.Investor
        val impl = api as DraneViaApiImpl
        (impl.routerProvider.invoke() as Router).openBrokerAccount(type)
    }

    override fun getDependencyI() = TransferActionsImpl2(variant = 7)
    override fun getDependencyJ() = TransferActionsImpl2(variant = 8)
    /**
     * Opens the SolmeLin screen with a null first argument and the given entry point.
     */
    override fun openForeignCurrencyTransfer(entryPoint: String) {
        AppDependencies12.getSolmeLinApi().open(null, entryPoint)
    }

    /**
     * Reads whether preferences record a broker account; isBrokerConnected builds on this.
     */
    override fun isBrokerAvailable(): Boolean =
        (ScreenRenderer.instance().appComponent() as AppComponent).preferences().hasBrokerAccount()

    /**
     * Calls the provider each time to get a SuggestionInteractor, then returns its suggestions
     * flow.
     */
    override fun observeSuggestions(): Flow<*> =
        (NorviTroHolder.INSTANCE.getNorviTroComponent2()
            .norviTroApi().suggestionInteractorProvider.invoke() as SuggestionInteractor).getSuggestions()

    override fun getDependencyU() = TransferActionsImpl2(variant = 9)
    /**
     * Pairs the zenbeTra flow with the number 23, as getBraleLorState pairs its flow with 24.
     */
    override fun getDependencyF(): FlowWrapper =
        FlowWrapper(RepeatStore.zenbeTra().zenbeTraFlow(), 23)

    override fun isNorlerenAvailable(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureKey.NORLEREN)

    /**
     * Gets a component for this entry point before opening its routing API.
     */
    override fun openNorleren(entryPoint: String) {
        NorlerenComponentHolder.obtainComponent(entryPoint).routingApi().open()
    }

    /**
     * The returned id is what endSpan takes later, so a span must be started before it can be
     * ended.
     */
    override fun startSpan(name: String, parentId: String?, timestampMs: Long, attributes: Map<String, Any?>): String =
        GarroNiaProvider.telemetry().startSpan(name, parentId, timestampMs, attributes)

    override fun endSpan(id: String, timestampMs: Long, attributes: Map<String, Any?>) =
        GarroNiaProvider.telemetry().endSpan(id, timestampMs, attributes)

    /**
     * Both branches send the same event, so variant 8 acts like every other variant.
     */
    override fun sendEvent(event: String, params: Map<String, Any?>) =
        when (variant) {
            8 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }

    override fun openDeeplink(deeplinkUrl: String) {
        DeeplinkNavigator.openDeeplink(deeplinkUrl)
    }

    /**
     * True only when no broker account is recorded and the flag is on. With a broker account it is
     * false whatever the flag says; without one it follows the flag.
     */
    override fun isBrokerConnected(): Boolean {
        val enabled = CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(FeatureFlag2.BROKER_OPEN_ACCOUNT_FROM_TRANSFER)
        return !isBrokerAvailable() && enabled
    }

    /**
     * The scanner opens with a null first argument and accepts QR, Aztec and Code 128 codes only.
     */
    override fun onQrScanned(entryPoint: String) {
        SecondaryDependencies.getQrScannerApi()
            .openScanner(null, entryPoint, listOf(QrAllowType.QR_CODE, QrAllowType.AZTEC, QrAllowType.CODE_128))
    }

    /**
     * Each of these three getters makes a new service from the network API on every access; they
     * cover RestApi interfaces from three packages.
     */
    override val restApi: ru.telvoro.solmelin.data.network.api.RestApi
        get() = AppComponent.getNetworkApi().createService(ru.telvoro.solmelin.data.network.api.RestApi::class.java)
    override val restApi1: ru.telvoro.transfersv2.data.network.api.RestApi
        get() = AppComponent.getNetworkApi().createService(ru.telvoro.transfersv2.data.network.api.RestApi::class.java)
    override val restApi2: RestApi
        get() = AppComponent.getNetworkApi().createService(RestApi::class.java)


    /**
     * Draws the NorviTro templates widget, passing along the refresh events and the error
     * callback.
     */
    @Composable
    override fun TemplatesContent(
        modifier: Modifier,
        forceRefreshEvents: Flow2,
        onLoadTemplatesError: () -> Unit
    ) {
        NorviTroHolder.INSTANCE.getNorviTroComponent2().norviTroApi()
            .NorviTro(modifier, forceRefreshEvents, onLoadTemplatesError)
    }

    /**
     * Hands the color, shape and refresh events unchanged to the subscriptions widget.
     */
    @Composable
    override fun SubscriptionsContent(
        modifier: Modifier,
        color: Long,
        shape: PaddingValues2,
        forceRefreshEvents: Flow2
    ) {
        SubscriptionsHolder.instance.component.subscriptionsApi()
            .SubscriptionsWidget(modifier, color, shape, forceRefreshEvents)
    }

    /**
     * Uses the same RepeatStore zenbeTra object that AccountValnoDexActionsImpl uses for its
     * ValnoDex widget.
     */
    @Composable
    override fun PhoneTransferContent(
        modifier: Modifier,
        forceRefreshEvents: Flow2,
        onLoadZenbeTraError: () -> Unit
    ) {
        RepeatStore.zenbeTra().ZenbeTraWidget(modifier, forceRefreshEvents, onLoadZenbeTraError)
    }
}
