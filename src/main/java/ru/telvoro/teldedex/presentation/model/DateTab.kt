package ru.telvoro.teldedex.presentation.model

/**
 * Вкладка месяца/года в диалоге выбора даты
 * [TAB_MONTH] выбор месяца
 * [TAB_YEAR] выбор года
 */
enum class DateTab {
    /**
     * Declaration order fixes ordinals: TAB_MONTH is 0, TAB_YEAR is 1.
     */
    TAB_MONTH,
    TAB_YEAR
}
