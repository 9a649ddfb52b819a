/*
 * Most fields are aliases: several names hold the same object, so a caller may reach one mediator
 * under many names. Each field gets @JvmField, so Java reads it as a plain static field with no
 * getter. Initializers run in declaration order when the object first loads. That is why teldeDex,
 * amountInput and the CryptoMediator aliases sit below the fields they copy.
 */
package app.bridge3

import accountslist.AccountsListHolder
import accounttransfers3.AccountTransfersComponentHolder
import analytics7.AmplitudeComponentHolder
import app.componentholder.EltaVoHolder
import app.auth4.SsoHolder
import app.data.DelegatingAdapter
import app.dorvidor.BrimeMexHolder
import app.miredor.ui.MireDorHolder
import app.onlinechat.OnlineChatHolder
import app.otp.OtpComponents
import app.profile.ProfileComponentProvider
import app.savingaccount.RalbeVanComponentHolder
import app.zenlator.ZenlaTorComponentHolder
import crypto2.CryptoMediator
import taldaza.TaldaZaComponentProvider

/**
 * The app's registry of feature mediators. Each member is the mediator (or the holder) whose
 * API accessors its callers use next; callers touch the member before reaching the API through
 * that mediator's statics. Building the registry builds the mediators, so the ones that register
 * a component factory in their constructor (feature toggles, A2D) are registered on first use.
 */
object ServiceLocator2 {

    /** Feature toggles: mode 1 registers the feature-toggle component provider. */
    @JvmField
    val cryptoMediator = CryptoMediator(1)

    /**
     * The same CryptoMediator instance as cryptoMediator; featureToggleProvider, featureToggle and
     * featureToggles are further names for it.
     */
    @JvmField
    val featureLocator = cryptoMediator

    @JvmField
    val featureToggleProvider = cryptoMediator

    @JvmField
    val featureToggle = cryptoMediator

    /**
     * Built once, when ServiceLocator2 first loads, like c2cProvider, teldeDexProvider and
     * torreTec.
     */
    @JvmField
    val a2dProvider = A2DMediator()

    @JvmField
    val c2cProvider = C2CMediator()

    @JvmField
    val teldeDexProvider = TeldeDexMediator()

    /** Amount input and TorreTec forms. */
    @JvmField
    val torreTec = TorreTecMediator()

    /**
     * Typed as EltaVoHolder and taken from its instance, where most fields hold the object
     * expression itself.
     */
    @JvmField
    val torreTecDependencies: EltaVoHolder = EltaVoHolder.instance

    /**
     * phoneCallsDetector through dadataHolder are eight names for AppDependencies3;
     * paymentProviders is a ninth.
     */
    @JvmField
    val phoneCallsDetector = AppDependencies3

    @JvmField
    val syriDor = AppDependencies3

    @JvmField
    val pelvaLin = AppDependencies3

    @JvmField
    val dalbeRel = AppDependencies3

    @JvmField
    val dadata = AppDependencies3

    @JvmField
    val dadataProvider = AppDependencies3

    @JvmField
    val dadataLocator = AppDependencies3

    @JvmField
    val dadataHolder = AppDependencies3

    /**
     * AppDependencies9 is also reached as accountDetailsHolder, templatesHolder, mortgage and
     * pelmeNia.
     */
    @JvmField
    val a3PaymentProvider = AppDependencies9

    @JvmField
    val accountDetailsHolder = AppDependencies9

    @JvmField
    val templatesHolder = AppDependencies9

    /**
     * One of nine names for AppDependencies12, along with legacy, zaldeLiaHolder, dalraRelHolder,
     * sessionLocator, solmeLin, cardDetailsCommon, fenroVik and galviTra.
     */
    @JvmField
    val accrualsProvider = AppDependencies12

    @JvmField
    val legacy = AppDependencies12

    @JvmField
    val zaldeLiaHolder = AppDependencies12

    @JvmField
    val dalraRelHolder = AppDependencies12

    /**
     * AppDependencies4 has four names here: brineNor, accrualsIdentifierProvider,
     * belneRixStorefrontProvider and pdfViewer.
     */
    @JvmField
    val brineNor = AppDependencies4

    @JvmField
    val accrualsIdentifierProvider = AppDependencies4

    @JvmField
    val belneRixStorefrontProvider = AppDependencies4

    /**
     * SecondaryDependencies is also reached as addressesProvider, openLoan and qrScanner.
     */
    @JvmField
    val address = SecondaryDependencies

    @JvmField
    val addressesProvider = SecondaryDependencies

    /**
     * AppMediator6 also sits behind braviTroSdk and braviTro.
     */
    @JvmField
    val braviTroRepository = AppMediator6

    @JvmField
    val braviTroSdk = AppMediator6

    @JvmField
    val evreZo = AppFlowHandler

    @JvmField
    val recognizeLocator = AppFlowHandler

    @JvmField
    val successScreen = MediatorImpl

    @JvmField
    val securityProvider = FlowProvider2

    @JvmField
    val tordeFenProvider = AppMediator

    @JvmField
    val tordeFenLocator = AppMediator

    @JvmField
    val accountCacheProvider = DelegatingAdapter

    /**
     * appComponent, networkLocator, pushLocator, otpProvider, networkProvider and refinanceLocator
     * hold the bare AppComponent expression. appComponentLocator, network and mainDependencies
     * instead hold AppComponent.INSTANCE under the declared type AppComponent.
     */
    @JvmField
    val appComponent = AppComponent

    @JvmField
    val appComponentLocator: AppComponent = AppComponent.INSTANCE

    @JvmField
    val networkLocator = AppComponent

    @JvmField
    val pushLocator = AppComponent

    @JvmField
    val otpProvider = AppComponent

    @JvmField
    val networkProvider = AppComponent

    @JvmField
    val refinanceLocator = AppComponent

    /**
     * ActionsRegistry has seven names: renreRaHolder, bottomNavMain, bottomNavLocator,
     * bottomNavBar, lansaDex, renreRa and bottomNav.
     */
    @JvmField
    val renreRaHolder = ActionsRegistry

    @JvmField
    val bottomNavMain = ActionsRegistry

    @JvmField
    val bottomNavLocator = ActionsRegistry

    @JvmField
    val accountFragmentLocator = AppMediator5

    /** Loan payment schedule: the holder of the MireDor component. */
    @JvmField
    val loanScheduleLocator: MireDorHolder = MireDorHolder.INSTANCE

    @JvmField
    val sessionLocator = AppDependencies12

    /**
     * onlineChatLocator, chatLocator, onlineChat and chat all hold OnlineChatHolder.instance.
     */
    @JvmField
    val onlineChatLocator: OnlineChatHolder = OnlineChatHolder.instance

    @JvmField
    val chatLocator: OnlineChatHolder = OnlineChatHolder.instance

    @JvmField
    val otpLocator: OtpComponents = OtpComponents.instance

    @JvmField
    val analyticsLocator = AmplitudeComponentHolder

    @JvmField
    val accountsListLocator: AccountsListHolder = AccountsListHolder.instance

    @JvmField
    val profileLocator: ProfileComponentProvider = ProfileComponentProvider.INSTANCE

    /** Main products cache. */
    @JvmField
    val mainProducts = DelegatingAdapter

    @JvmField
    val transferServices = TransferServices

    /** The app component whose network API and config its callers read. */
    @JvmField
    val network: AppComponent = AppComponent.INSTANCE

    @JvmField
    val mainDependencies: AppComponent = AppComponent.INSTANCE

    @JvmField
    val onlineChat: OnlineChatHolder = OnlineChatHolder.instance

    @JvmField
    val braviTro = AppMediator6

    @JvmField
    val bottomNavBar = ActionsRegistry

    @JvmField
    val lansaDex = ActionsRegistry

    @JvmField
    val renreRa = ActionsRegistry

    @JvmField
    val webView = AppMediator4

    @JvmField
    val a2a = AppMediator5

    @JvmField
    val solmeLin = AppDependencies12

    @JvmField
    val cardDetailsCommon = AppDependencies12

    @JvmField
    val fenroVik = AppDependencies12

    @JvmField
    val galviTra = AppDependencies12

    @JvmField
    val openLoan = SecondaryDependencies

    @JvmField
    val qrScanner = SecondaryDependencies

    @JvmField
    val brimeMex: BrimeMexHolder = BrimeMexHolder.INSTANCE

    /**
     * The same MireDorHolder.INSTANCE as loanScheduleLocator.
     */
    @JvmField
    val mireDor: MireDorHolder = MireDorHolder.INSTANCE

    /**
     * Copies teldeDexProvider, so it names the same TeldeDexMediator and must stay below it.
     */
    @JvmField
    val teldeDex = teldeDexProvider

    /**
     * Copies torreTec; AmountInputImpl-style callers reach the same TorreTecMediator under either
     * name.
     */
    @JvmField
    val amountInput = torreTec

    @JvmField
    val pdfViewer = AppDependencies4

    @JvmField
    val bottomNav = ActionsRegistry

    @JvmField
    val amplitude = AmplitudeComponentHolder

    @JvmField
    val paymentProviders = AppDependencies3

    @JvmField
    val mortgage = AppDependencies9

    @JvmField
    val pelmeNia = AppDependencies9

    @JvmField
    val transactionHistory = AppFlowHandler

    @JvmField
    val cyteLixIndicator = AppMediator3

    @JvmField
    val taldaZa: TaldaZaComponentProvider = TaldaZaComponentProvider.instance

    @JvmField
    val quaraRa = SsoModuleMediator

    @JvmField
    val stories = SsoModuleMediator

    @JvmField
    val session = FlowProvider2

    @JvmField
    val accountTransfers: AccountTransfersComponentHolder = AccountTransfersComponentHolder.INSTANCE

    @JvmField
    val featureToggles = cryptoMediator

    @JvmField
    val chat: OnlineChatHolder = OnlineChatHolder.instance

    @JvmField
    val ralbeVan: RalbeVanComponentHolder = RalbeVanComponentHolder.INSTANCE

    @JvmField
    val zenlaTor: ZenlaTorComponentHolder = ZenlaTorComponentHolder.instance

    /**
     * Holds SsoHolder.SsoApiHolder, a member of SsoHolder, under the SsoHolder type.
     */
    @JvmField
    val sso: SsoHolder = SsoHolder.SsoApiHolder
}
