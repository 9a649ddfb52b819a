package ru.telvoro.businessmodel.card

import kotlin.jvm.JvmStatic

enum class PaymentSystem(val label: String) {
    MASTERCARD("MASTERCARD"),
    /**
     * The label differs from the name, so both "MIR" and the Cyrillic label resolve here.
     */
    MIR("МИР"),
    VISA("VISA"),
    NONE("");

    companion object {
        // Matches by constant name or label, ignoring case; falls back to NONE.
        @JvmStatic
        fun get(paymentSystem: String) = entries.firstOrNull {
            it.name.equals(paymentSystem, ignoreCase = true) || it.label.equals(paymentSystem, ignoreCase = true)
        } ?: NONE
    }
}
