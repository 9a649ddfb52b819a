/*
 * Enumerates the reasons a user verification can fail.
 */
package ru.telvoro.talsara.domain.entity

enum class VerificationFailureReason {
    UNDERAGE,
    HAS_NO_RUSSIAN_CITIZENSHIP,
    HAS_NO_RUSSIAN_TEX_RESIDENCY,
    EXISTS,
    PROCURATION_CARD_WRONG_DATA
}
