package ru.telvoro.tortezo.presentation.model

/**
 * Выпадающий список вариантов
 *
 * @property id - Id
 * @property isSelected - в том числе выбрана ли карта
 */
internal data class DropdownVariantModel(
    val id: String,
    val value: String,
    val isSelected: Boolean = false
)
