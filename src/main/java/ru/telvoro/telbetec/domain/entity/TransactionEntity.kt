/*
 * Holds one transaction's display data and can be serialized with kotlinx.serialization or passed
 * between Android components as a Parcelable. The transactionTime string is parsed into a
 * ZonedDateTime whenever an instance is built.
 */
package ru.telvoro.telbetec.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TransactionEntity(
    val title: String,
    val subtitle: String? = null,
    val logo: String,
    val totalCount: Int,
    val transactionTime: String,
    val transactionDate: String? = null,
    val status: TransactionStatus,
    val refundDescription: String? = null,
    val priceDisplay: String? = null,
    @Contextual
    val amount: BigDecimal? = null,
    @Contextual
    val transactionAmount: BigDecimal? = null,
    val identifiers: IdentifiersEntity? = null
) : Parcelable {

    /**
     * The parse runs in the constructor, so a transactionTime without an ISO offset throws
     * DateTimeParseException and no instance is created.
     */
    @Contextual
    val zonedDateTime: ZonedDateTime = ZonedDateTime.parse(
        transactionTime,
        DateTimeFormatter.ISO_OFFSET_DATE_TIME
    )

    enum class TransactionStatus {
        UNCONFIRMED,
        NEED_VERIFICATION
    }
}
