/*
 * Describes a client's lounge and restaurant access as decoded with kotlinx.serialization: the
 * tariff, quota and remaining-visit counts, login credentials, registration status, a fraud flag
 * and a nested visit history. Each visit entry is also Parcelable, so it can be passed between
 * Android components.
 */
package ru.telvoro.telbetec.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.BigDecimalSerializer
import app.serializers.ZonedDateTimeSerializer

/**
 * The JSON key everyAvailable fills everyLoungeAvailable. Nullable fields with defaults may be
 * missing from the input, but every other field is required, and a missing one fails decoding.
 */
@Serializable
data class LoungeEntity(
    val title: String,
    val subtitle: String? = null,
    val description: String,
    val tariff: Tariff,
    val link: String,
    val limitsButtonText: String? = null,
    val tariffLounge: Int,
    val tariffRestaurant: Int,
    val leftLounge: Int,
    val leftRestaurant: Int,
    val login: String,
    val password: String,
    val status: ClientStatus,
    val isBlockedForFraud: Boolean,
    val history: HistoryEntity,
    @SerialName("everyAvailable") val everyLoungeAvailable: Boolean
) {
    /**
     * Enum values are matched by their exact constant names, so an unknown tariff string in the
     * JSON fails decoding.
     */
    enum class Tariff {
        FEE,
        BASE,
        ULTRA
    }

    enum class ClientStatus {
        NOT_REGISTERED,
        REGISTERED,
        HAVE_QR,
        NOT_VALIDATED
    }

    @Serializable
    data class HistoryEntity(
        val status: HistoryStatus,
        val visitHistory: List<VisitEntity>
    ) {
        enum class HistoryStatus {
            SUCCESS,
            ERROR
        }

        /**
         * zonedDateTime is parsed from transactionTime as soon as the entry is built, so a string
         * without an ISO offset, such as "2024-01-01T10:00", throws. Parcelize writes only the
         * constructor properties, so this value is parsed again when the entry is read back from a
         * Parcel.
         */
        @Serializable
        @Parcelize
        data class VisitEntity(
            val title: String,
            val subtitle: String? = null,
            val totalCount: Int,
            val transactionTime: String,
            val transactionDate: String? = null,
            val serviceType: ServiceType,
            val status: VisitStatus,
            val refundDescription: String? = null,
            val priceDisplay: String? = null,
            @Serializable(with = BigDecimalSerializer::class)
            val amount: BigDecimal? = null,
            @Serializable(with = BigDecimalSerializer::class)
            val transactionAmount: BigDecimal? = null,
            val identifiers: IdentifiersEntity? = null
        ): Parcelable {
            // Derived from transactionTime; serialized only when it differs from the parsed value
            @Serializable(with = ZonedDateTimeSerializer::class)
            val zonedDateTime: ZonedDateTime = ZonedDateTime.parse(
                transactionTime,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            )

            enum class ServiceType {
                MOA,
                EL,
                RESTAURANT
            }

            enum class VisitStatus {
                PAID,
                NOT_PAID,
                NON_REFUNDABLE,
                VERIFICATION,
                IN_PROGRESS
            }
        }
    }
}
