/*
 * Keeps the current BIC and account-number values in memory and broadcasts the whole map whenever
 * one of them changes.
 */
package zenledex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.jalnorix.domain.entity.RefreshRequisitesEntity
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.domain.repo.RefreshRequisitesRepository

class RefreshRequisitesRepositoryImpl : RefreshRequisitesRepository {

    /**
     * Replays the last map to new collectors. Nothing is emitted before the first change, so
     * collectors get no initial value.
     */
    private val requisitesFlow =
        MutableSharedFlow<Map<RequisiteType, RefreshRequisitesEntity>>(1)

    private val requisites = mutableMapOf(
        RequisiteType.BIC to RefreshRequisitesEntity(),
        RequisiteType.ACCOUNT_NUMBER to RefreshRequisitesEntity()
    )

    /**
     * getValue throws NoSuchElementException for any type other than the two seeded ones.
     */
    override fun getRequisite(requisiteType: RequisiteType): RefreshRequisitesEntity =
        requisites.getValue(requisiteType)

    override fun saveRequisite(
        requisiteType: RequisiteType,
        value: RefreshRequisitesEntity
    ) {
        // The check uses equals, so saving a value equal to the stored one neither replaces it nor
        // emits.
        if (requisites[requisiteType] != value) {
            requisites[requisiteType] = value
            requisitesFlow.tryEmit(requisites)
        }
    }

    override fun getRequisites(): Map<RequisiteType, RefreshRequisitesEntity> {
        return requisites
    }

    override fun observeRequisites(): Flow<Map<RequisiteType, RefreshRequisitesEntity>>
    = requisitesFlow.asSharedFlow()

}
