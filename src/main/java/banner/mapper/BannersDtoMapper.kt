/*
 * Converts a banner list response into its entity, turning each banner into an entity through
 * BannerDtoMapper.mapBanner.
 */
package banner.mapper

import ru.telvoro.banner.data.network.dto.BannersDto
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.core.mapper.CoreMapper

class BannersDtoMapper : CoreMapper<BannersDto, BannersEntity> {

    fun mapBanners(
        from: BannersDto
    ): BannersEntity {
        return BannersEntity(
            bannerList = from.bannerList.map { BannerDtoMapper.mapBanner(it) },
            total = from.total,
            scrollTimeout =  from.scrollTimeout,
        )
    }

    override fun map(from: BannersDto): BannersEntity {
        return mapBanners(
            from = from
        )
    }
}
