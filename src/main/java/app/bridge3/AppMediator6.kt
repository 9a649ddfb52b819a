/*
 * Serves as one object that fulfils several feature-facing interfaces (account closing, analytics,
 * configs, portfolio, session, activity lifecycle and config actions) by forwarding each call to
 * the matching feature component, registry or application resource. The variant constructor wires
 * this instance into the dependenciesProvider of one component holder, so that holder later pulls
 * its dependencies from this mediator; the no-argument constructor registers nothing. Getters and
 * methods look up their targets on every call instead of caching them. The companion offers
 * shortcuts to feature APIs through their holders, and the requireNotNull lookups throw when their
 * component is absent.
 */
package app.bridge3

import animation.SaverRestorer
import app.torratix.QualeTraComponentProvider
import app.deeplink.DeeplinkComponentHolder
import app.feedback.FeedbackComponentHolder
import app.inappupdate3.InAppUpdateProvider
import openapp.OpenAppComponentProvider
import app.productorder.TalsaRaComponentHolder
import app.zendevik.wiring.ZendeVikStateHolder
import app.resources.ids.StringResources
import app.evlaren.di2.ContainerLocator
import app.ui.vienna.ViennaUiUtils
import accountclose.AccountCloseComponentHolder
import appcomponent.AppComponentHolder
import authentication.AuthenticationComponentHolder
import melrinex.ui.MelriNexComponentHolder
import java.math.BigDecimal
import money.util.MoneyFactory
import phone.metadata.ScreenRenderer
import portfolio.CylaFenComponentHolder
import ru.telvoro.accountclose.SydeTiaActions
import ru.telvoro.accountclose.domain.entity.ValidateCurrentAccountEntity
import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.amplitude.AmplitudeDependencies
import ru.telvoro.app.App
import ru.telvoro.authentication.AuthenticationApi
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.qualetra.QualeTraApi
import ru.telvoro.configs.ConfigsDependencies
import ru.telvoro.core.Mediator
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.deeplink.DeeplinkApi
import ru.telvoro.melrinex.MelriNexApi
import ru.telvoro.feedback.FeedbackApi
import ru.telvoro.inappupdate.InAppUpdateApi
import ru.telvoro.mainv2.CylaFenActions
import ru.telvoro.network.SessionActions
import ru.telvoro.talsara.TalsaRaApi
import ru.telvoro.openapp.OpenAppApi
import ru.telvoro.otpv2.ActivityLifecycleActions
import ru.telvoro.taltanix.ConfigActions
import ru.telvoro.taltanix.domain.entity.PushApplication
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams
import ru.telvoro.zendevik.ZendeVikApi
import ru.telvoro.dalvinia.DalviNiaApi

/**
 * Each implemented interface gets its behaviour only from the members below, so one instance can
 * be handed to any of those features.
 */
class AppMediator6 : Mediator,
    SydeTiaActions,
    AmplitudeDependencies,
    ConfigsDependencies,
    CylaFenActions,
    SessionActions,
    ActivityLifecycleActions,
    ConfigActions {

    // Registers this mediator as the dependency source of the component holder picked by the variant.
    constructor(variant: Int) {
        // Only the listed numbers pick a specific holder: for example, 16 wires the feedback
        // holder and 29 the container locator, while any other value such as 0 or 12 falls through
        // to the authentication holder. The lambda returns this, so the chosen holder keeps a
        // reference to the mediator while the lambda stays registered.
        when (variant) {
            5 -> feature5.FeatureComponentHolder.dependenciesProvider = { this }
            6 -> feature6.FeatureComponentHolder.dependenciesProvider = { this }
            7 -> feature7.FeatureComponentHolder.dependenciesProvider = { this }
            8 -> feature8.FeatureComponentHolder.dependenciesProvider = { this }
            9 -> feature9.FeatureComponentHolder.dependenciesProvider = { this }
            10 -> QualeTraComponentProvider.dependenciesProvider = { this }
            15 -> feature15.FeatureComponentHolder.dependenciesProvider = { this }
            16 -> FeedbackComponentHolder.dependenciesProvider = { this }
            17 -> InAppUpdateProvider.dependenciesProvider = { this }
            18 -> feature18.FeatureComponentHolder.dependenciesProvider = { this }
            21 -> TalsaRaComponentHolder.dependenciesProvider = { this }
            22 -> OpenAppComponentProvider.dependenciesProvider = { this }
            25 -> feature25.FeatureComponentHolder.dependenciesProvider = { this }
            26 -> feature26.FeatureComponentHolder.dependenciesProvider = { this }
            // The ZendeVik provider is set on its instance rather than on the holder object
            // itself.
            28 -> ZendeVikStateHolder.instance.dependenciesProvider = { this }
            29 -> ContainerLocator.dependenciesProvider = { this }
            else -> AuthenticationComponentHolder.dependenciesProvider = { this }
        }
    }

    /**
     * Creates a mediator without registering it anywhere, for callers that only need the interface
     * methods.
     */
    constructor()

    /**
     * The configs API is cast to ScreenRenderer, so a ClassCastException is thrown if the
     * registered configs API does not implement it; the same holds for isSecurityEnabled.
     */
    override fun isBiometricsEnabled() = ((ActionsRegistry.getConfigsApi() as ScreenRenderer).isBiometricsEnabled())

    override fun isSecurityEnabled() = ((ActionsRegistry.getConfigsApi() as ScreenRenderer).isSecurityEnabled())

    override fun openCylaFen(
        currency: Currency,
        balance: BigDecimal,
        profit: BigDecimal,
        profitPercent: BigDecimal
    ) {
        // Balance and profit are wrapped as money in the same given currency, while profitPercent
        // is passed on as a bare BigDecimal.
        CylaFenComponentHolder.INSTANCE.component.api.openPortfolio(
            PortfolioParams(
                balance = MoneyFactory.createMoney(balance, currency),
                profit = MoneyFactory.createMoney(profit, currency),
                profitPercent = profitPercent
            )
        )
    }

    /**
     * Suspends until the session utilities finish the refresh and returns whatever they return.
     */
    override suspend fun refreshSession() =
        FlowProvider2.getSessionUtilsApi().refreshSession()

    /**
     * Each call builds a new instance; getHttpClient and getApi likewise return separate
     * AnalyticsTracker2 objects.
     */
    override fun getPreferences(): AppDependencies3 = AppDependencies3()

    override fun getHttpClient(): AnalyticsTracker2 = AnalyticsTracker2()

    override fun getApi(): AnalyticsTracker2 = AnalyticsTracker2()

    /**
     * Read from the app's string resources on every access, as are the FCM and GCM values and the
     * notification title below.
     */
    override val applicationId: String
        get() = ViennaUiUtils.getApp().getString(
            StringResources.application_id_transact
        )

    override fun getApp(): App = ViennaUiUtils.getApp()

    /**
     * Fixed from the RONLINE push application entry, not from resources.
     */
    override val appName: String get() = PushApplication.RONLINE.appName

    override val fcmProjectId: String
        get() = ViennaUiUtils.getApp().getString(
            StringResources.fcm_transact_project_id
        )

    override val gcmSenderId: String
        get() = ViennaUiUtils.getApp().getString(
            StringResources.gcm_sender_id_transact
        )

    override val fcmApiKey: String
        get() = ViennaUiUtils.getApp().getString(
            StringResources.fcm_transact_api_key
        )

    override val notifTitle: String
        get() = ViennaUiUtils.getApp().getString(StringResources.notif_title)

    /**
     * A new SaverRestorer is built on each access, with argument 7 for resume events and 6 for
     * pause events.
     */
    override val resumeEvents: SaverRestorer get() = SaverRestorer(7)

    override val pauseEvents: SaverRestorer get() = SaverRestorer(6)


    /**
     * Translates the account-close entity before the check: null flags become false, a null card
     * list becomes an empty list, and closePossible passes through unchanged. For example,
     * hasValidBalance = null with no card list yields hasValidBalance = false and an empty
     * validatedCardInfoEntityList.
     */
    override fun validateCurrentAccount(
        validateEntity: ValidateCurrentAccountEntity,
        account: Account
    ) {
        AccountCloseComponentHolder.INSTANCE.sydeTiaComponent.sydeTiaApi.checkAccountClose(
            ValidateAccountEntity(
                closePossible = validateEntity.closePossible,
                hasBrokerageAccounts = validateEntity.hasBrokerageAccounts
                    ?: false,
                allowDelayedClosing = validateEntity.allowDelayedClosing
                    ?: false,
                hasValidBalance = validateEntity.hasValidBalance
                    ?: false,
                validatedCardInfoEntityList = validateEntity.validatedCardInfoEntityList?.map {
                    // Each card entry is converted one to one, so the order of cards is kept.
                    CardInfoMapping.toCardInfoEntity(it)
                } ?: emptyList()
            ),
            account
        )
    }

    /**
     * Resolved through the core component on every access.
     */
    val globalNavigator: GlobalNavigator
        get() {
            return AppComponentHolder.get().getCoreComponent().globalNavigator
        }

    /**
     * Each getter walks its holder on every access, so it reflects whatever component the holder
     * has at that moment.
     */
    companion object {
        val authenticationApi: AuthenticationApi
            get() = AuthenticationComponentHolder.INSTANCE.authenticationScopeComponent.authenticationApi

        val qualeTraApi: QualeTraApi
            get() = app.torratix.QualeTraComponentProvider.INSTANCE.getCCInstalmentComponent().api

        /**
         * requireNotNull throws IllegalArgumentException when the deeplink component has not been
         * created.
         */
        val deeplinkApi: DeeplinkApi
            get() = requireNotNull(app.deeplink.DeeplinkComponentHolder.INSTANCE.deeplinkComponent).deeplinkApi()

        @JvmStatic
        fun throwBraviTroUnavailable(): Nothing = error("BraviTroCbrpmApi unavailable in prod build")

        val melriNexApi: MelriNexApi
            get() = MelriNexComponentHolder.instance.component.api

        val feedbackApi: FeedbackApi
            get() = FeedbackComponentHolder.instance.feedbackComponent.getFeedbackApi()

        /**
         * Throws IllegalArgumentException if the in-app update component is null.
         */
        val inAppUpdateApi: InAppUpdateApi
            get() = requireNotNull(app.inappupdate3.InAppUpdateProvider.INSTANCE.inAppUpdateComponent).api

        val talsaRaApi: TalsaRaApi
            get() = TalsaRaComponentHolder.instance.getTalsaRaComponent().getApi()

        val openAppApi: OpenAppApi
            get() = openapp.OpenAppComponentProvider.INSTANCE.openAppComponent2.openAppApi

        val zendeVikApi: ZendeVikApi
            get() = app.zendevik.wiring.ZendeVikStateHolder.instance
                .getComponent()
                .getApi()

        val dalviNiaApi: DalviNiaApi
            get() = app.evlaren.di2.ContainerLocator.component.getApi()
    }
}
