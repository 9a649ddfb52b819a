/*
 * Models a typed message with text and an optional hint, which kotlinx.serialization can encode
 * and which Android can pass between components as a Parcelable.
 */
package ru.telvoro.businessmodel.cylafen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MessageTips(
    val type: MessageType = MessageType.UNKNOWN,
    val text: String,
    val hint: HintEntity? = null,
) : Parcelable {

    @Serializable
    @Parcelize
    data class HintEntity(
        val title: String,
        val text: String,
        val message: String? = null,
    ) : Parcelable

    @Serializable
    enum class MessageType(val id: String) {
        @SerialName("info")
        INFO(id = "info"),

        @SerialName("warning")
        WARNING(id = "warning"),

        @SerialName("balanceWarning")
        BALANCE_WARNING(id = "balanceWarning"),

        @SerialName("taxDeductionB")
        TAX_DEDUCTION_B(id = "taxDeductionB"),
        /**
         * This constant has no SerialName, so it is encoded under its constant name, and it is
         * what type gets when input omits that field.
         */
        UNKNOWN(id = "")
    }
}
