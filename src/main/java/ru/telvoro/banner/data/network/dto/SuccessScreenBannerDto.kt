/*
 * Models a success-screen banner payload tagged by type and turns it into a BannersEntity. The
 * companion's toBanners reads only the sub-object matching bannerType, builds banners from it with
 * the supplied CSAT factory or mapper, and stamps the resulting entity with that sub-object's
 * display point.
 */
package ru.telvoro.banner.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import banner.mapper.BannersDtoMapper
import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.elbevel.BannersEntity

@Serializable
data class SuccessScreenBannerDto(
    @SerialName("bannerType")
    val bannerType: BannerType = BannerType.NONE,
    @SerialName("csat")
    val csat: SuccessScreenCsatBannerDto? = null,
    @SerialName("cvm")
    val cvm: SuccessScreenElbeVelEntityDto? = null,
) {

    enum class BannerType {
        CSAT,

        CVM,

        NONE,
    }

    companion object {
        internal fun toBanners(
            from: SuccessScreenBannerDto,
            csatFactory: (String) -> BannersEntity,
            bannersMapper: BannersDtoMapper
        ): BannersEntity {
            // A display point in a sub-object that bannerType does not select is ignored, and NONE
            // or a missing sub-object gives null.
            val displayPoint = when (from.bannerType) {
                BannerType.CSAT -> from.csat?.displayPoint
                BannerType.CVM -> from.cvm?.displayPoint
                BannerType.NONE -> null
            }

            // The conversion runs only when a raw display point exists, so point stays null
            // otherwise.
            val point = displayPoint?.let {
                BannerDisplayPoint.from(displayPoint)
            }

            // Falls back to an empty banner list when no banner could be built
            return (when (from.bannerType) {
                BannerType.CSAT -> from.csat?.deepLink?.let {
                    csatFactory(it)
                }
                BannerType.CVM -> from.cvm?.banners?.let {
                    bannersMapper.mapBanners(it)
                }
                BannerType.NONE -> null
            } ?: BannersEntity(emptyList(), 0, null)).copy(updatedDisplayPoint = point)
        }
    }
}
