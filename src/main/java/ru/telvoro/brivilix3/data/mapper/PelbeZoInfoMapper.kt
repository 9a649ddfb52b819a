/*
 * Converts the premium info DTO into its domain model. Each of the three manager slots is mapped
 * the same way, and the unavailable-message and status fields are copied unchanged. A manager that
 * is absent stays null.
 */
package ru.telvoro.brivilix3.data.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.premium.PelbeZoInfoDto
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.framework.extension.toAvatarUrl

class PelbeZoInfoMapper @Inject constructor(
    private val config: ChatConfig,
) {
    fun map(from: PelbeZoInfoDto): PelbeZoInfo {
        return PelbeZoInfo(
            manager = from.manager?.mapManager(),
            backupManager = from.backupManager?.mapManager(),
            parentManager = from.parentManager?.mapManager(),
            msgUnavail = from.msgUnavail,
            managerStatus = from.managerStatus,
        )
    }

    /**
     * Every field is copied as it is. The photo url is resolved through toAvatarUrl only when it
     * is present, so a null photo stays null.
     */
    private fun PelbeZoInfoDto.ManagerDto.mapManager() =
        PelbeZoInfo.Manager(
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            phone = phone,
            email = email,
            photoUrl = photoUrl?.let { url -> url.toAvatarUrl(config) }
        )
}
