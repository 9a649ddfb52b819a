/*
 * Enumerates five verification states, which a Success result carries as a nullable status.
 */
package ru.telvoro.garronia.domain.entity.verification

/**
 * Статус операции верификации.
 */
enum class VerificationStatusType {
    WAITING_FOR_RESOLUTION,

    WAITING_FOR_CONFIRMATION,

    CONFIRMATION_FAILED,

    WAITING_FOR_DISPUTE,

    DONE
}
