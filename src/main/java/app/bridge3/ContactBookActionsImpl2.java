/*
 * Connects the contact book feature to its caller. One method wraps the flow of selected contacts
 * in a SelectorFlow, and the other builds the contact book fragment.
 */
package app.bridge3;

import androidx.fragment.app.Fragment;

import app.contactbook.di.ContactBookStrings;
import app.resources8.ViennaIconIds;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.businessmodel.contactbook.ContactBookParams;
import ru.telvoro.brilavik.ContactBookActions;

public final class ContactBookActionsImpl2 implements ContactBookActions {
    @Override
    public final SelectorFlow getContactBookNavigator() {
        Flow flow = AppDependencies12.getContactBookApi().getSelectedContactFlow();
        return new SelectorFlow(flow, 11);
    }

    @Override
    public final Fragment getFragmentManager() {
        // The stub pairs the by-phone string id with the digital ruble icon id; the other
        // arguments, including the trailing 503 and null, are passed as they are.
        return AppDependencies12.getContactBookApi().createFragment(new ContactBookParams(false, null, null, new ContactBookParams.ContactStubParams(Integer.valueOf(ContactBookStrings.contact_book_by_phone_new), Integer.valueOf(ViennaIconIds.vienna_icon_digital_ruble)), null, false, false, false, false, 503, null));
    }
}
