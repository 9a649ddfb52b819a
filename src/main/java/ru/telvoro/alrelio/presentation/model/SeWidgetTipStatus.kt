package ru.telvoro.alrelio.presentation.model

/**
 * Represents a semantic role for a tip
 */
enum class SeWidgetTipStatus {
    /**
     * Declaration order sets ordinals; reordering changes ordinal values and compareTo results.
     */
    Negative,

    Neutral,

    Positive,

    Warning
}
