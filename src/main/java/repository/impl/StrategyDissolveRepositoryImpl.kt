/*
 * Drives the dissolution of strategy contracts: forwards each request, confirmation and status
 * check to the REST API, and keeps a per-contract shared flow holding the chosen tax deduction
 * type. setDissolveTaxDeduction and cancelDissolve write to that flow, and observeDissolveStatus
 * lets callers read it, with null standing for a cancelled choice. Flows are created lazily and
 * live in the map for the lifetime of this repository.
 */
package repository.impl

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve.DissolveIiaContractRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve.DissolveTmContractRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve.TaxDeductionTypeDto
import ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close.TaxDeductionTypeEntity
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyDissolveRepository

internal class StrategyDissolveRepositoryImpl(
    private val api: RestApi,
) : StrategyDissolveRepository {
    /**
     * Keyed by contract id; entries are never removed.
     */
    private val dissolveFlows = mutableMapOf<String, MutableSharedFlow<TaxDeductionTypeEntity?>>()
    override suspend fun dissolveStrategy(contractId: String) {
        api.sendNotificationAboutDeduction(contractId)
    }

    override fun cancelDissolve(contractId: String) {
        // Emits null on the same flow the tax choice uses, so observers read the cancellation as a
        // cleared choice.
        getDissolveFlow(contractId).tryEmit(null)
    }

    override fun observeDissolveStatus(contractId: String) =
        getDissolveFlow(contractId).asSharedFlow()

    /**
     * For example, after setDissolveTaxDeduction("A", x) and then cancelDissolve("A"), a new
     * collector of contract A receives only null, because one value is replayed.
     */
    override fun setDissolveTaxDeduction(contractId: String, taxDeductionType: TaxDeductionTypeEntity) {
        getDissolveFlow(contractId).tryEmit(taxDeductionType)
    }

    override suspend fun requestDissolve(contractId: String) =
        api.getDissolveText(contractId)

    /**
     * Converts the nullable entity to its DTO value, posts it with the strategy id and returns
     * only the id field of the response.
     */
    override suspend fun confirmDissolve(
        contractId: String,
        strategyId: Long,
        taxDeductionType: TaxDeductionTypeEntity?
    ) = api.getIiaDissolveInfo(
        contractId,
        DissolveIiaContractRequestDto(strategyId, TaxDeductionTypeDto.fromEntity(taxDeductionType).value)
    ).id

    override suspend fun submitDissolveRequest(strategyId: Long, contractId: String) =
        api.dissolveIia(StrategyOtpRequestDto(strategyId, contractId))

    override suspend fun submitDissolveConfirmation(strategyId: Long, contractId: String) =
        api.dissolveTm(StrategyOtpRequestDto(strategyId, contractId))

    /**
     * Returns only the id of the response, not the full dissolve info.
     */
    override suspend fun checkDissolveStatus(strategyId: Long, contractId: String) =
        api.getTmDissolveInfo(contractId, DissolveTmContractRequestDto(strategyId)).id

    // One flow per contract, created on first access.
    private fun getDissolveFlow(contractId: String): MutableSharedFlow<TaxDeductionTypeEntity?> {
        // Replay of one lets late subscribers see the latest choice; DROP_OLDEST means tryEmit
        // never fails for lack of buffer space.
        return dissolveFlows.computeIfAbsent(contractId) {
            MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        }
    }
}
