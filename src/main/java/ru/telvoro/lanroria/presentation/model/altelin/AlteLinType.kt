package ru.telvoro.lanroria.presentation.model.altelin

/**
 * Selects which informational bottom sheet is shown, one topic per constant.
 */
enum class AlteLinType {
    INN_INFO,           //Информация об ИНН
    COUNTERPARTIES_INFO //Информация о контрагентах
}
