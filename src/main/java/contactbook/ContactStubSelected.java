/*
 * Click callback for a contact stub. On invoke it wraps the stored stub in a new ContactSelected
 * event and hands it to the onSelect listener set at construction.
 */
package contactbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.contactbook.domain.entity.ContactBookEntity;
import ru.telvoro.contactbook.presentation.model.list.ContactsListEvent;

public final class ContactStubSelected implements Function0 {

    public final Function1 onSelect;

    public final ContactBookEntity.ContactStub contact;

    public ContactStubSelected(Function1 onSelect, ContactBookEntity.ContactStub contact) {
        this.onSelect = onSelect;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        var contactSelected = new ContactsListEvent.ContactSelected(this.contact);
        // The listener's result is dropped, and Unit is returned as Function0 needs.
        this.onSelect.invoke(contactSelected);
        return Unit.INSTANCE;
    }
}
