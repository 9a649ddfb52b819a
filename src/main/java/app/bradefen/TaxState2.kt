/*
 * Holds optional gross, tax and net money amounts; toString labels them TaxState.
 */
package app.bradefen

import ru.telvoro.businessmodel.money.Money

data class TaxState2(
    val amountGross: Money?,
    val tax: Money?,
    val amountNet: Money?,
) {
    override fun toString(): String =
        "TaxState(amountGross=$amountGross, tax=$tax, amountNet=$amountNet)"
}
