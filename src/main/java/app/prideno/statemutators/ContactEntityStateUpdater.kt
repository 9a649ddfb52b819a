/*
 * Builds a transform over ContactsOperatorsFlowState that sets entity as the selected contact,
 * with mode deciding whether the operators section is also reset.
 */
package app.prideno.statemutators

import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState

internal class ContactEntityStateUpdater(
    private val entity: ContactEntity,
    private val mode: Int
) : (ContactsOperatorsFlowState) -> ContactsOperatorsFlowState {

    override fun invoke(state: ContactsOperatorsFlowState): ContactsOperatorsFlowState = when (mode) {
        // Mode 0 leaves operatorsState as it is; any other value, such as 1, also replaces it with
        // a fresh OperatorsState().
        0 -> state.copy(selectedContact = entity)
        else -> state.copy(
            operatorsState = OperatorsState(),
            selectedContact = entity
        )
    }
}
