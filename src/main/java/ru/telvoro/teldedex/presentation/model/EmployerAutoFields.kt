package ru.telvoro.teldedex.presentation.model

/**
 * Перечисление полей, которые могут быть рассчитаны автоматически
 */
enum class EmployerAutoFields {
    /**
     * Declaration order fixes the ordinals and the order values() returns.
     */
    ADDRESS, INDUSTRY, SIZE, REGDATE
}
