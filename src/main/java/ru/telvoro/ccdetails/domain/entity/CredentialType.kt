/*
 * Four constants naming card credential kinds: PAN, date, CVV and cardholder.
 */
package ru.telvoro.ccdetails.domain.entity

enum class CredentialType {
    PAN,
    DATE,
    CVV,
    CARDHOLDER
}
