/*
 * Builds a banner entity from one newer-format in-app push record, copying most of its fields
 * across one to one.
 */
package banner.push.mapper

import ru.telvoro.melderix.data.network.dto.MeldeRixDto
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mapper.CoreMapper

internal class MeldeRixMapper : CoreMapper<MeldeRixDto, ElbeVelEntity> {
    override fun map(from: MeldeRixDto): ElbeVelEntity {
        // This format has no icon, background colours or animation, so those stay null. Its single
        // image URL fills both the light and the dark theme slots. A missing priority defaults to
        // 1.
        return ElbeVelEntity(
            bannerId = from.inAppPushId,
            offerType = from.offerType,
            productType = from.productType,
            templateName = from.templateName,
            gpc = from.gpc,
            lpc = from.lpc,
            icon = null,
            title = from.title,
            subtitle = from.subtitle,
            lightThemeBackgroundColor = null,
            darkThemeBackgroundColor = null,
            lightThemeImageUrl = from.imageUrl,
            darkThemeImageUrl = from.imageUrl,
            animationUrl = null,
            link = from.link,
            closable = from.closable,
            productCode = from.productCode,
            propositionId = from.propositionId,
            priority = from.priority ?: 1,
            bonusId = from.bonusId,
            bonusCode = from.bonusCode,
            dsThemeBackground = from.dsThemeBackground,
        )
    }
}
