package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.NullablePhoneNumberSerializer
import ru.telvoro.businessmodel.phone.PhoneNumber

@Parcelize
@Serializable
class TransactionEntity : Parcelable {

    /**
     * The phone number needs its own nullable serializer; message defaults to null, so input may
     * omit it.
     */
    @Parcelize
    @Serializable
    data class SberValnoDexEntity(
        val pam: String,
        @Serializable(NullablePhoneNumberSerializer::class)
        val phoneNumber: PhoneNumber?,
        val bankInfo: BankInfoEntity,
        val message: String? = null
    ) : Parcelable

    @Parcelize
    @Serializable
    data class RurPaymentEntity(
        val purpose: String
    ) : Parcelable

    /**
     * Empty-string defaults let either field be missing when decoding.
     */
    @Serializable
    @Parcelize
    data class PrimaryIdEntity(
        val value: String = "",
        val type: String = ""
    ) : Parcelable
}
