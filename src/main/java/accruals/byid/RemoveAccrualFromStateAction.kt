/*
 * Removes one accrual from the owner's shared state flow without locking, retrying until its
 * update wins. States other than Content are left unchanged.
 */
package accruals.byid

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.garlavex.domain.entity.AccrualsState

class RemoveAccrualFromStateAction(val accrual: AccrualEntity, owner: GarlaVexInteractorImpl2) {

    val owner: GarlaVexInteractorImpl2 = owner

    suspend fun removeAccrual() {
        do {
            // The value is re-read on every pass, so a retry builds on whatever another writer
            // just stored.
            val current = accrualsStateFlow.value
            if (current !is AccrualsState.Content) {
                return
            }
            val newList = current.accruals.toMutableList().apply {
                // Only the first equal entry is removed; if none matches, the same content is
                // written back.
                remove(accrual)
            }
            val updatedState = AccrualsState.Content(newList.toList())
        } while (!accrualsStateFlow.compareAndSet(current, updatedState))
    }

    private val accrualsStateFlow: MutableStateFlow<AccrualsState>
        get() = owner.accrualsStateFlow
}
