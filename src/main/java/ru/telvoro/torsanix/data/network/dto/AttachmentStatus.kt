/*
 * Serializable set of three attachment states, matched by their constant names.
 */
package ru.telvoro.torsanix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class AttachmentStatus {
    IN_PROGRESS, SUCCESSFULLY, FAILED
}
