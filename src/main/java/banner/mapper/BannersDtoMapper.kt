package banner.mapper

import ru.telvoro.banner.data.network.dto.BannersDto
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.core.mapper.CoreMapper

class BannersDtoMapper : CoreMapper {

    fun mapBanners(
        from: BannersDto
    ): BannersEntity {
        return BannersEntity(
            bannerList = from.bannerList.map { BannerDtoMapper.mapBanner(it) },
            total = from.total,
            scrollTimeout =  from.scrollTimeout,
        )
    }

    /**
     * Throws ClassCastException for anything that is not a BannersDto.
     */
    override fun map(from: Any): Any {
        return mapBanners(
            from = from as BannersDto
        )
    }
}
