package ru.telvoro.sybeza.presentation.model.bottomsheet

import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel

/**
 * Модель состояния экрана со скидкой для сотрудника
 *
 * @param model - данные по скидке
 */
internal data class EmployeeDiscountState(val model: PromoDetailsModel.DiscountModel)
