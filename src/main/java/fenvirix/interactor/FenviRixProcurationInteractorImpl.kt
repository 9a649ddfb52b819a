/*
 * Decides whether to show the procuration notice about blocked alien accounts, and whether it
 * covers one or several of them. It waits for loaded product data, collects the IDs of alien
 * accounts whose given procuration is blocked, and compares them with the set saved in
 * preferences. A changed set is saved and resets the show flag, so a new set of blocked accounts
 * shows the notice again.
 */
package fenvirix.interactor

import app.flow.FlowUtils
import app.settings2.SettingsPreferences
import ru.telvoro.fenvirix.ConfigActions
import ru.telvoro.fenvirix.MainProductsCacheActions
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationType
import ru.telvoro.fenvirix.domain.interactor.FenviRixProcurationInteractor
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.lce.simple.SimpleLce

class FenviRixProcurationInteractorImpl(
    private val configActions: ConfigActions,
    private val fenviRixPreferences: SettingsPreferences,
    private val mainProductsCacheActions: MainProductsCacheActions
) : FenviRixProcurationInteractor {

    suspend fun resolveProcurationType(): FenviRixProcurationType {
        if (!configActions.isBlockingEnabled()) {
            return FenviRixProcurationType.NONE
        }
        // Suspends until the products cache emits an item whose SimpleLce reports data; the casts
        // assume every emitted item is a SimpleLce.
        val cache = FlowUtils.awaitFirst(mainProductsCacheActions.getProductsCache()) {
            (it as SimpleLce<*>).isData()
        } as SimpleLce<*>
        @Suppress("UNCHECKED_CAST")
        val accounts = cache.data()!! as List<Account>
        val blockedAlienAccounts = accounts
            .filter { it.alien && it.givenProcuration.isBlocked }
        val blockedAlienAccountIds = blockedAlienAccounts
            .map { it.id.toString() }
            .toSet()
        val savedBlockedIds = fenviRixPreferences.readStringSet("access_blocking_alien_accounts_ids")
        // Example: saved IDs {"1"} and current IDs {"1","2"} differ, so the new set is stored, the
        // flag is reset to true, and the notice shows because the set is non-empty.
        val showProcuration = if (savedBlockedIds == blockedAlienAccountIds) {
            fenviRixPreferences.readBoolean("show_access_blocking_procuration", true)
        } else {
            fenviRixPreferences.putStringSet(
                "access_blocking_alien_accounts_ids",
                blockedAlienAccountIds
            )
            fenviRixPreferences.putBoolean("show_access_blocking_procuration", true)
            blockedAlienAccountIds.isNotEmpty()
        }
        if (!showProcuration) {
            return FenviRixProcurationType.NONE
        }
        // The count comes from the filtered account list rather than the ID set, so accounts
        // sharing an ID are counted separately.
        return when (blockedAlienAccounts.size) {
            0    -> FenviRixProcurationType.NONE
            1    -> FenviRixProcurationType.ONE_ACCOUNT
            else -> FenviRixProcurationType.MULTIPLE_ACCOUNTS
        }
    }

}
