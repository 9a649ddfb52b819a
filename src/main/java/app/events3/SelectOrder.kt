/*
 * View event that carries the OrderValue the user picked.
 */
package app.events3

import ru.telvoro.brarivia.presentation.ui.model.OrderValue

data class SelectOrder(
    val order: OrderValue
) : BaseViewEvent()
