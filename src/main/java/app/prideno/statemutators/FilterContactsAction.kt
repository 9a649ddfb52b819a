/*
 * Chooses a contacts-list state for one phone number, either a foreign-number stub or the matching
 * contacts, and passes it to the owner's applyFlowUpdate.
 */
package app.prideno.statemutators

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsListState

internal class FilterContactsAction(
    private val owner: ContactsOperatorsViewModel,
    private val phoneNumber: PhoneNumber,
) {
    suspend fun run() {
        val updater: ContactsListStateUpdater = when {
            // A null region or "RU" takes the lookup branch; any other selected region skips the
            // repository entirely.
            owner.selectedRegion != null && owner.selectedRegion != "RU" -> {
                ContactsListStateUpdater(ContactsListState.ForeignNumberStub, 1)
            }

            else -> {
                val contactState = owner.contactsRepository.getContacts().filter {
                    it.phoneNumber == phoneNumber
                }

                // With no stored match, the list holds one stub built from the number, so it is
                // never empty.
                val list = if (contactState.isEmpty()) {
                    listOf(ContactEntity.ContactStub(phoneNumber))
                } else {
                    contactState
                }
                // The flag is true only when permissionGranted is exactly false, so a null value
                // gives false.
                ContactsListStateUpdater(
                    ContactsListState.ContactsList(
                        list,
                        owner.permissionChecker.permissionGranted == false,
                        null
                    ),
                    1
                )
            }
        }

        owner.applyFlowUpdate(updater)
    }
}
