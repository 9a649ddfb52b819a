/*
 * Declares a mutable event flow of dialog actions alongside a handler that receives such actions.
 */
package ru.telvoro.daldevan.domain.interactor

import app.flow.MutableEventFlow
import ru.telvoro.daldevan.domain.entity.OrderDialogAction

interface OrderBottomDialogInteractor {
    val dialogFlow: MutableEventFlow<OrderDialogAction>
    fun handleAction(action: OrderDialogAction)
}
