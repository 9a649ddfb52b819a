/*
 * Enumerates seven account state values for the presentation layer, including UNKNOWN.
 */
package ru.telvoro.brimemex.presentation.model

enum class AccountStateTypeModel {
    OVERDUE,
    RESTRICTED,
    AWAITING,
    RECOVERED,
    HOLIDAYS,
    ARRESTED,
    UNKNOWN
}
