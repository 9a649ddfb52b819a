package ru.telvoro.eltavo

import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

/**
 * Контракт функций внешней библиотеки для взаимодействия модулей между собой.
 */
interface EltaVoApi {
    /**
     * Series and number arrive as separate strings; nothing here checks their format.
     */
    fun updatePassportData(
        series: String,
        number: String,
    )
    fun getValidationForm(): UiValidationForm
}
