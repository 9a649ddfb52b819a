/*
 * Converts a network banner DTO into the business-layer banner entity by copying each listed field
 * by name, with no renaming, defaulting or validation. The conversion sits in a companion function
 * so other mappers, such as the banner-list mapper, can call it without an instance. map lets this
 * class serve wherever a CoreMapper of this pair is expected.
 */
package banner.mapper

import ru.telvoro.banner.data.network.dto.BannerDto
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mapper.CoreMapper

class BannerDtoMapper : CoreMapper<BannerDto, ElbeVelEntity> {

    companion object {
        /**
         * A plain field-by-field copy: every value passes through unchanged, so a field added to
         * the DTO reaches the entity only once it is added here by hand.
         */
        fun mapBanner(
            from: BannerDto
        ): ElbeVelEntity {
            return ElbeVelEntity(
                bannerId = from.bannerId,
                offerType = from.offerType,
                productType = from.productType,
                templateName = from.templateName,
                gpc = from.gpc,
                lpc = from.lpc,
                icon = from.icon,
                title = from.title,
                subtitle = from.subtitle,
                lightThemeBackgroundColor = from.lightThemeBackgroundColor,
                darkThemeBackgroundColor = from.darkThemeBackgroundColor,
                lightThemeImageUrl = from.lightThemeImageUrl,
                darkThemeImageUrl = from.darkThemeImageUrl,
                animationUrl = from.animationUrl,
                link = from.link,
                closable = from.closable,
                buttonText = from.buttonText,
                productCode = from.productCode,
                propositionId = from.propositionId,
                priority = from.priority,
                dsThemeBackground = from.dsThemeBackground,
                dsThemeBackground2 = from.dsThemeBackground2,
                bonusId = from.bonusId,
                bonusCode = from.bonusCode,
                campaignType = from.campaignType,
                campaignSubtype = from.campaignSubtype,
                utpCode = from.utpCode,
            )
        }
    }

    override fun map(from: BannerDto): ElbeVelEntity {
        return mapBanner(
            from = from,
        )
    }
}
