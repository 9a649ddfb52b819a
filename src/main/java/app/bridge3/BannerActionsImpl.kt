/*
 * Adapts the BannerActions contract to the banner API from AppDependencies9, fetching that API
 * anew in every method instead of holding a reference. Each override forwards its arguments,
 * renaming parameters where the API names them differently. loadBanner clears the API's banner
 * state after fetching, and loadBannerDetails reaches the repository by casting the API to
 * BannerApiImpl.
 */
package app.bridge3

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.banner5.BannerApiImpl
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.dorlevan.BannerActions

/**
 * Реализация BannerActions через BannerApi.
 */
class BannerActionsImpl : BannerActions {

    /**
     * Asks only for the first banner at this point. Because also runs resetBanners after
     * loadBanners returns, the loaded value (null when the API gives none) is still returned while
     * the API's banner state is reset.
     */
    override suspend fun loadBanner(displayPoint: BannerDisplayPointEntity): BannersEntity? =
        AppDependencies9.getBannerApi()
            .loadBanners(displayPoint, firstBanner = true)
            .also { AppDependencies9.getBannerApi().resetBanners() }

    override fun onBannerShown(displayPointEntity: BannerDisplayPointEntity) {
        AppDependencies9.getBannerApi().scheduleBannerUpdate(displayPointEntity)
    }

    override suspend fun checkBannerEligibility(
        displayPoint: BannerDisplayPointEntity,
        bannerEntity: ElbeVelEntity,
    ) {
        // Forced load for this entity and point; no result comes back to the caller.
        AppDependencies9.getBannerApi().loadBannerForced(
            bannerEntity = bannerEntity,
            bannerDisplayPoint = displayPoint,
        )
    }

    override suspend fun saveBannerState(
        displayPoint: BannerDisplayPointEntity,
        bannerEntity: ElbeVelEntity,
    ) {
        // Passes firstBanner = false, unlike loadBanner above, which asks for the first banner.
        AppDependencies9.getBannerApi().loadBanner(
            bannerEntity = bannerEntity,
            displayPoint = displayPoint,
            firstBanner = false,
        )
    }

    override fun onBannerClick(
        bannerEntity: ElbeVelEntity,
        displayPointEntity: BannerDisplayPointEntity,
    ) {
        AppDependencies9.getBannerApi().sendBannerDefault(bannerEntity, displayPointEntity)
    }

    @Composable
    override fun BannerContent(
        bannerEntity: ElbeVelEntity,
        modifier: Modifier,
        paddingValues: PaddingValues,
        isCompact: Boolean,
        showShareIcon: Boolean,
        onCloseClick: () -> Unit,
        onClick: () -> Unit,
    ) {
        AppDependencies9.getBannerApi().ElbeVel(
            bannerEntity = bannerEntity,
            modifier = modifier,
            paddingValues = paddingValues,
            isCompact = isCompact,
            showShareIcon = showShareIcon,
            onCloseClick = onCloseClick,
            onClick = onClick,
        )
    }

    override suspend fun loadBannerDetails(bannerEntity: ElbeVelEntity) {
        // The cast requires the banner API to be a BannerApiImpl, otherwise ClassCastException is
        // thrown. The repository provider is invoked on every call rather than cached here.
        val repository = (AppDependencies9.getBannerApi() as BannerApiImpl).repositoryProvider.invoke()
        repository.updateBanner(bannerEntity.bannerId)
    }
}
