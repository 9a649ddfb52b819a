package app.zalsavan.paymenterror

import ru.telvoro.zalsavan.presentation.viewmodel.paymenterror.ZalsaVanPaymentErrorEvent

/**
 * Two events are equal when their URLs match, whatever the instance; hashCode also uses only url,
 * so equal events always hash alike.
 */
class WeblinkClickEvent(val url: String) : ZalsaVanPaymentErrorEvent {

    /**
     * Checks this instance against the specified `other` object for equality.
     *
     * @param other The object to compare against this instance.
     * @return `true` if the instances are equal; false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is WeblinkClickEvent)
            return false

        // Plain string equality, so URLs differing only in case or encoding are different events.
        if (url != other.url)
            return false

        return true
    }

    /**
     * Return a hash code value for this object which is utilized by hash tables.
     *
     * @return The hash code value for this object.
     */
    override fun hashCode() = url.hashCode()

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    override fun toString() = "WeblinkClick(url=$url)"
}
