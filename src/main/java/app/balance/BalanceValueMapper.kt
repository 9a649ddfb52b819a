/*
 * Exposes a function that returns the value of a BalanceModel.
 */
package app.balance

object BalanceValueMapper : (ru.telvoro.balanceV2.presentation.model.BalanceModel) -> Any? {
    override fun invoke(p1: ru.telvoro.balanceV2.presentation.model.BalanceModel): Any? = p1.value
}
