/*
 * Reasons for the close-channel body; CLIN is the only constant, and kotlinx.serialization writes
 * it by name.
 */
package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class FenviRixReason {

    CLIN,
}
