/*
 * Serves banner data for display points by combining a REST API, a local data source and an
 * in-memory id store. The two fetch methods either go straight to the network and save the mapped
 * result under the placement, or first take whatever the local source yields and call the network
 * only when that is null. The id store keeps, per display point, a current banner id and a list of
 * ids already reported as shown. markBannerClosed, getBannerIdByKey and trackBannerView share that
 * store; the other methods pass single calls through to the local source or the API.
 */
package app.banner.repository

import app.actions4.ActionFunction
import app.banner.state.BannerIdStore
import banner.mapper.BannersDtoMapper
import ru.telvoro.banner.data.network.api.RestApi
import ru.telvoro.banner.data.network.dto.SuccessScreenBannerDto.Companion.toBanners
import ru.telvoro.banner.data.source.local.BannersImageLocalDataSource
import ru.telvoro.banner.data.source.local.LocalDataSource
import ru.telvoro.banner.domain.repo.BannerRepository
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

internal class BannerRepositoryImpl(
    private val api: RestApi,
    private val localDataSource: LocalDataSource,
    private val bannersImageLocalDataSource: BannersImageLocalDataSource,
    private val carouselBannersDataStore: BannerIdStore,
    coreExceptionMapper: CoreExceptionMapper,
    private val bannersMapper: BannersDtoMapper,
) : BannerRepository {

    override suspend fun fetchBanners(
        displayPoint: String,
        function: ActionFunction,
        isNotUseLocalIfAvailable: Boolean,
    ): BannersEntity {
        // A true flag skips the local source entirely: the API response is mapped with the given
        // action function, and that entity is passed to saveBanners under displayPoint before
        // being returned.
        return if (isNotUseLocalIfAvailable) {
            api.getActiveOperationSuccessScreenBanner(displayPoint)
                .toBanners(actionFunction = function, bannersMapperDto = bannersMapper)
                .also {
                    localDataSource.saveBanners(
                        banners = it,
                        placement = displayPoint,
                    )
                }
        } else {
            // The network is reached only when clearBanners returns null; a non-null local result
            // is returned as is, and nothing is saved.
            localDataSource.clearBanners(placement = displayPoint) ?: api.getActiveOperationSuccessScreenBanner(displayPoint)
                .toBanners(actionFunction = function, bannersMapperDto = bannersMapper)
                .also {
                    localDataSource.saveBanners(
                        banners = it,
                        placement = displayPoint,
                    )
                }
        }
    }

    override fun getBannerIdByKey(displayPoint: String): Long? {
        return carouselBannersDataStore.currentBannerIds[displayPoint]
    }

    /**
     * The local load runs before the API close call, so an exception from the local load stops the
     * close request from being sent.
     */
    override suspend fun getBannerById(bannerId: Long) {
        localDataSource.loadBannerById(bannerId)
        api.closeBanner(bannerId)
    }

    override suspend fun fetchBannersByState(result: Int, bannerId: String) {
        localDataSource.updateBannerState(result, bannerId)
    }

    override suspend fun storeBanner() {
        localDataSource.saveBanner()
    }

    override suspend fun loadBannerImage(placement: String, isUseLocalIfAvailable: Boolean): BannersEntity {
        // A true flag takes the network path. Mapping uses mapBanners here instead of toBanners.
        return if (isUseLocalIfAvailable) {
            api.getBanners(placement)
                .let { bannersMapper.mapBanners(it) }
                .also {
                    localDataSource.saveBanners(
                        banners = it,
                        placement = placement,
                    )
                }
        } else {
            localDataSource.clearBanners(placement = placement) ?: api.getBanners(placement)
                .let { bannersMapper.mapBanners(it) }
                .also {
                    localDataSource.saveBanners(
                        banners = it,
                        placement = placement,
                    )
                }
        }
    }

    override suspend fun trackBannerView(bannerPlacement: String, bannerId: Long) {
        // Only the main carousel placement is tracked; any other placement returns with no side
        // effects.
        if (bannerPlacement == BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER.value) {
            val list = carouselBannersDataStore.shownBannerIds[bannerPlacement] ?: emptyList()
            // Deduplicates reports. Two calls with id 7 send bannerShown once, because the first
            // call adds 7 to the stored list.
            if (bannerId !in list) {
                // A fresh copy with the id appended replaces the stored list rather than changing
                // it in place.
                carouselBannersDataStore.shownBannerIds[bannerPlacement] =
                    list.toMutableList().apply { add(bannerId) }
                api.bannerShown(bannerId = bannerId)
            }
        }
    }

    override fun markBannerClosed(bannerId: Long, displayPoint: String) {
        // Overwrites any earlier id for that display point, and getBannerIdByKey returns this
        // value afterwards.
        carouselBannersDataStore.currentBannerIds[displayPoint] = bannerId
    }

    /**
     * Returns failCount of the stored entry for the placement, or 0 when the local source returns
     * null.
     */
    override suspend fun deleteBanner(placement: String): Int {
        return localDataSource.getBanners(placement = placement)
            ?.failCount
            ?: 0
    }

    override suspend fun updateBanner(bannerId: Long) {
        localDataSource.loadBannerById(bannerId)
    }

    override suspend fun fetchBannerStatus(placement: String) {
        localDataSource.getBannerByPlacement(placement)
    }
}
