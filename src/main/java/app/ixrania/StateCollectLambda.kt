/*
 * A suspend function object that hands each requisites Content it receives to the owning
 * RequisitesViewModel's updateState, unchanged.
 */
package app.ixrania

import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesState

/**
 * Обновляет состояние экрана реквизитов.
 */
class StateCollectLambda(
    private val owner: RequisitesViewModel
) : suspend (BraviTroRequisitesState.Content) -> Unit {

    override suspend fun invoke(content: BraviTroRequisitesState.Content) {
        owner.updateState(content)
    }
}
