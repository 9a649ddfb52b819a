/*
 * Serves installment and debt data from BrareRaRepository and checks the config flags that decide
 * whether the features are on. Two replaying shared flows carry in-memory events between callers.
 * saveInstallments publishes the serials of successfully closed installments to getInfoFlow, and
 * loadTooltip sends a refresh signal to getTooltipFlow. A collector sees the last value sent
 * before it subscribed. checkInfo rejects inconsistent card status data by throwing instead of
 * returning it.
 */
package sellevel.interactor

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.businessmodel.creditcard.InstallmentEntity
import ru.telvoro.businessmodel.creditcard.InstallmentStatus
import ru.telvoro.brarera.ConfigActions
import ru.telvoro.brarera.domain.entity.CloseResultEntity
import ru.telvoro.brarera.domain.entity.DebtEntity
import ru.telvoro.brarera.domain.entity.DebtsEntity
import ru.telvoro.brarera.domain.entity.InstallmentsResultEntity
import ru.telvoro.brarera.domain.entity.SetInstallmentsResultEntity
import ru.telvoro.brarera.domain.entity.StatusCode
import ru.telvoro.brarera.domain.interactor.info.InfoInteractor
import ru.telvoro.brarera.domain.repo.BrareRaRepository

class InfoInteractorImpl(
    private val repository: BrareRaRepository,
    private val configActions: ConfigActions
) : InfoInteractor {

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a new collector receives only the
     * latest list.
     */
    private val closedSernoFlow = MutableSharedFlow<List<Long>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Used only as a signal: each emission replaces the replayed one, so a late collector still
     * receives one pending refresh.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun requestCardInfo(
        cardHash: String,
        contractId: String
    ): Flow<InstallmentsResultEntity> {
        return repository.fetchInstallmentDetails(
            cardHash = cardHash,
            contractId = contractId
        )
    }

    override suspend fun updateCardInfo(cardHash: String, card: Card): DebtsEntity? {
        // Only active main or supplementary cards reach the repository; any other status returns
        // null without a request.
        return if (card.statusId == CardStatus.ACTIVE_MAIN || card.statusId == CardStatus.ACTIVE_SUPP) {
            repository.fetchCardInfo(cardHash)
        } else {
            null
        }
    }

    override fun isInfoAvailable() = configActions.isGardeVelEnabled()

    override suspend fun saveInstallments(result: List<CloseResultEntity>) {
        // Only successful results are kept. For example, SUCCESS for serno 5 and another code for
        // serno 7 emit [5]. An empty input still emits an empty list, which replaces the replayed
        // value.
        val serno = result.filter { it.code == StatusCode.SUCCESS }.map { it.serno }

        closedSernoFlow.emit(serno)
    }

    override suspend fun loadTooltip() {
        refreshFlow.emit(Unit)
    }

    override fun getInfoFlow(): SharedFlow<List<Long>> {
        return closedSernoFlow.asSharedFlow()
    }

    override suspend fun checkInfo(cardHash: String?, contractId: String?): NortaRenInfoEntity {
        val firstCheckedInstallmentInfo = repository.fetchCardStatus(cardHash, contractId)

        // The caller receives an IllegalStateException here, never the inconsistent entity.
        if (!firstCheckedInstallmentInfo.isOriginSystemDataConsistent()) {
            error("Active installment data is inconsistent")
        }
        return firstCheckedInstallmentInfo
    }

    override suspend fun setInstallmentsVisible(
        visible: Boolean,
        installments: List<InstallmentEntity>,
    ): SetInstallmentsResultEntity {
        // When visible, the debts are built locally without the repository, from NORM installments
        // that have a debt amount. For example, NORM with 100, NORM with null and a non-NORM one
        // give a single DebtEntity. requireNotNull only restates the filter's null check.
        if (visible) {
            val debtEntity = installments
                .filter { it.status == InstallmentStatus.NORM && it.debtAmount != null }
                .map { DebtEntity(serno = it.serno, debtAmount = requireNotNull(it.debtAmount)) }
            return DebtsEntity(debtEntity)
        } else {
            // When hidden, only the serials of NORM installments are sent for storing, and the
            // repository's result is returned.
            return repository.storeInstallments(installments
                .filter { it.status == InstallmentStatus.NORM }
                .map { it.serno })
        }
    }

    override fun getTooltipFlow(): SharedFlow<Unit> {
        return refreshFlow.asSharedFlow()
    }

    override fun isEnabled(): Boolean {
        return configActions.isInstallmentsEnabled()
    }
}
