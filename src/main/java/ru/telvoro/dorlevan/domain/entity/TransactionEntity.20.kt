package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

@Parcelize
@Serializable
class TransactionEntity : Parcelable {

    /**
     * phoneNumber has no default, so serialized input must include it even when null; message may
     * be omitted.
     */
    @Parcelize
    @Serializable
    class SberValnoDexEntity(
        val pam: String,
        val phoneNumber: PhoneNumber?,
        val bankInfo: BankInfoEntity,
        val message: String? = null,
    ) : Parcelable {

        /**
         * Only name is required when deserializing.
         */
        @Parcelize
        @Serializable
        data class BankInfoEntity(
            val name: String,
            val logoPath: String? = null,
            val bankId: String? = null,
        ) : Parcelable
    }

}
