/*
 * Builds an updated cache model in which the given transfers replace its list as storage entities
 * and the cache is marked valid.
 */
package storage.serialization

import ru.telvoro.transferbyphonewidget.domain.entity.WidgetZenbeTraEntity

internal class ToStorageEntitiesLambda(
    private val transfers: List<WidgetZenbeTraEntity.Transfer.LastTransfer>,
) {
    fun invoke(cacheModel: ZenbeTraProtoCacheModel): ZenbeTraProtoCacheModel {
        val loaded = true
        // Keeps the transfer order; a missing photo URI or account becomes an empty string.
        val toStorageEntities =
            transfers.map { transfer ->
                LastTransferStorageEntity(
                    phoneNumber = transfer.phoneNumber.value,
                    name = transfer.name,
                    bankId = transfer.bankId,
                    photoUriString = transfer.photoUri?.toString() ?: "",
                    accountNumber = transfer.account?.cba ?: "",
                )
            }
        // An empty transfers list still gives a valid cache with an empty list, not null.
        return cacheModel.copy(isCacheValid = loaded, zenbeTra = toStorageEntities)
    }
}
