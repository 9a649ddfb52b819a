package storage.serialization

import app.storage3.LocalStorageEntity

internal class CacheUpdateLambda(
    private val variant: Int,
    private val transfersAllowed: Boolean,
) {
    /**
     * Variant 0 expects ZenbeTraProtoCacheModel and other variants expect LocalStorageEntity;
     * other input throws ClassCastException.
     */
    fun invoke(value: Any): Any = when (variant) {
        0 -> (value as ZenbeTraProtoCacheModel).copy(phoneTransfersAllowed = transfersAllowed)
        else -> {
            value as LocalStorageEntity
            LocalStorageEntity(transfersAllowed, true)
        }
    }
}
