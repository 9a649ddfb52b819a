/*
 * Suspends on the router: mode 0 awaits a result, any other mode awaits a confirmation.
 */
package personinfo.viewmodel

internal class RouterNavigationAction(
    private val mode: Int,
    private val presenter: PersonInfoViewModel
) {
    suspend fun run() {
        when (mode) {
            0 -> presenter.router.awaitResult()
            else -> presenter.router.awaitConfirmation()
        }
    }
}
