/*
 * Exposes the contact book to callers by merging repository contacts with clipboard text, and by
 * pushing inserted contacts onto two event flows that subscribers read through getContactsFlow and
 * getContactsUpdates. Loading and saving go straight to ContactBookRepository, and the phone check
 * compares against the client's mobile number from ClientManager.
 */
package contactbook.interactor

import app.flow.Flow2
import app.flow.asFlow
import app.flow.FlowUtils.createEventFlow
import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.contactbook.domain.interactor.ContactBookInteractor
import ru.telvoro.contactbook.domain.repo.ClipboardRepository
import ru.telvoro.contactbook.domain.repo.ContactBookRepository
import ru.telvoro.core.model.client.ClientManager

internal class ContactBookInteractorImpl(
    private val contactBookRepository: ContactBookRepository,
    private val clipboardRepository: ClipboardRepository,
    private val clientManager: ClientManager,
) : ContactBookInteractor {

    /**
     * Each inserted contact's phone number is emitted here and read through getContactsFlow.
     */
    private val phoneNumbers = createEventFlow<PhoneNumber>()

    /**
     * Each inserted contact, as a ContactBookItem, is emitted here and read through
     * getContactsUpdates.
     */
    private val contactItems = createEventFlow<ContactBookItem>()

    override fun getContactsFlow(): Flow2<PhoneNumber> {
        return phoneNumbers.asFlow()
    }

    override fun getContacts(): List<ContactBookEntity> {
        val contacts = contactBookRepository.getContacts2()
        val clipboard = clipboardRepository.getClipboardText()
        // When the clipboard text is non-null, it is wrapped as a clipboard contact and placed
        // first, ahead of every repository contact; otherwise the repository list is returned
        // unchanged.
        return if (clipboard != null) {
            buildList {
                add(ContactBookEntity.ContactFromClipboard(clipboard))
                addAll(contacts)
            }
        } else contacts
    }

    /**
     * The phone number is emitted first, then a ContactBookItem built from the contact's name,
     * number and photo URI.
     */
    override suspend fun insertContact(contact: ContactBookEntity) {
        phoneNumbers.emit(contact.phoneNumber)
        contactItems.emit(ContactBookItem(contact.contactName.name, contact.phoneNumber, contact.photoUri))
    }

    override fun isPhoneValid(phoneNumber: PhoneNumber): Boolean {
        // Returns true only when the client has a mobile phone and it equals the given number; a
        // missing client phone gives false.
        return clientManager.mobilePhone?.let { it == phoneNumber } ?: false
    }

    override suspend fun loadContact() {
        contactBookRepository.loadContacts()
    }

    override fun saveContacts(additionalItems: ArrayList<ContactBookItem>, replaceExisting: Boolean) {
        contactBookRepository.saveContacts(additionalItems, replaceExisting)
    }

    override fun getContactsUpdates(): Flow2<ContactBookItem> {
        return contactItems.asFlow()
    }
}
