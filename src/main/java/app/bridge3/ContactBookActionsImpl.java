/*
 * Exposes the contact book API from AppDependencies12 in two ways: the selected-contact flow
 * wrapped in a FlowWrapper, and a newly created contact book fragment.
 */
package app.bridge3;

import app.contactbook.di.ContactBookStrings;
import app.resources8.ViennaIconIds;
import ru.telvoro.businessmodel.contactbook.ContactBookParams;
import ru.telvoro.daldevan.ContactBookActions;

public final class ContactBookActionsImpl implements ContactBookActions {
    @Override
    public final FlowWrapper getContactBook() {
        return new FlowWrapper(AppDependencies12.getContactBookApi().getSelectedContactFlow(), 10);
    }

    @Override
    public final androidx.fragment.app.g0_2 getFragmentManager() {
        // The fragment's params carry a contact stub built from the contact_book_by_phone_new
        // string id and the vienna_icon_digital_ruble icon id, with the other arguments passed as
        // written.
        return AppDependencies12.getContactBookApi().createContactBookFragment(new ContactBookParams(false, null, null, new ContactBookParams.ContactStubParams(Integer.valueOf(ContactBookStrings.contact_book_by_phone_new), Integer.valueOf(ViennaIconIds.vienna_icon_digital_ruble)), null, false, false, false, false, 503, null));
    }
}
