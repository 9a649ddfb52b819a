/*
 * Click callback that wraps its contact book in a ContactSelected event and passes it to the
 * onSelect function given at construction. Both values are fixed at construction, and each call
 * creates a new event.
 */
package contactbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.contactbook.domain.entity.ContactBookEntity;
import ru.telvoro.contactbook.presentation.model.list.ContactsListEvent;

public final class ContactBookSelected implements Function0 {

    public final Function1 onSelect;

    public final ContactBookEntity contactBook;

    public ContactBookSelected(Function1 onSelect, ContactBookEntity contactBook) {
        this.onSelect = onSelect;
        this.contactBook = contactBook;
    }

    @Override
    public final Object invoke() {
        var contactSelected = new ContactsListEvent.ContactSelected(this.contactBook);
        // The listener's return value is dropped, and Unit is returned to satisfy Function0.
        this.onSelect.invoke(contactSelected);
        return Unit.INSTANCE;
    }
}
