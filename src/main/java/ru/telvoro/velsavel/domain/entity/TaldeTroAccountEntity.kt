/*
 * Holds one account's id, optional name, balance, currency, cba and type, serializable with
 * kotlinx.serialization and parcelable for Android bundles.
 */
package ru.telvoro.velsavel.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The contextual balance needs a BigDecimal serializer registered in the serializers module used
 * for encoding or decoding.
 */
@Serializable
@Parcelize
data class TaldeTroAccountEntity(
    val id: Long,
    val name: String?,
    @Contextual val balance: BigDecimal,
    val currency: String,
    val cba: String,
    val type: AccountTypeEntity = AccountTypeEntity.UNKNOWN
) : Parcelable {

    /**
     * UNKNOWN is the default type when none is given, including when the field is absent from
     * decoded data.
     */
    enum class AccountTypeEntity {
        CURRENT, SAVING, UNKNOWN
    }
}
