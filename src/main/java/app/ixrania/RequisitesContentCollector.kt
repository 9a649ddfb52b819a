/*
 * Writes each successful requisites content back through the PhoneNumberViewModel's interactor,
 * with its phone replaced by pendingPhone. Content that is not Success is ignored.
 */
package app.ixrania

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesState

/**
 * Подставляет новый номер телефона в реквизиты.
 */
class RequisitesContentCollector(
    private val owner: PhoneNumberViewModel,
    private val pendingPhone: String?
) : FlowCollector<BraviTroRequisitesState.Content> {
    override suspend fun emit(value: BraviTroRequisitesState.Content) {
        // A null pendingPhone is copied as well, so the stored phone becomes null. Every other
        // field comes from the emitted Success.
        if (value.content is BraviTroRequisitesEntity.Success) {
            owner.interactor.updateContent(
                content = BraviTroRequisitesState.Content(
                    content = (value.content as BraviTroRequisitesEntity.Success).copy(
                        phone = pendingPhone
                    )
                )
            )
        }
    }
}
