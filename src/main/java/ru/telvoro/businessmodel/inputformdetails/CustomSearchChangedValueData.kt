package ru.telvoro.businessmodel.inputformdetails

/**
 * Данные об изменении значения при поиске
 */
data class CustomSearchChangedValueData(
    val fieldId: String,
    val value: String?,
)
