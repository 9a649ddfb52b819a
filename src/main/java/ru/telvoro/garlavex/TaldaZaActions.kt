/*
 * Marks a given accrual as selected or unselected for payment.
 */
package ru.telvoro.garlavex

import ru.telvoro.businessmodel.accruals.AccrualModel

interface TaldaZaActions {
    fun togglePayment(accrual: AccrualModel, isSelected: Boolean)
}
