/*
 * Converts a device DTO into the domain entity, copying the id, name, platform and active flag as
 * they are and parsing the last-login text as an ISO local date-time.
 */
package authsettings.mapper2

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import ru.telvoro.authsettings.data.network.dto.AuthorizedDeviceDto
import ru.telvoro.authsettings.domain.entity.AuthorizedDeviceEntity
import ru.telvoro.core.mapper.CoreMapper

internal class AuthorizedDeviceMapper : CoreMapper<AuthorizedDeviceDto, AuthorizedDeviceEntity> {

    override fun map(from: AuthorizedDeviceDto): AuthorizedDeviceEntity {
        return run {
            AuthorizedDeviceEntity(
                deviceId = from.deviceId,
                name = from.name,
                platform = from.platform,
                active = from.active,
                lastLoggedIn = LocalDateTime.parse(from.lastLoggedIn, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            )
        }
    }
}
