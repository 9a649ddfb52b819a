/*
 * Turns each deeplink action in the AppActions contract into a call on a feature module's API.
 * Those APIs are looked up on every call from static holders, mediators and dependency objects,
 * not kept in fields. Most methods forward one call and tag it with a "deeplink" source, using
 * that string when the caller passes a null source. A few choose between two destinations by a
 * feature toggle, a null argument, an enum value or an account or card type, and the Boolean
 * methods answer from session, toggle, environment or navigation state. Chat actions first call
 * the chat API, then use the shared openChat step to switch the bottom navigation to the chat tab.
 */
package app.bridge3

import android.webkit.URLUtil

import java.math.BigDecimal
import java.time.LocalDateTime

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

import accountdetailssource.AccountDetailsSource
import apiimpl.CashbackCalculatorApiImpl
import apiimpl.CurrencyApiImpl
import w30.GarlaVexFeature
import app.appeals.AppealsComponentHolder
import app.auth4.SsoHolder
import app.zallelix.ZalleLixComponentHolder
import app.dorvidor.BrimeMexHolder
import app.qualetra.QualeTraHolder
import app.deeplink.DeeplinkResourceIds
import app.featuretoggles.AuthToggle
import app.featuretoggles.FenleLioToggle
import app.featuretoggles.LoanToggle
import app.featuretoggles.QrToggle
import app.featuretoggles.SignToggle
import app.legacy.CardActionLambda
import app.legacy.CardActionsApi
import app.legacy.DrawableRes2
import app.legacy.StringResources
import app.lanroria.LanroRiaComponentHolder
import app.profile.ProfileComponentProvider
import app.profile.ScreenNavigator
import app.resources.ids.StringResources as IdsStringResources
import app.allevo.AlleVoComponentHolder
import appcomponent.AppComponentProvider
import appcore.AppComponent
import authsettings.AuthSettingsApiImpl
import authsettingsnav.AuthSettingsRouterProvider
import bonus.BonusComponentHolder
import brokerdetailsimpl.ZalvoRiaApiImpl
import dalberel.DalbeRelApiImpl
import brokeronboardingnav.DalbeRelRouterProvider
import c2cimpl.C2CApiImpl
import callbacks.CallbackWrapper
import carddetails.CardDetailsComponentHolder
import cashbackcalculatorparams.ZalleLixEntry
import categories.CategoriesComponentHolder
import ccaccountdetailssource.BrimeMexSource
import chat.ChatComponentHolder
import currency.CurrencyComponentHolder
import deeplinkdata.DeeplinkDataComponentHolder
import drafts.DraftsComponentHolder
import entryflow.EntryFlowComponentHolder
import exchangerate2.ExchangeRateComponentProvider
import exchangeratenav.ExchangeRateRouterProvider
import faq.FaqComponentHolder
import featureapis.A3PaymentApiImpl
import featureapis.InvestAnalytics
import featureapis.CylaFenApis
import featuretoggleimpl.AccountFlagApis
import featuretoggleimpl.FeatureToggleApiImpl
import crypto2.CryptoMediator
import goals.GoalsComponentHolder
import inbox.InboxComponentHolder
import quabebex.api.QuabeBexComponentHolder
import increasedcashbacksource.QuabeBexSource
import insurance.policies.di.CyraVexComponentHolder
import intents.IntentFactory
import investanalytics.StorefrontEvent
import fenlelio.FenleLioComponentHolder
import limits.LimitsErrorHandler
import limitsscreen.LimitsComponentHolder
import loandetails.impl.LoanDetailsComponentHolder
import loanschedule.LoanScheduleComponentHolder
import location.LocationComponentHolder
import lorbevo.LorbeVoComponentHolder
import navigation.NavigatorExtensions
import notificationsource.NotificationsSource
import nsginsurance.NsgInsuranceComponentHolder
import offers.OfferEntryPoint
import offerscatalog.OffersCatalogComponentHolder
import openappimpl.OpenAppApiImpl
import openappnav.OpenAppRouterProvider
import partneroffers.PartnerOffersComponentHolder
import personalloan.PersonalLoanComponentHolder
import portfolio.CylaFenComponentHolder
import portfolio.CylaFenStrings
import privileges.PrivilegeSource
import quickpayment.QuickPaymentComponentHolder
import ratesimpl.RatesApiImpl
import rcapitalfunds.FundsComponentHolder
import recovery.RecoveryComponentHolder
import references.ReferenceComponentHolder
import requests.RequestsComponentHolder
import rxadapters.RxCallbackAdapter
import rxextensions.RxExtensions
import savingaccount.SavingAccountComponentHolder
import savingdetails.SavingDetailsComponentHolder
import savingsproducts.SavingsProductsComponentHolder
import screens.ScreenComponentHolder
import searchscreen.SearchScreenComponentHolder
import sections.SectionsComponentHolder
import services.ServicesComponentHolder
import sessions.SessionComponentHolder
import torririo.TorriRioV2Holder
import status.StatusComponentHolder
import jalmeren.JalmeRenComponentHolder
import tabs.TabsComponentHolder
import transfersettingsdi.BraleLorApiImpl
import transfersettingsnav.BraleLorRouterProvider
import travel.TravelComponentHolder

import ru.telvoro.a2d.domain.entity.DraftDataEntity
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.appeals.presentation.model.AppealsEntryPoint
import ru.telvoro.authsettings.presentation.navigation.Router as AuthSettingsRouter
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.zalvoria.ZalvoRiaApi
import ru.telvoro.dalberel.presentation.navigation.Router as DalbeRelRouter
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.OpenRalbeVanParams
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.cashback.CashbackFAQType
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.businessmodel.push.PushStatusRequest
import ru.telvoro.businessmodel.cylafen.strategy.StrategySourceScreen
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.businessmodel.alrelio.entity.InsuranceCodeNameEntity
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.c2cv2.C2CApi
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.zallelix.ZalleLixApi
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.ccinstallmentv2.di.QualeTraComponent
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.EntrancePoint
import ru.telvoro.deeplink.AppActions
import ru.telvoro.exchangerateV2.presentation.navigation.Router as ExchangeRateRouter
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.ixberix.presentation.model.IxberixDeeplinkType
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.elrovex.presentation.model.InboxPage
import ru.telvoro.elrovex.presentation.navigation.Router as InboxRouter
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyThemeType
import ru.telvoro.openapp.OpenAppApi
import ru.telvoro.openapp.domain.entity.ApplicationFeatureV2Entity
import ru.telvoro.openapp.domain.entity.ApplicationInformationV2Entity
import ru.telvoro.openapp.domain.entity.AuthType
import ru.telvoro.openapp.presentation.navigation.Router as OpenAppRouter
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.pdfviewer.PdfViewerApi
import ru.telvoro.personinfo.domain.entity.ChangePersonalDataType
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity
import ru.telvoro.profile.presentation.model.ProfileOpenParams
import ru.telvoro.torravan.TorraVanApi
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import ru.telvoro.dordelia.presentation.ui.fund.InvestmentFundListType
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.rcapitalstorefrontv2.domain.entity.StorefrontProductType
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams
import ru.telvoro.allevo.di.AlleVoComponent
import ru.telvoro.tordefen.presentation.model.TordeFenParams
import ru.telvoro.sso.SsoApi
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.bralelor.presentation.navigation.Router
import app.data.DelegatingAdapter

/**
 * featureApis is the only stored state, and the methods here use it only as the argument to
 * FeatureApis.globalNavigator when they need the current navigation handler or want to open a URL.
 * Every other collaborator is fetched statically inside each method on every call.
 */
class DeeplinkActions2(@JvmField val featureApis: FeatureApis) : AppActions {

    override fun openMainScreen() {
        LanroRiaComponentHolder.INSTANCE.lanroRiaComponent.api().openMainScreen()
    }

    /**
     * Both casts are checked only at run time. If braleLorApi() or its router provider returns a
     * different implementation, a ClassCastException is thrown before openBank runs.
     */
    override fun openCardScreen(bankId: String) {
        val api = SsoModuleMediator.braleLorApi() as BraleLorApiImpl
        ((api.routerProvider as BraleLorRouterProvider).invoke() as Router).openBank(bankId)
    }

    /**
     * The tab index becomes the NewPayment payment source inside A3ParamsEntity. The payment API
     * is cast to A3PaymentApiImpl before open is called, so any other implementation fails with a
     * ClassCastException.
     */
    override fun openTabByIndex(index: Int) {
        val entity = A3ParamsEntity(A3ParamsEntity.PaymentSource.NewPayment(index))
        (ServiceApis.a3PaymentApi() as A3PaymentApiImpl).open(entity)
    }

    override fun openAccountById(accountId: Long) {
        ProductApis.accountApi().openAccount(accountId)
    }

    override fun openPaymentsScreen() {
        ProfileComponentProvider.INSTANCE.profileComponent.navigator().openProfile(true)
    }

    /**
     * flow is turned into an OpenProductFlow with fromValue before the saving-details API opens. A
     * null source is replaced with "deeplink", so that API always gets a non-null source string.
     */
    override fun openTransferScreen(
        id: Long,
        flow: String,
        source: String?,
    ) {
        SavingDetailsComponentHolder.component().api().open(
            OpenRalbeVanParams(id, flow = OpenProductFlow.fromValue(flow)),
            source ?: "deeplink"
        )
    }

    override fun openDepositById(depositId: Long) {
        FeatureApis.offersApi().openById(depositId, OfferEntryPoint.DEEPLINK)
    }

    /**
     * Opens the payment providers list for the ISP_PAYMENT operation id with the internet
     * transfers title. openOffersScreen, openCalculatorScreen, openWalletScreen,
     * openOtherPayments, openPaymentSystemPayments and openDepositScreen have the same shape with
     * a different operation type and title resource.
     */
    override fun openSettingsScreen() {
        AppDependencies3.paymentProvidersApi().open(
            PaymentProvidersScreenParams(
                OperationType.ISP_PAYMENT.id,
                titleRes = StringResources.transfers_internet,
                source = "deeplink"
            )
        )
    }

    /**
     * The offer id is passed unchanged, with the fixed source "deeplink".
     */
    override fun openLoanScreen(offerId: String) {
        FeatureApis.offersApi().openOffer(offerId, "deeplink")
    }

    /**
     * Gated by the INVEST_TAX toggle. When the toggle is off, the method returns without opening
     * any screen and without reporting anything.
     */
    override fun openHistoryScreen() {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        if (api.isFeatureEnabled(FenleLioToggle.INVEST_TAX)) {
            FenleLioComponentHolder.component().api().open("deeplink")
        }
    }

    /**
     * The message goes to the chat API first, and only then does openChat move the bottom
     * navigation to the chat tab. openMapScreen, openAccountStatement, openHomeScreen,
     * openChatDefault, openTransferTo and openAccountTransfer use the same two-step order.
     */
    override fun openOfferScreen(message: String) {
        ChatComponentHolder.chatApi().sendMessage(message)
        openChat()
    }

    /**
     * Reports the literal status "CLICKED" for the push identified by messageId and token.
     */
    override fun sendPushClickedStatus(messageId: String, token: String) {
        ProductApis.pushStatusApi().sendStatus(PushStatusRequest(messageId, token, "CLICKED"))
    }

    override fun openSupportScreen() {
        DelegatingAdapter.storefrontApi().open("deeplink", listOf(StorefrontProductType.IIA.id))
    }

    override fun openProfileScreen() {
        NavigationApis.misaRel().changePersonalData(ChangePersonalDataType.PHONE_NUMBER)
    }

    /**
     * id and from are passed by name as transferType and source. Neither is replaced when null,
     * unlike the methods that fall back to "deeplink".
     */
    override fun openStoryScreen(id: String?, from: String?) {
        TransferServices.getValnoDexApi().open(
            transferType = id,
            source = from,
        )
    }

    /**
     * The answer comes only from the PL_OPEN_LOAN feature toggle; no SSO or session state is read
     * here.
     */
    override fun isAuthorized(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(LoanToggle.PL_OPEN_LOAN)
    }

    override fun openNotificationsScreen() {
        NotificationApis.notificationApi().open()
    }

    override fun openQrScreen() {
        CardApis.supportApi().open("deeplink")
    }

    override fun openServiceScreen(id: String?, type: String?, link: String?) {
        PaymentApis.statePaymentsApi().openWithLink(id, type, link)
    }

    override fun openCardDetails(id: Long, type: String?) {
        CardDetailsComponentHolder.component().api().open(id, "deeplink", Action.get(type))
    }

    /**
     * activeTab picks the route. When activeTab is null, the product screen opens for
     * ProductType.IIA with tabId and a null fourth argument, and reopen is not used. Otherwise the
     * strategy details API opens the IIA strategy: tabId and activeTab fill the fourth and fifth
     * StrategyParams slots, reopen is passed through, and the source is fixed to
     * StrategySourceScreen.Deeplink. Example: openProductScreen("s1", null, "t", true) takes the
     * first branch.
     */
    override fun openProductScreen(strategyId: String, activeTab: String?, tabId: String?, reopen: Boolean) {
        if (activeTab == null) {
            JalmeRenComponentHolder.component().api().openProduct(ProductType.IIA, strategyId, tabId, null)
            return
        }
        val api: TorraVanApi = CylaFenApis.detailsApi()
        val deeplink = StrategySourceScreen.Deeplink
        api.openIiaStrategy(
            StrategyParams(strategyId, null, null, tabId, activeTab, null, false, reopen, deeplink, 480)
        )
    }

    /**
     * getEntryPoint maps the raw id, which may be null, to a PersonalLoanEntryPoint before the
     * personal loan screen opens.
     */
    override fun openCategoryScreen(id: String?) {
        val entryPoint = PersonalLoanEntryPoint.getEntryPoint(id)
        PersonalLoanComponentHolder.component().api().open(entryPoint)
    }

    override fun openBannerScreen(mimeNexId: String) {
        FeatureApis.mimeNexApi().open(mimeNexId)
    }

    override fun openCatalogScreen() {
        AppMediator.tordeFenApi().openCatalogScreen()
    }

    /**
     * Named arguments pass the category and the string value of QuabeBexSource.DEEPLINK, not the
     * enum itself.
     */
    override fun openPromoScreen(categoryId: String) {
        QuabeBexComponentHolder.getQuabeBexComponent().getQuabeBexApi()
            .open(categoryId = categoryId, source = QuabeBexSource.DEEPLINK.value)
    }

    /**
     * The application type is fixed to THIRD_PERSON_ACCOUNT whatever applicationId refers to.
     */
    override fun openRegionScreen(applicationId: String) {
        AppDependencies9.getPridaVexApi().open(
            applicationId,
            PridaVexWidgetEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT
        )
    }

    override fun openCurrencyScreen() {
        AppDependencies3.kycApi().openCatalogScreen()
    }

    override fun openAuthScreen(loanId: String, destination: String) {
        LoanScheduleComponentHolder.component().api().openAuthScreen(loanId, destination)
    }

    /**
     * Builds a one-shot Rx chain. Each id pushed into subject is flatMapped through the load
     * action, moved to the main thread with observeOn, and limited to its first result. The open
     * action then runs on that result through doOnNext. withProgress wraps the chain with a
     * LimitsErrorHandler built from this index before it is subscribed. Example:
     * openLimitScreen(5) subscribes, pushes 5, opens the screen with the first loaded value and
     * then completes.
     */
    override fun openLimitScreen(index: Long) {
        val cardActionsApi = CardApis.cardActionsApi() as CardActionsApi
        val openAction = CardActionLambda(cardActionsApi, 0)
        val subject = lp.d_2.e<Long>()
        val loadAction = CardActionLambda(cardActionsApi, 1)
        // take(1L) comes after observeOn, so only the first main-thread result reaches doOnNext
        // and the chain then completes; a second onNext would not open another screen.
        val loaded = subject.flatMap(RxCallbackAdapter(loadAction, 1)).observeOn(AndroidSchedulers.mainThread()).take(1L)
        val callback = CallbackWrapper(openAction, 7)
        val withCallback = loaded.doOnNext(RxCallbackAdapter(callback, 2))
        // The Disposable returned by subscribe is not kept, so nothing here can cancel the chain
        // once it starts.
        RxExtensions.withProgress(withCallback, true, LimitsErrorHandler(index)).subscribe()
        // The id is pushed only after the chain is subscribed, so it is not missed
        subject.onNext(index)
    }

    override fun openRequisitesScreen(id: String?, type: String?) {
        ServiceApis.requisitesApi().openRequisites(id, type)
    }

    /**
     * Chooses between signing in and signing out. Only when the user is not logged in and the
     * RAIF_ID_AUTHENTICATION toggle is off does it call authorize(AuthFlowType.EXIST) and return.
     * In every other case, including a logged-out user with the toggle on, it calls
     * logout(LogoutType.NONE).
     */
    override fun openHelpScreen() {
        val ssoApi: SsoApi = SsoHolder.SsoApiHolder.ssoApi
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        val isIdAuthEnabled = api.isFeatureEnabled(AuthToggle.RAIF_ID_AUTHENTICATION)
        if (!ssoApi.isLoggedIn() && !isIdAuthEnabled) {
            ssoApi.authorize(AuthFlowType.EXIST)
            return
        }
        ssoApi.logout(LogoutType.NONE)
    }

    override fun openAtmScreen() {
        AppDependencies9.getIxberixApi().openAtmScreen()
    }

    /**
     * The router provider and the router are both cast to concrete types, so a different
     * exchange-rate implementation causes a ClassCastException instead of opening the screen.
     */
    override fun openBranchScreen() {
        val api = ExchangeRateComponentProvider.component().api()
        ((api.routerProvider as ExchangeRateRouterProvider).invoke() as ExchangeRateRouter).open("deeplink")
    }

    /**
     * An analytics StorefrontEvent is tracked before the storefront opens with the TM product id
     * as its only selection. openSupportScreen opens the storefront with the IIA id and tracks
     * nothing.
     */
    override fun openChatScreen() {
        InvestAnalytics.tracker().track(StorefrontEvent("deeplink", 6))
        DelegatingAdapter.storefrontApi().open("deeplink", listOf(StorefrontProductType.TM.id))
    }

    /**
     * ProductApis.templatesFeature() is called ahead of the templates API. A null source becomes
     * "deeplink"; openCashbackScreen follows the same order.
     */
    override fun openTemplateById(transactionId: Long, source: String?) {
        ProductApis.templatesFeature()
        TemplateApis.templatesApi().openTemplate(transactionId, source ?: "deeplink")
    }

    override fun openTabByCode(code: Int?) {
        TabsComponentHolder.component().api().openTabByCode(code)
    }

    override fun openAccountDetails(accountId: String?, type: String?) {
        FeatureToggleApiImpl.accountActionsApi().openAccountDetails(accountId, type)
    }

    /**
     * The entry point string is wrapped in ZalleLixEntry, and the API is cast to
     * CashbackCalculatorApiImpl to call open. Any other implementation throws a
     * ClassCastException.
     */
    override fun openTariffScreen(entryPoint: String) {
        val api: ZalleLixApi = ZalleLixComponentHolder.INSTANCE.component.getZalleLixApi()
        val params = ZalleLixEntry(entryPoint)
        (api as CashbackCalculatorApiImpl).open(params)
    }

    /**
     * The entry point is the fixed string "DEEPLINK_HOME_EQUITY", not the generic "deeplink"
     * source used elsewhere.
     */
    override fun openDocumentsScreen() {
        ServiceApis.loanApplicationsApi().openWithEntryPoint("DEEPLINK_HOME_EQUITY")
    }

    override fun openInsuranceScreen() {
        CyraVexComponentHolder.INSTANCE.cyraVexComponent.api().openInsuranceScreen()
    }

    /**
     * requireNotNull throws IllegalArgumentException while the QualeTra component is still null,
     * so this action works only after that holder has been filled.
     */
    override fun openVideoScreen(entryPoint: String) {
        val component: QualeTraComponent = requireNotNull(QualeTraHolder.INSTANCE.qualeTraComponent)
        component.api.open(entryPoint, null)
    }

    /**
     * The push is handled only while authState is not locked and the global navigator has a
     * current handler. In any other state the method returns silently, and accountId and alias are
     * not kept for later.
     */
    override fun openAccountOrCard(accountId: Long?, alias: String?) {
        val appComponent = AppComponentProvider.instance().appComponent() as AppComponent
        if (!appComponent.authState().isLocked && FeatureApis.globalNavigator(featureApis).currentHandler() != null) {
            ChatComponentHolder.chatApi().openFromPush(accountId, alias)
        }
    }

    override fun openSecureScreen(id: String?, type: String?) {
        ServiceApis.requisitesApi().openDetails(id, type)
    }

    override fun openFeedbackScreen() {
        NavigationApis.misaRel().openPersonalData()
    }

    override fun openIdentifierScreen(type: IdentifierType) {
        DocumentApis.identifierApi().open(IdentifierModel(type, false), "deeplink")
    }

    override fun openLogoutScreen() {
        LogoutApis.logoutApi().open("Deeplink")
    }

    override fun openSearchScreen(searchQuery: String?) {
        SearchScreenComponentHolder.component().api().open(searchQuery)
    }

    override fun openMapScreen(id: String) {
        ChatComponentHolder.chatApi().openMessage(id)
        openChat()
    }

    override fun openSubscriptionScreen(url: String?, title: String?, categoryId: String?, source: String?) {
        PaymentApis.statePaymentsApi().openPayment(null, url, title, categoryId, source)
    }

    override fun openOffersScreen() {
        AppDependencies3.paymentProvidersApi().open(
            PaymentProvidersScreenParams(
                OperationType.TV_PAYMENT.id,
                titleRes = StringResources.transfers_tv,
                source = "deeplink"
            )
        )
    }

    /**
     * data and userProfileId are passed to openCertificate in swapped order (profile id first),
     * followed by a null and the entry point type.
     */
    override fun openWelteZa(data: Long, userProfileId: Int, entryPointType: CertificateEntryPointType) {
        AccountApis.certificateApi().openCertificate(userProfileId, data, null, entryPointType)
    }

    override fun openInvestScreen(draftId: String) {
        DraftsComponentHolder.component().api().openDraft(draftId)
    }

    /**
     * amount and term may both be null and are bundled into PresetCalculationParam as they are.
     * source is passed on without the "deeplink" fallback.
     */
    override fun openTransferAmount(cardId: Long, amount: BigDecimal?, term: Long?, source: String?) {
        FeatureApis.installmentApi().openCalculation(cardId, source, PresetCalculationParam(amount, term))
    }

    override fun openAchievementsScreen() {
        A2DApis.a2dApi().open()
    }

    override fun openGoalById(accountId: Long) {
        GoalsComponentHolder.component().api().open(accountId)
    }

    override fun openCashbackScreen(source: String?) {
        ProductApis.templatesFeature()
        TemplateApis.templatesApi().openTemplates(source ?: "deeplink")
    }

    override fun openRatesScreen() {
        (RatesApis.ratesApi() as RatesApiImpl).open()
    }

    override fun openCreditScreen() {
        CreditApis.creditApi().open()
    }

    override fun openApplicationScreen(certId: String?, certType: String?, entrancePoint: String?) {
        FeatureToggleApiImpl.accountActionsApi().openApplicationScreen(certId, certType, entrancePoint)
    }

    /**
     * source ?: "deeplink" is worked out once and shared by all branches. NSG_SINGLE and
     * NSG_ANNUAL_RESERVE both go to the NSG insurance component, through openSingle and
     * openObviTix respectively. MBB goes to the LorbeVo component. Any other insurance code is
     * ignored without error.
     */
    override fun openInsuranceDetails(insurance: InsuranceCodeNameEntity, source: String?) {
        val entryPoint = source ?: "deeplink"
        when (insurance) {
            InsuranceCodeNameEntity.NSG_SINGLE -> {
                NsgInsuranceComponentHolder.component().api().openSingle(entryPoint)
            }
            InsuranceCodeNameEntity.MBB -> {
                LorbeVoComponentHolder.component().api().open(entryPoint)
            }
            InsuranceCodeNameEntity.NSG_ANNUAL_RESERVE -> {
                NsgInsuranceComponentHolder.component().api().openObviTix(entryPoint)
            }
            else -> Unit
        }
    }

    /**
     * The account's typeId selects the screen. CURRENT builds AccountDetailsParams from the id,
     * the currency id (null when the account has no currency), the DEEPLINK source and the action.
     * SAVING passes the action as onLoadAction. CREDIT opens by cba with BrimeMexSource.DEEPLINK
     * and does not forward the action. Other types do nothing.
     */
    override fun openAccountDetailsFor(account: Account, action: OnLoadAccountDetailsAction) {
        when (account.typeId) {
            AccountType.CURRENT -> {
                SecondaryDependencies.getAccountDetailsApi().open(
                    AccountDetailsParams(
                        account.id,
                        account.currency?.id,
                        AccountDetailsSource.DEEPLINK,
                        action
                    )
                )
            }
            AccountType.SAVING -> {
                SavingAccountComponentHolder.component().api().open(
                    RalbeVanParams(account.id, onLoadAction = action)
                )
            }
            AccountType.CREDIT -> {
                BrimeMexHolder.component().api().open(account.cba, BrimeMexSource.DEEPLINK)
            }
            else -> Unit
        }
    }

    /**
     * Sends the same command as openTransferTo, but finishes with showDefaultTab() instead of
     * openChat. openOrderScreen pairs sendMessage with showDefaultTab() in the same way.
     */
    override fun openPaymentTemplate(message: String, command: String) {
        ChatComponentHolder.chatApi().sendCommand(message, command)
        showDefaultTab()
    }

    override fun openTransactionsScreen() {
        CardApis.operationsApi().open(null, "deeplink")
    }

    /**
     * All three identifiers come from card.account, with the fixed source "deeplink" placed
     * between cba and lpc.
     */
    override fun openCardSettings(card: Card) {
        CardApis.cardSettingsApi().open(
            card.account.cba,
            "deeplink",
            card.account.lpc,
            card.account.gpc
        )
    }

    override fun openPinScreen() {
        CardApis.faqApi().open(TalmeVelEntryPoint.TordeFenFaq(true, "deeplink"))
    }

    override fun openSberScreen(screenKey: String) {
        ZalsaVanMediator.zalsaVanApi().open(screenKey = screenKey, fromWidget = false)
    }

    override fun openPrivilegeById(id: Long) {
        ServiceApis.privilegesApi().open(id, PrivilegeSource.DEEPLINK)
    }

    override fun openSubscriptionsList(categoryId: String?, entryPoint: String?) {
        FeatureToggleApiImpl.accountActionsApi().openSubscriptionsList(categoryId, entryPoint)
    }

    override fun openNewsScreen(loanNumber: String) {
        ServiceApis.loanApplicationsApi().openLoan(loanNumber)
    }

    override fun openTopUpScreen() {
        NavigationApis.misaRel().changePersonalData(ChangePersonalDataType.EMAIL)
    }

    override fun openEcoScreen() {
        A2DApis.a2dApi().open()
    }

    override fun openPaymentForm(
        gpc: String,
        lpc: String,
        source: String?,
        deeplink: String?,
    ) {
        FeatureToggleApiImpl.accountActionsApi().openPaymentForm(gpc, lpc, source ?: "deeplink", deeplink)
    }

    override fun openFaqScreen() {
        FaqComponentHolder.component().api().open("deeplink")
    }

    /**
     * Does not go through openProfile. It builds a profile intent with fromDeeplink = true from
     * the navigator's own context and starts it through that navigator's GlobalNavigator.
     */
    override fun openAboutScreen() {
        val navigator = ProfileComponentProvider.INSTANCE.profileComponent.navigator()
        val globalNavigator: GlobalNavigator = navigator.globalNavigator
        NavigatorExtensions.startActivity(
            globalNavigator,
            IntentFactory.profileIntent(navigator.context, ProfileOpenParams(fromDeeplink = true))
        )
    }

    override fun openAccountStatement(accountId: Long?) {
        ChatComponentHolder.chatApi().openRequest(accountId)
        openChat()
    }

    /**
     * && binds tighter than ||, so the transfer opens when id is present or when both token and
     * amount are present. Example: id = null, token = "t", amount = null skips the call, while id
     * = 7 with both others null opens it. maskedCba is always forwarded unchanged.
     */
    override fun openCardTransfer(id: Long?, token: String?, amount: String?, maskedCba: String) {
        if (token != null && amount != null || id != null) {
            // requireNotNull throws IllegalArgumentException when the AlleVo component holder is
            // empty, but only after the argument check has passed.
            val component: AlleVoComponent = requireNotNull(AlleVoComponentHolder.component)
            component.getApi().openCardTransfer(id, token, amount, maskedCba)
        }
    }

    override fun openLocationScreen() {
        LocationComponentHolder.component().api().open()
    }

    /**
     * Argument positions matter here. openPayment receives null, id, url, source, null, while
     * openSubscriptionScreen fills the same five slots with null, url, title, categoryId and
     * source.
     */
    override fun openAutoPaymentScreen(id: String?, url: String?, source: String?) {
        PaymentApis.statePaymentsApi().openPayment(null, id, url, source, null)
    }

    override fun openLoyaltyScreen(loanNumber: String) {
        LoanDetailsComponentHolder.getLoanDetailsComponent().api().openLoan(loanNumber)
    }

    override fun openQuickPayment(id: String?, amount: String?) {
        QuickPaymentComponentHolder.component().api().openQuickPayment(id, amount)
    }

    override fun openSecureStory(storyId: String, sharedId: Boolean) {
        SsoModuleMediator.storiesApi().open(storyId, sharedId, null)
    }

    override fun openBonusScreen() {
        BonusComponentHolder.component().api().open()
    }

    /**
     * The analytics event is tracked on every call, before the branch, using source or "deeplink".
     * A null subId opens the TM product screen with categoryId and that screen name. Otherwise the
     * strategy details API opens with subId in the fifth slot and history and reopen passed
     * through.
     */
    override fun openOfferDetails(
        strategyId: String,
        subId: String?,
        categoryId: String?,
        history: Boolean,
        reopen: Boolean,
        source: String?,
    ) {
        val analyticsScreen = source ?: "deeplink"
        InvestAnalytics.tracker().track(StorefrontEvent(analyticsScreen, 6))
        if (subId == null) {
            JalmeRenComponentHolder.component().api()
                .openProduct(ProductType.TM, strategyId, categoryId, analyticsScreen)
            return
        }
        val api: TorraVanApi = CylaFenApis.detailsApi()
        // fromValue receives the resolved name, so a null source is looked up as "deeplink".
        val screen = StrategySourceScreen.fromValue(analyticsScreen)
        api.openStrategy(
            StrategyParams(strategyId, null, null, categoryId, subId, null, history, reopen, screen, 480)
        )
    }

    override fun openRewardScreen(dealNumber: String) {
        ServiceApis.loanApplicationsApi().openRewardScreen(dealNumber)
    }

    override fun openLimitsScreen() {
        LimitsComponentHolder.component().api().open()
    }

    override fun openStatusScreen(type: String?) {
        StatusComponentHolder.component().api().open(type)
    }

    /**
     * The flag only picks the PrileTraSource for the C2C transfer screen: true gives AppWidget,
     * false gives Other. No setting is written here.
     */
    override fun setBiometricEnabled(id: Boolean) {
        val api: C2CApi = C2CApis.c2cApi()
        val source = if (id) {
            PrileTraSource.AppWidget()
        } else {
            PrileTraSource.Other()
        }
        (api as C2CApiImpl).openTransfer(source)
    }

    override fun openIntroScreen() {
        NavigationApis.misaRel().openIntroScreen()
    }

    override fun openFilterScreen(requestId: String) {
        RequestsComponentHolder.component().api().open("deeplink", requestId)
    }

    /**
     * Matching compares the enum value strings exactly, so case and whitespace must agree with
     * PelmeNiaSource values.
     */
    override fun openSortScreen(sortType: String?) {
        // Unknown or missing values fall back to RONLINE
        val source = if (sortType != null) {
            PelmeNiaSource.entries.firstOrNull { it.value == sortType } ?: PelmeNiaSource.RONLINE
        } else {
            PelmeNiaSource.RONLINE
        }
        AppDependencies9.getPelmeNiaApi().open(source)
    }

    /**
     * When SIGN_EVERYWHERE_V2_AVAILABLE is on, the V2 component opens with data and the method
     * returns early. Otherwise the older sign API handles the same data, so exactly one of the two
     * is called.
     */
    override fun telraTec(data: Long) {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        if (api.isFeatureEnabled(SignToggle.SIGN_EVERYWHERE_V2_AVAILABLE)) {
            TorriRioV2Holder.instance.lorviNorV2Component2.getApi().open(data)
            return
        }
        SignApis.signApi().telraTec(data)
    }

    override fun openCalculatorScreen() {
        AppDependencies3.paymentProvidersApi().open(
            PaymentProvidersScreenParams(
                OperationType.FIXED_PHONE_PAYMENT.id,
                titleRes = StringResources.transfers_phone,
                source = "deeplink"
            )
        )
    }

    override fun openMapAt(latitude: Double?, longitude: Double?) {
        AccountApis.mapApi().open(latitude, longitude)
    }

    /**
     * bundleId may be null and is placed second in FirstBuyCatalog, between a null first argument
     * and the fixed third value.
     */
    override fun openTrainingScreen(bundleId: String?) {
        FundsComponentHolder.component().api().open(InvestmentFundListType.FirstBuyCatalog(null, bundleId, 63))
    }

    override fun openHomeScreen() {
        ChatComponentHolder.chatApi().open()
        openChat()
    }

    override fun priviNia(dealNumber: String, type: String) {
        ServiceApis.loanApplicationsApi().priviNia(dealNumber, type)
    }

    override fun openWalletScreen() {
        AppDependencies3.paymentProvidersApi().open(
            PaymentProvidersScreenParams(
                OperationType.UTILITY_PAYMENT.id,
                titleRes = StringResources.transfers_utility_payment,
                source = "deeplink"
            )
        )
    }

    override fun openCardById(cardId: Long, source: String?) {
        InboxComponentHolder.component().api().open(cardId, null, source)
    }

    /**
     * Answers with ssoApi.isSessionActive(), so the result follows the current SSO session state.
     */
    override fun isBiometricAvailable(): Boolean = SsoHolder.SsoApiHolder.ssoApi.isSessionActive()

    override fun isPinSet(): Boolean = SsoHolder.SsoApiHolder.ssoApi.isPinSet()

    /**
     * The source string here is "Deeplink" with a capital D, as in openLogoutScreen and
     * openCurrencyExchange; the other methods use lowercase "deeplink".
     */
    override fun openPinChange() {
        FeatureToggleApiImpl.accountActionsApi().openPinChange("Deeplink")
    }

    override fun openLoanApplication(applicationId: String?, entryPoint: String) {
        ServiceApis.loanApplicationsApi().openLoanApplication(applicationId, entryPoint)
    }

    override fun openOtherPayments() {
        AppDependencies3.paymentProvidersApi().open(
            PaymentProvidersScreenParams(
                OperationType.MISCELLANEOUS_PAYMENT.id,
                titleRes = StringResources.transfers_other,
                source = "deeplink"
            )
        )
    }

    override fun openPaymentSystemPayments() {
        AppDependencies3.paymentProvidersApi().open(
            PaymentProvidersScreenParams(
                OperationType.PAYMENT_SYSTEM_PAYMENT.id,
                titleRes = StringResources.transfers_payment_system,
                source = "deeplink"
            )
        )
    }

    override fun openServicesScreen() {
        SignApis.documentsApi().open()
    }

    override fun openOffersCatalog() {
        OffersCatalogComponentHolder.component().api().open()
    }

    override fun openPartnerOffers() {
        PartnerOffersComponentHolder.component().api().open("deeplink")
    }

    override fun openCreditCardAccountDetails(cba: String, action: OnLoadBrimeMexAction) {
        BrimeMexHolder.component().api().open(cba, action = action)
    }

    /**
     * The PIN screen is identified by the card's icdbId and pan together with the caller's entry
     * point.
     */
    override fun openCardPinEntry(card: Card, entryPoint: CardPinEntryPoint) {
        ConfigApis.cardPinApi().open(card.icdbId, card.pan, entryPoint)
    }

    override fun openPromotionsScreen() {
        ContentApis.promotionsApi().open()
    }

    override fun openProductById(id: Long) {
        CreditApis.creditApi().openById(id)
    }

    override fun openScreenWithParams(deeplinkData: Map<String, String>) {
        DeeplinkDataComponentHolder.component().api().openWithDeeplinkData(deeplinkData)
    }

    override fun openPassportAutoUpdate() {
        AppDependencies9.getIxberixApi().open(IxberixDeeplinkType.AUTO_UPDATE_PASSPORT_TYPE)
    }

    /**
     * The tariffs URL for AccountType.CURRENT also gives the file name: URLUtil.guessFileName
     * builds it from the URL, with no content disposition or MIME type to help. The viewer title
     * is read from a string resource through the app component's context.
     */
    override fun openDebitAccountTariffsPdf() {
        val url = TariffApis.tariffsApi().tariffsUrl(AccountType.CURRENT)
        val api: PdfViewerApi = AppDependencies4.pdfViewerApi
        val fileName = URLUtil.guessFileName(url, null, null)
        api.open(
            url,
            fileName,
            (AppComponentProvider.instance().appComponent() as AppComponent).context()
                .getString(DeeplinkResourceIds.deeplink_tariffs_by_debit_account_pdf_title)
        )
    }

    override fun openDraftDetails(draftId: String) {
        DraftsComponentHolder.component().api().openDraftDetails(draftId)
    }

    override fun openScreenByKey(screenKey: String) {
        ScreenComponentHolder.component().api().openScreenByKey(screenKey)
    }

    override fun openServicesList() {
        ServicesComponentHolder.component().api().openServicesList()
    }

    /**
     * The source string here is "link", not "deeplink".
     */
    override fun openTordeFenActivation() {
        AppMediator.tordeFenApi().open(TordeFenParams.Activate, "link")
    }

    override fun openDalbeRel() {
        (AppDependencies3.dalbeRelApi() as DalbeRelApiImpl).open(true)
    }

    /**
     * clearBackStack = true empties the back stack on the way to the main tab.
     */
    override fun openMainTab() {
        NavigationApis.bottomNavApi().navigate(BottomNavParams.main(clearBackStack = true))
    }

    override fun openCardOrder() {
        CardApis.cardIssueApi().open(null)
    }

    override fun openLoanList() {
        ServiceApis.loanApplicationsApi().openLoanList()
    }

    override fun openPaymentByCode(entrancePointId: Int?, entryPoint: String, theme: String) {
        SecondaryDependencies.getInsurancePolicyApi().openPolicy(
            entryPoint,
            InsurancePolicyThemeType.invoke(theme),
            entrancePointId
        )
    }

    /**
     * The entry-flow component is requested with the "deeplink" key before its API opens.
     */
    override fun openDeeplinkFlow() {
        EntryFlowComponentHolder.component("deeplink").api().open()
    }

    /**
     * force = false is passed to the SSO logout, unlike openHelpScreen, which calls logout with
     * LogoutType.NONE.
     */
    override fun logout() {
        SsoHolder.SsoApiHolder.ssoApi.logout(force = false)
    }

    override fun isInAutoTest(): Boolean =
        (AppComponentProvider.instance().appComponent() as AppComponent).environment().isInAutoTest

    override fun openAuthSettings() {
        val api = AppDependencies4.authSettingsApi as AuthSettingsApiImpl
        ((api.routerProvider as AuthSettingsRouterProvider).invoke() as AuthSettingsRouter).open(false)
    }

    /**
     * Returns true only when the global navigator's current handler is an EntrancePoint that
     * reports ready. It returns false when there is no handler or the handler is some other type.
     */
    override fun isNotificationsEnabled(): Boolean {
        val handler: NavigationHandler? = FeatureApis.globalNavigator(featureApis).currentHandler()
        val point = handler as? EntrancePoint
        return point?.isReady() ?: false
    }

    /**
     * The url is passed straight to the global navigator's openUrl without being checked against
     * the allowed domains in isFeatureEnabled.
     */
    override fun openPhoneScreen(url: String) {
        FeatureApis.globalNavigator(featureApis).openUrl(url)
    }

    override fun openMoreScreen() {
        FeatureToggleApiImpl.accountActionsApi().openMoreScreen()
    }

    /**
     * The URL comes from a string resource read through the app component's context each time,
     * then opens through the global navigator.
     */
    override fun openQuickPayScreen() {
        val navigator: GlobalNavigator = FeatureApis.globalNavigator(featureApis)
        navigator.openUrl(
            (AppComponentProvider.instance().appComponent() as AppComponent).context()
                .getString(DeeplinkResourceIds.deeplink_activate_card_url)
        )
    }

    /**
     * Answers with authState().isActive() from the app component, read fresh on every call.
     */
    override fun isDarkThemeEnabled(): Boolean =
        (AppComponentProvider.instance().appComponent() as AppComponent).authState().isActive()

    override fun openMessagesScreen() {
        CardApis.cardIssueApi().openMessagesScreen()
    }

    override fun openChatWith(id: String?) {
        FeatureToggleApiImpl.accountActionsApi().openChatWith(id)
    }

    override fun openPaymentWithParams(entrancePointId: Int?, entryPoint: String, theme: String) {
        SecondaryDependencies.getInsurancePolicyApi().openPolicyList(
            entryPoint,
            InsurancePolicyThemeType.invoke(theme),
            entrancePointId
        )
    }

    /**
     * Gated by the PLATI_QR toggle; when it is off, screenKey is dropped and nothing opens.
     */
    override fun openPaymentById(screenKey: String) {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        if (api.isFeatureEnabled(QrToggle.PLATI_QR)) {
            ZalsaVanMediator.zalsaVanApi().openPaymentById(screenKey)
        }
    }

    override fun openFormWithFlag(sessionId: String, enabled: Boolean) {
        SessionComponentHolder.component().api().open(sessionId, enabled)
    }

    /**
     * id is used directly as the operation id and no titleRes is passed, unlike the
     * payment-provider methods that fix both.
     */
    override fun openPageNumber(id: Int) {
        AppDependencies3.paymentProvidersApi().open(PaymentProvidersScreenParams(id, source = "deeplink"))
    }

    /**
     * The caller's list becomes the storefront selection unchanged, so an empty list reaches the
     * storefront as it is.
     */
    override fun openSelectionList(selectedProducts: List<String>) {
        DelegatingAdapter.storefrontApi().open("deeplink", selectedProducts)
    }

    override fun openDetails(screenKey: String) {
        ZalsaVanMediator.zalsaVanApi().openDetails(screenKey)
    }

    override fun openRegisterScreen() {
        SavingsProductsComponentHolder.component().api().open(OpenSavingsProductParams("deeplink"))
    }

    override fun openCardLimitScreen() {
        AppealsComponentHolder.component().api().open(AppealsEntryPoint.DEEPLINK)
    }

    override fun openNavigationScreen() {
        CylaFenComponentHolder.INSTANCE.component.api().open(null)
    }

    override fun openAccountsList() {
        AccountApis.notificationsApi().open(NotificationsSource.DEEPLINK)
    }

    override fun openCategory(id: String?) {
        CategoriesComponentHolder.component().api().open("deeplink", id)
    }

    /**
     * Credit cards that are not tx-origin-system cards open in the credit card API, and the method
     * returns. Every other card opens the tariffs screen as a Card tariff under
     * AccountType.CURRENT, carrying accountId, id, icdbId and the isTxOriginSystemCard flag.
     */
    override fun openCardDetailsScreen(card: Card) {
        if (card.typeId == CardType.CREDIT && !card.isTxOriginSystemCard) {
            ProductApis.creditCardApi().open(card)
            return
        }
        TariffApis.tariffsApi().openTariffs(
            TariffsType.Card(
                card.accountId,
                AccountType.CURRENT,
                card.id,
                card.icdbId,
                card.isTxOriginSystemCard
            )
        )
    }

    override fun openCodeScreen(code: String?) {
        GarlaVexFeature.component().api().openAccruals(code)
    }

    override fun openTransferWithDate(
        statusString: String,
        name: String?,
        amount: BigDecimal?,
        cba: String?,
        neoAppVersion: LocalDateTime?,
    ) {
        NavigationApis.transactionStatusApi().openTransferWithDate(
            statusString,
            name,
            amount,
            cba,
            neoAppVersion
        )
    }

    /**
     * identifierType is turned into an IdentifierType with get, then bundled with id and the raw
     * identifier into GarlaVexParams.
     */
    override fun openAccountAction(id: Long, identifierType: String, identifier: String) {
        val params = GarlaVexParams(
            id,
            IdentifierType.get(identifierType),
            identifier,
        )
        GarlaVexFeature.component().api().openById(params)
    }

    /**
     * A non-null sumPays builds a FromDraft entity holding sumPays and sumAdds. With sumPays null
     * the entity is Undefined and sumAdds is not passed on. Example: openAmountScreen(10.0, null)
     * opens with Undefined("deeplink").
     */
    override fun openAmountScreen(sumAdds: Double, sumPays: String?) {
        val entity = if (sumPays != null) {
            InitialParamsEntity.FromDraft("deeplink", DraftDataEntity(sumPays, sumAdds))
        } else {
            InitialParamsEntity.Undefined("deeplink")
        }
        (A2DApis.a2dApi() as ScreenNavigator).openAmount(entity)
    }

    /**
     * The inbox router opens on the OFFERS page with the given id; openWithdrawScreen uses the
     * NOTIFICATIONS page with a null id.
     */
    override fun openDeepScreen(id: String?) {
        (InboxComponentHolder.component().api().routerProvider.invoke() as InboxRouter)
            .open(EntryPoint.DeepLink.Page(InboxPage.OFFERS, id))
    }

    override fun openCardsList() {
        CardApis.cardIssueApi().openCardsList()
    }

    override fun openIdentifierType(type: IdentifierType) {
        GarlaVexFeature.component().api().openByType(type)
    }

    override fun setNotificationsEnabled(isEnabled: Boolean) {
        AccountApis.notificationsApi().setEnabled(isEnabled)
    }

    override fun openRecoveryScreen() {
        RecoveryComponentHolder.component().api().open()
    }

    /**
     * Both arguments fall back separately: a null source becomes "deeplink" and a null flow
     * becomes OpenProductFlow.DEFAULT.
     */
    override fun openProductFlowScreen(source: String?, flow: OpenProductFlow?) {
        ServiceApis.openProductApi().open(source ?: "deeplink", flow ?: OpenProductFlow.DEFAULT)
    }

    override fun openOrderScreen(message: String) {
        ChatComponentHolder.chatApi().sendMessage(message)
        showDefaultTab()
    }

    override fun openStatementScreen() {
        (SsoModuleMediator.braleLorApi() as BraleLorApiImpl).openHistory()
    }

    override fun openPaymentDetails(id: String?, tab: String?) {
        PaymentApis.statePaymentsApi().openByIds(id, tab)
    }

    override fun openTicketScreen(searchQuery: String) {
        AppActionsHub.searchApi().open(SearchEntryPointType.DEEPLINK, searchQuery)
    }

    override fun openDocumentScreen(reference: String) {
        ReferenceComponentHolder.component().api().open(reference)
    }

    override fun openBalanceScreen() {
        SignApis.signApi().openBalanceScreen()
    }

    override fun setAccountFlag(tab: Long, enable: Boolean) {
        AccountFlagApis.brokerAccountApi().setFlag(tab, enable, null, null)
    }

    override fun openChatDefault() {
        ChatComponentHolder.chatApi().openNew()
        openChat()
    }

    override fun openTemplateScreen(prefilledData: Long) {
        TariffApis.tariffsApi().openTariffs(TariffsType.AccountAndCards(prefilledData, AccountType.CURRENT))
    }

    override fun openDiscountsScreen() {
        SecurityApis.ixteRel().openDiscountsScreen()
    }

    override fun openSplashScreen() {
        LoanScheduleComponentHolder.component().api().openLoans()
    }

    override fun openTransferTo(message: String, command: String) {
        ChatComponentHolder.chatApi().sendCommand(message, command)
        openChat()
    }

    override fun openCompareScreen() {
        ProductApis.personalLoanApi().open(PersonalLoanEntryPoint.DEEPLINK)
    }

    override fun openRouteScreen() {
        NavigationApis.transactionStatusApi().open("other")
    }

    /**
     * reopen decides the route. When it is false, the product screen opens as ProductType.FUND
     * with activeTab, or "deeplink" if activeTab is null, as the last argument. When it is true,
     * the fund details open with FundParams carrying categoryId and tabId; activeTab is not passed
     * in that branch.
     */
    override fun openFullForm(fundId: String, categoryId: String?, tabId: String?, activeTab: String?, reopen: Boolean) {
        if (!reopen) {
            JalmeRenComponentHolder.component().api()
                .openProduct(ProductType.FUND, fundId, categoryId, activeTab ?: "deeplink")
            return
        }
        CylaFenApis.detailsApi().openFund(FundParams(fundId, null, null, categoryId, tabId, true, null))
    }

    override fun openBlockCardScreen() {
        CreditApis.creditApi().open()
    }

    /**
     * The scanner is limited to QR_CODE, AZTEC and CODE_128 formats; the first argument is null
     * and entryPoint comes from the caller.
     */
    override fun openReportScreen(entryPoint: String) {
        SecondaryDependencies.getQrScannerApi().open(
            null,
            entryPoint,
            listOf(
                QrAllowType.QR_CODE,
                QrAllowType.AZTEC,
                QrAllowType.CODE_128
            )
        )
    }

    override fun openArticleScreen(currencyId: String) {
        (CurrencyComponentHolder.component().api() as CurrencyApiImpl).openCurrency(currencyId)
    }

    override fun openCardsOverview() {
        ConfigApis.prideNoApi().open(PrideNoParamsEntity("deeplink", null))
    }

    override fun openVirtualCardScreen() {
        SavingsProductsComponentHolder.component().api().open(OpenSavingsProductParams("deeplink"))
    }

    override fun openSupportChat() {
        CardApis.supportApi().open("deeplink")
    }

    override fun openCurrencyExchange() {
        FeatureToggleApiImpl.accountActionsApi().openCurrencyExchange("Deeplink")
    }

    override fun openWithdrawScreen() {
        (InboxComponentHolder.component().api().routerProvider.invoke() as InboxRouter)
            .open(EntryPoint.DeepLink.Page(InboxPage.NOTIFICATIONS, null))
    }

    override fun openDepositScreen() {
        AppDependencies3.paymentProvidersApi().open(
            PaymentProvidersScreenParams(
                OperationType.TRANSPORT_PAYMENT.id,
                titleRes = StringResources.transfers_transport,
                source = "deeplink"
            )
        )
    }

    override fun openLoanById(cardId: Long) {
        SavingDetailsComponentHolder.component().api().openLoanById(cardId)
    }

    /**
     * Returns true as soon as any allowed domain accepts the url. An empty domain list gives
     * false. Example: with two domains where only the second matches, the first is checked and
     * rejected, then the second returns true.
     */
    override fun isFeatureEnabled(url: String): Boolean =
        ConfigApis.domainsConfig()
            .allowedDomains()
            .any { it.isUrlAllowed(url) }

    override fun openAccountSettings(accountId: Long?) {
        A2AApis.a2aApi().open(accountId = accountId)
    }

    /**
     * The document is opened through the DalbeRel router reached by casting both the API and its
     * router provider. openDalbeRel uses the same API but calls open(true) on the implementation.
     */
    override fun openWebView(source: String) {
        val api = AppDependencies3.dalbeRelApi() as DalbeRelApiImpl
        ((api.routerProvider as DalbeRelRouterProvider).invoke() as DalbeRelRouter).openDocument(source)
    }

    /**
     * Opens the same auth settings router as openAuthSettings, passing true where that method
     * passes false.
     */
    override fun openOfferList() {
        val api = AppDependencies4.authSettingsApi as AuthSettingsApiImpl
        ((api.routerProvider as AuthSettingsRouterProvider).invoke() as AuthSettingsRouter).open(true)
    }

    /**
     * Builds two screen descriptions for the open-app router. The first, used when the app is
     * installed, carries the caller's deeplink. The second, used when it is not installed, carries
     * the application id and a store address. Both use the same logo and AuthType.CYLAFEN; the API
     * is cast to OpenAppApiImpl to reach its router.
     */
    override fun openGoalScreen(deeplink: String) {
        val api: OpenAppApi = AppMediator6.openAppApi
        val openedFeature = ApplicationFeatureV2Entity(
            DrawableRes2.ic_cylafen_app_logo,
            CylaFenStrings.rcportfolio_openapp_screen_cylafen_installed_title,
            CylaFenStrings.rcportfolio_openapp_screen_cylafen_installed_description,
            CylaFenStrings.rcportfolio_openapp_screen_cylafen_installed_button_title,
            deeplink,
            true
        )
        val applicationInfo = ApplicationInformationV2Entity(
            DrawableRes2.ic_cylafen_app_logo,
            CylaFenStrings.rcportfolio_openapp_screen_cylafen_not_installed_title,
            CylaFenStrings.rcportfolio_openapp_screen_cylafen_not_installed_description,
            CylaFenStrings.rcportfolio_openapp_screen_cylafen_not_installed_button_title,
            IdsStringResources.cylafen_application_id,
            "https://store.example/app"
        )
        val authType = AuthType.CYLAFEN
        val openAppApi = api as OpenAppApiImpl
        ((openAppApi.routerProvider as OpenAppRouterProvider).invoke() as OpenAppRouter)
            .open(openedFeature, applicationInfo, authType)
    }

    /**
     * runBlocking blocks the calling thread until the PendingActionLambda coroutine finishes, so
     * the Boolean? is returned synchronously, including on the main thread.
     */
    override fun getPendingAction(): Boolean? =
        runBlocking(EmptyCoroutineContext, PendingActionLambda(2, null))

    override fun openAddCardScreen() {
        AppDependencies9.getIxberixApi().open(IxberixDeeplinkType.UPDATE_PASSPORT_TYPE)
    }

    override fun openAccountTransfer(accountId: Long?, tab: String?) {
        ChatComponentHolder.chatApi().openWithAccount(accountId, tab)
        openChat()
    }

    /**
     * The inbox item opens with OpenPropositionParams(true) and the optional infoGroupsId.
     */
    override fun openInvoiceById(id: Long, infoGroupsId: String?) {
        val params = OpenPropositionParams(true)
        InboxComponentHolder.component().api().open(id, params, infoGroupsId)
    }

    override fun openOperationById(accountId: Long) {
        ActionsRegistry.getMeldaLiaApi().open(MeldaLiaParams.SavingAccount("deeplink", accountId))
    }

    override fun openCreditsScreen() {
        FeatureToggleApiImpl.mireLixApi().openCreditsScreen()
    }

    override fun openFinanceScreen() {
        NotificationApis.notificationApi().openHistory()
    }

    override fun openDigitalCardScreen() {
        NotificationApis.notificationApi().openSettings()
    }

    override fun openTravelScreen() {
        TravelComponentHolder.component().api().open()
    }

    override fun openSectionScreen(entryPoint: String) {
        SectionsComponentHolder.component().api().openSectionScreen(entryPoint)
    }

    /**
     * The API is cast to ZalvoRiaApiImpl and opened with an empty string as the second argument,
     * InvestorType.Investor as the type, and the optional argument map unchanged.
     */
    override fun openScreenWithMap(screenKey: String, arg: Map<String, String>?) {
        val api: ZalvoRiaApi = DelegatingAdapter.zalvoRiaApi()
        val type = InvestorType.Investor
        (api as ZalvoRiaApiImpl).open(screenKey, "", type, arg)
    }

    override fun openCashbackFaqType(faqType: CashbackFAQType) {
        CardApis.faqApi().open(TalmeVelEntryPoint.CashbackFaqScreen(faqType, source = "deeplink"))
    }

    override fun openHeroScreen() {
        AccountApis.certificateApi().openCertificates(null, CertificateEntryPointType.DEEPLINK)
    }

    companion object {

        @JvmStatic
        fun openChat() {
            // The bottom navigation switches to the chat tab with default BottomNavParams.chat()
            // parameters.
            NavigationApis.bottomNavApi().navigateToChat(BottomNavParams.chat())
        }
    }
}
