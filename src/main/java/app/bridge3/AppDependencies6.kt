/*
 * Connects feature modules to app-wide services by implementing their dependency and action
 * interfaces in one class. Most methods forward straight to a global holder or component: network
 * service factory, feature toggles, file picker, PDF viewer, deeplink navigator, telemetry,
 * analytics, location and session providers. Action getters return a new AppDependencies6 built
 * with its own variant number, so one class stands in for every action interface. The heaviest
 * path is openProposition, which turns a special-offers proposition into either a refinance model
 * or a detail-screen entity. Instances hold only the variant, so all shared state lives in the
 * static holders they call.
 */
package app.bridge3

import abtests.AbTest
import analytics7.AmplitudeComponentHolder
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.codeword.api.CodeWordComponentHolder
import com.google.gson.Gson
import experiments.AbTestValues
import featureflags.FeatureToggle
import crypto2.CryptoMediator
import filepicker.FilePickerComponentHolder
import flows.FlowAdapters
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import ldpui.LdpDynamicItemsContent
import ldpui.LdpDynamicItemsEmpty
import ldpui.LdpDynamicItemsLoading
import app.ldp.dynamicui.SoldeTraComponentHolder
import logging.Logger
import mainpopup.MainPopupComponentHolder
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import offersresult.DynamicItemsContent
import offersresult.DynamicItemsEmpty
import offersresult.DynamicItemsLoading
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.AdvantageEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.CardLevelEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.ConditionEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.FeatureEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanerRequirementEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.LocalPropositionType
import ru.telvoro.businessmodel.loanapplication.tellaRex.PaymentSystemEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.PreapprovedCreditCardEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.PreapprovedLoanEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState as DetailPropositionState
import ru.telvoro.businessmodel.loanapplication.tellaRex.RequiredDocsEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.TermEntity
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.core.Mediator
import ru.telvoro.tellarex.domain.entity.CreditCardProductEntity
import ru.telvoro.tellarex.domain.entity.LoanProductEntity
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.refin.presentation.model.RefinanceModel
import ru.telvoro.torririo.AmplitudeActions
import ru.telvoro.torririo.DeeplinkActions
import ru.telvoro.torririo.FilePickerActions
import ru.telvoro.torririo.NetworkActions
import ru.telvoro.torririo.PdfViewerActions
import ru.telvoro.torririo.SessionActions
import ru.telvoro.torririo.TorriRioDependencies
import ru.telvoro.torririo.data.network.api.FileTransferApi
import ru.telvoro.torririo.data.network.api.RestApi as TorriRioRestApi
import ru.telvoro.evrezo.di.AppActions
import ru.telvoro.evrezo.di.EvreZoDependencies
import ru.telvoro.specialoffers.ConfigActions
import ru.telvoro.specialoffers.MiroVanActions
import ru.telvoro.specialoffers.SpecialOffersDetailsActions
import ru.telvoro.specialoffers.data.network.api.RestApi as SpecialOffersRestApi
import ru.telvoro.specialoffers.domain.entity.ActiveProposition
import ru.telvoro.specialoffers.domain.entity.proposition.AssetManagementActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.CommonActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.CreditCardActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.InsuranceActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.LoanActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PropositionState
import ru.telvoro.quabetra.DynamicItemsResult
import ru.telvoro.quabetra.DynamicUiActions
import ru.telvoro.quabetra.SpecialOffersV2Dependencies
import ru.telvoro.quabetra.data.network.api.RestApi
import ru.telvoro.sso.CodeWordActions
import ru.telvoro.sso.PopupActions
import ru.telvoro.sso.TelemetryActions
import ru.telvoro.alledex.DeliveryActions
import ru.telvoro.alledex.LocationActions
import ru.telvoro.alledex.AlleDexDependencies
import ru.telvoro.alledex.data.network.api.RestApi as AlleDexRestApi
import ru.telvoro.statusscreen.StatusScreenDependencies
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel
import telemetry4.AuthTelemetrySubsystem

/**
 * Implements dozens of interfaces at once. Every interface method is satisfied here, whatever
 * variant an instance carries. Calls reach the app's singletons on each invocation and nothing is
 * cached in the instance. The action getters below pass distinct literals (0, 1, 2, 3, 4, 5, 7,
 * 15, 16, 21 to 25 and 27) to the primary constructor. No two shown getters share a number.
 */
class AppDependencies6(
    // Selects which of the implemented action sets this instance stands for.
    val variant: Int
) : AmplitudeActions, DeeplinkActions, FilePickerActions, NetworkActions,
    PdfViewerActions, SessionActions, TorriRioDependencies,
    AppActions, EvreZoDependencies,
    ru.telvoro.specialoffers.AmplitudeActions, ru.telvoro.specialoffers.AppActions,
    ConfigActions, MiroVanActions, ru.telvoro.specialoffers.NetworkActions, SpecialOffersDetailsActions, DynamicUiActions,
    ru.telvoro.quabetra.NetworkActions, SpecialOffersV2Dependencies,
    CodeWordActions, PopupActions, TelemetryActions, ru.telvoro.alledex.AmplitudeActions,
    DeliveryActions, LocationActions, ru.telvoro.alledex.NetworkActions, ru.telvoro.alledex.PdfViewerActions,
    AlleDexDependencies, ru.telvoro.statusscreen.DeeplinkActions,
    StatusScreenDependencies, ru.telvoro.stories.ConfigActions {

    /**
     * The mediator argument is neither stored nor read, so an instance built this way behaves
     * exactly like one built from the variant alone.
     */
    constructor(mediator: Mediator, variant: Int) : this(variant)

    /**
     * Hands the string unchanged to the shared element handler and returns without waiting for any
     * result.
     */
    override fun addElement(element: String) {
        CommonApis.elementApi().elementHandler.handle(element)
    }

    /**
     * A new ResourcesActionsImpl is created per call, so callers that need one shared instance
     * must keep the first one themselves.
     */
    override fun resourcesActions(): ResourcesActionsImpl {
        return ResourcesActionsImpl()
    }

    /**
     * Suspends for as long as the location API request takes and returns whatever that API yields.
     * The literal argument is fixed here and callers cannot change it.
     */
    override suspend fun requestCurrentLocation() = SecondaryDependencies.getLocationApi().requestLocation(5)

    override fun navigationActions(): NavigationActionsImpl {
        return NavigationActionsImpl()
    }

    /**
     * Like the other action getters, this builds a new instance on every call. Two calls therefore
     * never return the same object, and identity comparisons between them are false.
     */
    override fun codeWordActions(): AppDependencies6 {
        return AppDependencies6(25)
    }

    override fun themeActions(): ThemeActionsImpl {
        return ThemeActionsImpl()
    }

    /**
     * Delegates to the shared PDF viewer, filling the third parameter with a fixed literal that
     * callers of this interface cannot set.
     */
    override fun openPdf(url: String, fileName: String) {
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, "")
    }

    override fun showFilePicker(
        config: FilePickerConfig,
        chooseFiles: (List<Uri>) -> Unit,
        cancelCallback: () -> Unit
    ) {
        // Opens the picker under a fixed key and passes both callbacks through untouched. Whether
        // and when chooseFiles or cancelCallback runs is up to the picker component, not this
        // method.
        FilePickerComponentHolder.getApi().pickFile(
            "file_picker",
            config,
            chooseFiles,
            cancelCallback
        )
    }

    override fun getFileTransferApi(): FileTransferApi {
        // Builds the attachment-transfer service under its own path prefix with RX async mode and
        // Gson. getFileTransferDelegate must keep the same mode and library, or mocked and real
        // responses would be adapted differently.
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            FileTransferApi::class.java,
            "rest/1/attach/transfer/",
            NetworkAsyncMode.RX,
            JsonLibrary.GSON
        )
    }

    /**
     * The miro-van action set is another fresh instance, tagged with variant 16.
     */
    override fun miroVanActions(): AppDependencies6 {
        return AppDependencies6(16)
    }

    override fun getFileTransferDelegate(): BehaviorDelegate<FileTransferApi> {
        // Produces a Retrofit mock BehaviorDelegate for the same service interface, so tests or
        // mock builds can return canned FileTransferApi responses. Unlike the real service it is
        // given no path.
        return AppComponent.getNetworkApi().createBehaviorDelegate(
            FileTransferApi::class.java,
            NetworkAsyncMode.RX,
            JsonLibrary.GSON
        )
    }

    override fun getGson(): Gson {
        // Returns the Gson held by the network API instead of building one, so callers parse JSON
        // with the same configuration as network responses.
        return AppComponent.getNetworkApi().gson
    }

    /**
     * Location actions come back as a new instance with variant 24.
     */
    override fun locationActions(): AppDependencies6 {
        return AppDependencies6(24)
    }

    /**
     * Telemetry actions come back as a new instance with variant 27.
     */
    override fun telemetryActions(): AppDependencies6 {
        return AppDependencies6(27)
    }

    /**
     * When the unauthenticated popup-preload toggle is off, the method returns without touching
     * the popup component at all.
     */
    override fun showPreloadPopup() {
        val featureToggleApi = CryptoMediator.getFeatureToggleApi()

        if (featureToggleApi.isFeatureEnabled(FeatureToggle.POPUP_PRELOAD_UNAUTH)) {
            // requireNotNull throws IllegalArgumentException if the main popup component has not
            // been created yet. With the toggle on, this method must therefore only run after that
            // component exists.
            requireNotNull(MainPopupComponentHolder.INSTANCE.mainPopupComponent).popupPreloader().preload()
        }
    }

    /**
     * Reads an A/B test value rather than a plain toggle and lets AbTestValues.isEnabled decide
     * how that value maps to true or false.
     */
    override fun isStoryPositionCategoryEnabled(): Boolean {
        val featureToggleApi = CryptoMediator.getFeatureToggleApi()
        val abTestValue = featureToggleApi.getABTestValue(AbTest.STORY_POSITION_CATEGORY_ENABLED)

        return AbTestValues.isEnabled(abTestValue)
    }

    /**
     * Each of these toggle getters asks the feature-toggle API afresh on every call, so a toggle
     * change takes effect on the next call without recreating this object.
     */
    override fun isFullPathToPictureEnabled(): Boolean {
        val featureToggleApi = CryptoMediator.getFeatureToggleApi()

        return featureToggleApi.isFeatureEnabled(FeatureToggle.USE_FULL_PATH_TO_PICTURE)
    }

    /**
     * True only while the DISPLAYED_ERID_ON_RONLINE toggle is reported as enabled.
     */
    override fun isDisplayedErId(): Boolean {
        val featureToggleApi = CryptoMediator.getFeatureToggleApi()

        return featureToggleApi.isFeatureEnabled(FeatureToggle.DISPLAYED_ERID_ON_RONLINE)
    }

    /**
     * True only while the PINNED_STORY toggle is reported as enabled.
     */
    override fun isPinnedStory(): Boolean {
        val featureToggleApi = CryptoMediator.getFeatureToggleApi()

        return featureToggleApi.isFeatureEnabled(FeatureToggle.PINNED_STORY)
    }

    /**
     * Dynamic-UI actions come back as a new instance with variant 22.
     */
    override fun dynamicUiActions(): AppDependencies6 {
        return AppDependencies6(22)
    }

    /**
     * Composable, so it must be called from composition. Its result follows recompositions of
     * whatever state the dynamic-items API exposes.
     */
    @Composable
    override fun getDynamicItems(offerId: String): DynamicItemsResult {
        // The offer id is sent to the dynamic-items API under the single key productId. For
        // offerId "42" the map is {productId=42}.
        val params = mapOf("productId" to offerId)
        // The component holder is queried on every composition, not captured once.
        val api = SoldeTraComponentHolder.getComponent().getApi()

        // Maps each dynamic-items state one to one onto the special-offers result types: loading
        // to loading, empty to empty, and content to content carrying the same items list. The
        // when has no else branch, so a new state type in that API needs a new branch here.
        return when (val state = api.dynamicItemsState(params)) {
            LdpDynamicItemsLoading -> DynamicItemsLoading
            LdpDynamicItemsEmpty -> DynamicItemsEmpty
            is LdpDynamicItemsContent -> DynamicItemsContent(state.items)
        }
    }

    /**
     * Not an interface override. It adapts the app-wide updates source to a Kotlin Flow of unknown
     * element type, and collectors must cast the items themselves.
     */
    fun observe(): Flow<*> {
        return FlowAdapters.asFlow(AppComponents.updates)
    }

    /**
     * Builds the quabetra RestApi with the network factory's default path, async mode and JSON
     * settings, unlike the explicitly configured services in this class.
     */
    fun getRestApi(): RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(RestApi::class.java)
    }

    override fun getTorriRioRestApi(): TorriRioRestApi {
        // The email-for-sign service gets its own path prefix plus RX mode and Gson, the same pair
        // used by the delegate below.
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            TorriRioRestApi::class.java,
            "gw/email-for-sign/",
            NetworkAsyncMode.RX,
            JsonLibrary.GSON
        )
    }

    override fun getTorriRioRestApiDelegate(): BehaviorDelegate<TorriRioRestApi> {
        // Paired with getTorriRioRestApi. Changing the mode or JSON library in only one of
        // the two makes mocked and real calls handle responses differently.
        return AppComponent.getNetworkApi().createBehaviorDelegate(
            TorriRioRestApi::class.java,
            NetworkAsyncMode.RX,
            JsonLibrary.GSON
        )
    }

    /**
     * App actions come back as a new instance with variant 7.
     */
    override fun appActions(): AppDependencies6 {
        return AppDependencies6(7)
    }

    /**
     * Network actions come back as a new instance with variant 3.
     */
    override fun networkActions(): AppDependencies6 {
        return AppDependencies6(3)
    }

    /**
     * Creates the file through the file-picker component, passing name, extension and target URI
     * through unchanged.
     */
    override fun saveFile(name: String, extension: String, externalUri: Uri) {
        FilePickerComponentHolder.getApi().createFile(name, extension, externalUri)
    }

    /**
     * Suspending pass-through to the card-delivery API. The rectangle and point-type filter go
     * through as given, and the result type is that API's own.
     */
    override suspend fun searchPointsInRect(
        coordinates: RectangleCoordinatesEntity,
        pointTypes: Array<PointType>
    ) = ActionsRegistry.getCardDeliveryApi().findPointsInRectangle(coordinates, pointTypes)

    /**
     * openLink and openDeepLink both route through the same deeplink navigator, so a web URL and
     * an app deeplink are handled by one navigate call.
     */
    override fun openLink(url: String) {
        AppComponents.deeplinkNavigator.navigate(url)
    }

    override fun logSessionError(error: Exception) {
        // Reports the exception to telemetry under the SSO subsystem with a fixed message, so
        // every session-update failure is grouped under one text whatever the cause.
        TelemetryProvider.telemetry().reportError(
            AuthTelemetrySubsystem.SSO,
            "SsoSessionUpdater.updateSession: Error while updating session",
            error
        )
    }

    /**
     * Searches around a single coordinate pair with the same point-type filter, again delegating
     * the whole search to the card-delivery API.
     */
    override suspend fun searchPointsNear(
        latitude: Double,
        longitude: Double,
        pointTypes: Array<PointType>
    ) = ActionsRegistry.getCardDeliveryApi().findNearbyPoints(latitude, longitude, pointTypes)

    /**
     * PDF-viewer actions come back as a new instance with variant 4.
     */
    override fun pdfViewerActions(): AppDependencies6 {
        return AppDependencies6(4)
    }

    /**
     * Deeplink actions come back as a new instance with variant 1.
     */
    override fun deeplinkActions(): AppDependencies6 {
        return AppDependencies6(1)
    }

    override fun getCodeWord(codeWord: String, key: String): String {
        // The return value is the code-word API's hash of codeWord with key, not the code word
        // itself, so callers receive a value they cannot turn back into the input.
        return CodeWordComponentHolder.INSTANCE.codeWordComponent.getApi().hashCodeWord(
            codeWord,
            key
        )
    }

    /**
     * Composable. Every argument, including both callbacks, goes to the PDF viewer API's widget,
     * so success and error reporting come entirely from that widget.
     */
    @Composable
    override fun loadImage(
        modifier: Modifier,
        url: String,
        fileName: String,
        header: Map<String, String>,
        isSvg: Boolean,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable?, Any?) -> Unit
    ) {
        AppDependencies4.pdfViewerApi.showPdfWidget(modifier, url, fileName, header, isSvg, onSuccess, onError)
    }

    /**
     * Turns a loan offer into a LoanAppEntity and opens signing with
     * PersonalLoanEntryPoint.INCOMING. promotionId, tariff and payDate are always sent as null.
     */
    override fun submitLoanApplication(loanOffer: MiroVanV2Entity) {
        // Missing condition fields take fallbacks: payment day 1, zero for amounts, rates and
        // monthly payment, and term 0. For example, null amount with rate 12.5 yields amount 0 and
        // rate 12.5. Expiry time and last payment date have no fallback: if either is null, or the
        // whole conditions object is null, requireNotNull throws before openSigning is reached.
        AppDependencies3.getSyriDorApi().openSigning(
            LoanAppEntity(
                loanOffer.details.personalLoanConditions?.monthlyPaymentDay ?: 1,
                loanOffer.details.personalLoanConditions?.effectiveRate ?: BigDecimal.ZERO,
                requireNotNull(loanOffer.details.personalLoanConditions?.expireTime?.toLocalDate()),
                loanOffer.loanApplicationId,
                loanOffer.details.personalLoanConditions?.amount ?: BigDecimal.ZERO,
                requireNotNull(loanOffer.details.personalLoanConditions?.lastPaymentDate),
                loanOffer.details.personalLoanConditions?.monthlyPayment ?: BigDecimal.ZERO,
                loanOffer.details.personalLoanConditions?.rate ?: BigDecimal.ZERO,
                loanOffer.details.personalLoanConditions?.term ?: 0,
                productSubType = loanOffer.details.type,
                promotionId = null,
                tariff = null,
                documents = loanOffer.details.personalLoanConditions?.documents,
                offerId = loanOffer.details.personalLoanConditions?.offerId,
                payDate = null,
                upSale = loanOffer.details.personalLoanConditions?.upSaleConditions,
                specialOffersConditions = loanOffer.details.personalLoanConditions,
                coolingPeriod = loanOffer.coolingPeriod,
                signDate = loanOffer.details.personalLoanConditions?.signDate
            ),
            PersonalLoanEntryPoint.INCOMING
        )
    }

    /**
     * Analytics actions come back as a new instance with variant 0.
     */
    override fun amplitudeActions(): AppDependencies6 {
        return AppDependencies6(0)
    }

    /**
     * Delivery actions come back as a new instance with variant 23.
     */
    override fun deliveryActions(): AppDependencies6 {
        return AppDependencies6(23)
    }

    /**
     * Session actions come back as a new instance with variant 5.
     */
    override fun sessionActions(): AppDependencies6 {
        return AppDependencies6(5)
    }

    /**
     * Same navigator call as openLink, so both entry points behave identically for any string.
     */
    override fun openDeepLink(deepLink: String) {
        AppComponents.deeplinkNavigator.navigate(deepLink)
    }

    /**
     * Config actions come back as a new instance with variant 15.
     */
    override fun configActions(): AppDependencies6 {
        return AppDependencies6(15)
    }

    /**
     * Forwards the event name and parameter map unchanged to the analytics API held in its
     * component holder.
     */
    override fun sendEvent(event: String, params: Map<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }

    /**
     * Dispatches on the concrete proposition type. Loan propositions may divert to refinancing,
     * and every other path opens the offer detail screen. Each detail branch copies the same
     * common field list, then adds the product data its type carries and a matching
     * localPropositionType. A proposition matching none of the five branches is ignored.
     */
    override fun openProposition(proposition: ActiveProposition, entryPoint: String, params: OpenPropositionParams?) {
        when (proposition) {
            is LoanActivePropositionEntity -> {
                // Both product codes must equal these literals exactly, using case-sensitive
                // string comparison. A loan with only one matching code goes to the detail screen.
                val isRefinance = proposition.gpc == "FL0800" && proposition.lpc == "3112"
                // Only the ACCEPTED state counts as accepted. Every other state, including any
                // added later, lets a refinance loan take the refinance path.
                val isNotAccepted = proposition.stateId != PropositionState.ACCEPTED
                // Refinancing offers that are not accepted yet open the refinance flow instead of the detail screen.
                if (isRefinance && isNotAccepted) {
                    // The refinance API is fetched only on this path, so detail-screen openings
                    // never touch it.
                    val api = AppComponent.getRefinApi()
                    // Builds at most one rate range, from the first calculationInfo entry only.
                    // Amounts and percents pass through toString before becoming BigDecimal, so a
                    // floating-point value such as 0.1 keeps its short decimal form. The Double
                    // constructor would give the exact binary expansion instead.
                    val ranges = try {
                        val range = proposition.loanProduct?.calculationInfo?.firstOrNull()
                        requireNotNull(range)
                        listOf(
                            LoanAmountRangeModel(
                                BigDecimal(range.minAmount.toString()),
                                BigDecimal(range.maxAmount.toString()),
                                range.minTerm,
                                range.maxTerm,
                                range.minPercentValue?.let { BigDecimal(it.toString()) },
                                range.maxPercentValue?.let { BigDecimal(it.toString()) },
                                requireNotNull(range.baseRate)
                            )
                        )
                    } catch (e: NullPointerException) {
                        // A NullPointerException thrown while reading the range is logged, and the
                        // refinance model is then sent with null rate data.
                        Logger.log()
                        null
                    }
                    // The term limit comes from the last range, which here is the only one, and
                    // falls back to 60 when no range was built. With a range maxTerm of 84 the
                    // model gets 84; without ranges it gets 60.
                    val maxTerm = ranges?.lastOrNull()?.maxTerm ?: 60
                    // Apart from the ids, product codes, names and dates taken from the
                    // proposition, the remaining positional arguments are fixed literals or null
                    // for every refinance opening.
                    api.openRefinance(
                        RefinanceModel(
                            true,
                            proposition.id.toLong(),
                            proposition.propositionLongId,
                            maxTerm,
                            90000L,
                            0L,
                            null,
                            null,
                            null,
                            proposition.lpc,
                            proposition.gpc,
                            proposition.loanProduct?.name,
                            proposition.commentary,
                            dateEnd = proposition.dateEnd,
                            entryPoint = entryPoint,
                            ratesData = ranges
                        )
                    )
                    // Returning here keeps the loan detail screen from opening as well as the
                    // refinance flow.
                    return
                }
                // The detail screen receives the proposition's common fields plus loan-only data,
                // with no credit-card product.
                TellaRexMediator.getTellaRexApi().openDetail(
                    TellaRexEntity(
                        proposition.id,
                        proposition.propositionLongId,
                        proposition.propositionId,
                        proposition.propositionType,
                        proposition.dateStart,
                        proposition.dateEnd,
                        proposition.shortDescription,
                        proposition.title,
                        proposition.header,
                        proposition.body,
                        proposition.footer,
                        proposition.commentary,
                        DetailPropositionState.entries.first { it.name == proposition.stateId.name },
                        proposition.stateDate,
                        proposition.propositionRedirect,
                        proposition.employeeEmail,
                        proposition.promotionId,
                        proposition.firstName,
                        proposition.middleName,
                        proposition.phone,
                        proposition.phoneChanged,
                        proposition.email,
                        proposition.emailChanged,
                        proposition.emailSend,
                        proposition.category,
                        proposition.responsibleEmployee,
                        proposition.sync,
                        proposition.picture,
                        proposition.redirect,
                        proposition.lpc,
                        proposition.gpc,
                        proposition.offerType,
                        proposition.productType,
                        proposition.link,
                        proposition.firstExamination,
                        preapprovedLoan = proposition.preapprovedLoan?.let {
                            // Copies the preapproved loan field by field. A null preapproved loan
                            // stays null rather than becoming an empty entity.
                            PreapprovedLoanEntity(it.id, it.loanRate, it.minAmount, it.maxAmount, it.minTerm, it.maxTerm)
                        },
                        loanProduct = proposition.loanProduct?.let { product ->
                            LoanProductEntity(
                                product.name,
                                product.gpc,
                                product.lpc,
                                product.shortDescription,
                                product.fullDescription,
                                product.tariffUrl,
                                product.features?.map { FeatureEntity(it.description, it.value) },
                                product.advantages?.map { AdvantageEntity(it.description, it.top) },
                                product.creditingTerms?.map { TermEntity(it.description, it.value) },
                                product.loanerRequirements?.map { LoanerRequirementEntity(it.description) },
                                product.calculationInfo,
                                product.optionPacks
                            )
                        },
                        creditCardProduct = null,
                        localPropositionType = LocalPropositionType.TYPE_LOAN
                    ),
                    entryPoint,
                    params
                )
            }

            is CommonActivePropositionEntity -> {
                // Common propositions carry both a preapproved card and a preapproved loan, with
                // no product descriptions. They also carry the card's proposition limit, read
                // through proposition.card without a null guard.
                TellaRexMediator.getTellaRexApi().openDetail(
                    TellaRexEntity(
                        proposition.id,
                        proposition.propositionLongId,
                        proposition.propositionId,
                        proposition.propositionType,
                        proposition.dateStart,
                        proposition.dateEnd,
                        proposition.shortDescription,
                        proposition.title,
                        proposition.header,
                        proposition.body,
                        proposition.footer,
                        proposition.commentary,
                        DetailPropositionState.valueOf(proposition.stateId.name),
                        proposition.stateDate,
                        proposition.propositionRedirect,
                        proposition.employeeEmail,
                        proposition.promotionId,
                        proposition.firstName,
                        proposition.middleName,
                        proposition.phone,
                        proposition.phoneChanged,
                        proposition.email,
                        proposition.emailChanged,
                        proposition.emailSend,
                        proposition.category,
                        proposition.responsibleEmployee,
                        proposition.sync,
                        proposition.picture,
                        proposition.redirect,
                        proposition.lpc,
                        proposition.gpc,
                        proposition.offerType,
                        proposition.productType,
                        proposition.link,
                        proposition.firstExamination,
                        preapprovedCreditCard = proposition.preapprovedCreditCard?.let {
                            // The card level is stored as its string form, while payment system,
                            // currency and the other fields are copied as they are.
                            PreapprovedCreditCardEntity(
                                it.id,
                                it.paymentSystem,
                                it.cardLevel.toString(),
                                it.currency,
                                it.feature,
                                it.isIndividualDesign,
                                it.isInstant,
                                it.limit,
                                it.rate
                            )
                        },
                        preapprovedLoan = proposition.preapprovedLoan?.let {
                            // Same preapproved-loan copy as in the loan branch, again null when
                            // the proposition has none.
                            PreapprovedLoanEntity(it.id, it.loanRate, it.minAmount, it.maxAmount, it.minTerm, it.maxTerm)
                        },
                        loanProduct = null,
                        creditCardProduct = null,
                        localPropositionType = LocalPropositionType.TYPE_COMMON,
                        propositionLimit = proposition.card.propositionLimit
                    ),
                    entryPoint,
                    params
                )
            }

            is CreditCardActivePropositionEntity -> {
                // Credit-card propositions send no preapproved loan and no loan product. The card
                // product is rebuilt in depth, down to each condition's payment system, card level
                // and terms, with null lists staying null instead of becoming empty.
                TellaRexMediator.getTellaRexApi().openDetail(
                    TellaRexEntity(
                        proposition.id,
                        proposition.propositionLongId,
                        proposition.propositionId,
                        proposition.propositionType,
                        proposition.dateStart,
                        proposition.dateEnd,
                        proposition.shortDescription,
                        proposition.title,
                        proposition.header,
                        proposition.body,
                        proposition.footer,
                        proposition.commentary,
                        DetailPropositionState.valueOf(proposition.stateId.name),
                        proposition.stateDate,
                        proposition.propositionRedirect,
                        proposition.employeeEmail,
                        proposition.promotionId,
                        proposition.firstName,
                        proposition.middleName,
                        proposition.phone,
                        proposition.phoneChanged,
                        proposition.email,
                        proposition.emailChanged,
                        proposition.emailSend,
                        proposition.category,
                        proposition.responsibleEmployee,
                        proposition.sync,
                        proposition.picture,
                        proposition.redirect,
                        proposition.lpc,
                        proposition.gpc,
                        proposition.offerType,
                        proposition.productType,
                        proposition.link,
                        proposition.firstExamination,
                        preapprovedCreditCard = proposition.preapprovedCreditCard?.let {
                            // Same preapproved-card mapping as the common branch, converting the
                            // card level to a string.
                            PreapprovedCreditCardEntity(
                                it.id,
                                it.paymentSystem,
                                it.cardLevel.toString(),
                                it.currency,
                                it.feature,
                                it.isIndividualDesign,
                                it.isInstant,
                                it.limit,
                                it.rate
                            )
                        },
                        preapprovedLoan = null,
                        loanProduct = null,
                        creditCardProduct = proposition.creditCardProduct?.let { product ->
                            CreditCardProductEntity(
                                product.name,
                                product.gpc,
                                product.lpc,
                                product.shortDescription,
                                product.fullDescription,
                                product.tariffUrl,
                                product.hasFreeDelivery,
                                product.bundleCode,
                                product.features?.map { FeatureEntity(it.description, it.value) },
                                product.advantages?.map { AdvantageEntity(it.description, it.top) },
                                product.conditions?.map { condition ->
                                    ConditionEntity(
                                        condition.currency,
                                        condition.paymentSystem?.let { PaymentSystemEntity(it.id, it.name) },
                                        condition.cardLevel?.let { CardLevelEntity(it.id, it.name) },
                                        condition.isCardIndividualDesign,
                                        condition.instantEnabled,
                                        condition.terms?.map { TermEntity(it.description, it.value) }
                                    )
                                },
                                product.loanerRequirements?.map { LoanerRequirementEntity(it.description) },
                                product.requiredDocs?.map { RequiredDocsEntity(it.title, it.subtitle) },
                                product.isVirtualAvailable
                            )
                        },
                        localPropositionType = LocalPropositionType.TYPE_CREDIT_CARD
                    ),
                    entryPoint,
                    params
                )
            }

            is InsuranceActivePropositionEntity -> {
                // Insurance propositions send only the common fields, with no product data, and
                // are tagged TYPE_COMMON rather than a type of their own.
                TellaRexMediator.getTellaRexApi().openDetail(
                    TellaRexEntity(
                        proposition.id,
                        proposition.propositionLongId,
                        proposition.propositionId,
                        proposition.propositionType,
                        proposition.dateStart,
                        proposition.dateEnd,
                        proposition.shortDescription,
                        proposition.title,
                        proposition.header,
                        proposition.body,
                        proposition.footer,
                        proposition.commentary,
                        DetailPropositionState.valueOf(proposition.stateId.name),
                        proposition.stateDate,
                        proposition.propositionRedirect,
                        proposition.employeeEmail,
                        proposition.promotionId,
                        proposition.firstName,
                        proposition.middleName,
                        proposition.phone,
                        proposition.phoneChanged,
                        proposition.email,
                        proposition.emailChanged,
                        proposition.emailSend,
                        proposition.category,
                        proposition.responsibleEmployee,
                        proposition.sync,
                        proposition.picture,
                        proposition.redirect,
                        proposition.lpc,
                        proposition.gpc,
                        proposition.offerType,
                        proposition.productType,
                        proposition.link,
                        proposition.firstExamination,
                        localPropositionType = LocalPropositionType.TYPE_COMMON
                    ),
                    entryPoint,
                    params
                )
            }

            is AssetManagementActivePropositionEntity -> {
                // The asset-management product goes through as the same object without conversion,
                // unlike the loan and card products above.
                TellaRexMediator.getTellaRexApi().openDetail(
                    TellaRexEntity(
                        proposition.id,
                        proposition.propositionLongId,
                        proposition.propositionId,
                        proposition.propositionType,
                        proposition.dateStart,
                        proposition.dateEnd,
                        proposition.shortDescription,
                        proposition.title,
                        proposition.header,
                        proposition.body,
                        proposition.footer,
                        proposition.commentary,
                        DetailPropositionState.valueOf(proposition.stateId.name),
                        proposition.stateDate,
                        proposition.propositionRedirect,
                        proposition.employeeEmail,
                        proposition.promotionId,
                        proposition.firstName,
                        proposition.middleName,
                        proposition.phone,
                        proposition.phoneChanged,
                        proposition.email,
                        proposition.emailChanged,
                        proposition.emailSend,
                        proposition.category,
                        proposition.responsibleEmployee,
                        proposition.sync,
                        proposition.picture,
                        proposition.redirect,
                        proposition.lpc,
                        proposition.gpc,
                        proposition.offerType,
                        proposition.productType,
                        proposition.link,
                        proposition.firstExamination,
                        assetManagementProduct = proposition.assetManagementProduct,
                        localPropositionType = LocalPropositionType.TYPE_ASSET_MANAGEMENT
                    ),
                    entryPoint,
                    params
                )
            }
        }
    }

    /**
     * File-picker actions come back as a new instance with variant 2.
     */
    override fun filePickerActions(): AppDependencies6 {
        return AppDependencies6(2)
    }

    /**
     * Details actions come back as a new instance with variant 21.
     */
    override fun specialOffersDetailsActions(): AppDependencies6 {
        return AppDependencies6(21)
    }

    override fun isSessionValid(): Boolean {
        return SecondaryDependencies.getLocationApi().isLocationEnabled()
    }

    /**
     * Suspends while the session API loads the current session, and returns whatever that API
     * yields.
     */
    override suspend fun getCurrentSession() = SessionProvider.sessionApi().loadCurrentSession()

    /**
     * Like isStoryPositionCategoryEnabled, this reads an A/B test value and defers its
     * interpretation to AbTestValues.isEnabled.
     */
    override fun isSkippedOfferPage(): Boolean {
        val featureToggleApi = CryptoMediator.getFeatureToggleApi()
        val abTestValue = featureToggleApi.getABTestValue(AbTest.AB_SKIP_OFFER_PAGE)

        return AbTestValues.isEnabled(abTestValue)
    }

    /**
     * Reports a message rather than an error, under the same SSO subsystem as logSessionError, so
     * the two outcomes can be told apart in telemetry.
     */
    override fun logSessionNotStarted() {
        TelemetryProvider.telemetry().reportMessage(AuthTelemetrySubsystem.SSO, "SsoSessionUpdater.updateSession: Session not started")
    }

    /**
     * The special-offers service uses the factory's default path and settings, like getRestApi.
     */
    override fun getSpecialOffersRestApi(): SpecialOffersRestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(SpecialOffersRestApi::class.java)
    }

    /**
     * The delivery-points service likewise uses the factory's default path and settings. A new
     * service object is requested on every call.
     */
    override fun getAlleDexRestApi(): AlleDexRestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(AlleDexRestApi::class.java)
    }
}
