/*
 * Payment system of a card: VISA, MIR, or OTHER for anything else.
 */
package ru.telvoro.brivilix3.domain.model.widget

enum class PaymentSystem {
    VISA,
    MIR,
    OTHER
}
