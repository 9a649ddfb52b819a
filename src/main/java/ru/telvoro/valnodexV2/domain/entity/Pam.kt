/*
 * Models the outcomes of one request as a closed set: a PamEntities result holding channel entries
 * and per-channel errors, or one of four failure cases (a business message, too many attempts, an
 * exceeded transfer limit, a server failure). Because Pam is sealed, a when over it can be
 * exhaustive, and adding a case makes every such when fail to compile until it handles the new
 * case. Only the data-carrying types are Parcelable, so BusinessError and the objects can't be
 * written to a Parcel.
 */
package ru.telvoro.valnodexV2.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

sealed class Pam{

    @Parcelize
    data class PamEntities(val entities: List<PamEntity>, val errors: List<PamErrorEntity> = emptyList()): Pam(), Parcelable

    data class BusinessError(val message: String, val isRemoveBank: Boolean = false): Pam()

    data object TooManyAttemptsError : Pam()

    data object TransferLimitExceeded: Pam()

    data object ClientServerError: Pam()

    @Parcelize
    data class PamEntity(val channelEntity: ChannelEntity,
                         val recipientName: String,
                         val limitEntity: LimitEntity) : Pam(), Parcelable {
        companion object {
            /**
             * This is a plain Int, not a ChannelId, so matching it against a channel means
             * comparing with id.value.
             */
            const val SBP_ID = 2
        }

        @Parcelize
        data class ChannelEntity(
            val priority: Boolean,
            val id: ChannelId,
            val name: String,
        ) : Parcelable {
            @Parcelize
            data class ChannelId(val value: Int) : Parcelable
        }

        @Parcelize
        data class LimitEntity(
            val minAmount: BigDecimal,
            val maxAmount: BigDecimal,
            val currency: CurrencyEntity,
            val selfMaxLimit: Boolean = false,
            val selfLimitId: Long? = null,
            val selfLimitPeriodType: String?
        ) : Parcelable {
            @Parcelize
            data class CurrencyEntity(val symbol: String, val code: String) : Parcelable {
                companion object {
                    /**
                     * This single instance lives in the companion, so every use shares the same
                     * object.
                     */
                    val DEFAULT_VALUE = CurrencyEntity("-" , "000")
                }
            }
        }
    }

    @Parcelize
    data class PamErrorEntity(
        val primary: Boolean,
        val channelEntity: ChannelError,
        val message: ErrorMessage,
        val code: Int?
    ) : Pam(), Parcelable {

        @Parcelize
        data class ChannelError(
            val id: ChannelId,
            val name: String
        ) : Parcelable

        @Parcelize
        data class ChannelId(
            val value: Int
        ) : Parcelable

        @Parcelize
        data class ErrorMessage(
            val value: String
        ) : Parcelable
    }
}
