/*
 * Serves as a single implementation of many feature modules' dependency and action interfaces.
 * Each call is wired to an app-level holder, mediator or locator such as CryptoMediator,
 * AppComponent or ServiceLocator2. Factory members return new AppActionsImpl3 instances, each
 * tagged with its own kind number, so one class can stand in for every action set a module asks
 * for. Within this class only sendEvent reads the kind; every other member behaves the same for
 * every kind. Several members fetch a component from a nullable holder and fail at once through
 * requireNotNull when it is absent.
 */
package app.bridge3

import analytics.AnalyticsHolder
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import deeplink.openDeepLink
import featuretoggleimpl.FeatureToggleApiImpl
import crypto2.CryptoMediator
import lorbevo.MbbComponentHolder
import notices.NoticesCountComponentImpl
import notificationhistory.NotificationHistoryV2Holder
import nsginsurance.NsgComponentHolder
import providers.InteractorProvider
import ru.telvoro.app.BuildConfig
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.ixberix.SessionActions
import ru.telvoro.inappupdate.BrokerAppAmplitudeActions
import ru.telvoro.inappupdate.BuildConfigActions
import ru.telvoro.inappupdate.ConfigActions
import ru.telvoro.inappupdate.InAppUpdateDependencies
import ru.telvoro.elrovex.AmplitudeActions
import ru.telvoro.elrovex.InboxV2Dependencies
import ru.telvoro.elrovex.PelriDorActions
import ru.telvoro.elrovex.NotificationsActions
import ru.telvoro.elrovex.OffersActions
import ru.telvoro.elrovex.StoriesActions
import ru.telvoro.quabebex.MelriNexActions
import ru.telvoro.quabebex.QuabeBexDependencies
import ru.telvoro.quabebex.NetworkActions
import ru.telvoro.quabebex.PdfViewerActions
import ru.telvoro.quabebex.data.network.api.RestApi as CashbackRestApi
import ru.telvoro.velbezo.VelbeZoDependencies
import ru.telvoro.velbezo.LorbeVoActions
import ru.telvoro.velbezo.NsgObviTixInsuranceActions
import ru.telvoro.velbezo.LanteNexActions
import ru.telvoro.velbezo.data.network.api.RestApi
import ru.telvoro.cyravex.InsuranceActions
import ru.telvoro.cyravex.CyraVexDependencies
import ru.telvoro.cyravex.data.network.api.RestApi as PoliciesRestApi
import ru.telvoro.insurancepolicy.DeepLinkActions
import ru.telvoro.pelridor.domain.interactor.PelriDorInteractor
import services.MobileServicesImpl
import specialoffers4.SpecialOffersComponentHolder
import toggles.CashbackToggle
import toggles.InboxToggle
import toggles.UpdateToggle
import app.util.ext.GeneralUtils

/**
 * The kind values handed out in this class are all distinct: 1 to 3, 5 to 10, 12 to 15, 17 to 22,
 * 24, 25 and 26. An instance carries no state other than its kind.
 */
class AppActionsImpl3(
    // Selects which of the action sets this instance stands for
    val kind: Int,
) : SessionActions, BrokerAppAmplitudeActions, BuildConfigActions, ConfigActions,
    InAppUpdateDependencies, AmplitudeActions, ru.telvoro.elrovex.ConfigActions, PelriDorActions,
    NotificationsActions, OffersActions, StoriesActions, InboxV2Dependencies,
    ru.telvoro.quabebex.AmplitudeActions, MelriNexActions, NetworkActions, PdfViewerActions,
    QuabeBexDependencies, ru.telvoro.velbezo.AmplitudeActions, LorbeVoActions,
    ru.telvoro.velbezo.NetworkActions, NsgObviTixInsuranceActions, LanteNexActions,
    ru.telvoro.velbezo.PdfViewerActions, VelbeZoDependencies,
    ru.telvoro.cyravex.AmplitudeActions, InsuranceActions,
    ru.telvoro.cyravex.NetworkActions, CyraVexDependencies,
    ru.telvoro.insurancepolicy.AmplitudeActions, DeepLinkActions {

    /**
     * The source instance is ignored, and every copy gets kind 25. For example, copying a kind 1
     * instance gives one whose sendEvent does send.
     */
    constructor(source: AppActionsImpl3) : this(25)

    override fun velbeZoAmplitudeActions() = AppActionsImpl3(17)

    override fun cashbackAmplitudeActions() = AppActionsImpl3(12)

    override fun isFeatureEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(InboxToggle.BELL_WITH_NO_OFFERS_OPEN_NOTIFICATIONS)

    override fun getRestApi(): RestApi =
        AppComponent.getNetworkApi().createService(RestApi::class.java)

    /**
     * Goes through the copy constructor, so the returned instance always has kind 25, whatever
     * this instance's kind is.
     */
    override fun insuranceActions() = AppActionsImpl3(this)

    override fun lanteNexActions() = AppActionsImpl3(21)

    override fun policiesAmplitudeActions() = AppActionsImpl3(24)

    /**
     * Returns null when the UPDATE_APP_VIA_URL toggle is off, and also when it is on but neither
     * service check passes. The GMS check runs first, so a device that reports both GMS and HMS
     * gets the GMS link. Both casts assume ServicesProvider.mobileServices() is a
     * MobileServicesImpl and throw ClassCastException if it is not.
     */
    override val updateUrl: String? get() {
        if (CryptoMediator.getFeatureToggleApi().isFeatureEnabled(UpdateToggle.UPDATE_APP_VIA_URL)) {
            if ((ServicesProvider.mobileServices() as MobileServicesImpl).isGmsAvailable()) {
                return "https://downloads.bank.example/mobile/android/apk/app_android_release_latest.apk"
            }
            if ((ServicesProvider.mobileServices() as MobileServicesImpl).isHmsAvailable()) {
                return "https://downloads.bank.example/mobile/android/apk/app_android_hms_release_latest.apk"
            }
        }
        return null
    }

    override fun nsgObviTixInsuranceActions() = AppActionsImpl3(20)

    override fun pelriDorActions() = AppActionsImpl3(7)

    override fun lorbeVoActions() = AppActionsImpl3(18)

    override fun refreshFeatureToggles() {
        FeatureToggleApiImpl.getInstance().refresh()
    }

    override fun showPdf(url: String, fileName: String, displayName: String) {
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, displayName)
    }

    override fun openObviTixInsurance(entryPoint: String) {
        NsgComponentHolder.component().api().openObviTixInsurance(entryPoint)
    }

    override fun openCynoNor(entryPoint: String) {
        NsgComponentHolder.component().api().openCynoNor(entryPoint)
    }

    fun observeOffers() = GeneralUtils.getFlow(ServiceLocator2.offers)

    override fun notificationsActions() = AppActionsImpl3(8)

    override fun offersActions() = AppActionsImpl3(9)

    override fun inboxConfigActions() = AppActionsImpl3(6)

    override fun cashbackRestApi(): CashbackRestApi =
        AppComponent.getNetworkApi().createService(CashbackRestApi::class.java)

    /**
     * requireNotNull throws IllegalArgumentException if the special offers component has not been
     * set on the holder. openOffer below follows the same rule.
     */
    override fun observeSpecialOffers() =
        requireNotNull(SpecialOffersComponentHolder.INSTANCE.specialOffersComponent).specialOffersApi.observeOffers()

    /**
     * This is the only action-set factory here that returns a different type:
     * InAppUpdateActionsImpl instead of a kind-tagged AppActionsImpl3.
     */
    override fun inAppUpdateActions() = InAppUpdateActionsImpl()

    override fun cashbackNetworkActions() = AppActionsImpl3(14)

    override fun inboxAmplitudeActions() = AppActionsImpl3(5)

    override fun melriNexActions() = AppActionsImpl3(13)

    override fun updateConfigActions() = AppActionsImpl3(3)

    override fun handleDeepLink(url: String) {
        ServiceLocator2.deepLinks.openDeepLink(url)
    }

    @Composable
    override fun openOffer(
        offerId: Long?,
        offerParams: OpenPropositionParams?,
        hrefHome: String?,
        needExit: Boolean
    ) {
        val component = requireNotNull(SpecialOffersComponentHolder.INSTANCE.specialOffersComponent)
        component.specialOffersApi.openOffer(offerId, offerParams, hrefHome, needExit)
    }

    /**
     * showPdf leaves shareEnabled at the pdfViewerApi default, but this entry point turns sharing
     * off explicitly.
     */
    override fun openPdf(url: String, fileName: String, displayName: String) {
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, displayName, shareEnabled = false)
    }

    override fun cashbackPdfViewerActions() = AppActionsImpl3(15)

    /**
     * Each step is an unchecked cast. The PelriDorProvider component must be a
     * NoticesCountComponentImpl, its interactorProvider must be an InteractorProvider, and the
     * result of invoking that must be a PelriDorInteractor. Otherwise a ClassCastException is
     * thrown before any flow is built.
     */
    override fun observePelriDor() =
        (((PelriDorProvider.component() as NoticesCountComponentImpl).interactorProvider as InteractorProvider)
            .invoke() as PelriDorInteractor).pelriDorFlow()

    override fun trackNotificationsClick(params: Map<String, Any>) {
        AnalyticsHolder.amplitude().sendEvent("Notifications_Click", params)
    }

    override val baseUrl: String
        get() = GeneralUtils.resolveName(ServiceLocator2.network)

    override fun buildConfigActions() = AppActionsImpl3(2)

    override fun loadStories(lifecycle: Lifecycle) {
        // Stories are requested under the fixed key "bell" and observed against the given
        // lifecycle.
        SsoModuleMediator.storiesApi().observeStories("bell", lifecycle)
    }

    override fun trackDiscountAction(offerId: String, entryPoint: String) {
        AppMediator6.melriNexApi.trackDiscountAction(offerId, entryPoint)
    }

    @Composable
    override fun showNotifications(needExit: Boolean) {
        // Throws IllegalArgumentException if NotificationHistoryV2Holder has no component yet, and
        // that failure surfaces during composition.
        val component = requireNotNull(NotificationHistoryV2Holder.component)
        component.api().showNotifications(needExit)
    }

    /**
     * This kind 1 instance is the one whose sendEvent drops every event.
     */
    override fun brokerAppAmplitudeActions() = AppActionsImpl3(1)

    override fun storiesActions() = AppActionsImpl3(10)

    override fun sendEvent(
        event: String,
        params: Map<String, Any>
    ) {
        // Only kind is checked. Every kind other than 1, including 25 from the copy constructor,
        // passes the event and params to Amplitude unchanged.
        when (kind) {
            // Events of kind 1 are not sent
            1 -> Unit
            else -> AnalyticsHolder.amplitude().sendEvent(event, params)
        }
    }

    override fun trackEvent(
        event: String,
        vararg params: Pair<String, Any>
    ) {
        // Unlike sendEvent, this ignores kind and always sends. toMap keeps the last value for a
        // repeated key, so trackEvent("Open", "id" to 1, "id" to 2) sends id=2.
        AnalyticsHolder.amplitude().sendEvent(event, params.toMap())
    }

    override fun velbeZoNetworkActions() = AppActionsImpl3(19)

    override fun policiesNetworkActions() = AppActionsImpl3(26)

    override fun velbeZoPdfViewerActions() = AppActionsImpl3(22)

    override val versionCode: Int
        get() = BuildConfig.VERSION_NAME_INT

    override val isAvailable: Boolean
        get() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(CashbackToggle.CASHBACK_OFFER_V2)

    override fun openLorbeVo(entryPoint: String) {
        MbbComponentHolder.component().api().openLorbeVo(entryPoint)
    }

    override fun policiesRestApi(): PoliciesRestApi =
        AppComponent.getNetworkApi().createService(PoliciesRestApi::class.java)
}
