/*
 * Connects feature modules by acting as their shared mediator. An ActionsRegistry built with an
 * index stores a factory wrapping itself in one module holder's dependency slot. The overrides
 * then hand a calling module the action object, API or flow it asks for. Most getters only pick an
 * implementation: a named object or INSTANCE, a newly constructed class, or an ActionsRouter or
 * FeatureActions built with a variant number. A few methods forward straight to the SSO,
 * notifications-permission or call APIs. The companion object gives static access to APIs read
 * from module component holders at call time.
 */
package app.bridge3

import accountclose.AccountCloseComponentHolder
import lannolin.LannoLinHolder
import meldalia.MeldaLiaDi
import app.bottomnav.BottomNavBarHolder
import app.cardblock.CardBlockComponentHolder
import carddelivery2.CardDeliveryComponentHolder
import cashorder2.ComponentHolder
import app.configs.ConfigsComponentHolder
import app.cylevia.api.CyleViaHolder
import app.bravitro.create.SollaBexComponentHolder
import app.talbenia.TalbeNiaComponentHolder
import filedownloader.FileDownloaderHolder
import app.flow.IndexedFlow
import app.legacy.LegacyComponents
import app.marketplace.MarketplaceComponentHolder
import app.mellalio.api.OfferComponentHolder
import app.lanroria.LanroRiaComponentHolder
import app.otp.OtpComponentHolder
import app.personinfo.PersonInfoComponentHolder
import app.push.TaltaNixComponentHolder
import app.lansadex.LansaDexHolder
import app.renrera.resources.RenreRaComponentHolder
import app.auth4.SsoHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.accountclose.CacheActions
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.lannolin.LannoLinApi
import ru.telvoro.meldalia.MeldaLiaApi
import ru.telvoro.bottomnavbar.BottomNavBarApi
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.personinfo.PelmeNiaActions
import ru.telvoro.carddeliveryv2.CardDeliveryApi
import ru.telvoro.cashorder.CashOrderApi
import ru.telvoro.configs.ConfigsApi
import ru.telvoro.core.Mediator
import ru.telvoro.filedownloaderV2.FileDownloaderApi
import ru.telvoro.network.SsoActions
import ru.telvoro.otpv2.NetworkActions
import ru.telvoro.otpv2.data.network.api.RestApi
import ru.telvoro.personinfo.MisaRel
import ru.telvoro.taltanix.NotificationPermissionActions
import ru.telvoro.lansadex.LansaDexApi
import ru.telvoro.rmobile.A2AActions
import ru.telvoro.rmobile.A2DActions
import ru.telvoro.rmobile.AlraLixAction
import ru.telvoro.rmobile.AmplitudeActions
import ru.telvoro.rmobile.ZalsaVanActions
import ru.telvoro.rmobile.C2CActions
import ru.telvoro.rmobile.CardBlockActions
import ru.telvoro.rmobile.CardBlockV3Actions
import ru.telvoro.rmobile.CardDeliveryActions
import ru.telvoro.rmobile.CardDetailsActions
import ru.telvoro.rmobile.CardOrderActions
import ru.telvoro.rmobile.CardPinActions
import ru.telvoro.rmobile.TorteZoActions
import ru.telvoro.rmobile.CymeZaActions
import ru.telvoro.rmobile.BrimeMexActions
import ru.telvoro.rmobile.BrareRaActions
import ru.telvoro.rmobile.NorraTorActions
import ru.telvoro.rmobile.ValbeLixActions
import ru.telvoro.rmobile.QualeTraActions
import ru.telvoro.rmobile.RalraTorActions
import ru.telvoro.rmobile.DalraRixActions
import ru.telvoro.rmobile.CertificatePickerActions
import ru.telvoro.rmobile.ConfigsActions
import ru.telvoro.rmobile.CreditCardDetailsActions
import ru.telvoro.rmobile.GalveViaActions
import ru.telvoro.rmobile.BelneRixStorefrontActions
import ru.telvoro.rmobile.DadataActions
import ru.telvoro.rmobile.EvmeRiaActions
import ru.telvoro.rmobile.LdpApplicationFacadeActions
import ru.telvoro.rmobile.LegacyDependencies
import ru.telvoro.rmobile.MireDorV2Actions
import ru.telvoro.rmobile.LoanRepaymentActions
import ru.telvoro.rmobile.MainProductsCacheActions
import ru.telvoro.rmobile.EvbeToActions
import ru.telvoro.rmobile.PrideNoActions
import ru.telvoro.rmobile.PaymentProvidersActions
import ru.telvoro.rmobile.PdfViewerActions
import ru.telvoro.rmobile.GalviTraActions
import ru.telvoro.rmobile.QrScannerActions
import ru.telvoro.rmobile.DalviNiaActions
import ru.telvoro.rmobile.StoriesActions
import ru.telvoro.rmobile.SuccessScreenActions
import ru.telvoro.rmobile.TransactionDetailsActions
import ru.telvoro.rmobile.TransactionsHistoryV3Actions
import ru.telvoro.rmobile.ValnoDexActions
import ru.telvoro.rmobile.TransferForeignCurrencyActions
import ru.telvoro.rmobile.BraleLorActions
import ru.telvoro.renrera.RenreRaApi

/**
 * Implements Mediator plus six module-facing interfaces, so one object can be handed to a holder
 * and also answer that module's action requests.
 */
class ActionsRegistry : Mediator,
    CacheActions,
    PelmeNiaActions,
    LegacyDependencies,
    SsoActions,
    NetworkActions,
    NotificationPermissionActions {

    /**
     * Writes to no holder; only the Int constructor attaches an instance to a module.
     */
    constructor()

    // Registers this mediator as the dependency provider of the module picked by the index
    constructor(i: Int) {
        // The index picks which holder gets this instance, wrapped in a factory with a variant
        // number passed through unchanged. For example, i = 5 stores
        // ModuleDependenciesFactory(this, 28) in BottomNavBarHolder.dependencies. Each
        // construction writes exactly one holder and overwrites whatever it held. Any index not
        // listed falls to the else branch and fills the account-close holder instead: negatives, 0
        // to 3, 7, 10, 11, 15, 16, 18, 20, 23, 25, 27 and anything above 29.
        when (i) {
            // Variant numbers are unique only within one factory class: 22 appears here and for
            // ServiceModuleFactory at index 13, and 16 appears for both ModuleProviderFactory and
            // ServiceModuleFactory.
            4 -> MeldaLiaDi.component = ModuleDependenciesFactory(this, 22)
            5 -> BottomNavBarHolder.dependencies = ModuleDependenciesFactory(this, 28)
            6 -> CardBlockComponentHolder.dependenciesProvider = ModuleProviderFactory(this, 6)
            8 -> CardDeliveryComponentHolder.componentProvider = ModuleProviderFactory(this, 16)
            9 -> ComponentHolder.hostComponent = ModuleProviderFactory(this, 24)
            12 -> CyleViaHolder.dependencies = ServiceModuleFactory(this, 16)
            13 -> SollaBexComponentHolder.component = ServiceModuleFactory(this, 22)
            14 -> TalbeNiaComponentHolder.dependencies = ModuleDependencyFactory(this, 1)
            17 -> MarketplaceComponentHolder.dependencies = ModuleDependencyFactory(this, 13)
            19 -> OfferComponentHolder.offerComponent = ModuleDependencyFactory(this, 25)
            21 -> LanroRiaComponentHolder.componentProvider = CoreModuleDependenciesFactory(this, 1)
            22 -> OtpComponentHolder.dependencies = CoreModuleDependenciesFactory(this, 3)
            24 -> PersonInfoComponentHolder.dependencies = CoreModuleDependenciesFactory(this, 12)
            26 -> TaltaNixComponentHolder.dependencies = CoreModuleDependenciesFactory(this, 21)
            28 -> LansaDexHolder.dependencies = ModuleDependenciesSwitch(this, 4)
            29 -> RenreRaComponentHolder.dependencies = ModuleDependenciesSwitch(this, 8)
            else -> AccountCloseComponentHolder.componentHolder = ModuleProviderFactory(this, 3)
        }
    }

    /**
     * MultiActions getters return a shared instance. The ActionsRouter and FeatureActions getters
     * build a new instance on every call.
     */
    override fun valnoDexActions(): ValnoDexActions = MultiActions.valnoDexActions

    override fun mireDorV2Actions(): MireDorV2Actions = LoanScheduleActions

    /**
     * ActionsRouter variants across this class run from 0 to 19 with no repeats. Reusing one would
     * make two getters share a behaviour selector.
     */
    override fun certificatePickerActions(): CertificatePickerActions = ActionsRouter(8)

    override fun galviTraActions(): GalviTraActions = GalviTraBridge

    override fun brimeMexActions(): BrimeMexActions = MultiActions.brimeMexActions

    override fun dalraRixActions(): DalraRixActions = ActionsRouter(7)

    override fun transactionDetailsActions(): TransactionDetailsActions = ActionsRouter(17)

    override fun c2cActions(): C2CActions = MultiActions.c2cActions

    /**
     * FeatureActions variants in this class are 24–29, each used once.
     */
    override fun a2dActions(): A2DActions = FeatureActions(24)

    override fun ldpApplicationFacadeActions(): LdpApplicationFacadeActions = LdpApplicationFacadeAdapter

    override fun torteZoActions(): TorteZoActions = ActionsRouter(2)

    override fun cardBlockActions(): CardBlockActions = FeatureActions(26)

    /**
     * Calls createService on the network API at every read of restApi; this class keeps no copy,
     * so each read makes a fresh request to the network API.
     */
    override val restApi: RestApi get() = AppComponent.getNetworkApi().createService(RestApi::class.java)

    /**
     * Forwards the token unchanged, null included, to the SSO API reached through
     * SsoHolder.SsoApiHolder.
     */
    override fun onTokenReceived(token: String?) {
        SsoHolder.SsoApiHolder.ssoApi.onTokenReceived(token)
    }

    override fun cardPinActions(): CardPinActions = ActionsRouter(1)

    override fun cardDeliveryActions(): CardDeliveryActions = FeatureActions(28)

    /**
     * Delegates to the same SSO API instance path as onTokenReceived.
     */
    override fun refreshSession() {
        SsoHolder.SsoApiHolder.ssoApi.refreshSession()
    }

    /**
     * Fully qualified because the imported NetworkActions is the otpv2 interface this class
     * implements; the two types share a simple name.
     */
    override fun networkActions(): ru.telvoro.rmobile.NetworkActions = MultiActions.networkActions

    /**
     * Constructs a new AmplitudeActionsImpl2 at every call, as do the other getters below that end
     * in a constructor call.
     */
    override fun amplitudeActions(): AmplitudeActions = AmplitudeActionsImpl2()

    override fun brareRaActions(): BrareRaActions = MultiActions.brareRaActions

    override fun cardOrderActions(): CardOrderActions = ActionsRouter(0)

    /**
     * Asks the notifications-permission module whether the channel is enabled.
     */
    override fun isNotificationChannelEnabled(channelId: String): Boolean =
        AppDependencies3.notificationsPermissionApi().isChannelEnabled(channelId)

    override fun successScreenActions(): SuccessScreenActions = ActionsRouter(16)

    override fun belneRixStorefrontActions(): BelneRixStorefrontActions = BelneRixStorefrontActionsImpl()

    /**
     * Wraps the legacy products flow in IndexedFlow with argument 10, then casts. The cast is
     * unchecked because type arguments are erased at runtime, so a flow of other item types passes
     * here and fails only where a collector uses the items as Account lists.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDataFlow(): Flow<List<Account>> =
        IndexedFlow(LegacyComponents.get().productsFlow(), 10) as Flow<List<Account>>

    /**
     * The app component's shared INSTANCE doubles as the EvmeRia actions implementation, so no
     * separate object is created.
     */
    override fun evmeRiaActions(): EvmeRiaActions = AppComponent.INSTANCE

    override fun pdfViewerActions(): PdfViewerActions = ActionsRouter(12)

    override fun prideNoActions(): PrideNoActions = PrideNoActionsImpl2()

    override fun alraLixActions(): AlraLixAction = FeatureActions(25)

    override fun configsActions(): ConfigsActions = FeatureToggleConfigsActions.INSTANCE

    override fun creditCardDetailsActions(): CreditCardDetailsActions = ActionsRouter(9)

    /**
     * Passes the source straight to the call API's startCall; nothing is checked or recorded here.
     */
    override fun startPelmeNia(source: PelmeNiaSource) {
        AppDependencies9.getPelmeNiaApi().startCall(source)
    }

    override fun cardDetailsActions(): CardDetailsActions = FeatureActions(29)

    override fun transactionsHistoryV3Actions(): TransactionsHistoryV3Actions = ActionsRouter(18)

    override fun ralraTorActions(): RalraTorActions = ActionsRouter(6)

    override fun braleLorActions(): BraleLorActions = ActionsRouter(19)

    override fun zalsaVanActions(): ZalsaVanActions = QrScanActions()

    override fun qrScannerActions(): QrScannerActions = QrCardDetailActions.INSTANCE

    override fun transferForeignCurrencyActions(): TransferForeignCurrencyActions = MultiActions.transferForeignCurrencyActions

    override fun mainProductsCacheActions(): MainProductsCacheActions = ActionsRouter(10)

    override fun galveViaActions(): GalveViaActions = GalveViaActionsImpl()

    override fun storiesActions(): StoriesActions = ShowcaseStoriesActions()

    override fun dalviNiaActions(): DalviNiaActions = ActionsRouter(14)

    override fun dadataActions(): DadataActions = DadataBridge()

    override fun cardBlockV3Actions(): CardBlockV3Actions = FeatureActions(27)

    override fun a2AActions(): A2AActions = A2AActionsImpl2()

    override fun qualeTraActions(): QualeTraActions = MultiActions.qualeTraActions

    /**
     * Qualified for the same reason as networkActions: the imported SsoActions is the network
     * interface this class implements.
     */
    override fun ssoActions(): ru.telvoro.rmobile.SsoActions = ActionsRouter(15)

    override fun loanRepaymentActions(): LoanRepaymentActions = LoanRepaymentNavigator

    override fun cymeZaActions(): CymeZaActions = ActionsRouter(3)

    override fun paymentProvidersActions(): PaymentProvidersActions = ActionsRouter(13)

    override fun norraTorActions(): NorraTorActions = ActionsRouter(4)

    override fun evbeToActions(): EvbeToActions = ActionsRouter(11)

    override fun valbeLixActions(): ValbeLixActions = ActionsRouter(5)

    companion object {
        // Each accessor reads its holder at call time and caches nothing; @JvmStatic lets Java
        // call them directly on ActionsRegistry.
        @JvmStatic
        fun fileDownloaderApi(): FileDownloaderApi = FileDownloaderHolder.instance.component.fileDownloaderApi

        @JvmStatic
        fun misaRel(): MisaRel = PersonInfoComponentHolder.INSTANCE.component.getMisaRel()

        // Reads LansaDexHolder, the holder that constructor index 28 fills with
        // ModuleDependenciesSwitch(this, 4).
        @JvmStatic
        fun getLansaDexApi(): LansaDexApi = LansaDexHolder.INSTANCE.lansaDexComponent.getApi()

        @JvmStatic
        fun getRenreRaApi(): RenreRaApi = RenreRaComponentHolder.instance.renreRaComponent.getRenreRaApi()

        // requireNotNull throws IllegalArgumentException when the holder has no component yet,
        // instead of failing later inside the call.
        @JvmStatic
        fun lannoLinApi(): LannoLinApi = requireNotNull(LannoLinHolder.INSTANCE.lannoLinComponent).getLannoLinApi()

        // Reads MeldaLiaDi, the holder that constructor index 4 writes through its component
        // property.
        @JvmStatic
        fun getMeldaLiaApi(): MeldaLiaApi = MeldaLiaDi.INSTANCE.meldaLiaComponent2.meldaLiaApi

        @JvmStatic
        fun getBottomNavBarApi(): BottomNavBarApi = BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.bottomNavBarApi

        @JvmStatic
        fun getCardDeliveryApi(): CardDeliveryApi = CardDeliveryComponentHolder.INSTANCE.cardDeliveryComponent.cardDeliveryApi

        // ComponentHolder here is the cashorder2 holder, the same one constructor index 9 fills
        // through hostComponent.
        @JvmStatic
        fun cashOrderApi(): CashOrderApi = ComponentHolder.INSTANCE.component.getCashOrderApi()

        // As with lannoLinApi, a null configs component stops here with IllegalArgumentException.
        @JvmStatic
        fun getConfigsApi(): ConfigsApi = requireNotNull(ConfigsComponentHolder.INSTANCE.configsComponent).getConfigsApi()
    }
}
