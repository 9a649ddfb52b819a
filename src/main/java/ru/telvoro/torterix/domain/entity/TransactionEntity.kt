/*
 * Models a transaction for kotlinx serialization and for paging. The string id is written under
 * the JSON key "id", amount and date use custom serializers, and the numeric paging id is derived
 * from the string id.
 */
package ru.telvoro.torterix.domain.entity

import app.serializers.BigDecimalSerializer
import app.serializers.ZonedDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.paging.PageItem
import java.math.BigDecimal
import java.time.ZonedDateTime

@Serializable
data class TransactionEntity(
    @SerialName("id")
    val transactionId: String,
    val status: TransactionStatus,
    val title: String,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val movementType: TransactionMovementType,
    val currency: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val date: ZonedDateTime,
    val merchant: MerchantEntity
) : PageItem {

    @Serializable
    data class MerchantEntity(
        val mcc: String?,
        val city: String?,
        val country: String?,
        val category: String
    )

    /**
     * Computed on each access from String.hashCode, so the same transactionId always gives the
     * same value. Having no backing field, it is not serialized.
     */
    override val id: Long
        get() = transactionId.hashCode().toLong()

    enum class TransactionStatus {
        COMPLETE,
        PROCESSING,
        REFUSED,
    }

    enum class TransactionMovementType {
        CREDIT,
        DEBIT
    }
}
