/*
 * Holds a prompt's title, description and button texts, each button tied to an event; the negative
 * button's text and event are nullable.
 */
package ru.telvoro.qrscanner.domain.entity

@Suppress("MatchingDeclarationName")
data class QrDetectEntity(
    val title: String,
    val description: String,
    val positiveActionText: String,
    val negativeActionText: String?,
    val positiveActionEventType: EventType,
    val negativeActionEventType: EventType?
) {
    enum class EventType {
        OPEN_URL,
        SCAN_URL
    }
}
