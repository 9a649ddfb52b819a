package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.AmountEntity

@Parcelize
@Serializable
data class TransactionEntity(
    val title: String,
    val logo: Logo?,
) : Parcelable {

    /**
     * Only id is required; a missing type decodes as NONE, but an explicit null stays null.
     */
    @Parcelize
    @Serializable
    data class LoanEntity(
        val id: String,
        val title: String? = null,
        val type: LoanTypeEntity? = LoanTypeEntity.NONE,
        val amount: AmountEntity? = null,
    ) : Parcelable

    /**
     * Both fields have defaults, so a logo lacking type or value still decodes, with type UNKNOWN.
     */
    @Parcelize
    @Serializable
    data class Logo(
        val type: Type = Type.UNKNOWN,
        val value: String = "",
    ) : Parcelable {
        enum class Type {
            URL, DS, INITIALS, UNKNOWN
        }
    }

}
