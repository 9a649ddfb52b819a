/*
 * Internal enum of tariff operations, visible only within this module, including NONE.
 */
package ru.telvoro.evbeto.domain.entity

internal enum class CurrentTariffOperation {
    NONE,
    CHANGE_TARIFF,
    CHANGE_PHONE,
    UNSUBSCRIBE
}
