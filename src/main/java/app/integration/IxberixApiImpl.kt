/*
 * Routes IxberixApi calls to collaborators that are resolved through holder objects when each
 * method runs, not at construction. Banner loading goes to the banner provider and repositories,
 * and consent goes to the consent repository. Navigation goes to the router with a screen model
 * and an EntryPointType naming the entry point.
 */
package app.integration

import app.galvevia.di.DependencyGetter
import app.di.lazy.ReceiverPropertyReference
import app.prirelix.ActionFunctionReference
import ixberix.analytics.EntryPointType
import ru.telvoro.ixberix.ConfigActions
import ru.telvoro.ixberix.IxberixApi
import ru.telvoro.ixberix.domain.repo.ConsentFormRepository
import ru.telvoro.ixberix.domain.repo.IxberixCacheState
import ru.telvoro.ixberix.domain.repo.UpdatingBannerRepository
import ru.telvoro.ixberix.infrastructure.analytics.IxberixAnalyticsEventHandler
import ru.telvoro.ixberix.presentation.model.IxberixDeeplinkType
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import ru.telvoro.ixberix.presentation.model.toScreenType
import ru.telvoro.ixberix.presentation.navigation.Router
import ru.telvoro.ixberix.presentation.provider.BannerProvider

internal class IxberixApiImpl(
    private val bannerProvider: DependencyGetter<BannerProvider>,
    private val consentFormRepository: ReceiverPropertyReference<ConsentFormRepository>,
    private val router: ReceiverPropertyReference<Router>,
    private val ixberixAnalyticsEventHandler: ReceiverPropertyReference<IxberixAnalyticsEventHandler>,
    private val ixberixCacheState: ReceiverPropertyReference<IxberixCacheState>,
    private val configActions: ActionFunctionReference<ConfigActions>,
    private val updatingBannerRepository: ReceiverPropertyReference<UpdatingBannerRepository>,
) : IxberixApi {

    /**
     * refresh = true is passed to reloadBanners, whereas updatePassport forwards the caller's flag
     * to loadBanners.
     */
    override suspend fun fetchPassportStatus() = bannerProvider.invoke().reloadBanners(refresh = true)

    override fun refreshState() {
        // Opens the update-methods screen as client-initiated (InitiativeClient(true)) from the
        // personal-info entry point.
        router.invoke().navigateToScreen(
            ScreenTypeModel.UpdateMethodsPassportScreenModel(TypeUpdatingPassportModel.InitiativeClient(true)),
            EntryPointType.PERSONAL_INFO,
        )
    }

    override suspend fun updatePassport(refresh: Boolean) = bannerProvider.invoke().loadBanners(refresh)

    override suspend fun setAutoUpdate(value: Boolean): Result<Unit> {
        // The repository's Result is returned as is, so failures reach the caller as a failed
        // Result rather than an exception.
        return consentFormRepository.invoke().submitConsent(value)
    }

    override suspend fun loadContent(): Boolean {
        // Calls updateBanner with false and reports only its showBanner flag.
        return updatingBannerRepository.invoke().updateBanner(false).showBanner
    }

    /**
     * Only records an analytics result of false; no navigation happens.
     */
    override fun closeBannerScreen() = ixberixAnalyticsEventHandler.invoke().trackAutoUpdateResult(false)

    override fun openBannerScreen() {
        val screen = ScreenTypeModel.AutoUpdateScreenModel
        router.invoke().navigateToScreen(screen, EntryPointType.PERSONAL_INFO)
    }

    override fun hideBanner() {
        // When the feature is disabled the call does nothing; otherwise it opens the
        // bank-initiated update screen from the KYC deeplink entry.
        if (!configActions.invoke().isFeatureEnabled()) return
        router.invoke().navigateToScreen(
            ScreenTypeModel.UpdateMethodsPassportScreenModel(TypeUpdatingPassportModel.InitiativeBank),
            EntryPointType.DEEPLINK_KYC,
        )
    }

    override fun openDeeplink(deeplinkType: IxberixDeeplinkType) {
        router.invoke().navigateToScreen(ScreenTypeModel.DeeplinkScreenModel(deeplinkType), EntryPointType.DEEPLINK)
    }

    /**
     * Passes null to IxberixComponentHolder.reset.
     */
    override fun start() = IxberixComponentHolder.reset(null)

    override fun stop() {
        // The target screen is derived from the cached bannerType via toScreenType and is opened
        // with the BANNER entry point.
        router.invoke().navigateToScreen(ixberixCacheState.invoke().bannerType.toScreenType(), EntryPointType.BANNER)
    }
}
