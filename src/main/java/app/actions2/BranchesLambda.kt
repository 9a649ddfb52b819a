/*
 * Each invoke passes from, to, amount and ratio, in that order, to getBranches and returns its
 * result.
 */
package app.actions2

internal class BranchesLambda(
    private val owner: CashOrderRepositoryImpl,
    private val from: String,
    private val to: String,
    private val amount: Double,
    private val ratio: Double,
) {
    suspend operator fun invoke(): Any? = owner.restApi.getBranches(
        from,
        to,
        amount,
        ratio,
    )
}
