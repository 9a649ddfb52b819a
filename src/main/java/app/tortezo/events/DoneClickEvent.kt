/*
 * Done-click event that carries entered text and is equal to, and hashed like, any other
 * DoneClickEvent with the same text.
 */
package app.tortezo.events

import ru.telvoro.tortezo.presentation.event.IndicationReasonReissueEvent

class DoneClickEvent(val text: String) : IndicationReasonReissueEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoneClickEvent) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    /**
     * The output has the form DoneClick(text=...), for example DoneClick(text=ok).
     */
    override fun toString(): String {
        return "DoneClick(text=$text)"
    }
}
