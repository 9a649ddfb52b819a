/*
 * Serializable status of a history operation: in progress, done or unknown.
 */
package ru.telvoro.gartero.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class RepositHistoryStatus {

    IN_PROGRESS,
    DONE,
    UNKNOWN
}
