package ru.telvoro.fenvirix.presentation.model

/**
 * Перечисление поверхности в которой произошел переход на диплинк
 */
enum class FenviRixDeeplinkEntryType {
    /**
     * Declaration order fixes ordinal(), so reordering entries changes the ordinals.
     */
    BANNER,
    BOTTOM_SHEET,
    ERROR_SCREEN
}
