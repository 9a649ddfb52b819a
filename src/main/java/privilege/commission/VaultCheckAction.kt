package privilege.commission

import kotlinx.coroutines.CoroutineScope

internal class VaultCheckAction(
    private val owner: PrivilegesViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Navigates home only when loadVault succeeds; otherwise it does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val hasVault = owner.qualeLixActions.loadVault().isSuccess
        if (hasVault) {
            owner.router.openHome()
        }
    }
}
