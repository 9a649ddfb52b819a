/*
 * Event that holds the selected delivery methods and compares them by list content, so lists with
 * equal elements in the same order make equal events.
 */
package app.tortezo.events

import ru.telvoro.tortezo.presentation.event.DeliveryMethodsEvent

class DeliveryMethodsSelectedEvent(val methods: List<*>) : DeliveryMethodsEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryMethodsSelectedEvent) return false

        if (methods != other.methods) return false

        return true
    }

    override fun hashCode(): Int {
        return methods.hashCode()
    }

    /**
     * The text reads OnCardClick rather than the class name, so log searches must use that label.
     */
    override fun toString(): String {
        return "OnCardClick(methods=$methods)"
    }

}
