package ru.telvoro.sybeza.presentation.model.personaldata.address

/**
 * Selects which address in AddressDataModel the extension functions read or replace.
 */
enum class AddressDataFieldType {
    /**Тип поля - Адрес регистрации*/
    LEGAL,

    /**Тип поля - Адрес фактической регистрации*/
    REAL
}
