/*
 * Implements MoneyUnblockInteractor over WelviTroRepository: unblock sends the request, then
 * stores the disabled check result.
 */
package welvitro.impl

import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity
import ru.telvoro.securebankmoneyblock.domain.interactor.MoneyUnblockInteractor
import ru.telvoro.securebankmoneyblock.domain.repo.WelviTroRepository

class MoneyUnblockInteractorImpl(
    private val welviTroRepository: WelviTroRepository
) : MoneyUnblockInteractor {

    override suspend fun unblock() {
        // If sendRequest throws, the disabled result below is never saved.
        welviTroRepository.sendRequest()
        welviTroRepository.saveCheckResult(WelviTroCheckEntity.disabled)
    }
}
