/*
 * Converts the premium manager model into the online chat entity, so chat code receives its own
 * ManagerEntity type with the same fields.
 */
package onlinechat.mapper

import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.onlinechatV3.domain.entity.OnlineChatPelbeZoInfoEntity

/**
 * Field-by-field copy. Values, including nulls, pass through as
 * they are.
 */
fun PelbeZoInfo.Manager.toEntity(): OnlineChatPelbeZoInfoEntity.ManagerEntity {
    return OnlineChatPelbeZoInfoEntity.ManagerEntity(
        lastName = lastName,
        firstName = firstName,
        middleName = middleName,
        phone = phone,
        email = email,
        photoUrl = photoUrl
    )
}
