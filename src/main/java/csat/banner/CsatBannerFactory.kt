/*
 * Builds the data for a single CSAT banner whose tap target is the given link. The factory method
 * reads the title from resources and joins two image paths onto the base endpoint from
 * networkActions. It then wraps one ElbeVelEntity in a BannersEntity.
 */
package csat.banner

import app.banner5.BannerStringRes
import util.CommonUtils
import ru.telvoro.banner.NetworkActions
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Создает объект с данными для отображения баннера CSAT.
 */
class CsatBannerFactory(
    val resourceManager: ResourceManager,
    val networkActions: NetworkActions
) {
    /**
     * The link becomes the item's url; deeplinkUrl stays empty, and logId, position and imageUrl
     * are fixed, so only the link and the base endpoint vary between calls.
     */
    fun createCsatBanner(link: String): BannersEntity {
        val entityId = 0L
        val deeplinkUrl = ""
        val position: Int? = null
        val title = resourceManager.getString(BannerStringRes.banner_csat_title)
        val textColor: String = "#FFC7EBC6"
        val bannerColor: String = "#FF285828"

        // Both image URLs are rebuilt on every call from the current base endpoint, so a changed
        // endpoint is picked up by the next banner.
        val svgUrlImg: String = CommonUtils.concat(
            networkActions.getBaseUrlEndpoint(),
            "/import/csat/SquircleS.png"
        )
        val pngUrlImg: String = CommonUtils.concat(
            networkActions.getBaseUrlEndpoint(),
            "/import/csat/SquircleS-1.png"
        )

        val imageUrl: String? = null
        val url: String? = link

        val isRequireLogin = false

        val item = ElbeVelEntity(
            logId = entityId,
            deeplinkUrl = deeplinkUrl,
            position = position,
            title = title,
            textColor = textColor,
            bannerColor = bannerColor,

            svgUrlImg = svgUrlImg,
            pngUrlImg = pngUrlImg,
            imageUrl = imageUrl,
            url = url,

            isRequireLogin = isRequireLogin,
        )

        // total is 1 to match the one-element entities list; mainId is left null.
        return BannersEntity(
            entities = listOf(item),
            total = 1,
            mainId = null
        )
    }
}
