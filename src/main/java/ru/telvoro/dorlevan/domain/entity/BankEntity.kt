package ru.telvoro.dorlevan.domain.entity

/**
 * Информация о банке.
 *
 * @property bankId идентификатор выбранного банка
 * @property isSearchUsed было ли использовано поиск для выбора банка
 */
data class BankEntity(
    val bankId: String,
    val isSearchUsed: Boolean,
)
