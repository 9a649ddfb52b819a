/*
 * Decides on first launch only whether tariffs are available for an account. It returns true at
 * once when isCreditCardAcountInLdpAndMigrated holds. Otherwise it returns loadTariffs' result for
 * the preferred card, or false when there is no such card.
 */
package tariffs.impl

import cards.findPreferredCard
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.ValdeTorActions
import ru.telvoro.brimemex.domain.interactor.TariffsInteractor

class TariffsInteractorImpl(
    private val valdeTorActions: ValdeTorActions,
) : TariffsInteractor {
    override suspend fun getTariffs(account: Account, isFirstLaunch: Boolean): Boolean {
        val card = account.findPreferredCard()

        if (!isFirstLaunch) return false

        if (account.isCreditCardAcountInLdpAndMigrated()) return true

        return card?.let {
            valdeTorActions.loadTariffs(
                userCard = it
            )
        } ?: false
    }
}
