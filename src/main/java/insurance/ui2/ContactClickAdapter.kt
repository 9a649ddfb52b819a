/*
 * Adapts the contacts view model into a plain contact-click callback, so composables can take a
 * function instead of the view model.
 */
package insurance.ui2

import ru.telvoro.insurancepolicy.domain.entity.InsurerContactsEntity
import ru.telvoro.insurancepolicy.presentation.model.InsurerContactsViewEvent
import app.insurance.retail.InsurerContactsViewModel

class ContactClickAdapter(val viewModel: InsurerContactsViewModel) :
    (InsurerContactsEntity.Contact) -> Unit {
    override fun invoke(contact: InsurerContactsEntity.Contact) {
        // Each click is wrapped in a ContactClick event and passed to the view model's single
        // event entry point.
        InsurerContactsViewEvent.ContactClick(contact).let(viewModel::onViewEvent)
    }
}
