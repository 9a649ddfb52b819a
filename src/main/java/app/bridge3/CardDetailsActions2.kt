/*
 * Forwards card-details actions from many feature modules to services looked up from static
 * holders and mediators, and keeps no data of its own besides the constructor's variant.
 * Feature-toggle queries go through CryptoMediator.getFeatureToggleApi() and are read again on
 * every call. Account, card and product data come from DelegatingAdapter.mainProductsCacheApi().
 * Network-service getters ask AppComponent.getNetworkApi() for a service each time they are
 * called. The createWithVariant methods build fresh instances, and variant changes the result only
 * in refresh.
 */
package app.bridge3

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics5.AnalyticsScreen
import app.analytics5.DetailsScreen2
import app.zallelix.ZalleLixComponentHolder
import app.creditcard3.CreditCardDetailsComponentHolder
import app.data.DelegatingAdapter
import app.data.MultiHolder
import app.flow.FlowUtils
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.oneclick.OneClickResultHandler
import app.screen.types.CashbackCardNewTarget
import analytics7.AmplitudeComponentHolder
import toggles.CardFeatureToggle
import toggles.ClosingAccountParams
import toggles.FeatureFlag
import toggles.QrFeatureToggle
import toggles.TopUpFeatureToggle
import crypto2.CryptoMediator
import crypto3.CardOperationEntryPoint
import melriren.MelriRenComponentHolder
import kotlinx.coroutines.flow.Flow
import successscreen2.SuccessScreenV2Impl
import transactionhistory.di.FooterLinkClickCallback
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockedInfoState
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.valbelix.AmplitudeActions
import ru.telvoro.valbelix.ValbeLixDependencies
import ru.telvoro.valbelix.NetworkActions
import ru.telvoro.valbelix.SuccessScreenActions
import ru.telvoro.nornezo.NorneZoDependencies
import ru.telvoro.nornezo.data.network.api.RestApi
import ru.telvoro.rennono.CardDeliveryV2Actions
import ru.telvoro.rennono.NorraTorActions
import ru.telvoro.rennono.RennoNoDependencies
import ru.telvoro.rennono.LocationActions
import ru.telvoro.rennono.data.network.api.ldp.LdpRestApi
import ru.telvoro.ccdetails.data.network.api.ecom.EcomApi
import ru.telvoro.ccdetails.data.network.api.orc.OrcApi
import ru.telvoro.ccdetails.di.A2AActions
import ru.telvoro.ccdetails.di.CardBlockActions
import ru.telvoro.ccdetails.di.CardBlockV3Actions
import ru.telvoro.ccdetails.di.GarroNiaActions
import ru.telvoro.ccdetails.di.CardPinV2Actions
import ru.telvoro.ccdetails.di.TorteZoActions
import ru.telvoro.ccdetails.di.ValnoTraActions
import ru.telvoro.ccdetails.di.CashbackActions
import ru.telvoro.ccdetails.di.ZalleLixActions
import ru.telvoro.ccdetails.di.ConfigActions
import ru.telvoro.ccdetails.di.CreditCardDetailsV2Actions
import ru.telvoro.ccdetails.di.CreditCardCalnoLiaActions
import ru.telvoro.ccdetails.di.MelriNexActions
import ru.telvoro.ccdetails.di.MelriRenActions
import ru.telvoro.ccdetails.di.PelmeNiaActions
import ru.telvoro.ccdetails.di.MainProductsCacheActions
import ru.telvoro.ccdetails.di.RestructuringActions
import ru.telvoro.core.view.ComposeFragment

/**
 * The variant is a val, so it stays fixed for the object's lifetime; new values come only from the
 * createWithVariant factories or the constructor.
 */
class CardDetailsActions2(val variant: Int) :
    AmplitudeActions,
    NetworkActions,
    SuccessScreenActions,
    ValbeLixDependencies,
    NorneZoDependencies,
    CardDeliveryV2Actions,
    NorraTorActions,
    LocationActions,
    ru.telvoro.rennono.NetworkActions,
    ru.telvoro.rennono.SuccessScreenActions,
    RennoNoDependencies,
    A2AActions,
    ru.telvoro.ccdetails.di.AmplitudeActions,
    CardBlockActions,
    CardBlockV3Actions,
    GarroNiaActions,
    CardPinV2Actions,
    TorteZoActions,
    ValnoTraActions,
    CashbackActions,
    ZalleLixActions,
    ConfigActions,
    CreditCardDetailsV2Actions,
    CreditCardCalnoLiaActions,
    MelriNexActions,
    MelriRenActions,
    PelmeNiaActions,
    MainProductsCacheActions,
    ru.telvoro.ccdetails.di.NetworkActions,
    RestructuringActions {
    /**
     * Three outcomes. With the toggle off, the result is false for any card. With it on and a
     * tx-origin card, the result is true without loading. Otherwise the result is whatever
     * loadCalnoLia returns.
     */
    override suspend fun checkCardTariffs(
        card: Card,
    ): Boolean =
        if (CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag.CC_CARD_TARIFFS_SCREEN)) {
            if (!card.isTxOriginSystemCard) {
                AppComponent.getDalraRixApi().loadCalnoLia(card)
            } else {
                true
            }
        } else {
            false
        }

    /**
     * The email-collection result is taken straight from the MelriRen component's API, reached
     * through the holder's INSTANCE.
     */
    override suspend fun collectEmail(): Boolean = MelriRenComponentHolder.INSTANCE.getMelriRenComponent().getMelriRenApi().collectEmail()

    /**
     * Each call collects the main products cache's switching flow anew through
     * FlowUtils.collectLce. A null at the collected value, at dataInMemory() or at accounts gives
     * an empty list instead of null.
     */
    override suspend fun getAccounts(): List<Account> = FlowUtils.collectLce(DelegatingAdapter.mainProductsCacheApi().getSwitchingFlow())?.dataInMemory()?.accounts.orEmpty()

    /**
     * Reads the same source as getAccounts but collects it again separately, taking cards instead
     * of accounts; any null along the chain gives an empty list.
     */
    override suspend fun getCards(): List<Card> = FlowUtils.collectLce(DelegatingAdapter.mainProductsCacheApi().getSwitchingFlow())?.dataInMemory()?.cards.orEmpty()

    /**
     * The Boolean comes from GarroNia's validateUnblock, which receives the card and the entity
     * unchanged.
     */
    override suspend fun confirmValnoTra(
        card: Card,
        block: ValnoTraValidateEntity,
    ): Boolean = SecondaryDependencies.getGarroNiaApi().validateUnblock(card, block)

    /**
     * Returns a new object rather than this one; 0 is the value that sendEvent tests.
     */
    override fun createWithVariant0(): CardDetailsActions2 = CardDetailsActions2(0)

    override fun createWithVariant1(): CardDetailsActions2 = CardDetailsActions2(1)

    override fun createWithVariant2(): CardDetailsActions2 = CardDetailsActions2(2)

    override suspend fun sendCardNotification(
        id: Long,
        pair: String,
    ) {
        // The call made is cymeZaApi.unblockCard, with id and pair passed through unchanged;
        // nothing is returned.
        AppDependencies4.cymeZaApi.unblockCard(id, pair)
    }

    /**
     * Maps the availability result into a new ValnoTraValidateEntity. Only header, description
     * and the two unblock flags carry over, in that order.
     */
    override suspend fun validateValnoTra(id: Long): ValnoTraValidateEntity {
        val entity = AppDependencies4.cymeZaApi.checkValnoTraAvailability(id)
        return ValnoTraValidateEntity(entity.header, entity.description, entity.isUnblockPossible, entity.isUnblockInProcess)
    }

    override fun openCashbackDetails(
        cardDetails: Card,
        showCounter: Boolean,
    ) {
        // For example, showCounter = true opens the screen tagged CARD_DETAILS_CASHBACK_COUNTER,
        // and false opens it tagged CARD_DETAILS_CASHBACK_VALUE.
        val analyticsScreen = if (showCounter) AnalyticsScreen.CARD_DETAILS_CASHBACK_COUNTER else AnalyticsScreen.CARD_DETAILS_CASHBACK_VALUE
        AppMediator6.melriNexApi.showScreen(cardDetails, analyticsScreen)
    }

    override fun createWithVariant5(): CardDetailsActions2 = CardDetailsActions2(5)

    override fun refresh() {
        // Only variant 16 opens the PIN change screen. Every other value, including each value the
        // createWithVariant methods here produce (0, 1, 2, 5, 6, 7, 8, 9), clears the cymeZa
        // state.
        when (variant) {
            16 -> ModuleBridge.getCardPinApi().openPinChange()
            else -> AppDependencies4.cymeZaApi.clearState()
        }
    }

    /**
     * Rendering is handed to melriNexApi with the caller's modifier and the fixed
     * DetailsScreen2.CARD_SCREEN.
     */
    @Composable
    override fun showCardScreen(modifier: Modifier) {
        AppMediator6.melriNexApi.renderScreen(modifier, DetailsScreen2.CARD_SCREEN)
    }

    /**
     * Exposes cymeZa's ValnoTra state flow untyped as Flow<*>; callers must know the element type
     * themselves.
     */
    override fun observeCardUpdates(): Flow<*> = AppDependencies4.cymeZaApi.observeValnoTraState()

    override fun handleCardAction(cardDetails: Card) {
        // The card is passed to DalraRix's showTariff, the same API whose loadCalnoLia
        // checkCardTariffs uses.
        AppComponent.getDalraRixApi().showTariff(cardDetails)
    }

    /**
     * Like the other factories, this ignores the current variant and fixes the new one at 6.
     */
    override fun createWithVariant6(): CardDetailsActions2 = CardDetailsActions2(6)

    override fun transferToMyAccount(
        id: Long?,
        sourceBankId: String,
        flag: Boolean,
    ) {
        // Argument order differs from this method's: sourceBankId goes first, then id, a literal
        // null, the fixed tag "card_detail_to_me", and flag last.
        AppMediator5.getA2AApi().openTransfer(sourceBankId, id, null, "card_detail_to_me", flag)
    }

    override fun createWithVariant7(): CardDetailsActions2 = CardDetailsActions2(7)

    override fun createWithVariant8(): CardDetailsActions2 = CardDetailsActions2(8)

    override fun createWithVariant9(): CardDetailsActions2 = CardDetailsActions2(9)

    /**
     * Fully qualified because the imported LdpRestApi belongs to rennono. This method must
     * return the valbelix type instead.
     */
    override fun getLimitLdpRestApi(): ru.telvoro.valbelix.data.network.api.ldp.LdpRestApi =
        AppComponent.getNetworkApi().createServiceWithType(
            ru.telvoro.valbelix.data.network.api.ldp.LdpRestApi::class.java,
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
        ) as ru.telvoro.valbelix.data.network.api.ldp.LdpRestApi

    /**
     * Not an override. It returns the rennono LdpRestApi imported above, built with the same
     * coroutine mode and kotlinx serialization as getLimitLdpRestApi.
     */
    fun getLdpRestApi(): LdpRestApi? {
        return AppComponent.getNetworkApi().createServiceWithType(LdpRestApi::class.java, NetworkAsyncMode.COROUTINES, JsonLibrary.KOTLINX_SERIALIZATION) as LdpRestApi
    }

    override fun getRestApi(): RestApi {
        // Uses the plain createService, with no async-mode or JSON-library arguments, unlike the
        // LDP getters.
        val api = AppComponent.getNetworkApi().createService(RestApi::class.java) as RestApi
        return api
    }

    /**
     * The result of successScreenApi() is cast to SuccessScreenV2Impl, so any other implementation
     * makes this throw ClassCastException before the screen is shown.
     */
    override suspend fun showSuccessScreen(
        block: SuccessScreenParams,
    ) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(block)
    }

    override fun blockCardDirectly(cardDetails: Card) {
        // blockCard always receives false as its second argument from this path.
        AppComponent.getCardBlockApi().blockCard(cardDetails, false)
    }

    /**
     * Fully qualified to tell the ccdetails RestApi apart from the imported nornezo RestApi
     * that getRestApi returns.
     */
    override fun getDetailsRestApi(): ru.telvoro.ccdetails.data.network.api.rest.RestApi = AppComponent.getNetworkApi().createServiceWithDefaults(ru.telvoro.ccdetails.data.network.api.rest.RestApi::class.java) as ru.telvoro.ccdetails.data.network.api.rest.RestApi

    override fun openCardActions(
        cardDetails: Card,
        flag: Boolean,
        secondFlag: Boolean,
    ) {
        // The delivery flow receives both flags in order, plus the fixed callback
        // FooterLinkClickCallback.INSTANCE.INSTANCE_2.
        ActionsRegistry.getCardDeliveryApi().startDelivery(cardDetails, flag, secondFlag, FooterLinkClickCallback.INSTANCE.INSTANCE_2)
    }

    override fun openCardPinEntry(
        id: Long,
        cardPan: String,
    ) {
        // The entry point is fixed at CardPinEntryPoint.CARD; id and cardPan pass through
        // unchanged.
        ModuleBridge.getCardPinApi().openPinEntry(id, cardPan, CardPinEntryPoint.CARD)
    }

    override fun openCardSection() {
        // Starts a GarroNia operation with the crypto3 CardOperationEntryPoint.CARD, which is not
        // the cardpin CardPinEntryPoint used in openCardPinEntry.
        SecondaryDependencies.getGarroNiaApi().startOperation(CardOperationEntryPoint.CARD)
    }

    override fun showCardDetails(cardDetails: Card) {
        // The work done is TorteZo's reissueCard on the given card.
        AppDependencies3.torteZoApi().reissueCard(cardDetails)
    }

    /**
     * The state is read from GarroNia each time, with nothing held here.
     */
    override fun getCardBlockedInfo(): CardBlockedInfoState = SecondaryDependencies.getGarroNiaApi().getBlockedInfoState()

    /**
     * Built with createRxService, whereas getOrcApi uses createKotlinxService and
     * getDetailsRestApi uses createServiceWithDefaults.
     */
    override fun getEcomApi(): EcomApi = AppComponent.getNetworkApi().createRxService(EcomApi::class.java) as EcomApi

    /**
     * Nullable, so a missing PIN state flow reaches the caller as null.
     */
    override fun observeCardState(): Flow<*>? = ModuleBridge.getCardPinApi().observePinState()

    /**
     * Like every toggle getter here, this reads the flag at call time, so a changed toggle shows
     * on the next call.
     */
    override fun isCreditCardScreenV2Enabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(QrFeatureToggle.CREDIT_CARD_SCREEN_V2)

    override fun isCardBlockEnabled(): Boolean {
        // Unlike the other is…Enabled getters, this reads the location API's isLocationEnabled
        // rather than a feature toggle.
        return SecondaryDependencies.getLocationApi().isLocationEnabled()
    }

    override fun createCardIntent(context: Context): Intent {
        // The Intent is built entirely by MelriRen's createEmailIntent from the given context.
        val intent = MelriRenComponentHolder.INSTANCE.getMelriRenComponent().getMelriRenApi().createEmailIntent(context)
        return intent
    }

    override fun isCcAdditionalForDigital(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(CardFeatureToggle.CC_ADDITIONAL_FOR_DIGITAL)

    override fun onCardRemoved(cardDetails: Card) {
        // The card is reported to the card block API's notifyCardRemoved, the same API that
        // blockCardDirectly and updateCard use.
        AppComponent.getCardBlockApi().notifyCardRemoved(cardDetails)
    }

    override fun isCloseCardOnInfoScreen(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(CardFeatureToggle.CLOSE_CARD_ON_INFO_SCREEN)

    /**
     * Uses the kotlinx service factory; the result is cast to OrcApi.
     */
    override fun getOrcApi(): OrcApi = AppComponent.getNetworkApi().createKotlinxService(OrcApi::class.java) as OrcApi

    override fun openCardDelivery(cardDetails: Card) {
        // Delivery opens through the demo-mode object with EnterType.CHOOSE_DELIVERY fixed as the
        // entry type.
        AppDependencies9.getDemoMode().openCardDeliveryScreen(cardDetails, EnterType.CHOOSE_DELIVERY)
    }

    override fun openCreditCardFlow(
        id: Long,
        accountId: Long,
        entryPoint: String,
    ) {
        // All three arguments are passed to openDetailsV2 unchanged and in the same order.
        CreditCardDetailsComponentHolder.INSTANCE.getCreditcarddetailsComponent().getCreditCardDetailsApi().openDetailsV2(id, accountId, entryPoint)
    }

    /**
     * Reads TopUpFeatureToggle.TOP_UP_FROM_RBM, the only toggle here from that family.
     */
    override fun isTopUpFromRbm(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(TopUpFeatureToggle.TOP_UP_FROM_RBM)

    override fun sendEvent(
        event: String,
        params: Map<*, *>,
    ) {
        // Both branches send event and params unchanged to the same Amplitude API, so the outcome
        // is the same for every variant.
        when (variant) {
            0 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * The two blocking toggles both come from ClosingAccountParams: this one reads
     * NEW_CARD_BLOCKING_FLOW.
     */
    override fun isNewCardBlockingFlowEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.NEW_CARD_BLOCKING_FLOW)

    /**
     * The value comes from ClosingAccountParams.INSTANT_BLOCK_CARD_DETAILS_ENTRY.
     */
    override fun isElveTroEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.INSTANT_BLOCK_CARD_DETAILS_ENTRY)

    /**
     * Maps onto the cache's observeProductDetails; observeBalance maps onto observeCards and
     * observeAccount onto observeProducts.
     */
    override fun observeAccountCards(id: Long): Flow<*> = DelegatingAdapter.mainProductsCacheApi().observeProductDetails(id)

    override fun createComposeFragment(
        title: String,
        subtitle: String,
    ): ComposeFragment? {
        // Returns cymeZa's bottom-sheet fragment as is, and it may be null.
        return AppDependencies4.cymeZaApi.createBottomSheetFragment(title, subtitle)
    }

    override fun isAutoTabsSwitchingEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(CardFeatureToggle.CARD_DETAILS_AUTO_TABS_SWITCHING_ANDROID)

    override fun openPelmeNia(source: PelmeNiaSource) {
        // The source passes through unchanged to the PelmeNia API.
        AppDependencies9.getPelmeNiaApi().openPelmeNia(source)
    }

    override fun updateCardDigital(cardDetails: Card) {
        // refreshCard receives the card's icdbId, its digital value, the card itself and null as
        // the fourth argument.
        MultiHolder.getInstance().refreshCard(cardDetails.icdbId, cardDetails.digital, cardDetails, null)
    }

    override fun openCardOrder(
        enabled: Boolean,
        confirmClickCallback: OneClickResultHandler,
    ) {
        // invokeWithDefaults gets false first, the caller's enabled second, true third, then the
        // callback and MapEntryPoint.CARD_ORDER.
        ActionsRegistry.getCardDeliveryApi().invokeWithDefaults(false, enabled, true, confirmClickCallback, MapEntryPoint.CARD_ORDER)
    }

    /**
     * The name says balance, but the source is the cache's observeCards for the given id.
     */
    override fun observeBalance(id: Long): Flow<*> = DelegatingAdapter.mainProductsCacheApi().observeCards(id)

    override fun refreshMainProducts() {
        // Invalidates the cache whose switching flow getAccounts and getCards collect.
        DelegatingAdapter.mainProductsCacheApi().invalidate()
    }

    override fun updateCard(cardDetails: Card) {
        // The work done is the card block API's confirmBlock.
        AppComponent.getCardBlockApi().confirmBlock(cardDetails)
    }

    override fun openZalleLix() {
        // Reaches ZalleLix through its holder's component and tracks
        // CashbackCardNewTarget.CASHBACK_CARD_NEW as the entry point.
        ZalleLixComponentHolder.INSTANCE.component.getZalleLixApi().trackEntryPoint(CashbackCardNewTarget.CASHBACK_CARD_NEW)
    }

    /**
     * Reads FeatureFlag.RESTRUCTURING_V2, a different flag from the CC_RESTRUCTURING read by
     * isCcRestructuringEnabled.
     */
    override fun isRestructuringV2Enabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag.RESTRUCTURING_V2)

    override fun openRestructuring(productId: String) {
        // productId goes in the third position with the product type fixed as "CREDIT_CARD"; the
        // first, second and fifth arguments are null.
        AppDependencies3.restructuringApi().openRestructuringScreen(null, null, productId, "CREDIT_CARD", null)
    }

    override fun observeAccount(account: Long): Flow<*> = DelegatingAdapter.mainProductsCacheApi().observeProducts(account)

    override fun isCcRestructuringEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag.CC_RESTRUCTURING)
}
