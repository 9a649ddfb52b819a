/*
 * Sealed model of the detail items shown with an OTP (one-time password) confirmation, parcelable
 * for passing between Android components and serializable with kotlinx.serialization. Each variant
 * carries a required value, an optional name and a type string that defaults to empty. Amount adds
 * a currency, and TextWithImage adds an icon URL. Unknown keeps only its type and exposes fixed
 * empty name and value.
 */
package ru.telvoro.businessmodel.otp

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = OtpInformationDetailSerializer::class)
sealed class OtpInformationDetail : Parcelable {

    abstract val type: String
    /**
     * Unknown narrows this to a non-null String, which Kotlin permits when overriding a val.
     */
    abstract val name: String?
    abstract val value: String

    /**
     * Сумма
     */
    @Parcelize
    @Serializable
    data class Amount(
        override val name: String? = null,
        override val value: String,
        val currency: String?,
        override val type: String = ""
    ) : OtpInformationDetail() {
        /**
         * Returns only the value, so string templates show the amount without its currency.
         */
        override fun toString() = value
    }

    /**
     * Текст
     */
    @Parcelize
    @Serializable
    data class Text(
        override val name: String? = null,
        override val value: String,
        override val type: String = ""
    ) : OtpInformationDetail()

    /**
     * Подсказки
     */
    @Parcelize
    @Serializable
    data class Hint(
        override val name: String? = null,
        override val value: String,
        override val type: String = ""
    ) : OtpInformationDetail() {
        /**
         * As in Amount, returns just the value, while Text and TextWithImage keep the generated
         * data-class toString.
         */
        override fun toString() = value
    }

    /**
     * Текст с иконкой
     */
    @Parcelize
    @Serializable
    data class TextWithImage(
        override val name: String? = null,
        override val value: String,
        val iconUrl: String?,
        override val type: String = ""
    ) : OtpInformationDetail()

    /**
     * Неизвестный тип деталей
     */
    @Parcelize
    @Serializable
    data class Unknown(
        override val type: String = ""
    ) : OtpInformationDetail() {
        // Only the type goes into the parcel; name and value are serialized but not parcelled
        @IgnoredOnParcel
        override val name: String = ""

        @IgnoredOnParcel
        override val value: String = ""
    }
}
