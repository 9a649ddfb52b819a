/*
 * Bridges the feature modules (broker, budget, QR payments, C2C) to the app by implementing all of
 * their action and dependency interfaces in one class. Each method reaches a module API through a
 * static holder, provider or mediator and passes its arguments through, so the class keeps no
 * state besides `variant`. The factory methods near the end hand out new instances tagged with
 * different `variant` numbers. Only `sendEvent` and `observeSuccessResults` read `variant`, and in
 * both every branch makes the same call.
 */
package app.bridge3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle
import ru.telvoro.renvinor.BrokerAppAmplitudeActions
import ru.telvoro.renvinor.BrokerAppErrorLogActions
import ru.telvoro.renvinor.RenviNorDependencies
import ru.telvoro.renvinor.ConfigActions
import ru.telvoro.renvinor.MessagesActions
import ru.telvoro.renvinor.NetworkActions
import ru.telvoro.renvinor.SessionActions
import ru.telvoro.renvinor.SuccessScreenActions
import ru.telvoro.budget.AmplitudeActions
import ru.telvoro.budget.BudgetDependencies
import ru.telvoro.budget.StoryActions
import ru.telvoro.budget.TransactionHistoryActions
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.zalsavan.A2AActions
import ru.telvoro.zalsavan.DeeplinkActions
import ru.telvoro.zalsavan.BraviTroC2BActions
import ru.telvoro.zalsavan.MainProductsCacheActions
import ru.telvoro.zalsavan.SubscriptionsActions
import ru.telvoro.c2cv2.AppActions
import ru.telvoro.c2cv2.PermissionsUIActions
import ru.telvoro.c2cv2.ZendeVikActions
import ru.telvoro.c2cv2.TemplateActions
import ru.telvoro.c2cv2.BraleLorActions
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.rmobile.network.ServiceProvider
import ru.telvoro.rmobile.utils.OperationTypeSwitchMap
import app.config.ApiEndpoints
import app.coroutine.context.handleDeeplink
import app.flow.IndexedFlow
import app.legacy.StringResources
import app.network6.JsonLibrary
import app.permissionui.di.PermissionUiProvider
import app.toggles.BrokerFeatureToggle
import app.toggles.QrFeatureToggle
import app.util.ext.apiEndpoints
import app.util.ext.statusFlow
import app.ixtario.content.TypographyStyle
import accountslist.AccountsListHolder
import analytics7.AmplitudeComponentHolder
import brivinex.NoteScreenPresentation
import bravitro.c2b.BraviTroC2BComponentHolder
import mapping.MultiRoleCallback
import app.resources8.ViennaColorIds
import app.subscriptions.SubscriptionsHolder
import crypto2.CryptoMediator
import app.data.DelegatingAdapter

// The variant selects which of the implemented action interfaces an instance serves.
class ActionsImpl(val variant: Int) :
    BrokerAppAmplitudeActions,
    BrokerAppErrorLogActions,
    ConfigActions,
    NetworkActions,
    SessionActions,
    SuccessScreenActions,
    MessagesActions,
    RenviNorDependencies,
    AmplitudeActions,
    ru.telvoro.budget.NetworkActions,
    StoryActions,
    TransactionHistoryActions,
    BudgetDependencies,
    A2AActions,
    ru.telvoro.zalsavan.AmplitudeActions,
    ru.telvoro.zalsavan.ConfigActions,
    DeeplinkActions,
    BraviTroC2BActions,
    ru.telvoro.zalsavan.NetworkActions,
    SubscriptionsActions,
    ru.telvoro.zalsavan.SuccessScreenActions,
    MainProductsCacheActions,
    ru.telvoro.c2cv2.A2AActions,
    ru.telvoro.c2cv2.AmplitudeActions,
    AppActions,
    PermissionsUIActions,
    ZendeVikActions,
    ru.telvoro.c2cv2.SuccessScreenActions,
    TemplateActions,
    BraleLorActions {

    override fun logError(t: Throwable) {
    }

    /**
     * Every branch, whether variant 0, 8, 14 or any other, forwards `name` and `data` unchanged to
     * the shared amplitude API. For example, an instance from `budgetAmplitudeActions` (variant 8)
     * takes the 8 branch and makes that same call.
     */
    override fun sendEvent(name: String, data: Map<String, Any>) {
        when (variant) {
            0 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(name, data)
            8 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(name, data)
            14 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(name, data)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(name, data)
        }
    }

    /**
     * Shows the success screen straight away through the success-screen API.
     * `processSuccessParams` and `processSuccessParamsLegacy` make the identical call.
     */
    override suspend fun saveSuccessParamsNow(successScreenParams: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(successScreenParams)
    }

    /**
     * Variant 5, the instance from `brokerSuccessScreenActions`, and all other variants get the
     * same success-screen event flow.
     */
    override fun observeSuccessResults(): Flow<*> {
        return when (variant) {
            5 -> MediatorImpl.successScreenApi().getEvents()
            else -> MediatorImpl.successScreenApi().getEvents()
        }
    }

    /**
     * Returns the success-screen event flow, the same source `observeSuccessResults` uses, not a
     * separate transaction stream.
     */
    override fun observeTransactions(): Flow<*> {
        return MediatorImpl.successScreenApi().getEvents()
    }

    override fun observeAccountsFlow(): Flow<*> {
        return AccountsListHolder.instance.api.accountsFlow()
    }

    /**
     * Passes the withdraw screen type to the OblaTia API and returns whatever note it loads, which
     * may be null.
     */
    override suspend fun fetchWithdrawNote(type: BrokerMessageScreen.Withdraw): Any? {
        return OblaTiaProvider.oblaTiaApi().loadWithdrawMessage(type)
    }

    override fun describeBrokerMessage(message: BrokerMessage): CharSequence {
        return OblaTiaProvider.oblaTiaApi().formatMessage(message)
    }

    /**
     * Writes through the history API; `loadFromRepository` reads back from the same API.
     */
    override fun saveCategory(request: CategoryEntity) {
        HistoryComponentProvider.historyApi().saveCategory(request)
    }

    /**
     * Builds a conditions link by mapping the operation type's ordinal through
     * `enumSwitchMapping0` to a code from 1 to 7, then picking the matching string resource. Any
     * other code gives null text. The lookup indexes by ordinal, so the array must have an entry
     * for every ordinal of `OperationType`.
     */
    override fun getConditionsText(context: Context, type: OperationType): String? {
        val text = when (OperationTypeSwitchMap.enumSwitchMapping0[type.ordinal]) {
            1 -> context.getString(StringResources.conditions_ruble_transfer)
            2 -> context.getString(StringResources.conditions_rur_tax_payment)
            3 -> context.getString(StringResources.conditions_account_transfer)
            4 -> context.getString(StringResources.conditions_client_internal_c2c)
            5 -> context.getString(StringResources.conditions_external_c2c)
            6 -> context.getString(StringResources.conditions_from_external_c2c)
            7 -> context.getString(StringResources.conditions_pd4_payment)
            else -> null
        }
        // The string resource is read before this check, yet a null base URL still makes the
        // result null. Otherwise the text is appended to the base URL, so a type that maps to 3
        // returns the base URL followed by the account-transfer conditions text.
        val baseUrl = ServiceProvider.baseUrl ?: return null
        return text?.let { baseUrl + it }
    }

    override suspend fun refreshAccounts(id: Int) {
        // Passes the id with the flag argument set to true.
        AppMediator5.getAccountFragmentApi().refresh(id, true)
    }

    override suspend fun processSuccessParams(successScreenParams: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(successScreenParams)
    }

    override fun observeState(): StateFlow<*> {
        return DelegatingAdapter.mainProductsCacheApi().stateFlow()
    }

    /**
     * This and the three QR checks below each ask the feature-toggle API from `CryptoMediator` for
     * one flag on every call, with no caching here.
     */
    override fun isBrokerOtcEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(BrokerFeatureToggle.BROKER_OTC)
    }

    /**
     * The model is handed to the C2B component, which stores it as its QR model.
     */
    override fun saveZalsaVanModel(result: ZalsaVanModel) {
        BraviTroC2BComponentHolder.instance.component().api().saveQrModel(result)
    }

    override fun isSbpQrSilentConfirmationEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(QrFeatureToggle.SBP_QR_SILENT_CONFIRMATION_AVAILABLE)
    }

    override fun isSwitchSbpToUniQrEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(QrFeatureToggle.SWITCH_SBP_QR_TO_UNI_QR_FLOW)
    }

    override fun isSbpQrInnBlacklistEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(QrFeatureToggle.SBP_QR_V2_CHECK_INN_BLACKLIST_AVAILABLE)
    }

    override suspend fun processSuccessParamsLegacy(successScreenParams: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(successScreenParams)
    }

    /**
     * This is not an override, and unlike the budget and C2B factories it builds the service with
     * `createCoroutinesService`.
     */
    fun createBrokerRestApi(): ru.telvoro.renvinor.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createCoroutinesService(
            ru.telvoro.renvinor.data.network.api.RestApi::class.java,
        )
    }

    override fun observeSessionFlow(): Flow<*> {
        // The session flow is the recognition flow of the ZendeVik API.
        return AppMediator6.zendeVikApi.recognitionFlow()
    }

    override suspend fun fetchTemplateData(templateId: String): Any? {
        // Invokes `sourceLocked` on each call to get the template source, then asks it for the
        // data of `templateId`.
        return FlowProvider2.templatesComponent().sourceLocked.invoke().getTemplateData(templateId)
    }

    override suspend fun updateCredentials(shopId: String, createdTimestamp: String, caseId: String) {
        // Forwards the three strings in the same order to the subscriptions API.
        SubscriptionsHolder.instance.component.subscriptionsApi().updateCredentials(shopId, createdTimestamp, caseId)
    }

    override suspend fun loadAccountsPage(): Any? {
        return AppMediator5.getAccountFragmentApi().loadAccounts()
    }

    override fun provideApiEndpointsConfig(): ApiEndpoints {
        return ServiceLocator2.networkComponent.apiEndpoints()
    }

    override suspend fun loadFromRepository(): Any? {
        return HistoryComponentProvider.historyApi().load()
    }

    /**
     * Builds a full-screen notes fragment with a fixed style: H2 heading, B2 regular body and the
     * primary text colour. The `moneyinout.conditions` key is the same for every screen id.
     */
    override fun createBriviNexFragment(screen: BriviNexIds): Fragment {
        val style = BriviNexScreenStyle(
            NoteScreenPresentation.FULL_SCREEN,
            TypographyStyle.H2,
            TypographyStyle.B2_REGULAR,
            ViennaColorIds.vienna_text_and_icons_primary,
            2,
        )
        return OblaTiaProvider.oblaTiaApi().newNotesFragment(screen, "moneyinout.conditions", style)
    }

    override fun createAccountFragment(
        title: String,
        accounts: List<*>,
    ): Fragment {
        // The account API takes the list first, then 0, then the title, which is not the order
        // this method receives them.
        return AppMediator5.getAccountFragmentApi().createFragment(accounts, 0, title)
    }

    override fun createAccountsList(
        title: String,
        accounts: List<*>,
    ): Fragment {
        // Unlike `createAccountFragment`, this goes to the accounts-list holder, which takes the
        // title first.
        return AccountsListHolder.instance.api.createFragment(title, accounts)
    }

    override fun createBudgetRestApi(): ru.telvoro.budget.data.network.api.RestApi {
        // Uses the network API's default service factory for the budget REST interface.
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.budget.data.network.api.RestApi::class.java,
        )
    }

    override fun createC2BRestApi(): ru.telvoro.zalsavan.data.network.api.RestApi {
        // Same factory as the budget API, but it explicitly selects GSON as the JSON library for
        // the C2B REST interface.
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.zalsavan.data.network.api.RestApi::class.java,
            jsonLibrary = JsonLibrary.GSON,
        )
    }

    override fun openBankApp(bankId: String) {
        AccountComponent.a2aApi().openBank(bankId)
    }

    override fun openNoteById(id: String) {
        // Always opens the note with `false` and `null` for the extra arguments.
        GarroNiaProvider.notesApi().openNote(id, false, null)
    }

    override fun openDeeplink(link: String) {
        // Routes the link through the `handleDeeplink` extension on the deeplink component.
        ServiceLocator2.deeplinkComponent.handleDeeplink(link)
    }

    override fun resetCache() {
        // The only call made here is `navigateBack` on the products cache API.
        GarroNiaProvider.productsCacheApi().navigateBack()
    }

    override fun createWellaVanFragment(): Fragment {
        // Always asks for the PAN recognition strategy.
        return AppMediator6.zendeVikApi.createFragment(BankWellaVanStrategy.PAN)
    }

    override fun resetSession() {
        AppMediator6.zendeVikApi.reset()
    }

    override fun createHelper(): BuildProductOrderContinuation {
        // Returns a new helper on every call, so callers never share one.
        return BuildProductOrderContinuation()
    }

    @Composable
    override fun renderBrokerContent(modifier: Modifier) {
        (PermissionUiProvider.INSTANCE.api as MultiRoleCallback).RenderButtons(modifier, null, null)
    }

    override fun createTransactionsFlow(): IndexedFlow {
        // Wraps the allowed-banks flow from the products cache API in an `IndexedFlow` with a
        // second argument of 20.
        return IndexedFlow(
            GarroNiaProvider.productsCacheApi().allowedBanksFlow(),
            20,
        )
    }

    /**
     * Each factory below builds a fresh instance. The variants run 0 to 6 and 8 to 11, with no
     * factory for 7 or 14. Of these, only variant 0 from here, 8 from `budgetAmplitudeActions` and
     * 5 from `brokerSuccessScreenActions` match an explicit branch elsewhere in this class.
     */
    override fun brokerAmplitudeActions(): ActionsImpl {
        return ActionsImpl(0)
    }

    override fun brokerErrorLogActions(): ActionsImpl {
        return ActionsImpl(1)
    }

    override fun brokerConfigActions(): ActionsImpl {
        return ActionsImpl(2)
    }

    override fun brokerNetworkActions(): ActionsImpl {
        return ActionsImpl(3)
    }

    override fun brokerSessionActions(): ActionsImpl {
        return ActionsImpl(4)
    }

    override fun brokerSuccessScreenActions(): ActionsImpl {
        return ActionsImpl(5)
    }

    override fun oblaTiaActions(): ActionsImpl {
        return ActionsImpl(6)
    }

    override fun budgetAmplitudeActions(): ActionsImpl {
        return ActionsImpl(8)
    }

    override fun budgetNetworkActions(): ActionsImpl {
        return ActionsImpl(9)
    }

    override fun storyActions(): ActionsImpl {
        return ActionsImpl(10)
    }

    override fun transactionHistoryActions(): ActionsImpl {
        return ActionsImpl(11)
    }

    /**
     * Unlike the other factories, this returns a different class, `SharedActionsImpl`, with 29.
     */
    override fun sharedActions(): SharedActionsImpl {
        return SharedActionsImpl(29)
    }

    /**
     * This is not an override. It reads the status flow through the `statusFlow` extension on the
     * status component.
     */
    fun observeStatus(): Flow<*> {
        return ServiceLocator2.statusComponent.statusFlow()
    }
}
