/*
 * Converts the older multi-banner payload into a banner list by mapping every entry with the
 * injected old-format mapper.
 */
package banner.push.mapper

import ru.telvoro.melderix.data.network.dto.BannersInAppPushOldDto
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.core.mapper.CoreMapper

internal class BannersInAppPushOldMapper(
    private val bannerMapper: MeldeRixOldMapper,
) : CoreMapper<BannersInAppPushOldDto, BannersEntity> {

    override fun map(from: BannersInAppPushOldDto): BannersEntity {
        val banners = from.bannerList.map { meldeRixDto ->
            bannerMapper.map(meldeRixDto)
        }
        return BannersEntity(
            bannerList = banners,
            total = from.total,
            scrollTimeout = from.scrollTimeout,
        )
    }
}
