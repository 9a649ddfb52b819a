/*
 * Maps a type string to a payment method by case-insensitive comparison with each display value.
 */
package ru.telvoro.businessmodel.zalsavan

enum class PaymentMethodType(val value: String) {
    DIGITAL_RUBLE("Digital ruble"),
    SBP("SBP");

    companion object {
        fun get(qrcType: String?): PaymentMethodType? {
            // Null or unmatched input returns null; "sbp" yields SBP.
            return values().firstOrNull { it.value.uppercase() == qrcType?.uppercase() }
        }
    }
}
