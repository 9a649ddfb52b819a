/*
 * Adapts one object to a long list of feature-module action and dependency interfaces by
 * forwarding each call to an API looked up from a static holder, mediator or locator. Each
 * override takes the same path: a private accessor at the bottom fetches the target API, sometimes
 * casting it to a concrete class, and the override passes its arguments through. Some overrides
 * add a fixed source string or reshape data, such as template entities, repeat paths or PDF
 * headers, before they delegate. The only field is variant, which only sendEvent reads, and the
 * forVariant and create methods return new instances instead of sharing one. Accessors that cast
 * or use requireNotNull fail at call time if a holder is not ready or returns another type.
 */
package app.bridge3

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.animation.ComposedHandler
import app.balance.BalanceApiImpl
import app.brinenor.DispatchHolder
import app.ixtario.content.ScreenComponents
import app.c2c.C2CApiImpl
import app.coroutine.context.DeepLinkArgs
import app.data.DelegatingAdapter
import app.featureflags.ClosingAccountParams
import app.featureflags.FeatureFlag
import app.jaldabex.JaldaBexHolder
import app.network.BaseUrlResolver
import app.evbeto.EvbeToApiImpl
import app.notifications.EvbeToHolder
import app.receipt.ReceiptComponentHolder
import app.bralavel.VellaVioProvider
import app.templateres.TemplatesComponentHolder
import analytics7.AmplitudeComponentHolder
import com.caverock.androidsvg.u2_2
import crypto2.CryptoMediator
import telemetry2.TransferSpan
import lorvimex.router.LorviMexFeature
import app.flow.WrappedFlow
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationId
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationSubtype
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TemplateIdByOperationSubtype
import ru.telvoro.template.TemplateIdByOperationTypeId
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import ru.telvoro.valvorio.domain.interactor.TemplatesAggregationInteractor
import ru.telvoro.valvorio.domain.interactor.WidgetInteractor
import ru.telvoro.valvorio.presentation.navigation.Router
import ru.telvoro.norvitro.AmplitudeActions
import ru.telvoro.norvitro.ConfigActions
import ru.telvoro.norvitro.TordeFenWelviTroActions
import ru.telvoro.norvitro.TemplatesV2Actions
import ru.telvoro.norvitro.NorviTroDependencies
import ru.telvoro.norvitro.TransfersActions
import ru.telvoro.norvitro.domain.entity.TemplateEntity as NorviTroTemplateEntity
import ru.telvoro.transactiondetails.AppActions
import ru.telvoro.transactiondetails.TransactionDetailsDependencies
import ru.telvoro.dorlevan.A2AActions
import ru.telvoro.dorlevan.BelnoLorRouteActions
import ru.telvoro.dorlevan.BalanceActions
import ru.telvoro.dorlevan.C2CActions
import ru.telvoro.dorlevan.CertificateCreateActions
import ru.telvoro.dorlevan.DeeplinkActions
import ru.telvoro.dorlevan.FeedbackActions
import ru.telvoro.dorlevan.JaldaBexActions
import ru.telvoro.dorlevan.GlobalSearchActions
import ru.telvoro.dorlevan.MainProductsCacheActions
import ru.telvoro.dorlevan.NetworkActions
import ru.telvoro.dorlevan.PdfViewerActions
import ru.telvoro.dorlevan.ReceiptActions
import ru.telvoro.dorlevan.VellaVioActions
import ru.telvoro.dorlevan.TemplatesActions
import ru.telvoro.dorlevan.TransactionHistoryDependencies
import ru.telvoro.dorlevan.LorviMexActions
import ru.telvoro.dorlevan.BraleLorActions
import ru.telvoro.dorlevan.TransferSwiftUniversalActions
import ru.telvoro.dorlevan.domain.entity.Me2MeIncomingRepeatEntity
import ru.telvoro.talnenor.AnalyticsActions
import ru.telvoro.talnenor.CardTariffsActions
import ru.telvoro.transfersv2.domain.interactor.TransfersInteractor

/**
 * Holds no state beyond variant, so instances differ only where sendEvent branches on it. The
 * dorlevan AmplitudeActions is written fully qualified because the norvitro interface with the
 * same simple name is already imported.
 */
class WidgetActionsAdapter(val variant: Int) :
    AmplitudeActions,
    ConfigActions,
    TordeFenWelviTroActions,
    TemplatesV2Actions,
    TransfersActions,
    NorviTroDependencies,
    AppActions,
    TransactionDetailsDependencies,
    A2AActions,
    ru.telvoro.dorlevan.AmplitudeActions,
    BelnoLorRouteActions,
    BalanceActions,
    JaldaBexActions,
    C2CActions,
    CertificateCreateActions,
    DeeplinkActions,
    FeedbackActions,
    GlobalSearchActions,
    MainProductsCacheActions,
    NetworkActions,
    PdfViewerActions,
    ReceiptActions,
    VellaVioActions,
    TemplatesActions,
    LorviMexActions,
    BraleLorActions,
    TransferSwiftUniversalActions,
    TransactionHistoryDependencies,
    AnalyticsActions,
    CardTariffsActions {

    /**
     * Passes the long argument unchanged to navigateToPackage on the notifications API, and
     * nothing here stores a time.
     */
    override fun setLastSyncTime(l1: Long) {
        notificationsApi()
            .navigateToPackage(l1)
    }

    /**
     * Invokes the transfers API's a property on every call and casts the result to
     * TransfersInteractor, so any other type throws ClassCastException. The flow returned is
     * whatever observeDrafts produces.
     */
    override fun getTransfersFlow() =
        (transfersV2Api().a.invoke() as TransfersInteractor)
            .observeDrafts()

    /**
     * Wraps the braleLor API's allowedBanksFlow in a SelectorFlow together with the constant 22,
     * which is passed through unchanged.
     */
    override fun getTemplatesFlow() =
        SelectorFlow(
            braleLorApi().allowedBanksFlow(),
            22
        )

    /**
     * Combines the singleton's current state and its change stream through a StateCombiner built
     * with fixed arguments. getInstance is called twice, so both sources come from whatever
     * instance it returns at that moment.
     */
    override fun getTemplatesState() =
        WrappedFlow(
            DelegatingAdapter.getInstance().getState(),
            DelegatingAdapter.getInstance().observeChanges(),
            StateCombiner(3, 0, null),
            1
        )

    /**
     * Calls clear and then reset on the same singleton, in that order.
     */
    override fun clearTemplatesState() {
        DelegatingAdapter.getInstance().clear()
        DelegatingAdapter.getInstance().reset()
    }

    /**
     * Reaches the widget interactor through norviTroComponent, which throws
     * IllegalArgumentException when no widget component is registered, and hands the nullable id
     * list straight to updateWidget.
     */
    override suspend fun refreshWidget(noDashboard: List<Long>?) {
        (norviTroComponent()
            .getWidgetDependencies()
            .widgetInteractorProvider
            .invoke() as WidgetInteractor)
            .updateWidget(noDashboard)
    }

    /**
     * Suspends until loadWelviTro on the SSO mediator's API completes, and returns its result
     * unchanged.
     */
    override suspend fun loadBalance() =
        SsoModuleMediator.tordeFenWelviTroApi()
            .loadWelviTro()

    /**
     * Maps each loaded template to a norvitro TemplateEntity one to one, keeping list order and
     * size, so an empty list yields an empty list.
     */
    override suspend fun loadTemplates(i: Int) =
        norviTroComponent()
            .getWidgetDependencies()
            .loadTemplates(i)
            .map {

                // A null operationSubtype becomes an empty name through orEmpty. A null statusInfo
                // stays null, and a present one is copied into TemplateStatusInfoEntity as
                // isActive and cause.
                NorviTroTemplateEntity(
                    it.id,
                    it.name,
                    it.iconUrl,
                    it.operationSubtypeId,
                    it.operationSubtype?.name.orEmpty(),
                    it.isAutomatic,
                    it.statusInfo?.let { status ->
                        NorviTroTemplateEntity.TemplateStatusInfoEntity(
                            status.isActive,
                            status.cause
                        )
                    }
                )
            }

    /**
     * Reads a flag through the crypto mediator's feature toggle API cast to DelegatingAdapter, and
     * the cast throws if that API is of another type.
     */
    override fun isElveTroEnabled(): Boolean =
        (CryptoMediator
            .getFeatureToggleApi() as DelegatingAdapter)
            .isFeatureEnabled(ClosingAccountParams.INSTANT_BLOCK_PAYMENTS_SCREEN)

    /**
     * Uses the same lookup and cast as isElveTroEnabled, but asks about a different flag.
     */
    override fun isAccrualsBlockEnabled(): Boolean =
        (CryptoMediator
            .getFeatureToggleApi() as DelegatingAdapter)
            .isFeatureEnabled(FeatureFlag.ACCRUALS_BLOCK_ON_PAYMENTS_SCREEN)

    /**
     * Passes TransferSpan.Templates to the transfers API. openTemplatesList below passes the same
     * value and differs only in calling S instead of p.
     */
    override fun openTemplatesTab() {
        transfersV2Api()
            .p(TransferSpan.Templates)
    }

    override fun openTemplatesList() {
        transfersV2Api()
            .S(TransferSpan.Templates)
    }

    /**
     * Casts the templates router provider's result to Router and opens the editor with the fixed
     * source "widget". The template-creation methods further down pass "history" instead.
     */
    override fun openWidgetTemplate(templateId: String, operationSubtype: String) {
        (templatesApi()
            .routerProvider
            .invoke() as Router)
            .openTemplateEditor(
                templateId,
                operationSubtype,
                "widget"
            )
    }

    /**
     * Delegates to navigateBack on the braleLor API, and nothing else is called here.
     */
    override fun refreshNorviTro() {
        braleLorApi()
            .navigateBack()
    }

    /**
     * Each forVariant method returns a new adapter whose variant equals the number in its name,
     * and only sendEvent reads that value.
     */
    override fun forVariant0() = WidgetActionsAdapter(0)

    override fun forVariant1() = WidgetActionsAdapter(1)

    override fun forVariant2() = WidgetActionsAdapter(2)

    override fun forVariant3() = WidgetActionsAdapter(3)

    override fun forVariant4() = WidgetActionsAdapter(4)

    override fun forVariant6() = WidgetActionsAdapter(6)

    override fun forVariant8() = WidgetActionsAdapter(8)

    override fun forVariant9() = WidgetActionsAdapter(9)

    override fun forVariant10() = WidgetActionsAdapter(10)

    override fun forVariant11() = WidgetActionsAdapter(11)

    override fun forVariant12() = WidgetActionsAdapter(12)

    override fun forVariant13() = WidgetActionsAdapter(13)

    override fun forVariant14() = WidgetActionsAdapter(14)

    override fun forVariant15() = WidgetActionsAdapter(15)

    override fun forVariant16() = WidgetActionsAdapter(16)

    override fun forVariant17() = WidgetActionsAdapter(17)

    override fun forVariant18() = WidgetActionsAdapter(18)

    override fun forVariant19() = WidgetActionsAdapter(19)

    override fun forVariant20() = WidgetActionsAdapter(20)

    override fun forVariant21() = WidgetActionsAdapter(21)

    override fun forVariant22() = WidgetActionsAdapter(22)

    override fun forVariant23() = WidgetActionsAdapter(23)

    override fun forVariant24() = WidgetActionsAdapter(24)

    override fun forVariant25() = WidgetActionsAdapter(25)

    override fun forVariant26() = WidgetActionsAdapter(26)

    /**
     * Each create method builds a new object on every call, so callers never share helpers through
     * this adapter.
     */
    override fun createTalmeVelBridge() = TalmeVelBridge()

    override fun createPrideNoActions() = PrideNoActionsImpl()

    override fun createHistoryStoriesActions() = HistoryStoriesActions()

    override fun createValnoDexActions() = ValnoDexActionsImpl()

    override fun createTransferToAnyRequisites() = TransferToAnyRequisitesImpl()

    /**
     * Passes the constant 29 unchanged to the FeatureActionsAdapter constructor.
     */
    override fun createFeatureActionsAdapter() = FeatureActionsAdapter(29)

    override fun createScreenActions() = ScreenActionsImpl()

    override fun createNetworkActions() = NetworkActionsImpl2()

    override fun createHistoryActions() = HistoryActionsImpl()

    override fun createBannerActions() = BannerActionsImpl()

    override fun createTransactionHistoryConfigs() = TransactionHistoryConfigs()

    override fun createTalbeNiaLauncher() = TalbeNiaLauncher()

    /**
     * Returns the balance history from the BalanceApiImpl that balanceApi casts to.
     */
    override fun getBalanceFlow() =
        balanceApi()
            .getBalanceHistory()

    /**
     * Uses the same cast balance API as getBalanceFlow.
     */
    override fun getBalanceVisibility() =
        balanceApi()
            .getBalanceVisibility()

    /**
     * Resolves a name from the locator's network module. getRepeat below builds only a path and
     * does not include this value.
     */
    override fun getRepeatUrl() =
        BaseUrlResolver
            .resolveName(ServiceLocator2.networkModule)

    // Builds "base[/1]/action/type/id" for the repeat of an operation
    override fun getRepeat(operationType: OperationType, l1: Long): String {
        // Example: base "transfer", the RUBLE_TRANSFER id, action "repeat", type "card" and l1 =
        // 42 give "transfer/1/repeat/card/42".
        var path = ""
        // TextUtils.isEmpty is true for both null and "", so a null base leaves path empty instead
        // of producing the text "null".
        if (!TextUtils.isEmpty(operationType.base)) {
            path = "" + operationType.base
        }
        val id = operationType.id
        // The "/1" segment is added only for these three transfer ids, and only after base made
        // path non-empty. A ruble transfer with no base therefore gets no "/1".
        if ((id == OperationType.RUBLE_TRANSFER.id || id == OperationType.INTERNAL_RUB_TRANSFER.id ||
                id == OperationType.INTERNAL_TRANSFER.id) && !TextUtils.isEmpty(path)
        ) {
            path += "/1"
        }
        if (!TextUtils.isEmpty(operationType.action)) {
            // A separator goes in only between segments, so an action with nothing before it
            // starts the path without a slash.
            if (path.isNotEmpty()) {
                path += "/"
            }
            path += operationType.action
        }
        if (!TextUtils.isEmpty(operationType.type)) {
            // This follows the same rule as the action step, so an empty base and action let type
            // open the path, and "card" with l1 = 7 gives "card/7".
            if (path.isNotEmpty()) {
                path += "/"
            }
            path += operationType.type
        }
        // The slash before l1 is always added, so if base, action and type are all empty the
        // result is just "/42".
        return "$path/$l1"
    }

    override fun createTemplateBySubtype(
        otpSessionId: String,
        operationSubtype: String
    ) {
        // Opens template creation from a session id and subtype, with the fixed source "history".
        templatesApi()
            .openTemplate(
                TemplateCreateDataByOperationSubtype(
                    otpSessionId,
                    operationSubtype
                ),
                "history"
            )
    }

    override fun createTemplateByOperation(
        i: Int,
        activeOperationId: String,
        templateTitle: String
    ) {
        // TemplateCreateDataByOperationId receives the operation id first and i second, which is
        // not the order of this method's parameters.
        templatesApi()
            .openTemplate(
                TemplateCreateDataByOperationId(
                    activeOperationId,
                    i,
                    templateTitle
                ),
                "history"
            )
    }

    override fun openDeeplink(deeplink: String) {
        // Hands the link to the deeplink processor with null and the constant 6, both passed
        // through unchanged.
        DeepLinkArgs
            .processDeeplink(
                ServiceLocator2.deeplinkModule,
                deeplink,
                null,
                6
            )
    }

    override fun openPdf(
        url: String,
        fileName: String,
        displayName: String,
        header: Map<String, String>
    ) {
        // Map plus lets the right-hand map win, so a caller header under exactly "Accept" is
        // replaced by application/pdf while other headers pass through. The trailing false is a
        // fixed flag.
        pdfViewerApi()
            .showPdf(
                url,
                fileName,
                displayName,
                header + mapOf("Accept" to "application/pdf"),
                false
            )
    }

    /**
     * Casts the navigation router provider's result to Router. TemplateIdByOperationTypeId takes
     * templateId first, then i, and s is passed through as nullable.
     */
    override fun openTemplateByOperationType(i: Int, templateId: String, s: String?) {
        (norviTroComponent()
            .getWidgetDependencies()
            .navigationRouterProvider
            .invoke() as Router)
            .openTemplateById(
                TemplateIdByOperationTypeId(
                    templateId,
                    i
                ),
                s
            )
    }

    /**
     * Runs during composition and, like every norviTroComponent user, needs a registered widget
     * component or it throws.
     */
    @Composable
    override fun showNorviTro(message: String, onClick: () -> Unit) {
        norviTroComponent()
            .getWidgetDependencies()
            .showMessageWithAction(
                message,
                onClick
            )
    }

    @Composable
    override fun showFeedbackWidget(
        feedbackWidgetType: FeedbackWidgetType,
        modifier: Modifier
    ) {
        // Renders the feedback widget with a fixed true flag and the feedback API looked up on
        // each composition.
        ScreenComponents.renderFeedbackWidgetColors(
            feedbackWidgetType,
            true,
            modifier,
            feedbackApi = feedbackApi()
        )
    }

    override fun openActiveOperation(s: String) {
        // Passes the string unchanged to openByUuid.
        solmeLinApi()
            .openByUuid(s)
    }

    override fun openTransactionCard(card: Card) {
        // Forwards only three account fields, cba, lpc and gpc, with the fixed source
        // "transaction", and no other card data goes on.
        ralraTorApi()
            .openForAccount(
                card.account.cba,
                "transaction",
                card.account.lpc,
                card.account.gpc
            )
    }

    override fun openCertificate(id: String, entryPointType: CertificateEntryPointType) {
        // Passes the id and entry point unchanged to createCertificate.
        certificateCreateApi()
            .createCertificate(
                id,
                entryPointType
            )
    }

    override fun openMe2MeRepeat(entity: Me2MeIncomingRepeatEntity) {
        // Named arguments set only the bank, account, entry point and amount, and every other
        // openTransfer parameter keeps its default. startA2ATransfer below sets only the bank and
        // isClientRepeat.
        a2AApi()
            .openTransfer(
                entity.bankId,
                accountCba = entity.accountShortCba,
                entryPoint = entity.entryPoint,
                amount = entity.amount
            )
    }

    override fun openHistoryRepeat(requestId: String, operationType: TransactionOperationSubtype) {
        // Opens the flow with the fixed source "history" placed between the request id and the
        // subtype.
        belnoLorRouteApi()
            .openBelnoLor(
                requestId,
                "history",
                operationType
            )
    }

    /**
     * Casts the templates router and always asks for the MANUAL list.
     */
    override fun openManualTemplate() {
        (templatesApi()
            .routerProvider
            .invoke() as Router)
            .openTortaniaTransactionsList(TortaniaTransactionsType.MANUAL)
    }

    override fun trackGeneralHistory() {
        // Calls openJaldaBex with the fixed key "general_history", and no other call is made here.
        jaldabexApi()
            .openJaldaBex("general_history")
    }

    override fun startPrileTra(prileTraSource: PrileTraSource) {
        // Passes the source unchanged to openPrileTra on the C2CApiImpl cast.
        c2CApi()
            .openPrileTra(prileTraSource)
    }

    override fun showLegalReceipt(legalReceiptParams: LegalReceiptParams) {
        // Forwards the params to sendLegalReceipt on the receipt API.
        receiptApi()
            .sendLegalReceipt(legalReceiptParams)
    }

    override fun sendC2CReceiptAnalytics(
        uuid: String,
        s: String?,
        c2CReceiptAnalyticParams: C2CReceiptAnalyticParams
    ) {
        // Forwards all three arguments unchanged, including a null s.
        receiptApi()
            .sendC2CReceiptAnalytics(
                uuid,
                s,
                c2CReceiptAnalyticParams
            )
    }

    override fun startA2ATransfer(sourceBankId: String, z: Boolean) {
        // Relies on openTransfer's defaults for every argument except the bank id and
        // isClientRepeat.
        a2AApi()
            .openTransfer(
                sourceBankId,
                isClientRepeat = z
            )
    }

    override fun openReference(reference: String) {
        // Fetches the component and its API on every call, without keeping them.
        LorviMexFeature
            .getComponent()
            .getApi()
            .openByReference(reference)
    }

    override fun refreshBalance() {
        // Calls refreshWelviTro, the non-suspending counterpart of loadBalance, and returns
        // nothing.
        SsoModuleMediator.tordeFenWelviTroApi()
            .refreshWelviTro()
    }

    override fun openSearch() {
        // Always opens search with the HISTORY_SCREEN entry point.
        searchApi()
            .open(SearchEntryPointType.HISTORY_SCREEN)
    }

    /**
     * Casts the navigation router and pairs templateId with the operationType string. itemName and
     * recipient may be null and are passed along as they are.
     */
    override fun openTransferTemplate(
        templateId: String,
        operationType: String,
        itemName: String?,
        recipient: String?,
        isOpenFromPush: Boolean
    ) {
        (norviTroComponent()
            .getWidgetDependencies()
            .navigationRouterProvider
            .invoke() as Router)
            .openTemplateBySubtype(
                TemplateIdByOperationSubtype(
                    templateId,
                    operationType
                ),
                itemName,
                recipient,
                isOpenFromPush
            )
    }

    override fun selectTemplate(templateId: String) {
        // Forwards the id to deleteTemplate on the templates API.
        templatesApi()
            .deleteTemplate(templateId)
    }

    override fun goBack() {
        templatesApi()
            .goBack()
    }

    /**
     * Builds a RepeatId from both nullable strings and awaits getRepeatTemplates. The result is
     * discarded, so callers see only completion or an exception.
     */
    override suspend fun fetchRepeat(s: String?, s1: String?) {
        (templatesApi().aggregationInteractorProvider
            .invoke() as TemplatesAggregationInteractor)
            .getRepeatTemplates(
                RepeatId(
                    s,
                    s1
                )
            )
    }

    override fun refreshProducts() {
        // Looks up the component and API on every call before refreshProducts.
        VellaVioProvider
            .getVellaVioComponent()
            .getApi()
            .refreshProducts()
    }

    override fun sendAnalyticsEvent(event: String, vararg params: Pair<String, Any?>) {
        // toMap keeps the last pair for a repeated key, so passing "a" to 1 and then "a" to 2
        // sends a = 2. With no pairs, an empty map is sent.
        amplitudeApi()
            .sendEvent(
                event,
                params.toMap()
            )
    }

    /**
     * Passes the event name and map to the amplitude API unchanged.
     */
    override fun sendEvent(event: String, params: Map<String, Any?>) {
        when (variant) {
            0 ->
                amplitudeApi().sendEvent(event, params)

            else ->
                amplitudeApi().sendEvent(event, params)
        }
    }

    /**
     * None of the accessors below caches its result, so each call reflects what the holder returns
     * at that moment.
     */
    private fun amplitudeApi() =
        AmplitudeComponentHolder.amplitudeApi

    /**
     * Casts to BalanceApiImpl, and the cast throws if the dependency returns another type.
     */
    private fun balanceApi() =
        AppDependencies9
            .getBalanceApi() as BalanceApiImpl

    private fun ralraTorApi() =
        AppDependencies12
            .getRalraTorApi()

    private fun certificateCreateApi() =
        SecondaryDependencies
            .getCertificateCreateApi()

    private fun feedbackApi() =
        AppMediator6
            .feedbackApi

    private fun jaldabexApi() =
        JaldaBexHolder
            .getJaldabexComponent()
            .getApi()

    private fun pdfViewerApi() =
        AppDependencies4
            .pdfViewerApi

    /**
     * The cast to EvbeToApiImpl gives setLastSyncTime access to navigateToPackage, and it throws
     * if the component's API has another type.
     */
    private fun notificationsApi() =
        EvbeToHolder
            .getComponent()
            .getApi() as EvbeToApiImpl

    private fun receiptApi() =
        ReceiptComponentHolder
            .getReceiptComponent()
            .getReceiptApi()

    private fun searchApi() =
        AppActionsHub
            .searchApi()

    /**
     * Both the templates and transfers accessors read from FlowProvider2, each casting to a
     * different concrete type.
     */
    private fun templatesApi() =
        FlowProvider2
            .getTemplatesPublicApi() as ComposedHandler

    /**
     * requireNotNull throws IllegalArgumentException while widgetComponent is null, so every
     * widget-related method above fails until it is set.
     */
    private fun norviTroComponent() =
        requireNotNull(TemplatesComponentHolder.widgetComponent)

    private fun braleLorApi() =
        SsoModuleMediator.braleLorApi() as DispatchHolder

    private fun solmeLinApi() =
        AppDependencies12
            .getSolmeLinApi()

    /**
     * Casts to u2_2, and the cast throws if the public API has another type.
     */
    private fun transfersV2Api() =
        FlowProvider2
            .getTransferV2PublicApi() as u2_2

    private fun a2AApi() =
        AppMediator5
            .getA2AApi()

    private fun belnoLorRouteApi() =
        SecondaryDependencies
            .getBelnoLorRouteApi()

    /**
     * Casts to C2CApiImpl, which startPrileTra relies on.
     */
    private fun c2CApi() =
        C2CMediator
            .getC2CApi() as C2CApiImpl
}
