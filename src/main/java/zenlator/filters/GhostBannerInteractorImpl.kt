/*
 * Publishes one showcase banner through a state flow that starts at AuthAction. fetchBanner
 * fetches banners only when the showcase config flag is on. It takes the first entry and maps it
 * to a model tagged with a cell id built from that entry. It then publishes Loaded, with a null
 * model when any step yields nothing.
 */
package zenlator.filters

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.zenlator.BannerActions
import ru.telvoro.zenlator.ConfigActions
import ru.telvoro.zenlator.domain.interactor.BannerState
import ru.telvoro.zenlator.domain.interactor.GhostBannerInteractor
import ru.telvoro.zenlator.presentation.model.GhostBannerProductCellId

internal class GhostBannerInteractorImpl(
    private val bannerActions: BannerActions,
    private val configActions: ConfigActions,
) : GhostBannerInteractor {

    private val bannerStateFlow = MutableStateFlow<BannerState>(AuthAction)

    override fun getBanner(): StateFlow<BannerState> = bannerStateFlow.asStateFlow()

    override suspend fun fetchBanner() {
        val bannerEntity = if (configActions.isShowcaseEnabled()) {
            // A thrown failure becomes null here, so the method publishes Loaded(null) instead of
            // throwing.
            runCatching { bannerActions.observeBanners() }.getOrNull()
        } else null

        val bundleBanner = bannerEntity?.elbeVelList?.firstOrNull()
        val model = bundleBanner
            ?.let { bannerActions.toBannerModel(it) }
            ?.copy(cellId = GhostBannerProductCellId(bundleBanner))

        bannerStateFlow.value = Loaded(model)
    }
}
