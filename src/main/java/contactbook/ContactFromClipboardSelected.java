/*
 * Click callback for a contact taken from the clipboard. On invoke it wraps the stored contact in
 * a new ContactSelected event and hands it to onSelect. The same event type carries the other
 * contact kinds in this package.
 */
package contactbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.contactbook.domain.entity.ContactBookEntity;
import ru.telvoro.contactbook.presentation.model.list.ContactsListEvent;

public final class ContactFromClipboardSelected implements Function0 {

    public final Function1 onSelect;

    public final ContactBookEntity.ContactFromClipboard contact;

    public ContactFromClipboardSelected(Function1 onSelect, ContactBookEntity.ContactFromClipboard contact) {
        this.onSelect = onSelect;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        var contactSelected = new ContactsListEvent.ContactSelected(this.contact);
        // Whatever onSelect returns is ignored; Unit is returned so the class meets Function0.
        this.onSelect.invoke(contactSelected);
        return Unit.INSTANCE;
    }
}
