package ru.telvoro.appeals.domain.entity

import kotlinx.serialization.Serializable

/**
 * The status code of an appeal.
 */
@Serializable
enum class AppealStatusTypeEntity {
    IN_PROGRESS,
    READY,
    CLOSED
}
