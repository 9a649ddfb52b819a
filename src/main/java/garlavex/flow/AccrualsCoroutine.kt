/*
 * Runs one suspending accrual action through the view model's interactor and router, chosen by
 * invoker: 0, 1, or any other value.
 */
package garlavex.flow

class AccrualsCoroutine(val invoker: Int, val invokee: AccrualsByInnViewModel) {
    suspend fun run() {
        when (invoker) {
            0 -> invokee.interactor.loadAccruals(listOf(invokee.params.accrualsParams))
            1 -> invokee.interactor.loadAccrualsResult()
            else -> {
                // Steps run in sequence, so the screen closes and the list opens only after the
                // success check returns.
                invokee.router.showProgress(true)
                val accrualId = invokee.params.accrualsParams.id
                invokee.interactor.isAccrualSuccessful(accrualId)
                invokee.router.closeScreen()
                invokee.router.openAccrualsList()
            }
        }
    }
}
