/*
 * Credit product kinds, each paired with a short lowercase string code.
 */
package ru.telvoro.creditproductsstorefront.domain.entity

enum class CreditProductType(val value: String) {
    PL("pl"),
    CREDIT_CARD("cc"),
}
