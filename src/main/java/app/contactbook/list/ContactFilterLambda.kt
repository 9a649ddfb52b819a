/*
 * Builds the state for a contacts list filtered to one phone number, and shows a stub entry
 * carrying that number when no contact matches.
 */
package app.contactbook.list

import app.collections.ImmutableListWrapper
import app.templates.presenter.ContentListStateReducer
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.contactbook.domain.entity.ContactBookEntity

/**
 * Used as a suspend block that receives a CoroutineScope and ignores it; all work runs against the
 * owner view model's members.
 */
class ContactFilterLambda(val owner: ContactsListViewModel, val phoneNumber: PhoneNumber) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(owner) {
            val params = listParams
            // The interactor returns the full contact list, and the match is done here by phone
            // number equality, so no filtering happens in the interactor call itself.
            val contacts = interactor.getContacts()
            val filtered = contacts
                .filter { it.phoneNumber == phoneNumber }
            // Без совпадений показывается заглушка контакта с этим номером
            val result = ImmutableListWrapper(filtered).ifEmpty {
                listOf(
                    ContactBookEntity.ContactStub(
                        phoneNumber = phoneNumber,
                        titleRes = params.contactStubParams.titleRes,
                        iconRes = params.contactStubParams.iconRes,
                        null
                    )
                )
            }
            // The reducer always gets exactly one of two things: the matched contacts or the
            // single stub.
            this.updateState(ContentListStateReducer(result, 10))
        }
    }
}
