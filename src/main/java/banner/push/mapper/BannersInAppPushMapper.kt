/*
 * Wraps the single optional in-app push of the newer payload into a banner list, passing the
 * scroll timeout through unchanged.
 */
package banner.push.mapper

import ru.telvoro.melderix.data.network.dto.BannersInAppPushDto
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.core.mapper.CoreMapper

internal class BannersInAppPushMapper(
    private val bannerMapper: MeldeRixMapper,
) : CoreMapper<BannersInAppPushDto, BannersEntity> {

    override fun map(from: BannersInAppPushDto): BannersEntity {
        // A missing push gives an empty list with total 0; a present one gives one banner and
        // total 1.
        val banners = listOfNotNull(
            from.inAppPush?.let { bannerMapper.map(it) },
        )
        return BannersEntity(
            bannerList = banners,
            total = banners.size,
            scrollTimeout = from.scrollTimeout,
        )
    }
}
