/*
 * Serializable recognizer states. Without SerialName annotations, they are decoded by constant
 * name.
 */
package ru.telvoro.weltero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class PhoneRecognizerStatus {
    ACTIVATED,

    DEACTIVATED,

    NO_ENTRIES,

    UNKNOWN
}
