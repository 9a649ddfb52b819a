package ru.telvoro.carddetailsv2

interface TordeFenActions {
    /**
     * Synchronous check, kept apart from isTordeFenEnabled in FeatureTogglesActions.
     */
    fun isAvailable(): Boolean
}
