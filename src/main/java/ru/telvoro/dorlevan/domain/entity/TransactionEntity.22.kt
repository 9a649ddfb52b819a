package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class TransactionEntity : Parcelable {

    /**
     * Every field defaults to null, so JSON missing any of these keys still deserializes instead
     * of failing.
     */
    @Parcelize
    @Serializable
    data class SbpPaymentC2B(
        val paymentPurpose: String? = null,
        val bankInfo: BankInfoEntity? = null,
        val nspkTransactionId: String? = null
    ) : Parcelable {
        @Parcelize
        @Serializable
        data class BankInfoEntity(
            val name: String? = null
        ) : Parcelable
    }
}
