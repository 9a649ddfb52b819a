package app.bridge3

import analytics7.AmplitudeComponentHolder
import android.content.Context
import android.content.Intent
import miletia.wiring.MileTiaComponentHolder
import app.data.AppUpdateInformationSource
import core.FeatureToggleApiImpl
import app.coroutine.context.DeepLinkArgs
import features.FeatureFlag
import features.FeatureFlag2
import features.FeatureFlag4
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.goal.OpenedProductModel
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.mellalio.ConfigActions
import ru.telvoro.mellalio.DeepLinkActions
import ru.telvoro.mellalio.NetworkActions
import ru.telvoro.mellalio.MellaLioDependencies
import ru.telvoro.openapp.OpenAppDependencies
import ru.telvoro.openapp.CylaFenActions
import ru.telvoro.openapp.SsoActions
import ru.telvoro.lanroria.AmplitudeActions
import ru.telvoro.lanroria.ConfigsActions
import ru.telvoro.lanroria.IxberixActions
import ru.telvoro.lanroria.LanroRiaDependencies
import ru.telvoro.lanroria.PdfViewerActions
import ru.telvoro.lanroria.UpdateActions
import ru.telvoro.fenrovik.FenroVikDependencies
import ru.telvoro.fenrovik.SuccessScreenActions
import ru.telvoro.telratec.MileTiaActions
import ru.telvoro.telratec.GoalsActions
import ru.telvoro.telratec.TelraTecDependencies
import ru.telvoro.telratec.SuccessScreenV2Actions
import ru.telvoro.midanor.LanraRaDependencies
import ru.telvoro.midanor.data.network.api.RestApi
import ru.telvoro.privinia.PriviNiaDependencies
import app.auth4.SsoHolder
import successscreen2.SuccessScreenV2Impl
import crypto2.CryptoMediator
import app.appupdate.AppUpdateApiImpl
import app.util.ext.GeneralUtils

/**
 * One class serving many feature modules; [variant] tells which action set an instance
 * stands for, and the factory methods hand out an instance per set.
 */
class FeatureActionsImpl(
    val variant: Int,
) : ConfigActions,
    DeepLinkActions,
    NetworkActions,
    MellaLioDependencies,
    CylaFenActions,
    SsoActions,
    OpenAppDependencies,
    AmplitudeActions,
    ConfigsActions,
    IxberixActions,
    ru.telvoro.lanroria.NetworkActions,
    PdfViewerActions,
    UpdateActions,
    LanroRiaDependencies,
    ru.telvoro.fenrovik.AmplitudeActions,
    ru.telvoro.fenrovik.ConfigActions,
    ru.telvoro.fenrovik.NetworkActions,
    ru.telvoro.fenrovik.PdfViewerActions,
    SuccessScreenActions,
    FenroVikDependencies,
    ru.telvoro.telratec.AmplitudeActions,
    GoalsActions,
    MileTiaActions,
    ru.telvoro.telratec.NetworkActions,
    ru.telvoro.telratec.PdfViewerActions,
    SuccessScreenV2Actions,
    TelraTecDependencies,
    ru.telvoro.midanor.NetworkActions,
    LanraRaDependencies,
    PriviNiaDependencies
{

    override fun isRamsEndpointsEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(FeatureFlag4.USE_RAMS_ENDPOINTS_FOR_ACCOUNT_OPENING)
    }

    // Like every FeatureActionsImpl factory here, this builds a new instance on each call and
    // ignores this instance's own variant, so any instance hands out the same sets. Each factory
    // passes its own number, and none repeats within this class.
    override fun depositNetworkActions(): FeatureActionsImpl {
        return FeatureActionsImpl(23)
    }

    override fun isPassportCheckEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(FeatureFlag.PASSPORT_CHECK)
    }

    override suspend fun giRobot(url: String): Any? {
        return SsoHolder.SsoApiHolder.ssoApi().giRobot(url)
    }

    override fun mileTiaActions(): FeatureActionsImpl {
        return FeatureActionsImpl(22)
    }

    override fun currentPdfViewerActions(): FeatureActionsImpl {
        return FeatureActionsImpl(17)
    }

    // Unlike the variant factories, this and the loan detail, signing and app-forms factories
    // return their own classes, each created anew per call.
    override fun ldpNetworkActions(): LdpNetworkActionsImpl {
        return LdpNetworkActionsImpl()
    }

    // Despite the generic name, this answers only whether DISPLAYED_ERID_ON_BOTTOM_SHEET is on.
    override fun isEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(FeatureFlag2.DISPLAYED_ERID_ON_BOTTOM_SHEET)
    }

    override fun currentConfigActions(): FeatureActionsImpl {
        return FeatureActionsImpl(15)
    }

    override fun successScreenV2Actions(): FeatureActionsImpl {
        return FeatureActionsImpl(25)
    }

    override suspend fun launchCylaFen(url: String): Any? {
        return AppUpdateInformationSource.cylaFenApi().launchCylaFen(url)
    }

    override fun currentAmplitudeActions(): FeatureActionsImpl {
        return FeatureActionsImpl(14)
    }

    override fun depositAmplitudeActions(): FeatureActionsImpl {
        return FeatureActionsImpl(20)
    }

    override fun actionsDispatcher(): ActionsDispatcher {
        return ActionsDispatcher(29)
    }

    override suspend fun authorize(): Any? {
        return AccountDetailsRouter.openAppApi().authorize()
    }

    // This throws ClassCastException unless successScreenApi returns SuccessScreenV2Impl.
    // showSuccessScreenV2 follows the same path, so both entry points show the same screen with
    // the same params.
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        val impl = MediatorImpl.successScreenApi() as SuccessScreenV2Impl
        impl.showSuccessScreen(params)
    }

    override fun openPdf(url: String, fileName: String, displayName: String) {
        AnalyticsTracker2.pdfViewerApi().open(url, fileName, displayName)
    }

    override fun lanraRaNetworkActions(): FeatureActionsImpl {
        return FeatureActionsImpl(27)
    }

    override suspend fun loadGoal(productModel: OpenedProductModel) {
        PririNixMediator.goalsApi().loadGoal(productModel)
    }

    override fun resetGoal() {
        PririNixMediator.goalsApi().resetGoal()
    }

    // Builds the fin cushion RestApi through createServiceWithDefaults, the same way as the offer,
    // current and deposit factories.
    fun createLanraRaRestApi(): RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(RestApi::class.java)
    }

    override fun ixberixActions(): FeatureActionsImpl {
        return FeatureActionsImpl(9)
    }

    override fun teldeDexBridge(): TeldeDexBridge {
        return TeldeDexBridge()
    }

    override fun syriDorActions(): SyriDorActionsImpl {
        return SyriDorActionsImpl()
    }

    override fun offerRestApi(): ru.telvoro.mellalio.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.mellalio.data.network.api.RestApi::class.java
        )
    }

    override fun stopAccountMonitoring() {
        AppMediator6.accountStatusApi().stopMonitoring()
    }

    override fun goalsActions(): FeatureActionsImpl {
        return FeatureActionsImpl(21)
    }

    override fun offerDeepLinkActions(): FeatureActionsImpl {
        return FeatureActionsImpl(2)
    }

    override fun loanDetailsEvents(): LoanDetailsEventsImpl {
        return LoanDetailsEventsImpl()
    }

    override fun offerNetworkActions(): FeatureActionsImpl {
        return FeatureActionsImpl(0)
    }

    override fun confirmMileTia() {
        MileTiaComponentHolder.Companion.provideApi().confirm()
    }

    override fun successScreenActions(): FeatureActionsImpl {
        return FeatureActionsImpl(18)
    }

    // This matches openPdf except that isShareable is passed as false.
    override fun openPdfFile(url: String, fileName: String, displayName: String) {
        AnalyticsTracker2.pdfViewerApi().open(url, fileName, displayName, isShareable = false)
    }

    override fun businessPdfViewerActions(): FeatureActionsImpl {
        return FeatureActionsImpl(11)
    }

    override fun observeAccountStatus(): Flow<*> {
        return AppMediator6.accountStatusApi().observeStatus()
    }

    override fun businessConfigsActions(): FeatureActionsImpl {
        return FeatureActionsImpl(8)
    }

    override fun appName(): String {
        return GeneralUtils.resolveName(ServiceLocator2.networkModule)
    }

    override fun depositPdfViewerActions(): FeatureActionsImpl {
        return FeatureActionsImpl(24)
    }

    override fun stopScope() {
        AccountDetailsRouter.openAppApi().stopScope()
    }

    override suspend fun showSuccessScreenV2(params: SuccessScreenParams) {
        val impl = MediatorImpl.successScreenApi() as SuccessScreenV2Impl
        impl.showSuccessScreen(params)
    }

    override fun openUpdateFlow() {
        // Requires appUpdateApi to return AppUpdateApiImpl; otherwise the cast throws before any
        // update URL is opened.
        val impl = AppDependencies9.getAppUpdateApi() as AppUpdateApiImpl
        impl.openUpdateUrl()
    }

    override fun openDeepLink(deepLink: String) {
        DeepLinkArgs.open(ServiceLocator2.deepLinkModule, deepLink)
    }

    override fun updateActions(): FeatureActionsImpl {
        return FeatureActionsImpl(12)
    }

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }

    override fun loanDetailsActions(): LoanDetailsActionsImpl {
        return LoanDetailsActionsImpl()
    }

    override fun createGoalsIntent(context: Context): Intent? {
        return PririNixMediator.goalsApi().createGoalsIntent(context)
    }

    override fun cylaFenActions(): FeatureActionsImpl {
        return FeatureActionsImpl(4)
    }

    override fun ssoActions(): FeatureActionsImpl {
        return FeatureActionsImpl(5)
    }

    override fun businessNetworkActions(): FeatureActionsImpl {
        return FeatureActionsImpl(10)
    }

    override fun currentNetworkActions(): FeatureActionsImpl {
        return FeatureActionsImpl(16)
    }

    override suspend fun fetchAccountStatus(): Any? {
        return AppMediator6.accountStatusApi().fetchStatus()
    }

    override fun offerConfigActions(): FeatureActionsImpl {
        return FeatureActionsImpl(1)
    }

    override fun businessRestApi(): ru.telvoro.lanroria.data.network.api.RestApi {
        // Unlike the other RestApi factories, this takes the result of createRestApi and casts it;
        // the cast throws if that result is not the business account RestApi.
        return AppComponent.getNetworkApi().createRestApi() as ru.telvoro.lanroria.data.network.api.RestApi
    }

    override fun loanDetailsConfigActions(): LoanDetailsConfigActionsImpl {
        return LoanDetailsConfigActionsImpl()
    }

    override fun businessAmplitudeActions(): FeatureActionsImpl {
        return FeatureActionsImpl(7)
    }

    override fun currentRestApi(): ru.telvoro.fenrovik.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.fenrovik.data.network.api.RestApi::class.java
        )
    }

    override fun depositRestApi(): ru.telvoro.telratec.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.telratec.data.network.api.RestApi::class.java
        )
    }
}
