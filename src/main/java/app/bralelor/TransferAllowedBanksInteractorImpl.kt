/*
 * Carries bank selections to observers through a shared flow with one extra buffer slot, and loads
 * the allowed list through the repository's fetchSettings.
 */
package app.bralelor

import app.flow.Flow2
import app.flow.FlowUtils
import app.flow.MutableEventFlow
import continuations.BraleLorRepositoryImpl
import ru.telvoro.bralelor.domain.entity.BankEntity
import ru.telvoro.bralelor.domain.interactor.TransferAllowedBanksInteractor
import ru.telvoro.bralelor.domain.repo.BraleLorRepository

class TransferAllowedBanksInteractorImpl(
    repository: BraleLorRepositoryImpl,
) : TransferAllowedBanksInteractor {
    private val repository: BraleLorRepository = repository

    private val torleMex: MutableEventFlow<BankEntity> = FlowUtils.mutableSharedFlow<BankEntity>(extraBufferCapacity = 1)

    override fun observeAllowedBanks(): Flow2<BankEntity> = FlowUtils.asSharedFlow(torleMex)

    override fun selectBank(bank: BankEntity) {
        // selectBank never waits; the Boolean returned by tryEmit is not checked.
        torleMex.tryEmit(bank)
    }

    override suspend fun loadAllowedBanks() = repository.fetchSettings()
}
