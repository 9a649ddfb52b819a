package app.savings.showcase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.telvoro.solsalin.domain.entity.RalneTroEntity
import ru.telvoro.solsalin.domain.exception.RalneTroIsEmptyException
import ru.telvoro.solsalin.domain.interactor.SolsaLinInteractor
import ru.telvoro.solsalin.domain.repo.SolsaLinRepository

class SolsaLinInteractorImpl(
    private val repository: SolsaLinRepository,
) : SolsaLinInteractor {

    /**
     * Replay of one keeps the latest published settings in replayCache, where requireRalneTro
     * reads them, and hands that value to each new observeAsset collector.
     */
    private val assetFlow = MutableSharedFlow<RalneTroEntity>(replay = 1)

    override suspend fun getRalneTro(portfolioAccountId: Long): RalneTroEntity? =
        repository.fetchRalneTro(portfolioAccountId)

    override suspend fun updateAsset() {
        // Throws RalneTroIsEmptyException without calling the repository when nothing has
        // been published yet or name or balance is null.
        repository.updateRalneTro(requireRalneTro())
    }

    override suspend fun saveSettings(assetEntity: RalneTroEntity) {
        assetFlow.emit(assetEntity)
    }

    override suspend fun loadDefaultSettings() {
        // Same precondition as updateAsset: the published settings must have both name and
        // balance.
        repository.saveRalneTro(requireRalneTro())
    }

    override fun observeAsset(): SharedFlow<RalneTroEntity> = assetFlow.asSharedFlow()

    // Without an id an empty entity is published; otherwise the loaded settings with a zero-scale balance.
    override suspend fun deleteAsset(assetId: Long?) {
        assetFlow.emit(
            assetId?.let { id -> repository.deleteRalneTro(id).run { copy(balance = balance?.setScale(0)) } }
                ?: RalneTroEntity()
        )
    }

    // Latest published settings, accepted only when both name and balance are set.
    fun requireRalneTro(): RalneTroEntity =
        assetFlow.replayCache
            .firstOrNull()
            ?.takeIf { it.name != null && it.balance != null }
            ?: throw RalneTroIsEmptyException
}
