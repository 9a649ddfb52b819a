/*
 * Implements many feature-module action interfaces by forwarding each call to app-wide singletons
 * and holders: feature toggles, analytics, card and product caches, navigators, feedback, the
 * success screen and network service factories. The only per-instance state is variant, fixed at
 * construction; each forVariantNN factory returns a new instance carrying its number, and
 * sendEvent is the only method that reads it. Card lookups suspend on the products cache's cards
 * flow until a matching state arrives, then filter its data. Several calls cast a mediator result
 * to a concrete class and throw ClassCastException if a different implementation is supplied.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.bravanix.A2AActions
import ru.telvoro.bravanix.NetworkActions
import ru.telvoro.bravanix.SuccessScreenActions
import ru.telvoro.bravanix.data.network.api.RestApi
import ru.telvoro.cardblockV2.NortaRenActions
import ru.telvoro.cardblockV2.ProductActions
import ru.telvoro.cardblockv3.AmplitudeActions
import ru.telvoro.cardblockv3.CardBlockV2Actions
import ru.telvoro.cardblockv3.MainProductsCacheActions
import ru.telvoro.cardblockv3.TordeFenWelviTroActions
import ru.telvoro.carddelivery.common.NorraTorActions
import ru.telvoro.carddeliverytracking.ApiUrlProvider
import ru.telvoro.carddeliverytracking.AppActions
import ru.telvoro.carddeliverytracking.CardDeliveryTrackingDependencies
import ru.telvoro.carddeliverytracking.DeeplinkActions
import ru.telvoro.carddeliverytracking.CyleViaActions
import ru.telvoro.carddeliverytracking.FeedbackActions
import ru.telvoro.carddeliverytracking.MainActions
import ru.telvoro.carddeliverytracking.StoreFrontActions
import ru.telvoro.carddeliveryv2.CardDeliveryDependencies
import ru.telvoro.carddeliveryv2.TorteZoActions
import ru.telvoro.carddeliveryv2.ConfigsActions
import ru.telvoro.carddeliveryv2.CreditCardOrderActions
import ru.telvoro.carddeliveryv2.LocationActions
import ru.telvoro.carddetailscommon.data.network.api.OrcApi
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.network.NetworkApi
import ru.telvoro.rmobile.network.ServiceProvider
import app.data.DelegatingAdapter
import app.data.MultiHolder
import app.categories.DispatchSuspendLambda
import app.flow.IndexedFlow
import app.flow.FlowUtils
import app.cylevia.api.CyleViaHolder
import app.carddelivery.mapping2.PointStateUpdater
import app.util.ext.GeneralUtils
import crypto2.CryptoMediator
import app.features.FeatureKey
import app.callbacks.NoArgCallback
import analytics7.AmplitudeComponentHolder
import rennono.RennoNoHolder
import accountslist.AccountsListHolder
import serialization3.Tracker
import successscreen2.SuccessScreenV2Impl

/**
 * variant is public and JvmField-exposed, so Java callers read it as a plain field; it selects the
 * branch in sendEvent.
 */
class CardDeliveryActionsImpl(@JvmField val variant: Int) : 
    A2AActions, 
    NetworkActions,
    SuccessScreenActions,
    NortaRenActions,
    ProductActions,
    AmplitudeActions,
    CardBlockV2Actions,
    MainProductsCacheActions,
    ru.telvoro.cardblockv3.NetworkActions,
    TordeFenWelviTroActions,
    NorraTorActions,
    CyleViaActions,
    ru.telvoro.carddeliverytracking.AmplitudeActions,
    ApiUrlProvider,
    AppActions,
    DeeplinkActions,
    FeedbackActions,
    MainActions,
    ru.telvoro.carddeliverytracking.NetworkActions,
    StoreFrontActions,
    CardDeliveryTrackingDependencies,
    ru.telvoro.carddeliveryv2.AmplitudeActions,
    TorteZoActions,
    ConfigsActions,
    CreditCardOrderActions,
    LocationActions,
    ru.telvoro.carddeliveryv2.NetworkActions,
    ru.telvoro.carddeliveryv2.SuccessScreenActions,
    CardDeliveryDependencies,
    ru.telvoro.carddetailscommon.NetworkActions {
    
    /**
     * Reads the toggle on every call rather than caching it, so a change in feature flags is seen
     * by the next caller.
     */
    override fun isLimitOrderEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(FeatureKey.CARD_DELIVERY_LIMIT_ORDER)
    }

    /**
     * Returns a new delegate on each call, so callers do not share delegate state.
     */
    override fun createFeatureDelegate(): FeatureDelegate = FeatureDelegate()

    /**
     * Like the other forVariantNN methods, this ignores the current instance's variant and builds
     * a new instance with a fixed number, here 22.
     */
    override fun forVariant22(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(22)
    }

    override fun forVariant23(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(23)
    }

    override fun forVariant19(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(19)
    }

    override fun forVariant18(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(18)
    }
    /**
     * A getter with no backing field, so every read asks ServiceProvider again and reflects a URL
     * switched at runtime.
     */
    override val apiUrl: String get() {
        return ServiceProvider.getCurrentUrl()
    }

    override fun openDeeplink(deeplink: String) {
        ServiceLocator2.deeplinkRouter.open(deeplink)
    }

    override fun submitFeedback(deliveryId: Long, feedbackType: FeedbackWidgetType) {
        // The delivery id and feedback type are forwarded unchanged; nothing is validated here.
        CyleViaHolder.INSTANCE.cyleViaComponent2.cyleViaApi().submitFeedback(deliveryId, feedbackType)
    }

    override fun observeAccounts(): Flow<*> {
        return AccountsListHolder.instance.getApi().observeAccounts()
    }

    override suspend fun loadOffers(): Any? {
        // Suspends until the account API returns offers; its result is passed back untyped as
        // Any?.
        return AccountComponent.api().requestOffers()
    }

    override suspend fun deactivateDelivery(deliveryId: Long) {
        CyleViaHolder.INSTANCE.cyleViaComponent2.cyleViaApi().deactivateDelivery(deliveryId)
    }

    /**
     * Forwards the state with true as the second argument in every case.
     */
    override suspend fun updateState(state: Int) {
        val appComp = AccountComponent.api()
        appComp.updateState(state, true)
    }

    override fun clearData() {
        DelegatingAdapter.mainProductsCacheApi().clearData()
    }

    override fun sendEvent(event: String, params: Map<String, Any>) {
        // variant 5, variant 12 and every other value each call amplitudeApi.sendEvent with the
        // same event and params, so for now the result is the same whichever branch is taken.
        when (variant) {
            5 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(
                event,
                params
            )
            12 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(
                event,
                params
            )
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(
                event,
                params
            )
        }
    }

    /**
     * Runs inside composition; remember keeps one NoArgCallback instance across recompositions
     * instead of allocating a new one each time.
     */
    @Composable
    override fun showFeedbackWidget(feedbackType: FeedbackWidgetType, modifier: Modifier, 
            onRatingClick: (Int) -> Unit) {
        AppMediator6.feedbackApi.showWidgetWithActions(
            feedbackType, modifier, onRatingClick, remember { NoArgCallback(9) }
        )
    }

    /**
     * Not an interface override: it wraps ServiceLocator2.network through GeneralUtils.getTracker
     * and returns the resulting Tracker.
     */
    fun getNetworkModule(): Tracker = GeneralUtils.getTracker(ServiceLocator2.network)

    override fun saveCard(card: Card) {
        AppComponent.getCardBlockApi().saveCard(card)
    }

    override fun updateCard(card: Card) {
        AccountDetailsNavigator.getInstance().updateCard(card)
    }

    override fun observeLimits(cardId: Long): Flow<Any?> {
        return DelegatingAdapter.mainProductsCacheApi().observeLimits(cardId)
    }

    override fun hideWidget() {
        GarroNiaProvider.getInstance().hideWidget()
    }

    override suspend fun fetchItems(): Any? {
        return (AuthInterceptor.getInstance().fetchItems(5))
    }

    override fun chooseDelivery(cardDetails: Card) {
        AccountDetailsRouter.getInstance().openAddCardOrder(cardDetails, EnterType.CHOOSE_DELIVERY)
    }

    /**
     * Asks NetworkApi for a service of this module's RestApi interface from the app network API;
     * getRestApi, getCardBlockRestApi and getCardDeliveryV2RestApi follow the same pattern with
     * their own interface classes.
     */
    override fun getCardDeliveryTrackingRestApi(): ru.telvoro.carddeliverytracking.data.network.api.RestApi =
        NetworkApi.createServiceWithDefaults(
            AppComponent.getNetworkApi(),
            ru.telvoro.carddeliverytracking.data.network.api.RestApi::class.java
        )

    override fun forVariant12(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(12)
    }

    override fun createCardDetailsDelegate(): CardDetailsDelegate {
        return CardDetailsDelegate()
    }

    /**
     * Suspends until FlowUtils.firstMatching gets a cards state from the cache flow that the
     * predicate accepts, then treats it as a SimpleLce.
     */
    override suspend fun getCardsByAccount(accountId: Long): List<Card> {
        // Takes the first cards state accepted by the predicate
        val lce = FlowUtils.firstMatching(
            IndexedFlow(DelegatingAdapter.mainProductsCacheApi().cardsFlow(), 22),
            DispatchSuspendLambda(2, 5, null)
        ) as SimpleLce<*>
        // data() must be non-null at this point, otherwise !! throws NullPointerException; the
        // cast to Iterable<Card> is unchecked, so a wrong element type fails only later, when a
        // card is read.
        val allCards = lce.data()!! as Iterable<Card>
        // Returns every card whose accountId equals the argument, in flow order; if none match,
        // the result is an empty list rather than null.
        return allCards.filter { it.accountId == accountId }
    }

    /**
     * Uses the same first-matching wait as getCardsByAccount, with its own flow index and
     * predicate arguments.
     */
    override suspend fun findCardByIcdbId(icdbId: Long): Card? {
        val lce = FlowUtils.firstMatching(
            IndexedFlow(DelegatingAdapter.mainProductsCacheApi().cardsFlow(), 21),
            DispatchSuspendLambda(2, 4, null)
        ) as SimpleLce<*>
        val allCards = lce.data()!! as Iterable<Card>
        // find returns the first card with a matching icdbId, or null when no card has it;
        // duplicates after the first are ignored.
        return allCards.find { it.icdbId == icdbId }
    }

    override fun createAccountsFragment(title: String, accounts: List<Any?>): Fragment {
        // Passes accounts, then 0, then title, which differs from the title-first order used by
        // createAccountsList.
        return AccountComponent.api().createFragment(accounts, 0, title)
    }

    override fun getRestApi(): RestApi =
        NetworkApi.createServiceWithDefaults(AppComponent.getNetworkApi(), RestApi::class.java)

    /**
     * Unlike the RestApi getters, this builds the service through createKotlinxService.
     */
    override fun getOrcApi(): OrcApi =
        NetworkApi.createKotlinxService(AppComponent.getNetworkApi(), OrcApi::class.java)

    override fun forVariant15(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(15)
    }

    override fun createAccountsList(title: String, accounts: List<Any?>): Fragment {
        return AccountsListHolder.instance.getApi().createFragment(title, accounts)
    }

    override fun forVariant13(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(13)
    }

    override fun forVariant16(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(16)
    }

    override fun forVariant17(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(17)
    }

    override fun forVariant11(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(11)
    }

    override fun forVariant14(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(14)
    }

    override fun forVariant27(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(27)
    }

    override fun forVariant24(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(24)
    }

    override fun forVariant25(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(25)
    }

    override fun forVariant26(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(26)
    }

    override fun getCardBlockRestApi(): ru.telvoro.cardblockv3.data.network.api.RestApi =
        NetworkApi.createServiceWithDefaults(
            AppComponent.getNetworkApi(),
            ru.telvoro.cardblockv3.data.network.api.RestApi::class.java
        )

    override fun forVariant21(): CardDeliveryActionsImpl {
        return CardDeliveryActionsImpl(21)
    }

    override fun getCardDeliveryV2RestApi(): ru.telvoro.carddeliveryv2.data.network.api.RestApi =
        NetworkApi.createServiceWithDefaults(
            AppComponent.getNetworkApi(),
            ru.telvoro.carddeliveryv2.data.network.api.RestApi::class.java
        )

    override fun refreshCards() {
        // Refreshes every card through the main API, while refreshCard below refreshes a single
        // card through the card block API.
        MultiHolder.mainApi().refreshCards()
    }

    override fun refreshCard(cardId: Long) {
        AppComponent.getCardBlockApi().refreshCard(cardId)
    }

    override suspend fun requestDelivery(cardName: CardNameType, point: CardDeliveryPoint): Any? {
        return AccountNavigator.getInstance().requestDelivery(
            cardName, 
            point
        )
    }

    override suspend fun fetchProduct(cardId: Long): Any? {
        val mainProductsApi = DelegatingAdapter.mainProductsCacheApi()
        // Suspends until observeProduct emits and returns only that first value, so later product
        // updates are not seen by the caller.
        return FlowUtils.firstValue(mainProductsApi.observeProduct(cardId))
    }

    override suspend fun orderCreditCard(card: Card, point: CardDeliveryPoint): Any? {
        // requireNotNull throws IllegalArgumentException when RennoNoHolder.component has not been
        // set, before any order is attempted.
        return requireNotNull(RennoNoHolder.component).api().orderCreditCard(
            card, 
            point
        )
    }

    override fun sendFeedback(feedbackType: FeedbackWidgetType, value: Int) {
        AppMediator6.feedbackApi.sendFeedback(feedbackType, value)
    }

    /**
     * openSuccessScreen and showSuccessScreen below do the same thing: each casts the mediator's
     * API to SuccessScreenV2Impl and shows the screen with the given params.
     */
    override suspend fun openSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    override fun startDelivery(
        flag: Boolean,
        otherFlag: Boolean,
        phoneNumber: String,
        card: Card,
        count: Int
    ) {
        // All five arguments are forwarded in the same order, so the two Boolean flags must keep
        // their positions.
        AppComponent.getCardBlockApi().startDelivery(flag, otherFlag, phoneNumber, card, count)
    }

    override suspend fun processRequest(request: PointStateUpdater) {
            // Suspends until the navigator has handled the PointStateUpdater.
            AccountNavigator.getInstance().processRequest(request)
    }

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

}
