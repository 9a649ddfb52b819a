/*
 * Product kinds used by tabs, view state, click events and details.
 */
package ru.telvoro.storefront.domain.entity

enum class ProductType {
    CARD,
    DEBIT_CARD,
    INSURANCE,
    LOAN,
    BROKER
}
