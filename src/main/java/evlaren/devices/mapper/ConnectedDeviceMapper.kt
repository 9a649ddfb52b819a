/*
 * Converts connected-device DTOs into ConnectedDeviceEntity objects one to one, copying name,
 * token reference, wallet id, create date and device id unchanged; an empty list yields an empty
 * list.
 */
package evlaren.devices.mapper

import ru.telvoro.dalvinia.data.mapper.ConnectedDeviceEntityMapper
import ru.telvoro.dalvinia.data.network.dto.ConnectedDeviceDto
import evlaren.device.ConnectedDeviceEntity

internal class ConnectedDeviceMapper: ConnectedDeviceEntityMapper {
    override fun map(from: List<ConnectedDeviceDto>) = from.map {
        ConnectedDeviceEntity(
            name = it.name,
            tokenRef = it.tokenRef,
            walletId = it.walletId,
            createDate = it.createDate,
            deviceId = it.deviceId
        )
    }
}
