/*
 * Implements the action interfaces of many feature modules in one class and forwards each call to
 * an app-side API. Each override looks up a module API through a static holder, mediator or
 * component, sometimes casting it to a concrete type or reshaping its arguments, and then
 * delegates. The class keeps no state of its own apart from variant. The companion holds preset
 * instances, and two factory methods make new ones. Several methods read a feature toggle first
 * and return a ready-made empty value when it is off. Calls for the lantato module go through a
 * DispatchHolder, either directly or through an interactor that is fetched anew on each call.
 */
package app.bridge3

import android.content.Context
import android.view.View
import accountpicker.FragmentProvider
import accountslist.AccountsListHolder
import analytics7.AmplitudeComponentHolder
import androidx.fragment.app.g0_2
import app.brinenor.DispatchHolder
import app.dorvidor.BrimeMexHolder
import app.dorvidor.entry.AccountDetailsEntry
import app.data.DelegatingAdapter
import app.factory2.DependencyFactory
import app.intents.OperationIntents
import app.legacy.LegacyApiImpl
import app.legacy.navigation.LegacyRouter
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import bravitro.codes.RequisitesMapper
import app.templates.TemplatesApiImpl
import app.util.ext.GeneralUtils
import app.walkin.WalkInCreditCardArgs
import crypto2.CryptoMediator
import exchangerate2.ExchangeRateComponentProvider
import exchangerate2.ExchangeRateStrings
import featureflags.FeatureFlag
import featureflags.FeatureFlag2
import flowutils.MappedFlow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Interceptor
import paymentflow.LimitsResultCallback
import reactive.SingleValue
import reactive.ValueStream
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.a2a.AccountsListActions
import ru.telvoro.a2a.AmplitudeActions
import ru.telvoro.a2a.ExchangeRateActions
import ru.telvoro.a2a.SuccessScreenActions
import ru.telvoro.a2a.TemplatesActions
import ru.telvoro.a2a.data.network.api.RestApi
import ru.telvoro.a2d.ZaldeMexActions
import ru.telvoro.lantato.LantaToDependencies
import ru.telvoro.lantato.domain.interactor.NorviRoInteractor
import ru.telvoro.a3payment.A2aActions
import ru.telvoro.a3payment.A3NorviRoActions
import ru.telvoro.a3payment.presentation.model.NorviRoStepData
import ru.telvoro.balanceV2.MainProductsCacheActions
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.businessmodel.inputformdetails.UnitedFormScreenParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.utils.Option
import ru.telvoro.lanvanex.AppActions
import ru.telvoro.lanvanex.PdfViewerActions
import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData
import ru.telvoro.paymentproviders.ConfigActions
import ru.telvoro.rmobile.C2CActions
import ru.telvoro.rmobile.BrimeMexActions
import ru.telvoro.rmobile.BrareRaActions
import ru.telvoro.rmobile.QualeTraActions
import ru.telvoro.rmobile.LegacyApi
import ru.telvoro.rmobile.NetworkActions
import ru.telvoro.rmobile.ValnoDexActions
import ru.telvoro.rmobile.TransferForeignCurrencyActions
import ru.telvoro.rmobile.network.ldp.LdpService
import ru.telvoro.rmobile.pojo.obj.ValnoDex
import ru.telvoro.rmobile.pojo.obj.qualetra.CcActiveInstallmentEntity
import ru.telvoro.rmobile.pojo.obj.qualetra.QualeTraProfileWrapper
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.AcceptWalkInCreditCardData
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.CreditCardApplicationType
import zaldemex.ZaldeMexCallback

/** [variant] selects the branch in the methods that switch on it. */
class MultiActions(@JvmField val variant: Int) : A3NorviRoActions, AppActions, MainProductsCacheActions, C2CActions,
    BrimeMexActions, BrareRaActions, QualeTraActions, NetworkActions, ConfigActions,
    PdfViewerActions, ValnoDexActions, ru.telvoro.valnodexV2.C2CActions, TransferForeignCurrencyActions,
    AccountsListActions, AmplitudeActions, ExchangeRateActions, ru.telvoro.a2a.MainProductsCacheActions, ru.telvoro.a2a.NetworkActions,
    SuccessScreenActions, TemplatesActions, ru.telvoro.lantato.AmplitudeActions,
    ru.telvoro.lantato.NetworkActions, LantaToDependencies, ru.telvoro.a2d.AmplitudeActions,
    ZaldeMexActions, ru.telvoro.a3payment.AmplitudeActions, ru.telvoro.a3payment.NetworkActions, A2aActions,
    ru.telvoro.a3payment.ConfigActions, ru.telvoro.a3payment.ZaldeMexActions {

    /**
     * Thirteen preset instances, with variants 0 to 12. None of them equals a branch value tested
     * below (13, 14, 20, 23, 24), so each of them takes the else branches.
     */
    companion object {
        @JvmField val INSTANCE_0 = MultiActions(0)
        @JvmField val INSTANCE_1 = MultiActions(1)
        @JvmField val INSTANCE_2 = MultiActions(2)
        @JvmField val INSTANCE_3 = MultiActions(3)
        @JvmField val INSTANCE_4 = MultiActions(4)
        @JvmField val INSTANCE_5 = MultiActions(5)
        @JvmField val INSTANCE_6 = MultiActions(6)
        @JvmField val INSTANCE_7 = MultiActions(7)
        @JvmField val INSTANCE_8 = MultiActions(8)
        @JvmField val INSTANCE_9 = MultiActions(9)
        @JvmField val INSTANCE_10 = MultiActions(10)
        @JvmField val INSTANCE_11 = MultiActions(11)
        @JvmField val INSTANCE_12 = MultiActions(12)

        // The names callers read. Every when in this class makes the same call in each branch,
        // so the variant these share does not change behaviour.
        @JvmField val DEFAULT = INSTANCE_0
        @JvmField val INSTANCE = INSTANCE_0
        /**
         * Each interface-named alias is the same object as DEFAULT and INSTANCE, so reference
         * comparisons between any of them are true.
         */
        @JvmField val valnoDexActions = INSTANCE_0
        @JvmField val brimeMexActions = INSTANCE_0
        @JvmField val c2cActions = INSTANCE_0
        @JvmField val networkActions = INSTANCE_0
        @JvmField val brareRaActions = INSTANCE_0
        @JvmField val transferForeignCurrencyActions = INSTANCE_0
        @JvmField val qualeTraActions = INSTANCE_0
        @JvmField val routerActions = INSTANCE_0
        @JvmField val presenterActions = INSTANCE_0
    }

    /**
     * Both branches pass title and accounts by position and selectedAccountId by name, which
     * changes the order of the incoming parameters. No instance made in this class has variant 13.
     */
    override fun createAccountsListFragment(selectedAccountId: Long?, title: String, accounts: List<*>): g0_2 {
        when (variant) {
            13 -> {
                return AccountsListHolder.instance.getApi().createAccountsListFragment(
                    title,
                    accounts,
                    selectedAccountId = selectedAccountId
                )
            }
            else -> {
                return AccountsListHolder.instance.getApi().createAccountsListFragment(
                    title,
                    accounts,
                    selectedAccountId = selectedAccountId
                )
            }
        }
    }

    /**
     * Runs a sync on the main products cache. It pairs with stopProductsSync and
     * resumeProductsSync, which stop and start the same cache API.
     */
    override fun syncWithFlags() {
        DelegatingAdapter.mainProductsCacheApi().sync()
    }

    /**
     * The interactor provider is cast to a no-argument function and invoked on every call, so each
     * call observes whatever interactor the provider returns at that moment. If it returns another
     * type, the cast throws ClassCastException.
     */
    override fun observeDetails(): Flow<*> {
        return (((SecondaryDependencies.getLantaToApi() as DispatchHolder).interactorProvider as () -> Any?)
            .invoke() as NorviRoInteractor).observeDetails()
    }

    /**
     * Suspends until the accounts list API has finished updating for the given index and force
     * flag.
     */
    override suspend fun updateAccountsList(index: Int, force: Boolean) {
        AppMediator.getAccountsListApi().updateAccountsList(index, force)
    }

    /**
     * Uses the same interactor lookup as observeDetails, so it fails the same way if the provider
     * yields something other than a NorviRoInteractor.
     */
    override suspend fun submitFormElements(elements: List<*>?) {
        (((SecondaryDependencies.getLantaToApi() as DispatchHolder).interactorProvider as () -> Any?)
            .invoke() as NorviRoInteractor).submitFormElements(elements)
    }

    /**
     * The file name is always the literal tariffInfo.pdf, whatever url is given. Only displayName
     * varies what the viewer is told to show.
     */
    override fun openPdf(url: String, displayName: String) {
        AppDependencies4.pdfViewerApi.openPdf(url, "tariffInfo.pdf", displayName)
    }

    /**
     * Casts the public templates API to TemplatesApiImpl, so any other implementation makes this
     * throw.
     */
    override fun openTemplate(templateId: String) {
        (FlowProvider2.getTemplatesPublicApi() as TemplatesApiImpl).openTemplate(templateId)
    }

    override fun startNewTemplate() {
        (FlowProvider2.getTemplatesPublicApi() as TemplatesApiImpl).startNewTemplate()
    }

    /**
     * Forwards the chosen card unchanged to the brarera API.
     */
    override fun selectCard(card: Card) {
        SecondaryDependencies.getBrareRaApi().selectCard(card)
    }

    /**
     * Passes the fixed routing string account_detail_to_others. The card variant below uses
     * card_detail_to_others.
     */
    override fun openAccountDetailsToOthers(selectedAccountId: Long?) {
        AppDependencies12.getSolmeLinApi().openValnoDex(selectedAccountId, "account_detail_to_others")
    }

    /**
     * The raw requisites are not forwarded. They are first mapped into NorviRoStepData, and both
     * of its parts are sent.
     */
    override fun showNorviRo(
        detailId: String?,
        requisites: List<*>,
        needAutocomplete: Boolean
    ) {
        // For example, a requisites list becomes one NorviRoStepData. Its requisites go to the
        // requisites argument and its formElements go to fields.
        val inputForm: NorviRoStepData = RequisitesMapper.mapToInputFormData(requisites)
        SecondaryDependencies.getLantaToApi().showNorviRo(
            detailId = detailId,
            requisites = inputForm.requisites,
            needAutocomplete = needAutocomplete,
            fields = inputForm.formElements
        )
    }

    /**
     * Unlike submitFormElements, this calls the DispatchHolder directly rather than its
     * interactor.
     */
    override suspend fun submitInputForm(params: InputFormParams?) {
        (SecondaryDependencies.getLantaToApi() as DispatchHolder).submitForm(params)
    }

    /**
     * Returns a new helper on every call. Nothing is cached.
     */
    override fun createLocalHelper(): QrScannerActionsImpl {
        return QrScannerActionsImpl()
    }

    /**
     * The logging, auth and arch interceptors all come from the same network API lookup made on
     * each call.
     */
    override fun getNetworkInterceptor(): Interceptor {
        return AppComponent.getNetworkApi().getLoggingInterceptor()
    }

    override suspend fun calculateLimits(
        currentLimit: Long,
        amount: Double,
        callback: ZaldeMexCallback
    ) {
        // Forwards the limit, amount and callback unchanged. refreshRates below makes the same
        // call.
        AppMediator.getZaldeMexApi().calculateLimits(currentLimit, amount, callback)
    }

    /**
     * The CC_INSTALLMENT toggle decides the source. When it is on, a QualeTraRequest built from
     * cba runs as a coroutine bridged to a stream. When it is off, the stream emits one default
     * QualeTraProfileWrapper and makes no request.
     */
    override fun loadInstallmentProfile(cba: String): ValueStream<QualeTraProfileWrapper> {
        return if ((CryptoMediator.getFeatureToggleApi() as DelegatingAdapter).isFeatureEnabled(FeatureFlag.CC_INSTALLMENT)) {
            // Runs with EmptyCoroutineContext, so the request adds no dispatcher or job of its own
            // to the bridge.
            CoroutineRxBridge.fromCoroutine(EmptyCoroutineContext, QualeTraRequest(0, cba, null)).toStream()
        } else {
            SingleValue.just(QualeTraProfileWrapper()).toStream()
        }
    }

    /**
     * Delegates to confirm on the lantato dispatch holder.
     */
    override suspend fun submitTransfer() {
        (SecondaryDependencies.getLantaToApi() as DispatchHolder).confirm()
    }

    /**
     * Always passes 0 as the first refresh argument, along with the possibly null field id.
     */
    override suspend fun updateField(fieldId: String?) {
        (SecondaryDependencies.getLantaToApi() as DispatchHolder).refresh(0, fieldId)
    }

    override fun stopProductsSync() {
        DelegatingAdapter.mainProductsCacheApi().stop()
    }

    /**
     * Opens the valnodex screen through TransferServices with no arguments.
     */
    override fun openValnoDex(valnoDex: ValnoDex) {
        TransferServices.getValnoDexApi().openValnoDex()
    }

    /**
     * Both this overload and sendPrileTraSource cast the C2C API to DependencyFactory and call the
     * same sendTransferSource.
     */
    override fun sendTransferSourceOther(transferSource: PrileTraSource.Other) {
        (C2CMediator.getC2CApi() as DependencyFactory).sendTransferSource(transferSource)
    }

    override fun sendPrileTraSource(transferSource: PrileTraSource) {
        (C2CMediator.getC2CApi() as DependencyFactory).sendTransferSource(transferSource)
    }

    /**
     * Always opens the details with the CARD entry for the given account.
     */
    override fun openCardDetailsForAccount(account: Account) {
        BrimeMexHolder.INSTANCE.getBrimeMexComponent().getBrimeMexApi()
            .openCardDetailsForAccount(account, AccountDetailsEntry.CARD)
    }

    /**
     * Auth interceptor of the network API. The retry variant below returns a different
     * interceptor.
     */
    override fun getAuthInterceptor(): Interceptor {
        return AppComponent.getNetworkApi().getAuthInterceptor()
    }

    /**
     * Both this delegate and ldpService below use RX async mode with GSON, so LdpService is
     * configured the same way in both.
     */
    override fun createLdpDelegate(): BehaviorDelegate<LdpService> {
        return AppComponent.getNetworkApi().createBehaviorDelegate(
            service = LdpService::class.java,
            asyncMode = NetworkAsyncMode.RX,
            jsonLibrary = JsonLibrary.GSON
        )
    }

    /**
     * Reads the message from the exchange rate component's resource manager, cast to
     * ResourceManager, each time it is called.
     */
    override fun getExchangeRateTimeMessage(): String {
        return (ExchangeRateComponentProvider.getInstance().getComponent().resourceManager as ResourceManager)
            .getString(ExchangeRateStrings.exchangerate_v2_favorable_rate_time_message)
    }

    /**
     * Creates the a2a RestApi through createService with the network API's defaults. The a3payment
     * and lantato APIs at the end use createApi with an explicit JSON library.
     */
    override fun getRestApi(): RestApi {
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    /**
     * May return null, because the accounts list API's cached items are nullable.
     */
    override suspend fun getCachedItems(): List<Account>? {
        return AppMediator.getAccountsListApi().getCachedItems()
    }

    /**
     * Both branches refresh accounts on the zaldemex API. No instance made in this class has
     * variant 24.
     */
    override fun refreshAccounts() {
        when (variant) {
            24 -> {
                AppMediator.getZaldeMexApi().refreshAccounts()
                return
            }
            else -> {
                AppMediator.getZaldeMexApi().refreshAccounts()
                return
            }
        }
    }

    /**
     * Returns the network API's arch interceptor, not its auth interceptor.
     */
    override fun getAuthInterceptorRetry(): Interceptor {
        return AppComponent.getNetworkApi().getArchInterceptor()
    }

    /**
     * Asks the lantato dispatch holder to clear.
     */
    override fun clearCache() {
        (SecondaryDependencies.getLantaToApi() as DispatchHolder).clear()
    }

    /**
     * Reads the TOLL_ROADS_SUBSCRIPTIONS toggle through the crypto mediator's toggle API, cast to
     * DelegatingAdapter.
     */
    override fun isTollRoadsEnabled(): Boolean {
        return (CryptoMediator.getFeatureToggleApi() as DelegatingAdapter).isFeatureEnabled(FeatureFlag2.TOLL_ROADS_SUBSCRIPTIONS)
    }

    /**
     * Wraps the cache's products flow in MappedFlow with the constant 16. getProductsStateWrapper
     * does the same with its own source and the constant 15.
     */
    override fun getProductsWrapper(): MappedFlow {
        val products = DelegatingAdapter.mainProductsCacheApi().getProductsAsFlow()
        return MappedFlow(products, 16)
    }

    /**
     * Passes its arguments, in order, to the zaldemex limits calculation, as calculateLimits above
     * does.
     */
    override suspend fun refreshRates(
        amountMinor: Long,
        retryCount: Double,
        amountMinorError: LimitsResultCallback
    ) {
        AppMediator.getZaldeMexApi().calculateLimits(amountMinor, retryCount, amountMinorError)
    }

    /**
     * Returned straight from the DispatchHolder, not through the interactor that observeDetails
     * uses.
     */
    override fun observeCustomDetails(): Flow<*> {
        return (SecondaryDependencies.getLantaToApi() as DispatchHolder).observeCustomDetails()
    }

    /**
     * Returns a new instance each time rather than a companion one. Variant 20 matches one of the
     * sendEvent branches, and that branch sends the same event.
     */
    override fun createVariant(): MultiActions {
        return MultiActions(20)
    }

    /**
     * Suspends while the dispatch holder refreshes its local data.
     */
    override suspend fun refreshLocalData() {
        (SecondaryDependencies.getLantaToApi() as DispatchHolder).refreshLocalData()
    }

    /**
     * Hands the nullable requisites and the flag to the dispatch holder unchanged.
     */
    override suspend fun saveAllRequisites(requisites: List<*>?, flag: Boolean) {
        (SecondaryDependencies.getLantaToApi() as DispatchHolder).saveAllRequisites(requisites, flag)
    }

    /**
     * Calls start on the products cache, undoing stopProductsSync.
     */
    override fun resumeProductsSync() {
        DelegatingAdapter.mainProductsCacheApi().start()
    }

    /**
     * Reads the UTILITY_PAYMENTS_FEEDBACK toggle the same way isTollRoadsEnabled does.
     */
    override fun isUtilityFeedbackEnabled(): Boolean {
        return (CryptoMediator.getFeatureToggleApi() as DelegatingAdapter).isFeatureEnabled(FeatureFlag2.UTILITY_PAYMENTS_FEEDBACK)
    }

    /**
     * getClientId below computes the same value, so the two always match for the same main
     * dependencies.
     */
    override fun getDeviceId(): String {
        return GeneralUtils.getCustomDeviceId(ServiceLocator2.mainDependencies)
    }

    /**
     * Writes the flag, which observeFlag below then exposes, through the dispatch holder.
     */
    override suspend fun updateFlag(flag: Boolean) {
        (SecondaryDependencies.getLantaToApi() as DispatchHolder).updateFlag(flag)
    }

    override fun observeFlag(): Flow<*> {
        return (SecondaryDependencies.getLantaToApi() as DispatchHolder).observeFlag()
    }

    /**
     * Works like loadInstallmentProfile, but is gated by CC_ACTIVE_INSTALLMENTS. When it is on, a
     * BrareRaRequest with cba and availabilityState is bridged to a stream. When it is off, one
     * default CcActiveInstallmentEntity is emitted.
     */
    override fun loadNortaRen(
        cba: String,
        availabilityState: String?
    ): ValueStream<CcActiveInstallmentEntity> {
        return if ((CryptoMediator.getFeatureToggleApi() as DelegatingAdapter).isFeatureEnabled(FeatureFlag.CC_ACTIVE_INSTALLMENTS)) {
            CoroutineRxBridge.fromCoroutine(
                EmptyCoroutineContext,
                BrareRaRequest(cba, 0, availabilityState, null)
            ).toStream()
        } else {
            SingleValue.just(CcActiveInstallmentEntity()).toStream()
        }
    }

    /**
     * Exposes the products cache flow without the MappedFlow wrapper.
     */
    override fun observeProducts(): Flow<*> {
        return DelegatingAdapter.mainProductsCacheApi().observeProducts()
    }

    /**
     * Reads the host URL from the network API's config service on each call.
     */
    override fun getHostUrl(): String {
        return AppComponent.getNetworkApi().getConfigService().getHostUrl()
    }

    /**
     * Returns the dispatch holder's input form state flow, not an items-specific flow.
     */
    override fun observeItems(): Flow<*> {
        return (SecondaryDependencies.getLantaToApi() as DispatchHolder).getInputFormState()
    }

    /**
     * Wraps the account in Option.Some and opens valnodex with it as initial data and the routing
     * string card_detail_to_others.
     */
    override fun openCardDetailsToOthers(account: Account) {
        when (account) {
            null -> Option.None
            else -> Option.Some(account)
        }.let {
            TransferServices.getValnoDexApi().openValnoDex(
                initialData = it,
                routing = "card_detail_to_others"
            )
        }
    }

    /**
     * Copies the walk-in data into an AcceptWalkInCreditCardData of type WALKIN and starts the
     * operation screen with it and the entry point.
     */
    override fun openWalkInCreditCardForm(
        acceptWalkInCreditCardData: AcceptWalkInValsaRelData,
        entryPoint: String
    ) {
        // The legacy API must be a LegacyApiImpl, and its router provider must yield a
        // LegacyRouter. Otherwise a cast below throws before any navigation happens.
        val api: LegacyApi = AppDependencies12.getLegacyApi()
        // Some fields are renamed in the copy: isIndividualDesign becomes isPersonalized, gpc
        // becomes goodPercentCompensate, and lpc becomes limitPercentCompensate. A null
        // isVirtualAvailable becomes false for isVirtualEnabled.
        val data = AcceptWalkInCreditCardData(
            applicationType = CreditCardApplicationType.WALKIN,
            cardLevel = acceptWalkInCreditCardData.cardLevel,
            currency = acceptWalkInCreditCardData.currency,
            isPersonalized = acceptWalkInCreditCardData.isIndividualDesign,
            isInstant = acceptWalkInCreditCardData.isInstant,
            paymentSystem = acceptWalkInCreditCardData.paymentSystem,
            isVirtualEnabled = acceptWalkInCreditCardData.isVirtualAvailable == true,
            goodPercentCompensate = acceptWalkInCreditCardData.gpc,
            limitPercentCompensate = acceptWalkInCreditCardData.lpc,
            limit = acceptWalkInCreditCardData.limit,
            name = acceptWalkInCreditCardData.name,
            feature = acceptWalkInCreditCardData.feature
        )
        // Opens the walk-in credit card form inside the operation activity
        val router = (api as LegacyApiImpl).routerProvider.invoke() as LegacyRouter
        // Builds the intent from the router's own context, so the screen opens wherever that
        // router is attached.
        router.navigator.navigate(
            OperationIntents.createIntent(router.context, WalkInCreditCardArgs.create(data, entryPoint))
        )
    }

    /**
     * Passes the nullable map of string sets unchanged to the dispatch holder.
     */
    override suspend fun submitParams(params: Map<String, Set<String>>?) {
        (SecondaryDependencies.getLantaToApi() as DispatchHolder).submitParams(params)
    }

    /**
     * Identical to getDeviceId.
     */
    override fun getClientId(): String {
        return GeneralUtils.getCustomDeviceId(ServiceLocator2.mainDependencies)
    }

    /**
     * Passes the indexed items, or null, unchanged to the dispatch holder.
     */
    override suspend fun saveMultipleItems(items: List<IndexedValue<Any>>?) {
        (SecondaryDependencies.getLantaToApi() as DispatchHolder).saveMultipleItems(items)
    }

    /**
     * The same wrapping as getProductsWrapper, but over the products state flow and with the
     * constant 15.
     */
    override fun getProductsStateWrapper(): MappedFlow {
        val flow = DelegatingAdapter.mainProductsCacheApi().getProductsStateWrapperAsFlow()
        return MappedFlow(flow, 15)
    }

    /**
     * Forwards the fragment provider to the accounts list API, which builds the flow.
     */
    override fun createFragmentFlow(fragmentProvider: FragmentProvider): Flow<*> {
        return AppMediator.getAccountsListApi().createFragmentFlow(fragmentProvider)
    }

    /**
     * Returns the cache's updates flow, separate from observeProducts.
     */
    override fun observeProductsUpdates(): Flow<*> {
        return DelegatingAdapter.mainProductsCacheApi().observeProductsUpdates()
    }

    /**
     * Like createVariant, returns a new instance, here with variant 21, which none of the when
     * branches tests.
     */
    override fun createCopy(): MultiActions {
        return MultiActions(21)
    }

    /**
     * Casts the success screen API to SuccessScreenV2Impl, which observeSuccessState also
     * requires.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams?) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    /**
     * Passes the context, card and both ids straight through to the qualetra API, which builds the
     * view.
     */
    override fun createCardView(context: Context, card: Card, previousId: Long, suggestedId: Int): View {
        return AppMediator2.getQualeTraApi().createCardView(context, card, previousId, suggestedId)
    }

    /**
     * Returns a service instance configured like the one behind createLdpDelegate.
     */
    override fun ldpService(): LdpService {
        return AppComponent.getNetworkApi().createService(
            service = LdpService::class.java,
            asyncMode = NetworkAsyncMode.RX,
            jsonLibrary = JsonLibrary.GSON
        )
    }

    /**
     * Returns the network API's latest settings provider.
     */
    override fun getSettingsProvider(): OptionalProvider {
        return AppComponent.getNetworkApi().getLatestSettingsProvider()
    }

    /**
     * Goes through the same interactor lookup as submitFormElements.
     */
    override suspend fun submitUnitedForm(params: UnitedFormScreenParams?) {
        (((SecondaryDependencies.getLantaToApi() as DispatchHolder).interactorProvider as () -> Any?)
            .invoke() as NorviRoInteractor).submitUnitedForm(params)
    }

    /**
     * Every branch sends the event and its params to the Amplitude API unchanged. Variant 20 comes
     * from createVariant, and 14 and 23 are not made in this class.
     */
    override fun sendEvent(event: String, params: Map<String, Any>) {
        when (variant) {
            14 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                return
            }
            20 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                return
            }
            23 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                return
            }
            else -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                return
            }
        }
    }

    /**
     * Identical to observeAccounts below. Both return the accounts list holder's observeAccounts
     * flow.
     */
    override fun observeAccountsFlow(): Flow<*> {
        return AccountsListHolder.instance.getApi().observeAccounts()
    }

    /**
     * Reads the form state from a freshly invoked interactor.
     */
    override fun observeFormState(): Flow<*> {
        return (((SecondaryDependencies.getLantaToApi() as DispatchHolder).interactorProvider as () -> Any?)
            .invoke() as NorviRoInteractor).observeFormState()
    }

    override fun observeAccounts(): Flow<*> {
        return AccountsListHolder.instance.getApi().observeAccounts()
    }

    /**
     * Needs the same SuccessScreenV2Impl cast as showSuccessScreen.
     */
    override fun observeSuccessState(): Flow<*> {
        return (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).observeSuccessState()
    }

    /**
     * Observes a single product by id from the main products cache.
     */
    override fun getProductById(productId: Long): Flow<*> {
        return DelegatingAdapter.mainProductsCacheApi().observeProductById(productId)
    }

    /**
     * Reads the form elements from a freshly invoked interactor, which submitFormElements writes
     * to.
     */
    override fun observeFormElements(): Flow<*> {
        return (((SecondaryDependencies.getLantaToApi() as DispatchHolder).interactorProvider as () -> Any?)
            .invoke() as NorviRoInteractor).observeFormElements()
    }

    /**
     * Reorders the arguments to accounts, tag, title, then always true, then flags.
     */
    override fun createAccountsFragment(tag: Int, flags: Int, title: String, accounts: List<*>): g0_2 {
        return AppMediator.getAccountsListApi().createAccountsFragment(accounts, tag, title, true, flags)
    }

    /**
     * Builds the a3payment RestApi with GSON.
     */
    override fun getA3PaymentRestApi(): ru.telvoro.a3payment.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createApi(
            ru.telvoro.a3payment.data.network.api.RestApi::class.java,
            jsonLibrary = JsonLibrary.GSON
        )
    }

    /**
     * Builds the lantato RestApi with kotlinx serialization rather than GSON, so its models must
     * be compatible with that library.
     */
    override fun getCustomDetailsRestApi(): ru.telvoro.lantato.data.network.api.RestApi {
        return AppComponent
            .getNetworkApi()
            .createApi(
                ru.telvoro.lantato.data.network.api.RestApi::class.java,
                jsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION
            )
    }
}
