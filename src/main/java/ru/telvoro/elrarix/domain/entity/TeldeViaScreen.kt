package ru.telvoro.elrarix.domain.entity

/**
 * Экран, к которому относится баннер
 */
enum class TeldeViaScreen {
    PORTFOLIO,
    SHOWCASE,
    /**
     * NBZ_ entries are distinct values, separate from PORTFOLIO and SHOWCASE.
     */
    NBZ_SHOWCASE,
    NBZ_PORTFOLIO
}
