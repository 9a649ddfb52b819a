/*
 * Bridges the card-details and limits feature modules to app-wide services by implementing their
 * action interfaces in one class, with each method forwarding to a holder, navigator or provider
 * object. The getAnalytics, getStorage, getNetworkApi and getConfig getters return new instances
 * of this same class with a different variant number, so one type fills every role. variant
 * changes behaviour only in observeLifecycle, because the other when blocks make the same call on
 * every branch. The class keeps no state beyond variant, and it looks up network services and
 * components again on each call.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import banner.showBanner
import app.data.DelegatingAdapter
import cash.CashOrderSource
import accountdetails.cashback.CashbackCardProduct
import melriren.MelriRenComponentHolder
import kotlinx.coroutines.flow.Flow
import limits.CardLimitsComponentHolder
import miles.MilesCardProduct
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockedInfoState
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.carddetailscommon.CardDetailsCommonDependencies
import ru.telvoro.carddetailsv2.AmplitudeActions
import ru.telvoro.carddetailsv2.CacheActions
import ru.telvoro.carddetailsv2.CardBlockActions
import ru.telvoro.carddetailsv2.CardCloseActions
import ru.telvoro.carddetailsv2.MireLixActions
import ru.telvoro.carddetailsv2.GarroNiaActions
import ru.telvoro.carddetailsv2.CardPinActions
import ru.telvoro.carddetailsv2.TorteZoActions
import ru.telvoro.carddetailsv2.ValnoTraActions
import ru.telvoro.carddetailsv2.CashOrderActions
import ru.telvoro.carddetailsv2.CashbackBannerActions
import ru.telvoro.carddetailsv2.MelriRenActions
import ru.telvoro.carddetailsv2.PelmeNiaActions
import ru.telvoro.carddetailsv2.DalraRixActions
import ru.telvoro.carddetailsv2.NetworkActions
import ru.telvoro.carddetailsv2.OnboardingActions
import ru.telvoro.carddetailsv2.PdfActions
import ru.telvoro.carddetailsv2.PushBannerActions
import ru.telvoro.carddetailsv2.TordeFenActions
import ru.telvoro.carddetailsv2.TordeFenWelviTroActions
import ru.telvoro.carddetailsv2.SuccessScreenActions
import ru.telvoro.carddetailsv2.TopUpActions
import ru.telvoro.carddetailsv2.TransactionsHistoryActions
import ru.telvoro.carddetailsv2.data.network.api.ecom.EcomApi
import ru.telvoro.carddetailsv2.data.network.api.orc.OrcApi
import ru.telvoro.mirelix.MireLixApi
import ru.telvoro.mirelix.MireLixDependencies
import ru.telvoro.mirelix.StoryActions
import ru.telvoro.mirelix.data.network.api.RestApi
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.TooltipData
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.network.NetworkApi
import ru.telvoro.pdfviewer.PdfViewerApi
import app.mirelix.setlimit.LimitsHowItWorksAction
import successscreen2.SuccessScreenV2Impl
import util.awaitFirst

// variant selects which of the shared dependency sets this instance stands for
class CardDetailsDependencies(val variant: Int) : CardDetailsCommonDependencies,
    AmplitudeActions, CacheActions, CardBlockActions, CardCloseActions, MireLixActions,
    GarroNiaActions, CardPinActions, TorteZoActions, ValnoTraActions,
    CashOrderActions, CashbackBannerActions, MelriRenActions, PelmeNiaActions,
    DalraRixActions, NetworkActions, OnboardingActions, PdfActions, PushBannerActions,
    TordeFenActions, TordeFenWelviTroActions, SuccessScreenActions, TopUpActions,
    TransactionsHistoryActions, ru.telvoro.mirelix.AmplitudeActions,
    ru.telvoro.mirelix.CacheActions, ru.telvoro.mirelix.NetworkActions,
    StoryActions, MireLixDependencies, ru.telvoro.garronia.AmplitudeActions {

    /**
     * Builds the limits module's RestApi from the app-wide network API. Nothing is cached here, so
     * every call goes back to NetworkApi.createService.
     */
    fun getRestApi(): RestApi = NetworkApi.createService(AppComponent.getNetworkApi(), RestApi::class.java)

    /**
     * Built the same way as getRestApi, but for the card-details module's own RestApi interface.
     * That interface has the same simple name, which is why the type is written out in full.
     */
    override fun getCardDetailsRestApi(): ru.telvoro.carddetailsv2.data.network.api.rest.RestApi =
        NetworkApi.createService(
            AppComponent.getNetworkApi(),
            ru.telvoro.carddetailsv2.data.network.api.rest.RestApi::class.java
        )

    /**
     * Uses createRawOrc rather than createService, so this interface goes through a different
     * NetworkApi factory than the REST ones do.
     */
    override fun getOrcApi(): OrcApi = NetworkApi.createRawOrc(AppComponent.getNetworkApi(), OrcApi::class.java)

    /**
     * Built through createRxService on the network API instance itself rather than through a
     * static NetworkApi helper.
     */
    override fun getEcomApi(): EcomApi = AppComponent.getNetworkApi().createRxService(EcomApi::class.java)

    /**
     * Returns a new instance tagged with variant 24 rather than this, so each call allocates a
     * fresh object for the analytics role.
     */
    override fun getAnalytics() = CardDetailsDependencies(24)

    /**
     * Every branch, including variant 24 from getAnalytics, forwards event and params unchanged to
     * the shared Amplitude API, so the outcome does not depend on variant.
     */
    override fun sendEvent(event: String, params: Map<String, Any>) = when (variant) {
        24 -> {
            AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
        1 -> {
            AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
        else -> {
            AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * Follows the same pattern as getAnalytics, with variant 25.
     */
    override fun getStorage() = CardDetailsDependencies(25)
    
    /**
     * awaitFirst turns the result of the cache API's cachedProduct for this id into the value that
     * this suspend function returns.
     */
    override suspend fun loadCached(id: Long) =
        awaitFirst(DelegatingAdapter.mainProductsCacheApi().cachedProduct(id))

    /**
     * The variant 2 branch and the default branch make the same call, so observers get the cache
     * stream for id whatever the variant is.
     */
    override fun observeCache(id: Long) = when (variant) {
        2 -> DelegatingAdapter.mainProductsCacheApi().observeCache(id)
        else -> DelegatingAdapter.mainProductsCacheApi().observeCache(id)
    }

    /**
     * Clears the whole main products cache, not a single id.
     */
    override fun clearCache() = DelegatingAdapter.mainProductsCacheApi().clear()

    /**
     * Follows the same pattern as getAnalytics, with variant 26.
     */
    override fun getNetworkApi() = CardDetailsDependencies(26)

    /**
     * Availability is read from the TordeFen API on each call and is not remembered.
     */
    override fun isAvailable(): Boolean = AppMediator.tordeFenApi().isAvailable()

    /**
     * The three strings are passed in the same order to PdfViewerApi.openPdf, together with the
     * pdf viewer API from AppDependencies4.
     */
    override fun generatePdf(
        url: String,
        fileName: String,
        displayName: String
    ) = PdfViewerApi.openPdf(AppDependencies4.pdfViewerApi, url, fileName, displayName)

    /**
     * Unlike the other role getters, this returns a CardBlockedInfoProvider tagged 29 rather than
     * an instance of this class.
     */
    override fun getCardApi() = CardBlockedInfoProvider(29)

    override fun reissueCard(card: Card) = AccountNavigator.getReissue().reissueCard(card)

    override fun getBlockedInfoState(): CardBlockedInfoState =
        AccountDetailsNavigator.getOperations().getBlockedInfoState()

    /**
     * Wraps the ids and entryPoint into top-up screen params. The third field is always null and
     * the banner display point is always DEBIT_TOPUP_POPUP.
     */
    override fun topUp(productId: Long, contractId: Long, entryPoint: String) =
        AuthInterceptor.getTopUpApi().topUp(
            RalbeLioScreenParams(
                productId,
                contractId,
                null,
                entryPoint,
                BannerDisplayPointEntity.DEBIT_TOPUP_POPUP
            )
        )

    /**
     * Follows the same pattern as getAnalytics, with variant 27.
     */
    override fun getConfig() = CardDetailsDependencies(27)

    /**
     * The cash order is always tagged with CashOrderSource.CARD.
     */
    override fun orderCash() = AccountDetailsNavigator.getOperations().orderCash(CashOrderSource.CARD)

    /**
     * Launches the feature by the fixed key "card_details".
     */
    override fun openFromCardDetails() = AppNavigator.getFeatureLauncher().launch("card_details")

    override fun handlePelmeNia(source: PelmeNiaSource) =
        AccountDetailsRouter.getPelmeNia().handlePelmeNia(source)

    override fun dismissPin() = AuthInterceptor.getPinProvider().dismissPin()

    override fun observePinEvents() = AuthInterceptor.getPinProvider().observePinEvents()

    /**
     * Only an instance built with variant 16 observes the "card_details_debit" stories. Every
     * other variant, including the 24–27 instances this class creates, observes "card_limits".
     */
    override fun observeLifecycle(lifecycle: Lifecycle) = when (variant) {
        16 -> SsoModuleMediator.storiesApi().observeStories("card_details_debit", lifecycle)
        else -> SsoModuleMediator.storiesApi().observeStories("card_limits", lifecycle)
    }

    override suspend fun loadStory(
        id: String,
        onInitError: LimitsHowItWorksAction
    ) {
        // Wraps onInitError in a lambda that passes the error t on to it, which adapts
        // LimitsHowItWorksAction to the callback the stories API takes.
        SsoModuleMediator.storiesApi().loadStory(id, { t -> onInitError.invoke(t) })
    }

    @Composable
    override fun renderPushBanner(
        modifier: Modifier,
        isTest: Boolean
    ) {
        // Always shows the PRODUCT banner screen using the banner API from AppDependencies9, and
        // passes modifier and isTest through unchanged.
        showBanner(
            screen = PushBannerScreenEntity.PRODUCT,
            modifier = modifier,
            isTest = isTest,
            api = AppDependencies9.getBannerApi()
        )
    }

    /**
     * Only the card's icdbId and pan are handed on, with the CARD entry point.
     */
    override fun openPin(card: Card) = AuthInterceptor.getPinProvider()
        .openPin(card.icdbId, card.pan, CardPinEntryPoint.CARD)

    override fun blockCard(card: Card) = AppComponent.getCardBlock().blockCard(card)

    /**
     * Unlike blockCard and closeCard, unblocking passes false as a second argument on every call.
     */
    override fun unblockCard(card: Card) = AppComponent.getCardBlock().unblockCard(card, false)

    override fun closeCard(card: Card) = AppComponent.getCardBlock().closeCard(card)

    /**
     * title and subtitle go straight to the bottom sheet factory, and the returned fragment is not
     * kept here.
     */
    override fun createUnblockFragment(
        title: String,
        subtitle: String
    ): ComposeFragment = AppDependencies4.cymeZaApi
        .createBottomSheetFragment(title, subtitle)

    /**
     * The unblock state stream comes from the same cymeZaApi that createUnblockFragment,
     * requestUnblock and verifyUnblockCode use.
     */
    override fun observeUnblock() = AppDependencies4.cymeZaApi
        .observeValnoTraState()

    /**
     * Copies the four fields of the availability result into the shared ValnoTraValidateEntity
     * type.
     */
    override suspend fun requestUnblock(productId: Long) =
        AppDependencies4.cymeZaApi.checkValnoTraAvailability(productId).let { entity ->
            ValnoTraValidateEntity(
                entity.header,
                entity.description,
                entity.isUnblockPossible,
                entity.isUnblockInProcess
            )
        }

    override suspend fun verifyUnblockCode(productId: Long, code: String) {
        // Any result of unblockCard is discarded, so this returns Unit. Any exception it throws
        // propagates to the caller.
        AppDependencies4.cymeZaApi.unblockCard(productId, code)
    }

    /**
     * Both email methods look up the actions object through the MelriRen component holder on every
     * call.
     */
    override fun createEmailIntent(context: Context): Intent =
        MelriRenComponentHolder.INSTANCE.melriRenComponent.getActions().createEmailIntent(context)

    override suspend fun collectEmail() =
        MelriRenComponentHolder.INSTANCE.melriRenComponent.getActions().collectEmail()

    /**
     * Delegates the check with the card and an entity of the type that requestUnblock returns.
     */
    override suspend fun validateUnblock(
        card: Card,
        entity: ValnoTraValidateEntity
    ) = AccountDetailsNavigator.getOperations().validateUnblock(card, entity)

    /**
     * The cast assumes that the holder is a SuccessScreenV2Impl. Any other type throws
     * ClassCastException before anything can be observed.
     */
    override fun observeSuccess() = (SuccessScreenProvider.getFlowHolder() as SuccessScreenV2Impl).observeSuccess()

    @Composable
    override fun renderTransactionsHistory(
        id: Long,
        forceRefreshEvents: Flow<Unit>
    ) = TransactionsHistoryProvider.getScreen().renderTransactions(id, forceRefreshEvents)

    @Composable
    override fun renderCashbackBanner(
        card: Card,
        isDebitCard: Boolean,
        modifier: Modifier
    ) = AccountDetailsNavigator.getBanners()
        .renderCashbackBanner(CashbackCardProduct(card, isDebitCard), modifier)

    @Composable
    override fun renderDalraRix(
        id: Long,
        contractId: Long,
        isDebitCard: Boolean,
        modifier: Modifier
    ) = AccountDetailsNavigator.getBanners()
        .renderDalraRix(MilesCardProduct(id, contractId, isDebitCard), modifier)

    @Composable
    override fun showLimits(
        id: Long,
        forceRefreshEvents: Flow<Unit>,
        tooltipText: String?,
        onTooltipDismiss: () -> Unit
    ) {
        val api: MireLixApi = CardLimitsComponentHolder.getComponent().getApi()
        // A tooltip exists only when text is given. For example, tooltipText "x" gives
        // TooltipData(null, "x", onTooltipDismiss), and null gives no tooltip, so onTooltipDismiss
        // is then never handed on.
        val tooltipData = if (tooltipText != null) TooltipData(null, tooltipText, onTooltipDismiss) else null
        api.renderLimitsWidget(id, forceRefreshEvents, tooltipData)
    }

    @Composable
    override fun renderWelviTro() = FlowProvider.getWelviTro().renderWelviTro()

    @Composable
    override fun renderWelviTroContent(
        modifier: Modifier
    ) = FlowProvider.getWelviTro()
        .renderWelviTroContent(modifier)

    override fun onWelviTroClick() =
        FlowProvider.getWelviTro().onWelviTroClick()

    override fun observeWelviTro() = FlowProvider.getWelviTro().observeWelviTro()

    /**
     * Suspends for as long as the provider's loadWelviTro does and returns whatever it returns.
     */
    override suspend fun loadWelviTro() = FlowProvider.getWelviTro().loadWelviTro()
}
