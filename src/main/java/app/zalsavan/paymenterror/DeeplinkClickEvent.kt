package app.zalsavan.paymenterror

import ru.telvoro.zalsavan.presentation.viewmodel.paymenterror.ZalsaVanPaymentErrorEvent

/**
 * Two events are equal when their links match, whatever the instance; hashCode also uses only
 * link, so equal events always hash alike.
 */
class DeeplinkClickEvent(val link: String) : ZalsaVanPaymentErrorEvent {

    /**
     * Checks this instance against the specified `other` object for equality.
     *
     * @param other The object to compare against this instance.
     * @return `true` if the instances are equal; false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is DeeplinkClickEvent)
            return false

        // Plain string equality, so links differing only in case or encoding are different events.
        if (link != other.link)
            return false

        return true
    }

    /**
     * Return a hash code value for this object which is utilized by hash tables.
     *
     * @return The hash code value for this object.
     */
    override fun hashCode() = link.hashCode()

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    override fun toString() = "DeeplinkClick(link=$link)"
}
