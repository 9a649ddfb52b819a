/*
 * Builds a banner entity from one older-format banner record by copying each field straight
 * across.
 */
package banner.push.mapper

import ru.telvoro.melderix.data.network.dto.MeldeRixOldDto
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mapper.CoreMapper

/**
 * The class holds no state, so one instance can map every entry of a payload's banner list.
 */
internal class MeldeRixOldMapper : CoreMapper<MeldeRixOldDto, ElbeVelEntity> {
    override fun map(from: MeldeRixOldDto): ElbeVelEntity {
        // Unlike MeldeRixMapper, every value here comes from the record, including button text,
        // icon, theme colours, both image URLs, the second theme background, campaign type and
        // subtype and utpCode. Priority is passed on as is, with no default.
        return ElbeVelEntity(
            buttonText = from.buttonText,
            bannerId = from.bannerId,
            offerType = from.offerType,
            productType = from.productType,
            productCode = from.productCode,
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
            dsThemeBackground = from.dsThemeBackground,
            dsThemeBackground2 = from.dsThemeBackground2,
            bonusId = from.bonusId,
            bonusCode = from.bonusCode,
            propositionId = from.propositionId,
            campaignType = from.campaignType,
            campaignSubtype = from.campaignSubtype,
            utpCode = from.utpCode,
            priority = from.priority,
        )
    }
}
