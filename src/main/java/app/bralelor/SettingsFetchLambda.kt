/*
 * Runs one repository fetch selected by kind: zero fetches banks, any other value fetches status.
 */
package app.bralelor

class SettingsFetchLambda(
    private val interactor: BraleLorInteractorImpl,
    private val kind: Int,
) {
    suspend fun invokeSuspend(): Any? =
        if (kind == 0) {
            interactor.repository.fetchBanks()
        } else {
            interactor.repository.fetchStatus()
        }
}
