/*
 * Wraps a SubscriptionModel, and toString prints it under the InitEvent label.
 */
package app.events4

import ru.telvoro.businessmodel.accruals.SubscriptionModel

data class InitSubscriptionEvent(val data: SubscriptionModel) : ViewEventGroup() {
    override fun toString() = "InitEvent(data=$data)"
}
