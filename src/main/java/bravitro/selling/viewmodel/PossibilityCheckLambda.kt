/*
 * Starts a transfer with the entered amount and the extra string from the interactor's current
 * account, and throws if no account is set.
 */
package bravitro.selling.viewmodel

internal class PossibilityCheckLambda(
    private val owner: SellingViewModel,
    private val extra: String
) {
    suspend fun execute() {
        val amount = owner.amountInputActions.amount
        val userAccount = owner.interactor.account!!.cba
        owner.executeTransfer(userAccount, amount, extra)
    }
}
