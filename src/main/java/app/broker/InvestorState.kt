/*
 * Holds an investor's type and iic; toString prints them as State(type=…, iic=…).
 */
package app.broker

import ru.telvoro.businessmodel.broker.InvestorType

internal data class InvestorState(
    val type: InvestorType,
    val iic: String
) {
    override fun toString(): String = "State(type=$type, iic=$iic)"
}
