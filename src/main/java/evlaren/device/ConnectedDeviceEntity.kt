/*
 * Serializable record of one connected device: name, token reference, wallet id, creation date and
 * an optional device id.
 */
package evlaren.device

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.dalvinia.domain.model.ConnectedDeviceEntity")
data class ConnectedDeviceEntity(
    val name: String,
    val tokenRef: String,
    val walletId: String,
    val createDate: String,
    val deviceId: String?,
)
