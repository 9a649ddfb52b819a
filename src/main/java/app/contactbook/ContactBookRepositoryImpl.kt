/*
 * Keeps an in-memory cache of contacts from the system contact book and merges extra entries into
 * it. loadContacts fetches under a mutex, maps each contact, resumes any continuations in waiters
 * with the list and then stores it. getContacts reads the cache, and saveContacts rebuilds it from
 * the given items plus old entries.
 */
package app.contactbook

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.Mutex
import ru.telvoro.businessmodel.contactsloader.LoadContactsResult
import ru.telvoro.contactbook.ContactBookFeature
import ru.telvoro.contactbook.data.mapper.ContactToContactBookEntityMapper
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.contactbook.domain.entity.ContactName
import ru.telvoro.contactbook.domain.repo.ContactBookRepository
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.utils.Option

/**
 * Get information about contacts from system contacts book.
 */
class ContactBookRepositoryImpl(
	private val contactsLoaderActions: ContactBookFeature.ContactsLoaderActions,
	private val contactToContactBookEntityMapper: ContactToContactBookEntityMapper,
	private val clientManager: ClientManager,
) : ContactBookRepository {

	/**
	 * None until a load or save completes; getContacts turns None into an empty list.
	 */
	private var cachedContacts: Option<List<ContactBookEntity>> = Option.None

	private val loadMutex = Mutex()
	/**
	 * Resumed with the mapped list only on a successful load, then cleared so no continuation is
	 * resumed twice.
	 */
	private val waiters = ArrayList<Continuation<List<ContactBookEntity>>>()

	override suspend fun loadContacts() {
		// Only one load runs at a time; the finally block releases the lock even if loading or
		// mapping throws.
		loadMutex.lock()

		var result: List<ContactBookEntity>? = null
		try {
			result = contactsLoaderActions.loadContacts().let {
				when (it) {
					is LoadContactsResult.LoadContactsSuccess -> {
						it.contacts.values
							.mapNotNull { contactToContactBookEntityMapper.map(it) }
							.also { receivedContacts ->
								waiters.forEach { it.resume(receivedContacts) }
								waiters.clear()
							}
					}
					// Missing permission yields an empty list, and waiters are not resumed.
					LoadContactsResult.NoReadContactsPermissionError -> {
						emptyList()
					}
				}
			}
		} finally {
			loadMutex.unlock()
		}

		// Both branches produce a list, so a completed load stores Some; an exception skips this
		// line and keeps the old cache.
		cachedContacts = if (result == null) Option.None else Option.Some(result)
	}

	override fun getContacts(): List<ContactBookEntity> {
		return cachedContacts.getOrElse(emptyList())
	}

	override fun saveContacts(
		additionalItems: ArrayList<ContactBookEntity>,
		isAddedClientToBook: Boolean,
	) {
		val additionalItems =
			if (
				// put the client's own contact in front of the given items
				isAddedClientToBook
			) {
				buildList<ContactBookEntity> {
					// The client's entry is added only when a mobile phone is set; its name is
					// first and last name joined by one space.
					val myContact = clientManager.mobilePhone?.let {
						ContactBookEntity.MyContact(
							it,
							ContactName(
								"${clientManager.firstName} ${clientManager.lastName}"
							)
						)
					}
					if (myContact != null) {
						add(myContact)
					}
					addAll(additionalItems)
				}
			} else {
				additionalItems
			}

		// Old entries keyed by phone number; with a duplicate number the last entry wins.
		val oldContacts = cachedContacts
			.getOrElse(emptyList())
			.associateBy { it.phoneNumber }

		val newContacts = additionalItems
			.associate {
				if (it is ContactBookEntity.MyContact) {
					it.phoneNumber to it
				} else {
					// A cached entry with the same number is kept so its name survives, while
					// MyContact always replaces it. Example: the cache holds number N named Ann
					// and the items hold N named A, so Ann is kept.
					it.phoneNumber to oldContacts.getOrDefault(it.phoneNumber, it)
				}
			}

		// Cached entries whose number is absent from the items stay and follow the new ones.
		val newContactsWithOldNames =
			oldContacts.filterKeys { !newContacts.containsKey(it) }

		val contacts: List<ContactBookEntity>? = buildList {
			addAll(newContacts.values)
			addAll(newContactsWithOldNames.values)
		}

		cachedContacts = if (contacts == null) Option.None else Option.Some(contacts)
	}
}
