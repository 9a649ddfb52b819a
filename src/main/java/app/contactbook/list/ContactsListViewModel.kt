/*
 * Drives a contact list screen: it turns contact-input changes from the shared input storage into
 * filter or search calls on the interactor, then writes the results or error messages into the
 * screen state. The init block seeds the state from params and replays the last stored input.
 * Permission processing loads and saves contacts, then replays the most recently handled input
 * through pendingEffect so the filter applies to the fresh data. Contact selection must pass the
 * foreign-number and own-number checks from params before the interactor is told of the choice.
 * Clearing the model releases the held DI component.
 */
package app.contactbook.list

import app.contactbook.di.ContactBookComponentHolder
import app.contactbook.di.ContactBookStrings
import app.phoneinput.ContactInputChange
import app.phoneinput.EmptySingleton
import app.phoneinput.MaskFilledState
import app.phoneinput.NameChangedState
import app.phoneinput.PhoneNumberChangedState
import contactbook.input.CurrentInputEventStorageImpl
import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.businessmodel.phone.isRussianMobilePhone
import ru.telvoro.contactbook.ContactBookFeature
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.contactbook.domain.entity.ContactName
import ru.telvoro.contactbook.domain.interactor.ContactBookInteractor
import ru.telvoro.contactbook.infrastructure.CurrentInputEventStorage
import ru.telvoro.contactbook.presentation.mapper.ContactBookItemToEntityMapper
import ru.telvoro.contactbook.presentation.model.list.ContactsListEvent
import ru.telvoro.contactbook.presentation.model.list.ContactsListState
import ru.telvoro.contactbook.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class ContactsListViewModel(
    private val router: Router,
    private val resourceManager: ResourceManager,
    val interactor: ContactBookInteractor,
    private val lansaDexActions: ContactBookFeature.LansaDexActions,
    private val params: ContactsListParams,
    currentInputEventStorage: CurrentInputEventStorageImpl,
    private val contactBookItemToEntityMapper: ContactBookItemToEntityMapper,
    private val additionalItems: List<ContactBookItem>
) : BaseViewModel<ContactsListState, ContactsListEvent>() {

    /**
     * Holds the constructor's storage under the interface type for use in member functions; inside
     * init the constructor parameter of the same name shadows it, but both refer to the same
     * object.
     */
    private val currentInputEventStorage: CurrentInputEventStorage = currentInputEventStorage

    /**
     * The last input passed to handleEffect, kept so ProcessPermission can rerun it after contacts
     * are loaded; null until any input has been handled.
     */
    internal var pendingEffect: ContactInputChange? = null

    /**
     * Each branch starts its own request; the input is recorded as pendingEffect right after the
     * branch returns, whatever the request's outcome.
     */
    internal fun handleEffect(inputChanged: ContactInputChange) =
        when (inputChanged) {
            // No input means no filter, so the predicate accepts every contact. Unlike the name
            // and phone branches, this branch does not clear the stored event.
            EmptySingleton -> launchCoroutine {
                interactor.filterContacts { true }
                    .onSuccess { data -> updateState { it.copy(data = data) } }
                    .onFailure { _, message -> updateState { it.copy(errorMessage = message) } }
            }

            is NameChangedState -> {
                val contactName = ContactName(inputChanged.value)
                // Compared with ==, so the result follows ContactName equality rather than a
                // substring test as in the phone branch.
                val contactFilter: (ContactBookEntity) -> Boolean = { it.name == contactName }
                launchCoroutine {
                    interactor.filterContacts(contactFilter)
                        .onSuccess { data -> updateState { it.copy(data = data) } }
                        .onFailure { _, message -> updateState { it.copy(errorMessage = message) } }
                    currentInputEventStorage.clearEvent()
                }
            }

            is PhoneNumberChangedState -> {
                val phoneNumber = inputChanged.value
                // Substring match: typing "912" keeps a contact whose number value is
                // "+79121234567", and an empty value keeps every contact.
                val matchesPhoneNumber: (String) -> Boolean = { it.contains(phoneNumber) }
                val contactFilter: (ContactBookEntity) -> Boolean = { matchesPhoneNumber(it.phoneNumber.value) }
                launchCoroutine {
                    interactor.filterContacts(contactFilter)
                        .onSuccess { data -> updateState { it.copy(data = data) } }
                        .onFailure { _, message -> updateState { it.copy(errorMessage = message) } }
                    currentInputEventStorage.clearEvent()
                }
            }

            is MaskFilledState -> launchCoroutine {
                // A filled mask goes to interactor.search instead of a local filter. Both success
                // and failure set shouldScrollToTop, so the list returns to the top whether or not
                // results come back.
                interactor.search(
                    phoneMask = inputChanged.phoneNumber,
                    shouldShowSelfNumber = params.selfNumberSelectionParams.showSelfNumber
                ).onSuccess { data ->
                    updateState {
                        it.copy(
                            shouldScrollToTop = true,
                            data = data
                        )
                    }
                }.onFailure { _, message ->
                    updateState {
                        it.copy(
                            errorMessage = message,
                            shouldScrollToTop = true,
                        )
                    }
                }
            }
        }.also {
            pendingEffect = inputChanged
        }

    override fun perform(viewEvent: ContactsListEvent) {
        when (viewEvent) {
            is ContactsListEvent.ProcessPermission -> {
                val isGranted = viewEvent.isGranted
                launchCoroutine {
                    // The order matters: contacts are loaded first, then the extra items from the
                    // constructor are mapped to entities and saved with the self-number flag. Only
                    // after that is the permission flag set and the pending input replayed against
                    // the saved list.
                    interactor.loadContact()
                    val showSelfNumber = params.selfNumberSelectionParams.showSelfNumber
                    interactor.saveContacts(additionalItems.map {
                        contactBookItemToEntityMapper.map(
                            contactBook = it
                        )
                    }, showSelfNumber)
                    updateState { it.copy(isPermissionChecked = isGranted) }
                    // Replays the last handled input, if any, so a filter entered before loading
                    // finished is applied to the new data; handleEffect stores the same value in
                    // pendingEffect again.
                    pendingEffect?.also(::handleEffect)
                }
            }

            is ContactsListEvent.OpenApplicationSettings -> {
                router.close()
            }

            is ContactsListEvent.ContactSelected -> {
                val entity = viewEvent.contactEntity
                // сначала проверки иностранных, а потом уже своих номеров
                if (params.foreignNumberParams.canSelectForeignNumber.not() && !isRussianMobilePhone(
                        phoneNumber = entity.phoneNumber
                    )
                ) {
                    // When foreign numbers are disallowed, a number that fails the Russian mobile
                    // check is refused. The message from params wins, otherwise the resource
                    // string is used, and the method returns before the self-number check.
                    router.navigateToContact(
                        contactName = params.foreignNumberParams.foreignNumberErrorMessage
                            ?: resourceManager.getString(ContactBookStrings.contact_book_wrong_country),
                        shouldShowWarningIcon = params.shouldShowWarningIcon
                    )
                    return
                }
                // Only numbers that passed the foreign check get here. When own-number selection
                // is off and interactor.isPhoneValid returns true, selection stops. The error
                // screen opens only if params carries a message; otherwise the tap does nothing.
                if (params.selfNumberSelectionParams.canSelectSelfNumber.not() && interactor.isPhoneValid(
                        entity.phoneNumber
                    )
                ) {
                    params.selfNumberSelectionParams.selfNumberErrorMessage?.let {
                        router.navigateToContact(
                            contactName = it,
                            shouldShowWarningIcon = params.shouldShowWarningIcon
                        )
                    }
                    return
                }

                // Only contacts that pass both checks reach the interactor.
                launchCoroutine {
                    interactor.selectedContact(entity)
                }
            }
        }
    }

    init {
        // init runs after the property initializers above, so the storage field and pendingEffect
        // already exist when handleEffect is called below. The state is set first so that replayed
        // results are copied into a state that already carries these params flags.
        updateState(ContactsListState(
            showNoContactsErrorWhileInSearch = params.showNoContactsErrorWhileInSearch,
            noContactDescriptionId = params.selfNumberSelectionParams.selfNumberTitleRes
        ))
        launchCoroutine {
            // Restores the last stored input, refreshed by updateValue, and handles it like a
            // fresh change. Nothing happens when storage holds no event or updateValue returns
            // null.
            currentInputEventStorage.getLastKnown()?.updateValue()?.also(::handleEffect)
        }
    }

    override fun onCleared() {
        // Runs before super.onCleared, together with clearing the contact book component held by
        // ContactBookComponentHolder.
        lansaDexActions.startRecognition()
        ContactBookComponentHolder.INSTANCE.clearContactBookComponent()
        super.onCleared()
    }
}
