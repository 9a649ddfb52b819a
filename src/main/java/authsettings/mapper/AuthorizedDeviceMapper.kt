/*
 * Turns an authorized-device entity into its screen model. It copies the id, platform, name and
 * active flag, and replaces the last login time with a relative label built from ResourceManager
 * plurals, or with a dd.MM.yyyy date once the login is a day or more old.
 */
package authsettings.mapper

import authsettings.AuthSettingsPlurals
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import ru.telvoro.authsettings.domain.entity.AuthorizedDeviceEntity
import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class AuthorizedDeviceMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<AuthorizedDeviceEntity, AuthorizedDeviceModel> {
    override fun map(from: AuthorizedDeviceEntity): AuthorizedDeviceModel {
        val deviceId = from.deviceId
        val platform = from.platform
        val name = from.name
        val isActive = from.active
        val lastSynchronizationTime = from.lastLoggedIn
        // Both spans truncate toward zero, and each one reads the clock separately. A login time
        // in the future gives negative values and lands in the first branch.
        val hours: Long = ChronoUnit.HOURS.between(lastSynchronizationTime, LocalDateTime.now())
        val minutes: Long = ChronoUnit.MINUTES.between(lastSynchronizationTime, LocalDateTime.now())
        val lastVisit = when {
            // Anything under a full minute, such as 40 seconds ago, is shown as 1 minute rather
            // than 0.
            minutes < 1 -> resourceManager.formatStringRange(
                arrayOf<Any?>(1),
                AuthSettingsPlurals.authsettings_authorized_devices_minutes_plurals,
                1
            )

            minutes < MINUTES_IN_HOUR -> resourceManager.formatStringRange(
                arrayOf<Any?>(minutes.toInt()),
                AuthSettingsPlurals.authsettings_authorized_devices_minutes_plurals,
                minutes.toInt()
            )

            // This branch is reached from 60 minutes on; for example, 150 minutes gives hours = 2
            // and the hours plural with 2.
            hours < 24 -> resourceManager.formatStringRange(
                arrayOf<Any?>(hours.toInt()),
                AuthSettingsPlurals.authsettings_authorized_devices_hours_plurals,
                hours.toInt()
            )

            else -> lastSynchronizationTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        }

        // Every device from this mapper starts visible.
        return AuthorizedDeviceModel(
            deviceId = deviceId,
            name = name,
            platform = platform,
            isActive = isActive,
            isVisible = true,
            lastLoggedIn = lastVisit
        )
    }

    companion object {
        private const val MINUTES_IN_HOUR = 60
    }
}
