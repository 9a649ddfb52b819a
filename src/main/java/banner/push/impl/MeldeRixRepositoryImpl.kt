/*
 * Fetches in-app push banners and reports one as shown, choosing the new or old API endpoints and
 * mapper by a config flag.
 */
package banner.push.impl

import banner.push.mapper.BannersInAppPushMapper
import banner.push.mapper.BannersInAppPushOldMapper
import ru.telvoro.melderix.ConfigActions
import ru.telvoro.melderix.data.network.api.RestApi
import ru.telvoro.melderix.domain.repo.MeldeRixRepository
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

internal class MeldeRixRepositoryImpl(
    private val api: RestApi,
    private val mapper: BannersInAppPushMapper,
    private val mapperOld: BannersInAppPushOldMapper,
    private val configActions: ConfigActions
) : MeldeRixRepository {

    /**
     * The flag is read on each call, so toggling it switches endpoints without rebuilding the
     * repository; the old path requests the general push display point.
     */
    override suspend fun getBanners() = if (configActions.isEnabled())
        mapper.map(api.getBanner())
    else
        mapperOld.map(api.getBannersOld(BannerDisplayPointEntity.GENERAL_PUSH.value))

    override suspend fun getBannerById(id: Long) {
        if (configActions.isEnabled())
            api.bannerShown(id)
        else
            api.bannerShownOld(id)
    }
}
