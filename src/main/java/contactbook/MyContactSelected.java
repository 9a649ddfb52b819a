/*
 * Click callback for the user's own contact entry. Each invoke wraps the stored contact in a fresh
 * ContactSelected event and passes it to onSelect.
 */
package contactbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.contactbook.domain.entity.ContactBookEntity;
import ru.telvoro.contactbook.presentation.model.list.ContactsListEvent;

public final class MyContactSelected implements Function0 {

    public final Function1 onSelect;

    public final ContactBookEntity.MyContact contact;

    public MyContactSelected(Function1 onSelect, ContactBookEntity.MyContact contact) {
        this.onSelect = onSelect;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        var contactSelected = new ContactsListEvent.ContactSelected(this.contact);
        // Any value onSelect returns is ignored; the method always returns Unit.
        this.onSelect.invoke(contactSelected);
        return Unit.INSTANCE;
    }
}
