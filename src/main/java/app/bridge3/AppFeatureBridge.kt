/*
 * Implements the host-side actions and dependencies declared by the stories, vellavio, galrodex,
 * subscriptions, successoperation and successscreenv2 modules, and forwards each call to an
 * app-level service: the banner API, the success-screen mediator, the network service factory, and
 * the session, deeplink and Amplitude holders. The many xxxActions() methods each construct a new
 * AppFeatureBridge with its own kind number, so every module receives this same class through a
 * different interface. Of the methods shown, only openDeeplink reads kind, so the rest behave the
 * same for every instance. Several calls cast a looked-up service to a concrete class with as,
 * which throws ClassCastException if the registry returns a different implementation.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.g0_2
import com.caverock.androidsvg.u2_2

import accountslist.AccountsListHolder
import analytics7.AmplitudeComponentHolder
import app.banner5.BannerApiImpl
import app.ixtario.content.FeedbackWidget
import app.coroutine.context.launchDeeplink
import app.data.productsApi
import app.data.sessionApi
import app.network6.JsonLibrary
import app.util.ext.sessionFlow
import app.util.ext.userLocale
import successscreen2.SuccessScreenV2Impl
import telemetry2.TransferSpan

import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerEntity
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.stories.DeepLinkActions
import ru.telvoro.stories.NetworkActions
import ru.telvoro.stories.SessionActions
import ru.telvoro.stories.StoriesDependencies
import ru.telvoro.stories.data.network.api.RestApi
import ru.telvoro.galrodex.PdfViewerActions
import ru.telvoro.galrodex.GalroDexDependencies
import ru.telvoro.galrodex.SuccessScreenActions
import ru.telvoro.vellavio.AmplitudeActions
import ru.telvoro.vellavio.DeeplinkActions
import ru.telvoro.vellavio.GalroDexActions
import ru.telvoro.vellavio.VellaVioDependencies
import ru.telvoro.subscriptions.AccountsListActions
import ru.telvoro.subscriptions.CardActions
import ru.telvoro.subscriptions.SubscriptionsDependencies
import ru.telvoro.subscriptions.TransfersActions
import ru.telvoro.successoperation.SuccessOperationDependencies
import ru.telvoro.successscreenv2.BannerActions
import ru.telvoro.successscreenv2.FeedbackActions
import ru.telvoro.successscreenv2.MainActions

/**
 * Actions and dependencies handed to the feature modules; [kind] selects which
 * of the implementations an instance stands for.
 */
class AppFeatureBridge(
    @JvmField val kind: Int,
) : DeepLinkActions,
    NetworkActions,
    SessionActions,
    StoriesDependencies,
    AmplitudeActions,
    DeeplinkActions,
    ru.telvoro.vellavio.NetworkActions,
    GalroDexActions,
    VellaVioDependencies,
    ru.telvoro.galrodex.AmplitudeActions,
    ru.telvoro.galrodex.DeeplinkActions,
    ru.telvoro.galrodex.NetworkActions,
    PdfViewerActions,
    SuccessScreenActions,
    GalroDexDependencies,
    AccountsListActions,
    ru.telvoro.subscriptions.AmplitudeActions,
    CardActions,
    ru.telvoro.subscriptions.NetworkActions,
    ru.telvoro.subscriptions.SuccessScreenActions,
    TransfersActions,
    SubscriptionsDependencies,
    ru.telvoro.successoperation.AmplitudeActions,
    SuccessOperationDependencies,
    ru.telvoro.successscreenv2.AmplitudeActions,
    BannerActions,
    ru.telvoro.successscreenv2.DeeplinkActions,
    FeedbackActions,
    MainActions,
    ru.telvoro.successscreenv2.NetworkActions {

    /**
     * The holder takes its arguments in a different order: title and accounts go in by position,
     * and the nullable last selected id goes in by name as selectedAccountId.
     */
    override fun createAccountsListFragment(
        lastSelectedAccountId: Long?,
        title: String,
        accounts: List<String>,
    ): g0_2 = AccountsListHolder.get().createFragment(title, accounts, selectedAccountId = lastSelectedAccountId)

    /**
     * The locale comes from the network feature holder, not from the session or deeplink holders
     * used elsewhere in this class.
     */
    override fun getUserLocale(): String = FeatureHolder.network.userLocale()

    override fun resetSession() {
        sessionApi().resetSession()
    }

    /**
     * Loads banners for the display point with the flag set to false, then tells the banner API
     * that loading has finished, and only then returns the loaded result. If loadBanners throws,
     * onBannersLoaded is never reached.
     */
    override suspend fun fetchBanners(displayPoint: BannerDisplayPoint): BannersEntity {
        // The banner API is looked up again on each line rather than kept in a local, and each
        // lookup is cast to BannerApiImpl separately.
        val banners = (AppDependencies9.getBannerApi() as BannerApiImpl).loadBanners(displayPoint, false)
        (AppDependencies9.getBannerApi() as BannerApiImpl).onBannersLoaded()
        return banners
    }

    /**
     * Each factory like this one builds a fresh instance. Here the kind is 5, and that number is
     * the only state that sets it apart from the instances the other factories return.
     */
    override fun vellaVioDeeplinkActions(): AppFeatureBridge = AppFeatureBridge(5)

    override fun accountsListActions(): AppFeatureBridge = AppFeatureBridge(15)

    /**
     * The Boolean from the app actions' link handler is returned unchanged, for the banner's link
     * only.
     */
    override fun handleBannerClick(bannerEntity: BannerEntity): Boolean {
        val api = AppDependencies9.getBannerApi() as BannerApiImpl
        return api.appActions().handleLink(bannerEntity.link)
    }

    override fun cardActions(): AppFeatureBridge = AppFeatureBridge(17)

    override fun transfersActions(): AppFeatureBridge = AppFeatureBridge(20)

    override fun vellaVioNetworkActions(): AppFeatureBridge = AppFeatureBridge(6)

    /**
     * Casts the transfers API to u2_2 and calls its p member with the subscriptions span.
     * getSubscriptionsTitle further down uses the same cast, calling S with the same span.
     */
    override fun requestSubscriptionsRefresh() {
        (transfersApi() as u2_2).p(TransferSpan.Subscriptions)
    }

    /**
     * The argument order flips here: the banner goes first and the display point second, with the
     * flag again fixed to false.
     */
    override fun trackBannerShown(
        displayPoint: BannerDisplayPointEntity,
        bannerEntity: BannerEntity,
    ) {
        (AppDependencies9.getBannerApi() as BannerApiImpl).trackShown(bannerEntity, displayPoint, false)
    }

    override fun galroDexNetworkActions(): AppFeatureBridge = AppFeatureBridge(11)

    override fun subscriptionsNetworkActions(): AppFeatureBridge = AppFeatureBridge(18)

    /**
     * Unlike the other banner calls, this one uses the interface that getBannerApi returns
     * directly, with no cast to BannerApiImpl.
     */
    override suspend fun recordBannerView(displayPoint: BannerDisplayPoint, entity: BannerEntity) =
        AppDependencies9.getBannerApi().recordView(entity, displayPoint)

    /**
     * showSuccessScreenNow further down makes the identical call, so both entry points end in the
     * same showSuccessScreen on SuccessScreenV2Impl.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    override fun subscriptionsAmplitudeActions(): AppFeatureBridge = AppFeatureBridge(16)

    override fun vellaVioAmplitudeActions(): AppFeatureBridge = AppFeatureBridge(4)

    /**
     * This method has no override modifier, so no module interface declares it. Callers can reach
     * it only through an AppFeatureBridge reference.
     */
    fun observeSessionFlow() = FeatureHolder.session.sessionFlow()

    /**
     * Only the stories REST service asks for GSON explicitly. The galrodex, vellavio and
     * subscriptions services at the end of the class use createService's default JSON library.
     */
    override fun provideStoriesRestApi(): RestApi =
        AppComponent.getNetworkApi().createService(RestApi::class.java, jsonLibrary = JsonLibrary.GSON)

    override fun dismissBanner(displayPoint: BannerDisplayPointEntity) {
        (AppDependencies9.getBannerApi() as BannerApiImpl).dismiss(displayPoint)
    }

    override fun observeStories() = SsoModuleMediator.storiesApi().observeStories()

    override fun storiesNetworkActions(): AppFeatureBridge = AppFeatureBridge(1)

    override fun galroDexAmplitudeActions(): AppFeatureBridge = AppFeatureBridge(9)

    /**
     * Reads from the same event source as successScreenResultFlow. Both cast the mediator's
     * success-screen API to SuccessScreenV2Impl before calling getEvents.
     */
    override fun observeSuccessScreenResult() = (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).getEvents()

    /**
     * Only instances made by galroDexDeeplinkActions() carry kind 10. Every other kind,
     * including the default one, takes the else branch.
     */
    override fun openDeeplink(deeplink: String) {
        when (kind) {
            // Kind 10 passes the second argument explicitly instead of its default.
            10 -> FeatureHolder.deeplinks.launchDeeplink(deeplink, null)
            else -> FeatureHolder.deeplinks.launchDeeplink(deeplink)
        }
    }

    override fun galroDexActions(): AppFeatureBridge = AppFeatureBridge(7)

    override fun galroDexSuccessScreenActions(): AppFeatureBridge = AppFeatureBridge(13)

    /**
     * Sharing is switched off for every PDF opened through this bridge, whatever the caller
     * passes.
     */
    override fun openPdf(url: String, fileName: String, displayName: String) {
        pdfViewerApi().openPdf(url, fileName, displayName, shareEnabled = false)
    }

    override fun pdfViewerActions(): AppFeatureBridge = AppFeatureBridge(12)

    override fun galroDexDeeplinkActions(): AppFeatureBridge = AppFeatureBridge(10)

    override fun observeAccount(accountId: Long) = AppComponent.getProductsApi().observeAccount(accountId)

    override fun subscriptionsSuccessScreenActions(): AppFeatureBridge = AppFeatureBridge(19)

    override fun successScreenResultFlow() = (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).getEvents()

    override fun successOperationAmplitudeActions(): AppFeatureBridge = AppFeatureBridge(22)

    /**
     * Returns a new ProfileActionsImpl on each call. createConfig and createPlaceholder likewise
     * construct a new object every time they are called.
     */
    override fun createFeature(): ProfileActionsImpl = ProfileActionsImpl()

    override suspend fun showSuccessScreenNow(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    override fun sessionActions(): AppFeatureBridge = AppFeatureBridge(2)

    override fun createPlaceholder(): SubscriptionMainAction = SubscriptionMainAction(29)

    /**
     * User properties and events both go straight to the Amplitude API held by
     * AmplitudeComponentHolder, with their arguments passed through unchanged.
     */
    override fun setUserProperty(property: String, value: String) {
        AmplitudeComponentHolder.amplitudeApi.setUserProperty(property, value)
    }

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }

    override fun createConfig(): AppDependencies = AppDependencies()

    override fun observeCards() = AccountsListHolder.get().observeCards()

    /**
     * Renders the shared feedback widget with its Boolean argument fixed to false and the app's
     * feedback API passed in. Being composable, it can only be called from within a composition.
     */
    @Composable
    override fun showFeedbackWidget(feedbackWidgetType: FeedbackWidgetType, modifier: Modifier) {
        FeedbackWidget(feedbackWidgetType, false, modifier, feedbackApi = feedbackApi())
    }

    override fun getSubscriptionsTitle(): String = (transfersApi() as u2_2).S(TransferSpan.Subscriptions)

    override fun isFeedbackShown(feedbackWidgetType: FeedbackWidgetType): Boolean =
        feedbackApi().isFeedbackShown(feedbackWidgetType)

    override fun storiesDeepLinkActions(): AppFeatureBridge = AppFeatureBridge(0)

    /**
     * These three factories differ only in which RestApi interface class they request from the
     * network API's createService.
     */
    override fun provideGalroDexRestApi(): ru.telvoro.galrodex.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.galrodex.data.network.api.RestApi::class.java)

    override fun provideVellaVioRestApi(): ru.telvoro.vellavio.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.vellavio.data.network.api.RestApi::class.java)

    override fun provideSubscriptionsRestApi(): ru.telvoro.subscriptions.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.subscriptions.data.network.api.RestApi::class.java)
}
