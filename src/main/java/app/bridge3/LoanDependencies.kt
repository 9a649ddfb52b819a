/*
 * Acts as the one object that many loan, savings, premium and confirmation feature modules call
 * back into, and answers each callback by forwarding it to app-wide holders, mediators and APIs.
 * These include the network service factory, feature toggles, analytics, the PDF viewer, the
 * success screen and navigation. The class keeps no state besides the variant number, and every
 * method looks up its collaborator at call time, so nothing is cached between calls. The
 * branchiest paths are the two loan entry points. buildOpenLoanIntent picks between a refinance
 * intent and the generic loan activity. showPropositionDetails maps a special proposition into a
 * refinance model, a home-equity screen or a full detail entity.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.auth4.SsoHolder
import app.balance.BalanceRequest
import app.deeplink.handleDeepLink
import crypto2.CryptoMediator
import appcomponent.AppComponentHolder
import app.norvolia.SyleFenComponentProvider
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.openloan.resources.BusinessModelProvider
import app.personalloan.PersonalLoanComponentHolder
import app.routes.ScreenRoute
import app.toggles.FeatureToggle
import app.toggles.LoanToggleKey
import app.toggles.PaymentToggleKey
import app.util.ext.GeneralUtils
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.tellaRex.AdvantageEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.FeatureEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanerRequirementEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.LocalPropositionType
import ru.telvoro.businessmodel.loanapplication.tellaRex.PreapprovedLoanEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.businessmodel.loanapplication.tellaRex.TermEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.exception.RmException
import ru.telvoro.openloan.AmplitudeActions
import ru.telvoro.openloan.ConfigsActions
import ru.telvoro.openloan.CreditScoreActions
import ru.telvoro.openloan.MarketplaceActions
import ru.telvoro.openloan.MortgageActions
import ru.telvoro.openloan.PriviNiaAction
import ru.telvoro.openloan.PropositionDetailsAction
import ru.telvoro.openloan.data.network.api.LdpApi
import ru.telvoro.openloan.domain.entity.OpenLoanSpecialPropositionEntity
import ru.telvoro.openloan.domain.entity.isRefin
import ru.telvoro.openloan.domain.entity.isSecuredLoan
import ru.telvoro.privinia.presentation.ui.activity.LoanFragmentsActivity
import ru.telvoro.sybeza.SybeZaDependencies
import ru.telvoro.sybeza.OtpV2Actions
import ru.telvoro.sybeza.PdfViewerActions
import ru.telvoro.sybeza.PurposeAvailabilityActions
import ru.telvoro.sybeza.TelemetryActions
import ru.telvoro.sybeza.UrlProviderActions
import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.PdfViewerArgumentEntity
import ru.telvoro.prirelix.BalanceActions
import ru.telvoro.prirelix.DeepLinkActions
import ru.telvoro.prirelix.SuccessScreenActions
import ru.telvoro.otpv2.CacheActions
import ru.telvoro.otpv2.ConfigActions
import ru.telvoro.otpv2.ConfirmationViewFactoriesActions
import ru.telvoro.otpv2.SecurityActions
import ru.telvoro.personalloanscommon.domain.entity.OptionPackEntity
import ru.telvoro.tellarex.domain.entity.LoanProductEntity
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.taltanix.domain.entity.PushApplication
import ru.telvoro.refin.presentation.model.RefinanceModel
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel
import ru.telvoro.ui.view.openproduct.PriviNiaModel
import telemetry4.LoanTelemetrySubsystem
import java.math.BigDecimal
import app.data.DelegatingAdapter

class LoanDependencies(@JvmField val variant: Int) :
    AmplitudeActions,
    ConfigsActions,
    CreditScoreActions,
    MarketplaceActions,
    MortgageActions,
    PriviNiaAction,
    PropositionDetailsAction,
    ru.telvoro.openloan.NetworkActions,
    ru.telvoro.sybeza.AmplitudeActions,
    ru.telvoro.sybeza.ConfigsActions,
    ru.telvoro.sybeza.NetworkActions,
    OtpV2Actions,
    PurposeAvailabilityActions,
    TelemetryActions,
    UrlProviderActions,
    PdfViewerActions,
    SybeZaDependencies,
    ru.telvoro.prirelix.AmplitudeActions,
    BalanceActions,
    DeepLinkActions,
    ru.telvoro.prirelix.NetworkActions,
    ru.telvoro.prirelix.PdfViewerActions,
    SuccessScreenActions,
    ru.telvoro.velvitia.NetworkActions,
    CacheActions,
    ConfirmationViewFactoriesActions,
    ConfigActions,
    SecurityActions,
    ru.telvoro.otpv2.SuccessScreenActions,
    ru.telvoro.lansaria.AmplitudeActions {

    /**
     * Secondary constructor that forwards only the variant to the primary constructor.
     */
    constructor(module: DependencyModule, variant: Int) : this(variant)

    /**
     * Each factory returns a fresh instance carrying the fixed variant number; within this class
     * the variant is read only by sendEvent.
     */
    override fun createVariant15(): LoanDependencies = LoanDependencies(15)
    override fun createVariant9(): LoanDependencies = LoanDependencies(9)
    override fun createVariant14(): LoanDependencies = LoanDependencies(14)
    override fun createVariant11(): LoanDependencies = LoanDependencies(11)
    override fun createVariant13(): LoanDependencies = LoanDependencies(13)
    override fun createVariant12(): LoanDependencies = LoanDependencies(12)
    override fun createVariant10(): LoanDependencies = LoanDependencies(10)
    override fun createVariant8(): LoanDependencies = LoanDependencies(8)

    /**
     * Returns an intent without starting it, so the caller decides when to launch; exactly one
     * product code pair is diverted to the refinance flow, all others go to the fragments
     * activity.
     */
    override fun buildOpenLoanIntent(model: PriviNiaModel, context: Context, entryPoint: String): Intent {
        val productLpc = model.product.lpc
        val productGpc = model.product.gpc
        // Both codes must match for the refinance branch; a product with lpc FL0800 but another
        // gpc falls through to the generic activity.
        if (productLpc == "FL0800" && productGpc == "3112") {
            val refinApi = AppComponent.getRefinApi()
            // The term is the smallest maxTerm across calculation ranges, e.g. ranges with maxTerm
            // 36 and 60 give 36, while a null or empty list makes minOfOrNull yield null and the
            // term falls back to 60; the amounts 90_000L and 0L are fixed regardless of the
            // product.
            return refinApi.createIntent(
                RefinanceModel(
                    false,
                    null,
                    null,
                    model.calculationInfo?.minOfOrNull { it.maxTerm } ?: 60,
                    90_000L,
                    0L,
                    null,
                    null,
                    null,
                    model.product.gpc,
                    model.product.lpc,
                    model.product.name,
                    null,
                    model.fullDescription,
                    terms           = model.terms ?: emptyList(),
                    entryPoint      = entryPoint,
                    calculationInfo = model.calculationInfo
                ),
                context
            )
        }

        // The component is initialized before the intent is built, so it is already set up by the
        // time the returned intent launches the activity.
        BusinessModelProvider.instance.getPriviNiaComponent().init()
        return Intent(context, LoanFragmentsActivity::class.java).apply {
            // These extra keys are the contract with whatever reads this intent, so renaming one
            // changes what the receiver finds.
            putExtra("ARG_MODEL", model)
            putExtra("entry_point", entryPoint)
        }
    }

    /**
     * Opens the storefront by a screen name string rather than through an intent.
     */
    override fun openStorefront() {
        AppDependencies9.getSybeZaApi().openScreen("PIL_STOREFRONT")
    }

    /**
     * Only starts the component's background initialization; no screen is started in this method.
     */
    override fun openPersonalLoanHome() {
        SyleFenComponentProvider.instance.getComponent().getInitializer().runInitBackground()
    }

    override fun createFactory(): WebViewBridge2 = WebViewBridge2()

    /**
     * Every screen-opening error is filed under the mortgage-opening subsystem with the same fixed
     * message; a null error is passed through as is.
     */
    override fun reportScreenOpenError(error: RmException?) {
        SsoModuleMediator.telemetryApi().reportError(
            LoanTelemetrySubsystem.OPEN_MORTGAGE,
            "screen opening error",
            error
        )
    }

    /**
     * Forwards the insertion-ordered parameter map unchanged to the analytics API.
     */
    override fun trackEvent(event: String, params: LinkedHashMap<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }

    override fun createScreenFactory(): FilePickerActionsImpl = FilePickerActionsImpl()

    /**
     * The preferences come from the security API, keyed by this fixed storage name and opened with
     * the app component as context.
     */
    override fun getOtpRsaRotationStorage(): SharedPreferences {
        val securityApi = SecurityMediator.getSecurityApi()
        val context = AppComponentHolder.getAppComponent()
        return securityApi.getSharedPreferences(context, "_otp_rsa_rotation_storage")
    }

    /**
     * Answers with the auth API's current login state on each call, so the result can change
     * between calls.
     */
    override fun isAuthorized(): Boolean = ApiLocator.getAuthApi().isLoggedIn()

    /**
     * Returns the same resolved value as getTitle, both derived from the network mediator.
     */
    override fun getWebUrl(): String = GeneralUtils.resolveName(ServiceLocator2.networkMediator)
    override fun getConfig(): String = ConfigMediator.getConfigApi().getRegulatoryText()
    override fun isTutorialShown(): Boolean = ConfigMediator.getConfigApi().isTutorialShown()
    override fun isHistoryAvailable(): Boolean = ConfigMediator.getConfigApi().isHistoryAvailable()

    /**
     * The keys are the strings the caller looks up; only four keys are present here, so a lookup
     * of deactivate_premium or restore_premium finds no tag.
     */
    override fun getPremiumTags(): Map<*, *> = mapOf(
        "activate_premium" to CardInfoMapping.activatePremiumTag,
        "broker_onboarding" to CardInfoMapping.dalbeRelTag,
        "current_account_closing_tag" to CardInfoMapping.accountClosingTag,
        "broker_invest_box_onboarding" to CardInfoMapping.jalraRiaTag
    )

    /**
     * Holds five keys, a superset of the tag map's keys, each mapped to its event field.
     */
    override fun getPremiumEventMap(): Map<*, *> = mapOf(
        "activate_premium" to CardInfoMapping.activatePremiumEvent,
        "deactivate_premium" to CardInfoMapping.deactivatePremiumEvent,
        "restore_premium" to CardInfoMapping.restorePremiumEvent,
        "broker_onboarding" to CardInfoMapping.dalbeRelEvent,
        "broker_invest_box_onboarding" to CardInfoMapping.jalraRiaEvent
    )

    /**
     * Each call asks the network API for a new service instance with its default async mode and
     * JSON library.
     */
    override fun getRestApi(): RestApi =
        AppComponent.getNetworkApi().createService(RestApi::class.java)
    /**
     * Unlike the other services, this one is created explicitly for coroutine calls and kotlinx
     * serialization, so its interface methods must be written for that mode.
     */
    override fun getLdpApi(): LdpApi =
        AppComponent.getNetworkApi().createServiceWithType(
            LdpApi::class.java,
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION
        )

    /**
     * Same pattern as getRestApi but for a different module's RestApi interface, which is why the
     * fully qualified name is needed.
     */
    override fun getSavingsRestApi(): ru.telvoro.velvitia.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(
            ru.telvoro.velvitia.data.network.api.RestApi::class.java
        )
    override fun getPremiumRestApi(): ru.telvoro.prirelix.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(
            ru.telvoro.prirelix.data.network.api.RestApi::class.java
        )

    override fun createBalanceApi(): BalanceApiImpl = BalanceApiImpl()

    override fun getTitle(): String = GeneralUtils.resolveName(ServiceLocator2.networkMediator)

    /**
     * Each flag is read from the toggle API on every call; most use FeatureToggle keys, while the
     * insurance payment and credit score flags use their own key types.
     */
    override fun isHomeEquityEnabled(): Boolean          = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_HOME_EQUITY)
    override fun isSecondaryOnlyEnabled(): Boolean        = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_PURPOSE_SECONDARY_ONLY_ENABLED)
    override fun isRealtyUnderBailEnabled(): Boolean      = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_PURPOSE_REALTY_UNDER_BAIL_ENABLED)
    override fun isRefinancingEnabled(): Boolean          = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_PURPOSE_REFINANCING_ENABLED)
    override fun isPurposeBuyRealtyEnabled(): Boolean     = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_PURPOSE_BUY_REALTY_ENABLED)
    override fun isPurposeLoanUnderBailEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_PURPOSE_LOAN_UNDER_BAIL_ENABLED)
    override fun isMaternityCapitalEnabled(): Boolean     = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_MATERNITY_CAPITAL_ENABLED)
    override fun isSelfEmployedFlowEnabled(): Boolean     = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_SELF_EMPLOYED_FLOW_ENABLED)
    override fun isPreparingDealEnabled(): Boolean        = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_PREPARING_DEAL)
    override fun isDealInvitationEnabled(): Boolean       = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.DEAL_INVITATION_ENABLED)
    override fun isBusinessOwnerFlowEnabled(): Boolean    = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_BUSINESS_OWNER_FLOW_ENABLED)
    override fun isLawyerOrNotaryFlowEnabled(): Boolean   = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_LAWYER_OR_NOTARY_FLOW_ENABLED)
    override fun isMortgageCreationLoansEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_CREATION_LOANS)
    override fun isPledgeSelectionEnabled(): Boolean      = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_PLEDGE_SELECTION)
    override fun isMortgageInsuranceSelectionEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_INSURANCE_SELECTION)
    override fun isMortgageInsurancePaymentEnabled(): Boolean   = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(PaymentToggleKey.INSURANCE_MORTGAGE_PAYMENT)
    override fun isCreditScoreInLoanListEnabled(): Boolean      = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(LoanToggleKey.CREDIT_SCORE_IN_LOAN_LIST)
    /**
     * Despite the name, this reflects whether SSO is enabled and not a feature toggle.
     */
    override fun isRemoteConfigEnabled(): Boolean               = SsoHolder.SsoApiHolder.getSsoApi().isSsoEnabled()

    /**
     * Chooses one of three destinations; the when checks refinance first, so a secured refinance
     * proposition goes to the refinance flow, not the home-equity screen.
     */
    override fun showPropositionDetails(entity: OpenLoanSpecialPropositionEntity, entryPoint: String) {
        // An accepted proposition is never treated as refinance, e.g. stateId ACCEPTED with
        // isRefin true still ends up in the secured or detail branch.
        val isAccepted = entity.rawProposition.stateId == "ACCEPTED"
        val isRefin    = !isAccepted && entity.isRefin()
        // Secured loans go to the home-equity screen only while the same toggle that
        // isHomeEquityEnabled reads is on; otherwise they fall into the detail branch.
        val isSecured  = entity.isSecuredLoan() &&
            CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MORTGAGE_HOME_EQUITY)

        when {
            isRefin -> {
                val refinApi = AppComponent.getRefinApi()
                // Only the first calculation range is used, even when the entity has several.
                val range = entity.calculationInfo?.firstOrNull()
                // An incomplete range leaves the refinance model without calculation info
                val calculationInfo = try {
                    // Converting through toString makes each BigDecimal take the value's printed
                    // decimal form; the min and max terms are narrowed with toInt.
                    listOf(
                        LoanAmountRangeModel(
                            requireNotNull(range?.let { BigDecimal(it.minAmount.toString()) }),
                            requireNotNull(range?.let { BigDecimal(it.maxAmount.toString()) }),
                            requireNotNull(range?.minTerm).toInt(),
                            requireNotNull(range?.maxTerm).toInt(),
                            range?.minPercentValue?.let { BigDecimal(it.toString()) },
                            range?.maxPercentValue?.let { BigDecimal(it.toString()) },
                            requireNotNull(range?.baseRate)
                        )
                    )
                } catch (e: NullPointerException) {
                    null
                }
                val raw = entity.rawProposition
                // Starts the refinance flow directly instead of returning an intent, unlike
                // buildOpenLoanIntent.
                refinApi.startRefinance(
                    RefinanceModel(
                        true,
                        raw.preapprovedLoan?.id,
                        raw.propositionLongId,
                        calculationInfo?.lastOrNull()?.maxTerm ?: 60,
                        90_000L,
                        0L,
                        null,
                        null,
                        null,
                        entity.code.lpc,
                        entity.code.gpc,
                        entity.code.name,
                        raw.commentary,
                        dateEnd         = raw.dateEnd,
                        terms           = emptyList(),
                        entryPoint      = entryPoint,
                        calculationInfo = calculationInfo
                    )
                )
            }
            // Opens the home-equity screen by name; none of the proposition's data is passed
            // along.
            isSecured -> AppDependencies9.getSybeZaApi().openScreen("CREDIT_SCORE_HOME_EQUITY")
            else      -> {
                // Builds a full TellaRexEntity from the proposition so the detail screen needs no
                // further lookup.
                val api = TellaRexMediator.getTellaRexApi()
                val e = entity.rawProposition
                // A null optionPacks list stays null instead of becoming empty; each advantage's
                // icon is carried over as iconUrl.
                val promo = entity.optionPacks?.map { pack ->
                    OptionPackEntity(
                        id                   = pack.id,
                        name                 = pack.name,
                        subtitle             = pack.subtitle,
                        advantagesLinkText   = pack.advantagesLinkText,
                        advantages           = pack.advantages.map { adv ->
                            OptionPackEntity.OptionPackAdvantageEntity(
                                title       = adv.title,
                                description = adv.description,
                                iconUrl     = adv.icon
                            )
                        },
                        urlExtendedDescription = pack.urlExtendedDescription,
                        optionPackDelta        = pack.optionPackDelta
                    )
                }
                // Like promo, requirements and terms stay null when the source lists are null.
                val mgmt = entity.loanerRequirements?.map { req ->
                    LoanerRequirementEntity(description = req.description)
                }
                val t = entity.creditingTerms?.map { t -> TermEntity(t.description, t.title) }
                // The three features are non-null and are listed below in the order f1, f2, f3,
                // whatever the order in which they are built here.
                val f2 = entity.feature2.let { f -> FeatureEntity(f.description, f.title) }
                val f3 = entity.feature3.let { f -> FeatureEntity(f.description, f.title) }
                val f1 = entity.feature1.let { f -> FeatureEntity(f.description, f.title) }
                // Advantages keep their description and top flag; calculation info is passed
                // through unchanged.
                val productEntity = LoanProductEntity(
                    name                   = entity.code.name,
                    gpc                    = entity.code.gpc,
                    lpc                    = entity.code.lpc,
                    description            = entity.description,
                    fullDescription        = entity.fullDescription,
                    tariffUrl              = entity.tariffUrl,
                    features               = listOf(f1, f2, f3),
                    advantages             = entity.advantages.map { AdvantageEntity(it.description, it.isTop) },
                    termsDescription       = t,
                    requirements           = mgmt,
                    calculationInfo        = entity.calculationInfo,
                    optionPacks            = promo
                )
                // Several nullable strings, such as dates, body, contact fields and category, are
                // replaced with empty strings, while others like middleName and commentary stay
                // nullable.
                api.openDetail(
                    TellaRexEntity(
                        id                        = e.id,
                        propositionId             = e.propositionLongId,
                        shortId                   = e.propositionId,
                        type                      = e.propositionType,
                        fromDate                  = e.dateStart ?: "",
                        tillDate                  = e.dateEnd   ?: "",
                        description               = entity.description,
                        header                    = entity.title,
                        title                     = e.header,
                        footer                    = e.body ?: "",
                        body                      = e.footer,
                        commentary                = e.commentary,
                        state                     = PropositionState.valueOf(requireNotNull(e.stateId)),
                        stateDate                 = e.stateDate,
                        deepLink                  = e.propositionRedirect,
                        employeeEmail             = e.employeeEmail ?: "",
                        promotionId               = e.promotionId,
                        employeeFirstName         = e.firstName ?: "",
                        employeeMiddleName        = e.middleName,
                        employeePhone             = e.phone ?: "",
                        employeePhoneMarkedToSend = e.phoneChanged,
                        employeeEmail2            = e.email ?: "",
                        employeeEmailMarkedToSend = e.emailChanged,
                        employeeEmailMarkedSend   = e.emailSend,
                        category                  = e.category ?: "",
                        responsibleEmployee       = e.responsibleEmployee,
                        picUrl                    = e.sync,
                        icon                      = e.picture,
                        btnUrl                    = e.redirect,
                        productCode               = entity.code.lpc,
                        productName               = entity.code.gpc,
                        offerType                 = e.offerType,
                        productAttributeName      = e.productType,
                        workbook                  = e.link,
                        customAnalytics           = null,
                        autoFill                  = null,
                        preapprovedLoan           = e.preapprovedLoan?.let { loan ->
                            PreapprovedLoanEntity(
                                id            = loan.id.toInt(),
                                loanRate      = loan.loanRate,
                                minAmount     = loan.minAmount,
                                maxAmount     = loan.maxAmount,
                                minLoanTerm   = loan.minTerm,
                                maxLoanTerm   = loan.maxTerm
                            )
                        },
                        product                   = productEntity,
                        alert                     = null,
                        propositionType           = LocalPropositionType.TYPE_LOAN
                    ),
                    entryPoint,
                    null
                )
            }
        }
    }

    override fun createViewFactory(): A2DDraftActions = A2DDraftActions()

    /**
     * Opens a file already on the device, using the path, display name and share-button flag from
     * the argument.
     */
    override fun openPdfViewer(argumentEntity: PdfViewerArgumentEntity) {
        AppDependencies4.pdfViewerApi.openLocalFile(
            argumentEntity.filePath,
            argumentEntity.displayName,
            argumentEntity.showShareButton
        )
    }

    /**
     * Opens a remote PDF, where fileName and displayName are passed as separate values.
     */
    override fun openPdfFromUrl(url: String, fileName: String, displayName: String) {
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, displayName)
    }

    /**
     * Passes the request, which may be null, straight to the balance API and returns its result
     * untyped.
     */
    override fun loadData(request: BalanceRequest?): Any? = AppDependencies9.getBalanceApi().loadBalance(request)

    /**
     * Hands the raw deep link string to the deep link mediator's handleDeepLink extension.
     */
    override fun openDeeplink(deeplink: String) {
        ServiceLocator2.deepLinkMediator.handleDeepLink(deeplink)
    }

    /**
     * Returns the success screen event flow without showing any screen.
     */
    override fun getSuccessScreenResults(): Flow<*> = MediatorImpl.successScreenApi().getEvents()

    /**
     * The events flow is fetched before the screen is shown, and that flow, not anything from
     * showSuccessScreen, is the return value.
     */
    override suspend fun observeSuccessScreen(params: SuccessScreenParams?): Flow<*> =
        MediatorImpl.successScreenApi().getEvents().also {
            MediatorImpl.successScreenApi().showSuccessScreen(params)
        }

    /**
     * Same order as observeSuccessScreen, results first and then show, but it returns
     * observeResults instead of getEvents.
     */
    override suspend fun openSuccessScreen(params: SuccessScreenParams?): Flow<*> {
        val successScreenApi = MediatorImpl.successScreenApi()
        val results = successScreenApi.observeResults()
        successScreenApi.showSuccessScreen(params)
        return results
    }

    override fun sendEvent(event: String, params: Map<String, Any>) {
        // Every variant reports the event through Amplitude
        when (variant) {
            0    -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            17   -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * A fixed application name read on each access, the same for every variant.
     */
    override val appName: String
        get() = PushApplication.RONLINE.appName

    /**
     * Builds the storefront intent with the STOREFRONT entry point and a null second argument, and
     * does not start it.
     */
    override fun createStorefrontIntent(): Intent =
        PersonalLoanComponentHolder.instance.getComponent().getIntentFactory().createIntent(
            PersonalLoanEntryPoint.STOREFRONT,
            null
        )

    override fun routeToScreen(name: String) {
        // Matches the name against enum entry names ignoring case, e.g. "main_v2" resolves to
        // MAIN_V2; a name with no match yields null.
        val routedScreen = ScreenRoute.entries.find { it.name.equals(name, ignoreCase = true) }
        when (routedScreen) {
            ScreenRoute.MAIN_V2 -> DelegatingAdapter.mainV2Api().openMainScreen()
            ScreenRoute.TRANSACTION_HISTORY -> AppFlowHandler.transactionHistoryApi().openHistory()
            // Unknown names do nothing, without error or logging.
            null                -> {}
        }
    }
}
