/*
 * Connects many card feature interfaces (closing, blocking, delivery, ordering, PIN, storefront,
 * history) to app-wide service holders, so one class meets all their action and dependency
 * contracts. The forwarding methods look up their target through a static holder such as
 * ActionsRegistry, ApiComponents, AppServices or CryptoMediator at call time and pass the
 * arguments on. Feature toggles, network services and the products flow are fetched again on each
 * call. Apart from the constructor's variant, the class keeps no state; the newVariantN factories
 * set variant, and only sendEvent reads it.
 */
package app.bridge3

import belbevik.BelbeVikComponents
import analytics7.AmplitudeComponentHolder
import app.cards.ui.CardDeliveryComponentHolder
import app.coroutines2.MultiStateSuspendLambda
import app.dispatch8.IndexedDispatchFunction
import app.flow.FlowUtils
import app.flow.IndexedFlow
import app.ui.bank.ViewModelCallback
import crypto2.CryptoMediator
import networkclient.NetworkClients
import ru.telvoro.belbevik.domain.entity.CardInfoEntity
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.cardorder.OpenThirdPersonCard
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.garronia.CardCloseActions
import ru.telvoro.garronia.GarroNiaDependencies
import ru.telvoro.garronia.TorteZoActions
import ru.telvoro.garronia.ConfigActions
import ru.telvoro.garronia.PelmeNiaActions
import ru.telvoro.garronia.MainActions
import ru.telvoro.garronia.MainProductsCacheActions
import ru.telvoro.garronia.NetworkActions
import ru.telvoro.garronia.StorefrontActions
import ru.telvoro.garronia.TransactionHistoryActions
import ru.telvoro.garronia.data.network.api.RestApi
import ru.telvoro.cardorder.BelbeVikActions
import ru.telvoro.cardorder.AmplitudeActions
import ru.telvoro.cardorder.ApiUrlProvider
import ru.telvoro.cardorder.CardDeliveryV2Actions
import ru.telvoro.cardorder.CardOrderDependencies
import ru.telvoro.cardorder.LocationActions
import ru.telvoro.cardorder.PdfViewerActions
import ru.telvoro.cardorder.SuccessScreenActions
import ru.telvoro.cardorder.TelemetryActions
import ru.telvoro.cardpinv2.CardPinDependencies
import ru.telvoro.cardpinv2.data.network.api.ecom.EcomApi
import ru.telvoro.tortezo.CardBlockActions
import ru.telvoro.tortezo.CardBlockV3Actions
import ru.telvoro.tortezo.CardDeliveryActions
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.rmobile.network.ServiceProvider
import services.AppServices
import successscreen2.SuccessScreenV2Impl
import telemetry4.CardOrderTelemetrySubsystem
import toggles.ClosingAccountParams
import toggles.QrFeatureToggle
import java.time.ZonedDateTime

/**
 * variant is fixed at construction. Callers that need a particular number get an instance from the
 * matching newVariantN method.
 */
class CardFlowActions(
    val variant: Int,
) : CardCloseActions,
    TorteZoActions,
    ConfigActions,
    PelmeNiaActions,
    MainActions,
    MainProductsCacheActions,
    NetworkActions,
    StorefrontActions,
    TransactionHistoryActions,
    GarroNiaDependencies,
    ApiUrlProvider,
    BelbeVikActions,
    AmplitudeActions,
    CardDeliveryV2Actions,
    ru.telvoro.cardorder.ConfigActions,
    LocationActions,
    ru.telvoro.cardorder.NetworkActions,
    SuccessScreenActions,
    TelemetryActions,
    PdfViewerActions,
    CardOrderDependencies,
    ru.telvoro.cardpinv2.AmplitudeActions,
    ru.telvoro.cardpinv2.NetworkActions,
    ru.telvoro.cardpinv2.SuccessScreenActions,
    CardPinDependencies,
    ru.telvoro.tortezo.AmplitudeActions,
    CardBlockActions,
    CardBlockV3Actions,
    CardDeliveryActions,
    ru.telvoro.tortezo.CardDeliveryV2Actions {

    /**
     * Opens the delivery map with the entry point fixed to CARD_ORDER. showCardDeliveryAt makes
     * the same call but takes the entry point from the caller and a ViewModelCallback instead of
     * an IndexedDispatchFunction. In both, the three flags are passed through unchanged and in
     * order.
     */
    override fun deliverCard(
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        confirmClickCallback: IndexedDispatchFunction
    ) {
        ActionsRegistry.getCardDeliveryApi()
            .showMapScreen(firstFlag, secondFlag, thirdFlag, confirmClickCallback, MapEntryPoint.CARD_ORDER)
    }

    override fun showCardDeliveryAt(
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        entryPoint: MapEntryPoint,
        confirmClickCallback: ViewModelCallback
    ) {
        ActionsRegistry.getCardDeliveryApi()
            .showMapScreen(firstFlag, secondFlag, thirdFlag, confirmClickCallback, entryPoint)
    }

    /**
     * The three card operations below suspend on the card actions API, which is fetched from
     * ApiComponents on each call. Any exception it throws reaches the caller unchanged.
     */
    override suspend fun validateCard(card: Card) {
        ApiComponents.cardActionsApi().validate(card)
    }

    override suspend fun fetchCardDetails(card: Card): Any? {
        return ApiComponents.cardActionsApi().fetchCardDetails(card)
    }

    override suspend fun updateCard(selectedCardId: Int, card: Card) {
        ApiComponents.cardActionsApi().updateCard(selectedCardId, card)
    }

    override fun createHelperActions(): CardHelperActions {
        return CardHelperActions()
    }

    override fun createStorefrontActions(): CardStorefrontActions {
        return CardStorefrontActions()
    }

    /**
     * Each call builds a new IndexedActions with the fixed argument 29. Helper, storefront and
     * config actions are likewise created new on each call rather than shared.
     */
    override fun createIndexedActions(): IndexedActions {
        return IndexedActions(29)
    }

    override fun refreshSettings() {
        AppServices.onboardings().refreshSettings()
    }

    /**
     * Despite the generic name, this returns the location API's enabled state, not a feature
     * toggle.
     */
    override fun isFeatureEnabled(): Boolean {
        return AppDependencies.getLocationApi().isEnabled()
    }

    /**
     * blockCard and loadCardInfo both go to the TorteZo API from AppDependencies3; only
     * loadCardInfo suspends.
     */
    override fun blockCard(card: Card) {
        AppDependencies3.torteZoApi().blockCard(card)
    }

    override suspend fun loadCardInfo(card: Card): Any? {
        return AppDependencies3.torteZoApi().loadCardInfo(card)
    }

    override fun getCurrentUrl4(): String {
        return ServiceProvider.getCurrentUrl()
    }

    /**
     * Waits through FlowUtils.awaitFirst on the main products flow and returns the data of the
     * resulting SimpleLce. A result of any other type throws ClassCastException, and null data
     * throws NullPointerException at the !! operator.
     */
    override suspend fun loadCards(): Any? {
        val productsFlow = AppServices.mainProducts().productsFlow()
        val lce = FlowUtils.awaitFirst(IndexedFlow(productsFlow, 24), MultiStateSuspendLambda(2, 7, null))
        return (lce as SimpleLce<*>).data()!!
    }

    /**
     * Reads the products the same way as loadCards, then scans them in order and returns the first
     * Card whose cardIdV2 equals cardId, or null if none matches. For example, with ids 5, 9 and 9
     * and cardId 9, the card at the second position is returned. An item that is not a Card throws
     * ClassCastException when the scan reaches it.
     */
    override suspend fun findCardById(cardId: Long): Card? {
        val productsFlow = AppServices.mainProducts().productsFlow()
        val lce = FlowUtils.awaitFirst(IndexedFlow(productsFlow, 23), MultiStateSuspendLambda(2, 6, null))
        for (item in (lce as SimpleLce<*>).data()!! as Iterable<*>) {
            if ((item as Card).cardIdV2 == cardId) {
                return item
            }
        }
        return null
    }

    override fun formatDate(date: ZonedDateTime): String {
        return DateFormatComponents.dateFormatter().formatDate(date)
    }

    /**
     * This always logs under the CARD_ORDER subsystem. throwable may be null for entries that have
     * only a message.
     */
    override fun logError(message: String, throwable: Throwable?) {
        SsoModuleMediator.telemetryApi()
            .logError(CardOrderTelemetrySubsystem.CARD_ORDER, message, throwable)
    }

    /**
     * Not an override; each call creates a new client from Companions.network.
     */
    fun getNetworkClient() = NetworkClients.create(Companions.network)

    override fun isDisputeAvailable(): Boolean {
        // The toggle is read again on every call and is not cached here.
        return CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(ClosingAccountParams.CARD_FRAUD_OPS_DISPUTE_AVAILABLE)
    }

    /**
     * Like isDisputeAvailable, this and the other toggle checks below query the feature toggle API
     * on every call, so a changed toggle is seen on the next call.
     */
    override fun isCodeEncryptionEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(ClosingAccountParams.CARD_FRAUD_OPS_CODE_ENCRYPTION_ENABLED)
    }

    override fun isMainScreenSuggestionEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(ClosingAccountParams.CARD_FRAUD_OPS_MAIN_SCREEN_SUGGESTION_ENABLED)
    }

    /**
     * Casts the success screen API to SuccessScreenV2Impl, so any other implementation throws
     * ClassCastException. showCardPinSuccessScreen makes exactly the same call.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    override suspend fun showCardPinSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    /**
     * Each newVariantN returns a new instance whose variant is N. In this class, sendEvent is the
     * only method that reads the number.
     */
    override fun newVariant0(): CardFlowActions {
        return CardFlowActions(0)
    }

    override fun newVariant1(): CardFlowActions {
        return CardFlowActions(1)
    }

    override fun newVariant2(): CardFlowActions {
        return CardFlowActions(2)
    }

    override fun isOnboardingDetailsAvailable(): Boolean {
        return CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(ClosingAccountParams.CARD_FRAUD_OPS_ONBOARDING_DETAILS)
    }

    /**
     * Opens the PelmeNia channel with the RONLINE source.
     */
    override fun openOnlineChannel() {
        AppDependencies9.getPelmeNiaApi().pelmeNia(PelmeNiaSource.RONLINE)
    }

    /**
     * A service is requested from the network API on each call, and nothing is stored in this
     * class.
     */
    override fun getEcomApi(): EcomApi {
        return AppComponent.getNetworkApi().createService(EcomApi::class.java)
    }

    override fun getRestApi(): RestApi {
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    /**
     * The arguments reach the PDF viewer in the same order: url, fileName, displayName.
     */
    override fun openPdfViewer(url: String, fileName: String, displayName: String) {
        AppDependencies4.pdfViewerApi.openPdfDocument(url, fileName, displayName)
    }

    override fun isExpressDeliveryCheck(): Boolean {
        return CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(QrFeatureToggle.EXPRESS_DELIVERY_CHECK)
    }

    /**
     * Suspends until the verification API from the card delivery component returns for this card
     * id and code.
     */
    override suspend fun submitVerification(cardId: String, verificationCode: String) {
        CardDeliveryComponentHolder.INSTANCE.getCardDeliveryComponent().getVerificationApi()
            .submitVerification(cardId, verificationCode)
    }

    /**
     * Fully qualified because the name RestApi is already imported from garronia for
     * getRestApi.
     */
    override fun getCardOrderRestApi(): ru.telvoro.cardorder.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.cardorder.data.network.api.RestApi::class.java)
    }

    override fun newVariant3(): CardFlowActions {
        return CardFlowActions(3)
    }

    override fun newVariant4(): CardFlowActions {
        return CardFlowActions(4)
    }

    override fun newVariant5(): CardFlowActions {
        return CardFlowActions(5)
    }

    override fun newVariant6(): CardFlowActions {
        return CardFlowActions(6)
    }

    override fun newVariant7(): CardFlowActions {
        return CardFlowActions(7)
    }

    override fun newVariant8(): CardFlowActions {
        return CardFlowActions(8)
    }

    override fun newVariant10(): CardFlowActions {
        return CardFlowActions(10)
    }

    override fun newVariant11(): CardFlowActions {
        return CardFlowActions(11)
    }

    override fun newVariant12(): CardFlowActions {
        return CardFlowActions(12)
    }

    override fun newVariant13(): CardFlowActions {
        return CardFlowActions(13)
    }

    override fun newVariant14(): CardFlowActions {
        return CardFlowActions(14)
    }

    override fun newVariant15(): CardFlowActions {
        return CardFlowActions(15)
    }

    override fun newVariant16(): CardFlowActions {
        return CardFlowActions(16)
    }

    override fun newVariant17(): CardFlowActions {
        return CardFlowActions(17)
    }

    override fun newVariant18(): CardFlowActions {
        return CardFlowActions(18)
    }

    override fun newVariant19(): CardFlowActions {
        return CardFlowActions(19)
    }

    override fun newVariant21(): CardFlowActions {
        return CardFlowActions(21)
    }

    override fun newVariant22(): CardFlowActions {
        return CardFlowActions(22)
    }

    override fun newVariant23(): CardFlowActions {
        return CardFlowActions(23)
    }

    override fun createConfigActions(): CardConfigActions {
        return CardConfigActions()
    }

    /**
     * Logs the fixed screen name "card_operation_check" with the screen tracker.
     */
    override fun trackGarroNia() {
        AppServices.screenTracker().logScreen("card_operation_check")
    }

    /**
     * Copies eight fields of the order model into a CardInfoEntity by position, so their order
     * must match the entity's constructor parameters. The entity is then saved through the
     * BelbeVik API.
     */
    override fun registerMelvoLio(model: OpenThirdPersonCard) {
        val api = BelbeVikComponents.INSTANCE.getBelbeVikComponent()
            .getBelbeVikApi()
        api.saveCardInfo(
            CardInfoEntity(
                model.gpc,
                model.lpc,
                model.accountId,
                model.accountCb,
                model.currency,
                model.cardName,
                model.accountSubtype,
                model.paymentSystem,
            )
        )
    }

    /**
     * All three branches make the same Amplitude call, so with variant 12, 21 or any other value
     * the event and params are sent unchanged.
     */
    override fun sendEvent(event: String, params: Map<String, Any>) {
        when (variant) {
            12 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            21 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }
}
