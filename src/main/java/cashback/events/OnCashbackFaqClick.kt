/*
 * Chip event that carries a FAQ type; two clicks are equal when their types are equal, and the
 * hash uses only the type.
 */
package cashback.events

import ru.telvoro.businessmodel.cashback.CashbackFAQType

class OnCashbackFaqClick(val type: CashbackFAQType) : ChipEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnCashbackFaqClick) return false

        return type == other.type
    }

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String {
        return "OnCashbackFaqClick(type=$type)"
    }
}
