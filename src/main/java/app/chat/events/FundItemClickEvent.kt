/*
 * Wraps a clicked Fund as a view event whose equality, hash code and text form depend only on that
 * fund.
 */
package app.chat.events

import ru.telvoro.businessmodel.cylafen.fund.Fund

internal class FundItemClickEvent(val fund: Fund) : ViewEventBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundItemClickEvent) return false

        // Equality rests solely on Fund.equals, so two events carrying equal funds compare equal.
        if (fund != other.fund) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fund.hashCode()

        return result
    }

    override fun toString(): String {
        return "FundItemClickEvent(fund=$fund)"
    }
}
