/*
 * Holds one recent transfer as strings for serialization; the mapper stores a missing photo or
 * account as an empty string.
 */
package storage.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.transferbyphonewidget.data.datastore.LastTransferStorageEntity")
internal data class LastTransferStorageEntity(
    val phoneNumber: String,
    val name: String,
    val bankId: String,
    val photoUriString: String,
    val accountNumber: String,
)
