/*
 * Serializable cache snapshot of recent transfers and flags; every field has a default, so a
 * default-built model holds no transfers and an invalid cache.
 */
package storage.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.transferbyphonewidget.data.datastore.ZenbeTraLocalDataStoreProto.ZenbeTraProtoCacheModel")
internal data class ZenbeTraProtoCacheModel(
    val zenbeTra: List<LastTransferStorageEntity>? = null,
    val isCacheValid: Boolean = false,
    val phoneTransfersAllowed: Boolean? = null,
    val contactsPermissionSuggestClosedDate: String? = null,
)
