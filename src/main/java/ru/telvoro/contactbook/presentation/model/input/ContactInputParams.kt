package ru.telvoro.contactbook.presentation.model.input

/**
 * @param canSelectSelfNumber вкл/откл выбор текущей сим карты
 * @param selfNumberErrorMessage текст ошибки при выборе текущего номера, если canSelectSelfNumber=false
 * @param inputHelperMessage текст подпсказки под полем ввода
 * @param withPhoneRecognizeButton видимость/невидимость кнопки распознавания
 */
data class ContactInputParams(
    val canSelectSelfNumber: Boolean = false,
    val selfNumberErrorMessage: String? = null,
    val inputHelperMessage: String? = null,
    val withPhoneRecognizeButton: Boolean = true,
)
