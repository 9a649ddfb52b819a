/*
 * Serializable domain enum of four recognizer states, with no UNKNOWN fallback.
 */
package ru.telvoro.weltero.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public enum class PhoneRecognizerStatusEntity {
    ACTIVATED,
    DEACTIVATED,
    NO_ENTRIES,
    NOT_AVAILABLE,
}
