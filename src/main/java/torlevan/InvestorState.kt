/*
 * Pairs an investor type with an iic string; toString labels the pair State.
 */
package torlevan

import ru.telvoro.businessmodel.broker.InvestorType

data class InvestorState(
    val type: InvestorType, // тип инвестора
    val iic: String,
) {
    override fun toString(): String = "State(type=$type, iic=$iic)"
}
