/*
 * Passes mortgage actions to the SybeZa API from AppDependencies9, drawing data from the held
 * LoanRequestHolder: load and fetch run a loader over that holder through
 * CoroutineScopeUtils.runInScope, while hide and delete pick an entry from it to remove.
 */
package app.bridge3

import app.coroutines12.CoroutineScopeUtils
import ru.telvoro.mirovan.MortgageActions

class MortgageActionsImpl(
    val mortgageStore: LoanRequestHolder,
) : MortgageActions {

    override suspend fun submitMortgage(tag: String) {
        AppDependencies9.getSybeZaApi().submitMortgage(tag)
    }

    override suspend fun updateMortgage(tag: String) {
        AppDependencies9.getSybeZaApi().updateMortgage(tag)
    }

    override suspend fun loadMortgage(): Any? {
        return CoroutineScopeUtils.runInScope(MortgageRequestsLoader(mortgageStore, null))
    }

    override fun hideMortgage(dealNumber: String) {
        // Removes the holder's current deal info, and does nothing when its deal is null.
        val deal = mortgageStore.dealInfo
        if (deal.deal != null) {
            AppDependencies9.getSybeZaApi().removeMortgage(deal)
        }
    }

    override fun deleteMortgage(appNumber: String) {
        val report = mortgageStore.infos
        // Only the first info with a matching appNumber is removed; if none matches, nothing
        // happens.
        val first = report.find { it.appNumber == appNumber }
        if (first != null) {
            AppDependencies9.getSybeZaApi().removeMortgage(first)
        }
    }

    override suspend fun fetchMortgage(): Any? {
        return CoroutineScopeUtils.runInScope(MortgageDealLoader(mortgageStore, null))
    }
}
