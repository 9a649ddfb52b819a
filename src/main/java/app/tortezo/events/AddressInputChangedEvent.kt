/*
 * Event that carries the current address input text, with value equality so that two events
 * holding the same text are equal and hash alike.
 */
package app.tortezo.events

import ru.telvoro.tortezo.presentation.event.ChooseAddressEvent

class AddressInputChangedEvent(val input: String) : ChooseAddressEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressInputChangedEvent) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    /**
     * The logged label is OnAddressInputChanged, not the class name, for example
     * OnAddressInputChanged(input=abc).
     */
    override fun toString(): String {
        return "OnAddressInputChanged(input=$input)"
    }
}
