/*
 * Bridges many feature-module action and dependency interfaces to app-wide accessors such as
 * AppComponent's network API, MediatorImpl, CryptoMediator's feature toggle API and several
 * component holders. Each override forwards one call, so the only state here is variant, which is
 * fixed at construction. Service, flag and tracker lookups go back to their source on every call,
 * and nothing is cached in this class. The factory methods at the end build new adapters, each
 * with a fixed variant number.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.premiumcommon.domain.entity.PrivilegeEventName
import ru.telvoro.privilege.PrivilegeDependencies
import ru.telvoro.privilege.QualeLixActions
import ru.telvoro.privilege.StoryActions
import ru.telvoro.privilege.SuccessScreenActions
import ru.telvoro.pelveto.AmplitudeActions
import ru.telvoro.pelveto.ApiUrlProvider
import ru.telvoro.pelveto.DeepLinkActions
import ru.telvoro.pelveto.NetworkActions
import ru.telvoro.pelveto.PrivilegeActions
import ru.telvoro.pelveto.PelveToDependencies
import ru.telvoro.pelveto.data.network.api.RestApi
import ru.telvoro.qualelix.ConfigActions
import ru.telvoro.qualelix.PdfActions
import ru.telvoro.qualelix.QualeLixDependencies
import ru.telvoro.teldedex.SyriDorActions
import ru.telvoro.teldedex.MiroVanActions
import ru.telvoro.teldedex.PdfViewerActions
import ru.telvoro.teldedex.RefinActions
import ru.telvoro.teldedex.SuccessScreenV2Actions
import ru.telvoro.teldedex.data.network.api.LdpApi
import ru.telvoro.productrenamev2.CacheActions
import ru.telvoro.productrenamev2.FeatureToggleActions
import ru.telvoro.productrenamev2.GalviTraV2Dependencies
import ru.telvoro.rmobile.network.ServiceProvider
import analytics7.AmplitudeComponentHolder
import deeplinkutils.navigateTo
import featureflags.AccountFeatureFlag
import featureflags.FeatureFlag4
import featureflags.PrivilegeFeatureFlag
import featuretoggleimpl.FeatureToggleApiImpl
import app.util.ext.GeneralUtils
import lounges.LoungeComponentHolder
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import crypto2.CryptoMediator
import fenvero.FenveRoComponentHolder
import privilegevaultdi.QualeLixComponentHolder
import successscreen2.SuccessScreenV2Impl
import tracking.Tracker

/**
 * Shared implementation of the privilege, privilege vault, product forms and product rename actions.
 * [variant] tells which of the module actions this instance stands for.
 */
class PrivilegeModuleAdapter(
    val variant: Int
) : QualeLixActions,
    StoryActions,
    SuccessScreenActions,
    PrivilegeDependencies,
    AmplitudeActions,
    ApiUrlProvider,
    DeepLinkActions,
    NetworkActions,
    PrivilegeActions,
    PelveToDependencies,
    ru.telvoro.qualelix.AmplitudeActions,
    ConfigActions,
    ru.telvoro.qualelix.DeepLinkActions,
    ru.telvoro.qualelix.NetworkActions,
    PdfActions,
    ru.telvoro.qualelix.SuccessScreenActions,
    QualeLixDependencies,
    ru.telvoro.teldedex.AmplitudeActions,
    SyriDorActions,
    MiroVanActions,
    PdfViewerActions,
    RefinActions,
    SuccessScreenV2Actions,
    ru.telvoro.teldedex.NetworkActions,
    FeatureToggleActions,
    ru.telvoro.productrenamev2.AmplitudeActions,
    CacheActions,
    ru.telvoro.productrenamev2.ConfigActions,
    ru.telvoro.productrenamev2.NetworkActions,
    GalviTraV2Dependencies
{
    // Delegates to refresh on the API from LoanRequestHolder, and any exception thrown by refresh
    // reaches the caller unchanged.
    override suspend fun awaitFeatureReady() {
        LoanRequestHolder.getMiroVanApi().refresh()
    }

    // Being @Composable, this can only be invoked during composition; entryPoint is passed
    // unchanged to showVault on the QualeLix component's API.
    @Composable
    override fun displayEntryPoint(entryPoint: String) {
        QualeLixComponentHolder.component().qualeLixApi().showVault(entryPoint)
    }

    // Resets the cache from CacheApiProvider, which is a different cache from the rename cache
    // that clearCache empties.
    override fun resetCache() {
        CacheApiProvider.cacheApi().reset()
    }

    // Empties the rename cache that observeAccount reads from.
    override fun clearCache() {
        FeatureToggleApiImpl.renameCacheApi().clear()
    }

    // Passes all four arguments unchanged to the shared pdfViewerApi.
    override fun openPdf(url: String, fileName: String, displayName: String, header: Map<String, String>) {
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, displayName, header)
    }

    // Reuses openPdf with an empty display name and isDownload = true; no header map is passed, so
    // any parameter left out takes its default.
    override fun downloadPdf(url: String, fileName: String) {
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, "", isDownload = true)
    }

    // Reads ServiceProvider's current URL at call time, so a change made later shows up on the
    // next call.
    override fun getCurrentUrl2(): String {
        return ServiceProvider.getCurrentUrl()
    }

    // The cast throws ClassCastException if successScreenApi returns any other implementation than
    // SuccessScreenV2Impl; submitZaldeLia and submitRenameFromSuccess make the same cast.
    override suspend fun submitRenameAccount(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    // Same call as submitRenameAccount and submitRenameFromSuccess: all three show the V2 success
    // screen with params unchanged.
    override suspend fun submitZaldeLia(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    // The privilege vault RestApi, distinct from the pelveto RestApi that
    // provideRestApi returns.
    override fun provideVaultRestApi(): ru.telvoro.qualelix.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.qualelix.data.network.api.RestApi::class.java)
    }

    // Navigates through ServiceLocator2.deepLink both for variant 6 and for any other value.
    override fun openDeeplink(deeplink: String) {
        when (variant) {
            6 -> ServiceLocator2.deepLink.navigateTo(deeplink)
            else -> ServiceLocator2.deepLink.navigateTo(deeplink)
        }
    }

    // Unlike the other createService calls here, this one names the coroutine async mode and
    // kotlinx serialization explicitly; the others rely on the defaults of createService.
    override fun provideLdpApi(): LdpApi {
        return AppComponent.getNetworkApi().createService(LdpApi::class.java, NetworkAsyncMode.COROUTINES, JsonLibrary.KOTLINX_SERIALIZATION)
    }

    // Sends params unchanged under the fixed event name "Account_Rename_Save".
    override fun saveRenameEvent(params: Map<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent("Account_Rename_Save", params)
    }

    // The return type is inferred from observe on the rename cache, the same cache that clearCache
    // empties.
    override fun observeAccount(accountId: Long) =
        FeatureToggleApiImpl.renameCacheApi().observe(accountId)

    // Returns the pelveto RestApi; a new createService call is made every time.
    override fun provideRestApi(): RestApi {
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    // The flag is read on every call, so the result follows the toggle API's current state.
    override fun isRenameAccountViaRams(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
            FeatureFlag4.USE_RAMS_ENDPOINT_FOR_RENAME_ACCOUNT
        )
    }

    // The result is whatever loadVault returns from the same QualeLix API that displayEntryPoint
    // uses.
    override suspend fun awaitStories() =
        QualeLixComponentHolder.component().qualeLixApi().loadVault()

    // For variant 2 and for any other value, this returns the events of the success screen API,
    // cast to SuccessScreenV2Impl, so the same ClassCastException applies as in
    // submitRenameAccount.
    override fun observeStory() = when (variant) {
        2 -> (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).events()
        else -> (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).events()
    }

    // Variants 10 and 4 and every other value send the event name and params unchanged through the
    // shared amplitude API.
    override fun sendEvent(event: String, params: Map<String, Any>) {
        when (variant) {
            10 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            4 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    // The returned string is the value of the network API's retry policy, read at call time.
    override fun getAccountId(): String {
        return AppComponent.getNetworkApi().getRetryPolicy().getValue()
    }

    // Observes stories under the fixed key "privileges", tied to the given lifecycle.
    override fun initPrivilegesLifecycle(lifecycle: Lifecycle) {
        SsoModuleMediator.storiesApi().observeStories("privileges", lifecycle)
    }

    override fun openFenveRo(data: FenveRoParams) {
        // Lounge privileges have their own details screen
        if (PrivilegeEventName.lounges.contains(data.privilegeEvent)) {
            LoungeComponentHolder.component().loungeApi().openDetails(data)
            // The early return stops a lounge event from also opening the generic FenveRo details
            // screen.
            return
        }
        FenveRoComponentHolder.component().fenveRoApi().showDetails(data)
    }

    // Like isRenameAccountViaRams and isAccountDetailsV3Available, this reads its flag on every
    // call.
    override fun isPrivilegeBalanceResetEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
            PrivilegeFeatureFlag.PRIVILEGE_VAULT_BALANCE_RESET
        )
    }

    override fun isAccountDetailsV3Available(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(
            AccountFeatureFlag.ACCOUNT_DETAILS_V3_AVAILABLE
        )
    }

    // The product rename RestApi, a third RestApi type distinct from the vault and
    // pelveto ones.
    override fun provideGalviTraRestApi(): ru.telvoro.productrenamev2.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.productrenamev2.data.network.api.RestApi::class.java)
    }

    // The tracker is built from ServiceLocator2.network on every call; nothing is cached here.
    override fun getPrivilegeComponent(): Tracker {
        return GeneralUtils.getTracker(ServiceLocator2.network)
    }

    // All four arguments reach openRefin unchanged, so null values for first or second are passed
    // through as null.
    override fun openRenameFlow(first: String?, second: String?, entryPoint: String, flag: Boolean) {
        AppComponent.getRefinApi().openRefin(first, second, entryPoint, flag)
    }

    override suspend fun submitRenameFromSuccess(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    // Each call builds a new ModuleActionsAdapter whose variant is 22; in every
    // createModuleActionsN method the number in the name is the variant passed.
    override fun createModuleActions22(): ModuleActionsAdapter {
        return ModuleActionsAdapter(22)
    }

    // Each call builds a new adapter with variant 27; in every createAdapterN method the number in
    // the name matches the variant, for example createAdapter0 gives variant 0.
    override fun createAdapter27(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(27)
    }

    override fun createModuleActions20(): ModuleActionsAdapter {
        return ModuleActionsAdapter(20)
    }

    override fun createModuleActions29(): ModuleActionsAdapter {
        return ModuleActionsAdapter(29)
    }

    override fun createModuleActions24(): ModuleActionsAdapter {
        return ModuleActionsAdapter(24)
    }

    override fun createAdapter10(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(10)
    }

    override fun createAdapter12(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(12)
    }

    override fun createModuleActions28(): ModuleActionsAdapter {
        return ModuleActionsAdapter(28)
    }

    override fun createAdapter25(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(25)
    }

    override fun createAdapter28(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(28)
    }

    override fun createAdapter15(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(15)
    }

    override fun createAdapter8(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(8)
    }

    override fun createAdapter13(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(13)
    }

    override fun createAdapter24(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(24)
    }

    override fun createAdapter14(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(14)
    }

    // Builds a new ExtraModuleActions with no arguments on each call.
    override fun createExtraActions(): ExtraModuleActions {
        return ExtraModuleActions()
    }

    override fun createAdapter7(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(7)
    }

    override fun createAdapter4(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(4)
    }

    override fun createAdapter11(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(11)
    }

    override fun createAdapter2(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(2)
    }

    override fun createModuleActions25(): ModuleActionsAdapter {
        return ModuleActionsAdapter(25)
    }

    override fun createAdapter5(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(5)
    }

    override fun createAdapter26(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(26)
    }

    override fun createAdapter0(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(0)
    }

    override fun createModuleActions27(): ModuleActionsAdapter {
        return ModuleActionsAdapter(27)
    }

    override fun createAdapter1(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(1)
    }

    override fun createModuleActions23(): ModuleActionsAdapter {
        return ModuleActionsAdapter(23)
    }

    override fun createAdapter6(): PrivilegeModuleAdapter {
        return PrivilegeModuleAdapter(6)
    }

    override fun createModuleActions26(): ModuleActionsAdapter {
        return ModuleActionsAdapter(26)
    }

    override fun createModuleActions21(): ModuleActionsAdapter {
        return ModuleActionsAdapter(21)
    }
}
