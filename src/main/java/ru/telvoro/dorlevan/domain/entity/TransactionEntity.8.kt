package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.dorlevan.domain.entity.converter.ActiveOperationFlagSerializer

// Nested ActiveOperationEntity holds an operation's id, uuid, type id, flags and description.
@Parcelize
@Serializable
class TransactionEntity : Parcelable {
    /**
     * Every field has a default, so decoding tolerates missing keys: id becomes 0, flags an empty
     * list, the rest null; each flag goes through ActiveOperationFlagSerializer.
     */
    @Parcelize
    @Serializable
    data class ActiveOperationEntity(
        val id: Long = 0,
        val uuid: String? = null,
        val typeId: Int? = null,
        val flags: List<@Serializable(ActiveOperationFlagSerializer::class) ActiveOperationFlagEntity> = emptyList(),
        val description: String? = null
    ) : Parcelable
}
