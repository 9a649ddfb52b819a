package ru.telvoro.galvevia.presentation.model

import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

/**
 * Модели для отображения информации о кредитных картах
 */
sealed class ViewModel {

    /**
     * Loaded product list. isExperiment defaults to false. JvmField exposes both as plain fields
     * to Java callers.
     */
    data class CreditCardProductList(@JvmField val galveVia: List<CreditCardProductEntity>,
                                     @JvmField val isExperiment: Boolean = false) : ViewModel()

    /**
     * Произошла ошибка
     */
    object ERROR : ViewModel()

    /**
     * Данные отсутствуют
     */
    object EMPTY : ViewModel()
}
