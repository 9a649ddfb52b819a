package ru.telvoro.sybeza

/**
 * Интерфейс для определения доступности целей ипотеки.
 */
interface PurposeAvailabilityActions {
    /**
     * Each purpose has its own boolean check, and callers query each one separately.
     */
    fun isPurposeMortgage(): Boolean
    fun isPurposeConstruction(): Boolean
    fun isPurposeRefinance(): Boolean
    fun isPurposeSecuredLoan(): Boolean
    fun isPurposeAvailable(): Boolean
}
