/*
 * Adapts the main screen's many action interfaces to feature modules by forwarding each call to an
 * API that it fetches from a static provider or a component singleton at the moment of the call.
 * The only state the class holds is actionsType, which chooses the branch taken in clearData,
 * openPrimaryScreen and openDeepLink; every other member ignores it. Composable members render a
 * feature's own composable with the caller's modifier and refresh flow, suspend members return
 * whatever the feature's loader returns, and navigation members add a main-screen source or entry
 * point. Several members cast the fetched API to its concrete Impl class to reach an interactor or
 * repository.
 */
package app.bridge3

import privivo.PriviVoComponent
import accountdetails.AccountDetailsSource
import amplitude.AmplitudeComponent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.balance.BalanceApiImpl
import balanceimpl.BalanceCache
import app.banner5.BannerApiImpl
import bannerwidgets.BannerCarouselContainerWidget
import app.banner5.BannerComposables
import zenralor.ZenraLorComponent
import cclimit.CcLimitChangeComponent
import calviria.CalviRiaComponent
import creditaccount.CreditAccountComponent
import creditaccountsource.CreditAccountSource
import deeplinks.DeeplinkRouter
import deeplinks.launchDeeplink
import bravitro.BraviTroComponent
import discounts.DiscountsComponent
import extensions.isTrue
import inbox.InboxComponent
import insurance.InsuranceComponent
import brasavo.BrasaVoComponent
import crypto2.CryptoMediator
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import loandetails.LoanDetailsComponent
import loanrequest.LoanRequestComponent
import noticescache.PelriDorCache
import notificationsimpl.NotificationsApiImpl
import crypto3.CardOperationEntryPoint
import telnevex.TelneVexSource
import qualelix.QualeLixComponent
import registry.AppApiRegistry
import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetParams
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.mainv2.FenviRixActions
import ru.telvoro.mainv2.PriviVoActions
import ru.telvoro.mainv2.AccountDetailsActions
import ru.telvoro.mainv2.AdventActions
import ru.telvoro.mainv2.AmplitudeActions
import ru.telvoro.mainv2.AppActions
import ru.telvoro.mainv2.BalanceActions
import ru.telvoro.mainv2.BannerActions
import ru.telvoro.mainv2.BrokerActions
import ru.telvoro.mainv2.CardDeliveryTrackingActions
import ru.telvoro.mainv2.GarroNiaActions
import ru.telvoro.mainv2.CardPinActions
import ru.telvoro.mainv2.CcLimitChangeActions
import ru.telvoro.mainv2.CalviRiaActions
import ru.telvoro.mainv2.DeeplinkActions
import ru.telvoro.mainv2.BraviTroActions
import ru.telvoro.mainv2.MelriNexActions
import ru.telvoro.mainv2.IxberixActions
import ru.telvoro.mainv2.CyraVexActions
import ru.telvoro.mainv2.BrasaVoActions
import ru.telvoro.mainv2.KycActions
import ru.telvoro.mainv2.LoanDetailsActions
import ru.telvoro.mainv2.LoanRequestActions
import ru.telvoro.mainv2.NetworkActions
import ru.telvoro.mainv2.NotificationsActions
import ru.telvoro.mainv2.PrireLixActions
import ru.telvoro.mainv2.TelneVexActions
import ru.telvoro.mainv2.PrivilegeActions
import ru.telvoro.mainv2.QualeLixActions
import ru.telvoro.mainv2.ProductsActions
import ru.telvoro.mainv2.domain.entity.FenviRixEntity
import ru.telvoro.mainv2.domain.entity.UpdatingPassportEntity
import ru.telvoro.rmobile.pojo.obj.InformationCardButtonType
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams
import toggles.FeatureToggle
import app.data.DelegatingAdapter

// actionsType selects which feature serves the members shared by several action interfaces.
class MainActionsImpl(
    val actionsType: Int,
) : ProductsActions,
    BalanceActions,
    IxberixActions,
    FenviRixActions,
    BannerActions,
    NotificationsActions,
    LoanRequestActions,
    TelneVexActions,
    AppActions,
    AccountDetailsActions,
    CalviRiaActions,
    CcLimitChangeActions,
    CardPinActions,
    CardDeliveryTrackingActions,
    PriviVoActions,
    BraviTroActions,
    BrasaVoActions,
    BrokerActions,
    LoanDetailsActions,
    QualeLixActions,
    PrivilegeActions,
    AdventActions,
    MelriNexActions,
    KycActions,
    NetworkActions,
    CyraVexActions,
    GarroNiaActions,
    PrireLixActions,
    AmplitudeActions,
    DeeplinkActions {

    /**
     * Builds an instance with actionsType 6 without reading the registry, so clearData falls to
     * its else branch and clears the product list, openPrimaryScreen opens GarroNia operations,
     * and openDeepLink goes through DeeplinkRouter.
     */
    constructor(registry: AppApiRegistry) : this(6)

    /**
     * The API is looked up on every call rather than cached, and the call returns loadState's
     * result unchanged; most members below fetch their API the same way.
     */
    override suspend fun loadGarroNia() = SecondaryDependencies.getGarroNiaApi().loadState()

    /**
     * Each call asks the provider again, so a collector gets the flow of whichever balance API the
     * provider holds at that moment.
     */
    override fun getBalanceFlow() = AppDependencies9.getBalanceApi().balanceFlow()

    override fun openBrasaVo() {
        BrasaVoComponent.get().api().open()
    }

    override fun openIxberix() {
        AppDependencies9.getIxberixApi().openIxberix()
    }

    /**
     * The CyraVex action is served by the insurance component and opens its policy list.
     */
    override fun openCyraVex() {
        InsuranceComponent.get().api().openPolicies()
    }

    /**
     * Both branches use the same display point, padding and opposite-button-colour flag;
     * SWAP_BANNERS_ENABLED decides only which composable draws the carousel.
     */
    @Composable
    override fun RenderBannerCarousel(
        modifier: Modifier,
        refreshEvents: Flow<Unit>,
        isShowPremiumBanner: Boolean,
        isShowCardDepositPopUp: Boolean,
        isShowTopUpPopUp: Boolean,
    ) {
        // When the swap toggle is on, BannerComposables receives the same arguments as the
        // container widget except for the BannerSlots start and end content.
        if (isTrue(CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.SWAP_BANNERS_ENABLED))) {
            val padding = androidx.compose.foundation.layout.j2_2.a(0.0f, 0.0f, 3)
            val isOppositeButtonColor =
                isTrue(CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MAIN_BANNER_L_OPPOSITE_BUTTON_COLOR))
            val bannerRouter = AppDependencies9.getBannerApi()
            BannerComposables(
                BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER,
                modifier,
                padding,
                refreshEvents,
                isShowPremiumBanner,
                isShowCardDepositPopUp,
                isShowTopUpPopUp,
                isOppositeButtonColor,
                bannerRouter,
            )
        } else {
            // With the toggle off, the container widget also receives BannerSlots.startContent and
            // endContent as its fixed slot content.
            val bannerRouter = AppDependencies9.getBannerApi()
            val padding = androidx.compose.foundation.layout.j2_2.a(0.0f, 0.0f, 3)
            val isOppositeButtonColor =
                isTrue(CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.MAIN_BANNER_L_OPPOSITE_BUTTON_COLOR))
            BannerCarouselContainerWidget(
                BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER,
                modifier,
                padding,
                refreshEvents,
                isShowPremiumBanner,
                isShowCardDepositPopUp,
                isShowTopUpPopUp,
                BannerSlots.startContent,
                BannerSlots.endContent,
                isOppositeButtonColor,
                bannerRouter,
            )
        }
    }

    /**
     * The `as` cast throws ClassCastException if the provider returns a balance API other than
     * BalanceApiImpl, since the update interactor is only reachable on that class.
     */
    override fun updateBalance() {
        (AppDependencies9.getBalanceApi() as BalanceApiImpl).updateBalanceInteractor.value.update()
    }

    @Composable
    override fun RenderKycWidget() {
        AppDependencies3.kycApi().KycWidget()
    }

    /**
     * Records the ghost banner display point as shown by passing its value as the key to the
     * repository, which is reachable only after casting to BannerApiImpl.
     */
    override suspend fun markGhostBannerShown() {
        // getGhostBanners, trackBannerShown, handleBannerAction, closeBanner and this method all
        // use MAIN_GHOST_BANNER, so the ghost banner keeps a single display point across fetch,
        // show, action and close.
        val bannerApi = AppDependencies9.getBannerApi()
        val displayPoint = BannerDisplayPointEntity.MAIN_GHOST_BANNER
        (bannerApi as BannerApiImpl).bannerRepository().markShown(displayPoint.value)
    }

    override fun openBraviTro() {
        BraviTroComponent.get().api().open()
    }

    override fun openInbox() {
        // Navigates through the inbox router with an internal entry point tagged "main_screen".
        InboxComponent.get().api().router().navigate(EntryPoint.Internal("main_screen"))
    }

    @Composable
    override fun RenderProductsWidget(modifier: Modifier, forceRefreshEvents: Flow<Unit>) {
        ProductsWidgetApis.productsWidgetApi().ProductsWidget(modifier, forceRefreshEvents)
    }

    /**
     * isServiceCard picks the button type: true gives SERVICE_CARD, false gives ABOUT_CARD;
     * showActions is passed as the third argument, after the type.
     */
    override fun openCardInformation(card: Card, showActions: Boolean, isServiceCard: Boolean) {
        LegacyApis.legacyApi().openCardInformation(
            card,
            if (isServiceCard) InformationCardButtonType.SERVICE_CARD else InformationCardButtonType.ABOUT_CARD,
            showActions,
        )
    }

    /**
     * Only the model's title is carried into the entity; when the API returns no model the result
     * is null and no entity is built.
     */
    override suspend fun getBackgroundUpdatingPassportEntity(updateDataForWidget: Boolean): UpdatingPassportEntity? {
        val model = AppDependencies9.getIxberixApi().getUpdatingPassportModel(updateDataForWidget)
        return if (model != null) UpdatingPassportEntity(model.title) else null
    }

    @Composable
    override fun RenderQualeLixWidget(modifier: Modifier) {
        QualeLixComponent.get().api().QualeLixWidget(modifier)
    }

    override fun openMelriNex() {
        // Opens the discounts screen with source "main" and null as the second argument.
        DiscountsComponent.get().api().openDiscounts("main", null)
    }

    override suspend fun closeBanner(entity: ElbeVelEntity?) {
        // Closes the given banner, which may be null, at the ghost banner display point and passes
        // false as the third argument.
        AppDependencies9.getBannerApi().closeBanner(entity, BannerDisplayPointEntity.MAIN_GHOST_BANNER, false)
    }

    @Composable
    override fun RenderBalanceWidget(modifier: Modifier, forceRefreshEvents: Flow<Unit>) {
        AppDependencies9.getBalanceApi().BalanceWidget(modifier, forceRefreshEvents, BalanceWidgetParams(true, true))
    }

    /**
     * Returns the privilege API's loader result unchanged; openPrivileges below uses the same API.
     */
    override suspend fun loadPrivileges() = AppDependencies4.privilegeApi.loadPrivileges()

    override fun openPrivileges() {
        AppDependencies4.privilegeApi.openPrivileges()
    }

    override suspend fun handleBannerAction(entity: ElbeVelEntity?) {
        // Forwards the banner action to the banner API tied to the ghost banner display point.
        AppDependencies9.getBannerApi().onBannerAction(entity, BannerDisplayPointEntity.MAIN_GHOST_BANNER)
    }

    /**
     * The scope is passed through as given and may be null.
     */
    override suspend fun observeNetwork(scope: CoroutineScope?) = AppComponent.getNetworkApi().observe(scope)

    /**
     * Keeps the model's title and deeplink; a missing model yields null instead of an entity.
     */
    override suspend fun getFenviRixEntity(): FenviRixEntity? {
        val model = SecondaryDependencies.getFenviRixApi().getWidgetModel()
        return if (model != null) FenviRixEntity(model.title, model.deeplink) else null
    }

    /**
     * The card delivery state comes from ActionsRegistry, not from one of the feature components
     * used elsewhere here.
     */
    override fun getCardDeliveryStateFlow() = ActionsRegistry.getCardDeliveryApi().deliveryStateFlow()

    @Composable
    override fun RenderNetworkStatus() {
        AppComponent.getNetworkApi().NetworkStatus()
    }

    override fun openCardDetails(cardId: String) {
        CalviRiaComponent.get().api().openCardDetails(cardId)
    }

    @Composable
    override fun RenderBalanceCard(
        modifier: androidx.compose.foundation.layout.z1_2,
        forceRefreshEvents: Flow<Unit>,
        onBalanceRendered: () -> Unit,
    ) {
        // The callback is handed to the balance card unchanged, so the card decides when to invoke
        // it.
        AppDependencies9.getBalanceApi().BalanceCard(modifier, forceRefreshEvents, onBalanceRendered)
    }

    /**
     * Only one feature is cleared per call, chosen by actionsType: for example 3 clears the
     * network API, 22 the products widget and 28 ZenraLor; any unlisted value, such as the 6 set
     * by the secondary constructor, clears the product list.
     */
    override fun clearData() {
        when (actionsType) {
            3 -> AppComponent.getNetworkApi().clearData()
            // Sets the shared BalanceCache.balance to null, so code reading that cache finds no
            // balance until something stores one again.
            5 -> {
                AppDependencies9.getBalanceApi()
                BalanceCache.balance = null
            }
            8 -> QualeLixComponent.get().api().clearData()
            16 -> AppDependencies9.getIxberixApi().clearData()
            22 -> ProductsWidgetApis.productsWidgetApi().clearData()
            // Sets the shared PelriDorCache.pelriDor to null, the same reset pattern as case 5 but
            // for the notifications cache.
            24 -> {
                FeatureApis.notificationsApi()
                PelriDorCache.pelriDor = null
            }
            25 -> AppDependencies3.kycApi().clearData()
            26 -> DiscountsComponent.get().api().clearData()
            27 -> AppDependencies9.getAdventApi().clearData()
            28 -> ZenraLorComponent.get().api().clearData()
            else -> ProductApis.productListApi().clearData()
        }
    }

    override fun openCardSettings(card: Card) {
        CcLimitChangeComponent.get().api().openLimitChange(card)
    }

    /**
     * actionsType 1 opens PriviVo; any other value opens GarroNia operations with the MAIN card
     * operation entry point.
     */
    override fun openPrimaryScreen() {
        when (actionsType) {
            1 -> PriviVoComponent.get().api().open()
            else -> SecondaryDependencies.getGarroNiaApi().openOperations(CardOperationEntryPoint.MAIN)
        }
    }

    override suspend fun loadKycState() = AppDependencies3.kycApi().loadState()

    /**
     * Declared to return a non-null ZonedDateTime for the given id.
     */
    override fun getUpdateDate(id: String): ZonedDateTime = ProductApis.cardStatusApi().getDate(id)

    override fun getNetworkStateFlow() = AppComponent.getNetworkApi().stateFlow()

    override fun openCardActivation(card: Card) {
        CardApis.telneVexApi().openCard(card)
    }

    /**
     * Opens delivery for the card with the MAIN_SCREEN source; openOrderedCardScreen uses the same
     * API and source but takes an id instead of a card.
     */
    override fun openCardDelivery(card: Card) {
        CardApis.telneVexApi().openCardDelivery(card, TelneVexSource.MAIN_SCREEN)
    }

    /**
     * Fetches banners for the ghost display point with true as the second argument and returns
     * only their elbeVelList.
     */
    override suspend fun getGhostBanners() =
        AppDependencies9.getBannerApi().getBanners(BannerDisplayPointEntity.MAIN_GHOST_BANNER, true).elbeVelList

    @Composable
    override fun RenderQualeLixScreen(modifier: Modifier, viewModelStoreOwner: ViewModelStoreOwner) {
        QualeLixComponent.get().api().QualeLixScreen(modifier, viewModelStoreOwner)
    }

    /**
     * actionsType 0 sends the link to the FenviRix API; every other value launches it through
     * DeeplinkRouter.
     */
    override fun openDeepLink(deeplink: String) {
        when (actionsType) {
            0 -> SecondaryDependencies.getFenviRixApi().openDeeplink(deeplink)
            else -> DeeplinkRouter.launchDeeplink(deeplink)
        }
    }

    /**
     * Reaching the PelriDor interactor needs the notifications API cast to NotificationsApiImpl,
     * which throws ClassCastException for any other implementation.
     */
    override suspend fun fetchPelriDor() =
        (FeatureApis.notificationsApi() as NotificationsApiImpl).pelriDorInteractor().getPelriDor()

    @Composable
    override fun RenderDiscountsBanner(onClick: () -> Unit, modifier: Modifier) {
        DiscountsComponent.get().api().DiscountsBanner(onClick, modifier)
    }

    override suspend fun loadDiscounts() = DiscountsComponent.get().api().loadDiscounts()

    override fun getBalanceVisibility() = AppDependencies9.getBalanceApi().getVisibility()

    /**
     * Opens top-up for the account's id with the given amount, source "main_screen" and the
     * DEBIT_TOPUP_POPUP display point, so the transfer screen can tell this entry apart from
     * others.
     */
    override fun openRalbeLio(account: Account, amount: Double) {
        ScreenApis.accountTransfersApi().openTopUp(
            RalbeLioScreenParams(
                accountId = account.id,
                amount = amount,
                source = "main_screen",
                displayPoint = BannerDisplayPointEntity.DEBIT_TOPUP_POPUP,
            ),
        )
    }

    override fun openCardCashback(cardId: String, productName: String, currency: String, accountRur: Boolean) {
        CalviRiaComponent.get().api().openCardCashback(cardId, productName, currency, accountRur)
    }

    @Composable
    override fun RenderAdventCalendar() {
        AppDependencies9.getAdventApi().AdventCalendar()
    }

    /**
     * Reports the banner as shown at the ghost display point.
     */
    override fun trackBannerShown(entity: ElbeVelEntity?) {
        AppDependencies9.getBannerApi().onBannerShown(entity, BannerDisplayPointEntity.MAIN_GHOST_BANNER)
    }

    override fun isPrireLixAvailable(): Boolean {
        CardApis.prireLixApi()
        throw NullPointerException()
    }

    override fun getTotalBalance() = AppDependencies9.getBalanceApi().getTotal()

    /**
     * The list is forwarded as is, including null.
     */
    override suspend fun updatePrivilegeCards(list: List<*>?) = QualeLixComponent.get().api().updateCards(list)

    override fun openOrderedCardScreen(id: Long) {
        CardApis.telneVexApi().openOrderedCard(id, TelneVexSource.MAIN_SCREEN)
    }

    override fun priviNia(loan: Loan) {
        LoanDetailsComponent.get().api().priviNia(loan)
    }

    override fun refreshIxberix() {
        AppDependencies9.getIxberixApi().refresh()
    }

    override fun getBalanceVisibilityFlow() = AppDependencies9.getBalanceApi().visibilityFlow()

    /**
     * Chooses the details screen by account type: CURRENT uses account details with the currency
     * id, which is null when currency is null, SAVING uses RalbeVan params tagged "main_screen",
     * CREDIT passes the whole account; any other type does nothing.
     */
    override fun openAccountDetails(account: Account) {
        when (account.typeId) {
            AccountType.CURRENT -> SecondaryDependencies.getAccountDetailsApi().openAccountDetails(
                AccountDetailsParams(account.id, account.currency?.id, AccountDetailsSource.MAIN_SCREEN),
            )
            AccountType.SAVING -> SavingAccountComponent.get().api()
                .openDetails(RalbeVanParams(account.id, "main_screen"))
            AccountType.CREDIT -> CreditAccountComponent.get().api()
                .openDetails(account, CreditAccountSource.MAIN_SCREEN)
            else -> Unit
        }
    }

    /**
     * Like updateBalance, this needs the concrete BalanceApiImpl to reach the decimal settings
     * interactor.
     */
    override fun getDecimalSettingsFlow() =
        (AppDependencies9.getBalanceApi() as BalanceApiImpl).decimalSettingsInteractor.settingsFlow()

    /**
     * User properties, events and logged events all go to the Amplitude API, each forwarding its
     * arguments unchanged.
     */
    override fun setUserProperty(property: String, value: String) {
        AmplitudeComponent.api().setUserProperty(property, value)
    }

    override fun sendEvent(event: String, params: Map<String, Any>) {
        AmplitudeComponent.api().sendEvent(event, params)
    }

    override fun openCardPin(card: Card) {
        // Starts PIN setup from the card's icdbId and pan with the DEEPLINK entry point, whatever
        // screen made the call.
        ScreenApis.cardPinApi().openPinSetup(card.icdbId, card.pan, CardPinEntryPoint.DEEPLINK)
    }

    override fun logAnalyticsEvent(event: String, params: Map<String, Any>) {
        AmplitudeComponent.api().logEvent(event, params)
    }

    override fun openLoanRequest(id: Long) {
        // The request id is passed with source "main_screen".
        LoanRequestComponent.get().api().openLoanRequest(id, "main_screen")
    }

    /**
     * Opens the screen under the BROKER deep link screen key with the given iic and investor type,
     * and null as the last argument.
     */
    override fun openZalvoRia(iic: String, type: InvestorType) {
        val api = DelegatingAdapter.zalvoRiaApi()
        val screenKey = DeepLinkScreenType.BROKER.screenKey
        api.openZalvoRia(screenKey, iic, type, null)
    }

    override suspend fun loadAccountArrests() = PriviVoComponent.get().api().loadArrests()

    /**
     * Source and flow are passed through to the products API unchanged.
     */
    override fun openProductsFlow(source: String, flow: OpenProductFlow) {
        AppComponent.getProductsApi().openProductsFlow(source, flow)
    }

    /**
     * The count comes straight from the QualeLix API, the same component that renders the QualeLix
     * widget and screen and receives updatePrivilegeCards.
     */
    override fun getCardsCount(): Int = QualeLixComponent.get().api().getCardsCount()
}
