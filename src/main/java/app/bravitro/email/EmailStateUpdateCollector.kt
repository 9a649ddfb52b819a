/*
 * Collects requisites state and, for each Success content, pushes a copy carrying the given email
 * back through the interactor's updateContent. Other content is ignored. Because the email is
 * nullable, passing null sets the cached email to null.
 */
package app.bravitro.email

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesState

class EmailStateUpdateCollector(private val receiver: BraviTroEmailViewModel, private val email: String?) :
    FlowCollector<BraviTroRequisitesState.Content> {
    override suspend fun emit(value: BraviTroRequisitesState.Content) {
        if (value.content is BraviTroRequisitesEntity.Success) {
            receiver.requisitesInteractor.updateContent(
                BraviTroRequisitesState.Content(
                    (value.content as BraviTroRequisitesEntity.Success).copy(email = email)
                )
            )
        }
    }
}
