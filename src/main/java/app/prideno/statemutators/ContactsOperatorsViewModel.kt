/*
 * Drives a screen where the user picks a contact or types a phone number or name, then chooses a
 * mobile operator to pay; the chosen contact and provider go into the shared PaymentSelectionStore
 * before navigation moves on. The constructor decides the start from that store and the initial
 * params: it prefills the chosen contact and operators, or it loads contacts or asks for
 * permission. Every view event goes through perform and handleEvent, and each change is written
 * into a single flow state through applyFlowUpdate and applyOperatorsUpdate. Snapshots pushed onto
 * stateHistory let BackClick step back through earlier states before it leaves the screen.
 */
package app.prideno.statemutators

import androidx.loader.app.LoaderManager
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.Job
import livedata.requireValue
import prideno.mapper2.OperatorItemMapper
import paymentselection.PaymentSelectionStore
import app.ui5.SharedHolder
import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity.ProviderEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.domain.interactor.MobileProvidersInteractor
import ru.telvoro.prideno.domain.repo.ContactsRepository
import ru.telvoro.prideno.domain.repo.PhoneClipboardRepository
import ru.telvoro.prideno.infrastructure.analytics.PrideNoAmplitudeAnalytics
import ru.telvoro.prideno.infrastructure.loadermanagerholder.LoaderManagerHolder
import ru.telvoro.prideno.presentation.model.contactsoperators.AllOperatorsState
import ru.telvoro.prideno.presentation.model.contactsoperators.NorviVikInitialParamsEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsListState
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowCommands
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowState
import ru.telvoro.prideno.presentation.model.contactsoperators.DefinedOperatorState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import ru.telvoro.prideno.presentation.navigation.Router

class ContactsOperatorsViewModel(
    private val initialParams: NorviVikInitialParamsEntity,
    private val router: Router,
    internal val permissionChecker: SharedHolder,
    internal val phoneClipboardRepository: PhoneClipboardRepository,
    internal val contactsRepository: ContactsRepository,
    private val loaderManagerHolder: LoaderManagerHolder,
    internal val mobileProvidersInteractor: MobileProvidersInteractor,
    internal val operatorMapper: OperatorItemMapper,
    private val transferData: PaymentSelectionStore,
    internal val amplitudeAnalytics: PrideNoAmplitudeAnalytics,
) : BaseViewModel<ContactsOperatorsFlowState, CoreViewEvent>(
    ContactsOperatorsFlowState(),
) {

    /**
     * Full, unfiltered provider list from the latest getProviders call; only the displayed list is
     * trimmed, so OperatorClick can still find an operator that was left out of the display.
     */
    internal var allProviders: List<ProviderEntity> = emptyList()
    /**
     * Provider of the operator shown in the defined-operator card, set each time that card is
     * filled from a transfer provider or a phone lookup.
     */
    internal var selectedProvider: ProviderEntity? = null
    /**
     * Snapshots for back navigation, with the newest at the front; ContactClick and handleQuery
     * push onto it and BackClick pops from it.
     */
    private val stateHistory = ArrayDeque<ContactsOperatorsFlowState>()

    /**
     * Last query the user typed; it is replayed after contacts load so that a query entered during
     * loading filters the fresh list.
     */
    private var lastQueryEvent: ContactsOperatorsFlowEvent.ContactsEvent.PhoneOrNameQueryEvent? = null
    /**
     * Once set, it is never cleared, so loadContacts returns early on every later call, including
     * calls after the first load has finished.
     */
    private var loadJob: Job? = null
    /**
     * Set only by PhoneNumberRegionChange; while it is null, phone queries are filtered the same
     * way as for "RU".
     */
    internal var selectedRegion: String? = null

    init {
        // The prefilled path runs when opened from a template or when the store already holds a
        // provider; otherwise the user starts from an empty contact search.
        val isMobileProviderSelected = transferData.selectedMobileProvider != null
        if (initialParams.isFromTemplate || isMobileProviderSelected) {
            val contact = transferData.selectedContact
            // After these two updates, the state holds the stored contact, which may be null, and
            // no contact list yet; the contact list arrives later from loadContacts or
            // showContacts.
            updateState { it.copy(selectedContact = contact) }
            updateState { it.copy(contactsListState = null) }
            val transferProvider = transferData.selectedMobileProvider
            val templateProviderId = initialParams.templateProviderId
            // A template provider id takes precedence over a provider in the store: the template
            // path fills only the all-operators list and leaves the defined-operator card
            // untouched.
            if (templateProviderId != null) {
                launchCoroutine(
                    {
                        // The leading lambda only writes AllOperatorsState.Error, creating
                        // OperatorsState first if the state has none yet.
                        applyOperatorsUpdate { operators ->
                            (operators ?: OperatorsState()).copy(allOperatorsState = AllOperatorsState.Error)
                        }
                    },
                ) {
                    val providers = mobileProvidersInteractor.getProviders(true)
                    allProviders = providers
                    // The template's provider is left out of the displayed list but stays in
                    // allProviders.
                    val content = buildOperatorsContent(providers, templateProviderId.toLong())
                    applyOperatorsUpdate { operators ->
                        (operators ?: OperatorsState()).copy(allOperatorsState = content)
                    }
                }
            } else if (transferProvider != null) {
                // The stored provider fills the defined-operator card at once, without a network
                // call, and the full list is then fetched with that provider excluded so it does
                // not appear twice.
                val content = DefinedOperatorState.Content(
                    operatorMapper.map(transferProvider) as UiOperatorItem.Operator,
                )
                applyOperatorsUpdate { operators ->
                    (operators ?: OperatorsState()).copy(definedOperatorState = content)
                }
                selectedProvider = transferProvider
                val excludedId: Long? = transferProvider.id
                launchCoroutine(
                    {
                        applyOperatorsUpdate { operators ->
                            (operators ?: OperatorsState()).copy(allOperatorsState = AllOperatorsState.Error)
                        }
                    },
                ) {
                    val providers = mobileProvidersInteractor.getProviders(true)
                    allProviders = providers
                    val allContent = buildOperatorsContent(providers, excludedId)
                    applyOperatorsUpdate { operators ->
                        (operators ?: OperatorsState()).copy(allOperatorsState = allContent)
                    }
                }
            }
            // Without permission, this path falls back to contacts from getContacts rather than
            // requesting permission, so the prefilled screen still has a list.
            if (permissionChecker.hasContactsPermission()) {
                loadContacts(loaderManagerHolder.loaderManager)
            } else {
                showContacts()
            }
        } else {
            // The non-prefilled path always logs through amplitudeAnalytics first, with a null
            // argument.
            amplitudeAnalytics.logError(null)
            // Without permission, the RequestContactsPermission command is passed to commands; the
            // list stays empty until ContactsPermissionGranted or ContactsPermissionDenied
            // arrives.
            if (permissionChecker.hasContactsPermission()) {
                loadContacts(loaderManagerHolder.loaderManager)
            } else {
                commands.o(
                    ContactsOperatorsFlowCommands.RequestContactsPermission,
                )
            }
        }
    }

    /**
     * Builds the all-operators list: a Header, then up to MAX_OPERATORS operators not matching
     * excludedId, then OtherOperator. Example: with 8 providers and excludedId equal to the third
     * one's id, filtering leaves 7 and take keeps 6, so the list has 8 items; a null excludedId
     * skips the filter.
     */
    internal fun buildOperatorsContent(
        providers: List<ProviderEntity>,
        excludedId: Long?,
    ): AllOperatorsState.Content {
        val visibleProviders = providers
            .filter { excludedId == null || it.id != excludedId }
            .take(MAX_OPERATORS)
        return AllOperatorsState.Content(
            buildList {
                add(UiOperatorItem.Header())
                // Each mapped provider is cast to UiOperatorItem.Operator, so the mapper must
                // return that subtype for every provider or the cast throws.
                addAll(visibleProviders.map { operatorMapper.map(it) as UiOperatorItem.Operator })
                add(UiOperatorItem.OtherOperator())
            },
            null,
        )
    }

    fun loadContacts(loader: LoaderManager) {
        // Only one contacts loading job is ever started.
        if (loadJob != null) return
        // The list is written as ContactsList only when the repository call returns, and any
        // pending query then narrows it.
        loadJob = launchCoroutine {
            val contactsList = contactsRepository.loadContacts(loader)
            applyFlowUpdate { ContactsListState.ContactsList(contactsList, true, null) }
            lastQueryEvent?.let { handleQuery(it) }
        }
    }

    /**
     * Reads contacts from getContacts without a loader; used whenever contacts permission is
     * missing.
     */
    fun showContacts() {
        val contactsList = contactsRepository.getContacts()
        val contactsListState = ContactsListState.ContactsList(contactsList, true, null)
        applyFlowUpdate { contactsListState }
        lastQueryEvent?.let { handleQuery(it) }
    }

    fun handleQuery(
        event: ContactsOperatorsFlowEvent.ContactsEvent.PhoneOrNameQueryEvent,
    ) {
        // If operators are on screen, typing leaves the contact-and-operator view: the current
        // state is saved so BackClick can return to it, and the selection and operators are
        // cleared.
        if (state.requireValue().operatorsState != null) {
            stateHistory.addFirst(state.requireValue())
            updateState {
                it.copy(
                    selectedContact = null,
                    operatorsState = null,
                )
            }
        }
        when (event) {
            // An empty query restores the whole contact list from the repository.
            ContactsOperatorsFlowEvent.ContactsEvent.PhoneOrNameQueryEvent.QueryEmpty -> {
                launchCoroutine {
                    val contacts = contactsRepository.getContacts()
                    applyFlowUpdate { ContactsListState.ContactsList(contacts, true, null) }
                }
            }

            is ContactsOperatorsFlowEvent.ContactsEvent.PhoneOrNameQueryEvent.PhoneQueryChange -> {
                val query: String = event.phone
                val currentRegion = selectedRegion
                // For any region other than "RU", the list is shown empty at once without
                // searching. A null region falls through to the substring match.
                if (currentRegion != null && currentRegion != "RU") {
                    applyFlowUpdate { ContactsListState.EmptyList }
                } else {
                    // A plain substring match on the stored number: "123" matches "+79123456789",
                    // but a query that contains formatting characters missing from the stored
                    // value does not match.
                    val predicate: (ContactEntity) -> Boolean = { contact ->
                        contact.phoneNumber.value.contains(query)
                    }
                    launchCoroutine {
                        val contacts = contactsRepository.getContacts().filter(predicate)
                        applyFlowUpdate {
                            when {
                                contacts.isEmpty() -> ContactsListState.EmptyList
                                else -> ContactsListState.ContactsList(contacts, true, null)
                            }
                        }
                    }
                }
            }

            is ContactsOperatorsFlowEvent.ContactsEvent.PhoneOrNameQueryEvent.NameQueryChange -> {
                val query: String = event.name
                // Only an explicit false remembered permission shows NoPermission; true or null
                // continues to the name search.
                if ((permissionChecker.lastPermissionState as Boolean?) == false) {
                    applyFlowUpdate { ContactsListState.NoPermission }
                } else {
                    // The match ignores case, and a contact with a null name never matches.
                    val predicate: (ContactEntity) -> Boolean = { contact ->
                        contact.contactName?.contains(query, ignoreCase = true) == true
                    }
                    launchCoroutine {
                        val contacts = contactsRepository.getContacts().filter(predicate)
                        applyFlowUpdate {
                            when {
                                contacts.isEmpty() ->
                                    ContactsListState.EmptyList

                                else ->
                                    ContactsListState
                                        .ContactsList(contacts, true, null)
                            }
                        }
                    }
                }
            }
        }
        // Stored after dispatch, so even a query rejected by the region or permission check is
        // replayed after the next contacts load.
        lastQueryEvent = event
    }

    override fun perform(
        viewEvent: CoreViewEvent,
    ) {
        // The cast throws ClassCastException for any CoreViewEvent that is not a
        // ContactsOperatorsFlowEvent.
        handleEvent(viewEvent as ContactsOperatorsFlowEvent)
    }

    fun handleEvent(
        viewEvent: ContactsOperatorsFlowEvent,
    ) {
        when (viewEvent) {
            ContactsOperatorsFlowEvent.BackClick -> {
                // With no saved snapshots, the screen closes; the current contact, if any, is
                // written to the store first so the previous screen can read it.
                if (stateHistory.isEmpty()) {
                    state().value?.selectedContact?.let { transferData.selectedContact = it }
                    router.navigateBack()
                } else {
                    // The restored snapshot may carry a contact whose operator card was cleared
                    // later, so the provider is looked up again from that contact's phone.
                    val restoredState = stateHistory.removeFirst()
                    updateState { restoredState }
                    val phone = restoredState.selectedContact?.phoneNumber
                    if (phone != null) {
                        launchCoroutine {
                            val provider = mobileProvidersInteractor.getProviderByPhone(phone)
                            selectedProvider = provider
                            val content = DefinedOperatorState.Content(
                                operatorMapper.map(provider) as UiOperatorItem.Operator,
                            )
                            applyOperatorsUpdate { operators ->
                                (operators ?: OperatorsState()).copy(definedOperatorState = content)
                            }
                        }
                    }
                }
            }

            is ContactsOperatorsFlowEvent.ContactsEvent -> {
                when (viewEvent) {
                    ContactsOperatorsFlowEvent.ContactsEvent.ContactsPermissionGranted -> {
                        loadContacts(loaderManagerHolder.loaderManager)
                    }

                    ContactsOperatorsFlowEvent.ContactsEvent.ContactsPermissionDenied -> {
                        showContacts()
                    }

                    is ContactsOperatorsFlowEvent.ContactsEvent.ContactClick -> {
                        val contact = viewEvent.contact
                        // The pushed snapshot already names the clicked contact, so returning to
                        // it re-resolves that contact's operator through the BackClick branch.
                        stateHistory.addFirst(state.requireValue().copy(selectedContact = contact))
                        updateState {
                            it.copy(selectedContact = contact)
                        }
                        // Stored at once, before the provider lookup finishes, so the store holds
                        // the contact even if the lookup fails.
                        transferData.selectedContact = contact
                        val phone = contact.phoneNumber
                        // The leading lambda only writes DefinedOperatorState.Error, which puts
                        // the card into its error state.
                        launchCoroutine(
                            {
                                applyOperatorsUpdate { operators ->
                                    (operators ?: OperatorsState()).copy(
                                        definedOperatorState = DefinedOperatorState.Error,
                                    )
                                }
                            },
                        ) {
                            val provider = mobileProvidersInteractor.getProviderByPhone(phone)
                            selectedProvider = provider
                            val content = DefinedOperatorState.Content(
                                operatorMapper.map(provider) as UiOperatorItem.Operator,
                            )
                            applyOperatorsUpdate { operators ->
                                (operators ?: OperatorsState()).copy(definedOperatorState = content)
                            }
                        }
                    }

                    ContactsOperatorsFlowEvent.ContactsEvent.ContactsScreenStart -> {
                        // The clipboard phone is refreshed only while a ContactsList is shown;
                        // EmptyList, NoPermission or null are left as they are.
                        updateState {
                            val contactsListState = it.contactsListState
                            if (contactsListState is ContactsListState.ContactsList) {
                                it.copy(
                                    contactsListState = contactsListState.copy(
                                        clipboardPhone = phoneClipboardRepository.getPhoneFromBuffer(),
                                    ),
                                )
                            } else {
                                it
                            }
                        }
                        // Reload contacts only when the permission changed since it was last remembered.
                        val lastPermissionState = permissionChecker.lastPermissionState as Boolean?
                        if (lastPermissionState != null &&
                            lastPermissionState != permissionChecker.hasContactsPermission()
                        ) {
                            // Example: the remembered permission is false and access is now
                            // granted, so loadContacts runs; it still does nothing if a load job
                            // was already started.
                            if (permissionChecker.hasContactsPermission()) {
                                loadContacts(loaderManagerHolder.loaderManager)
                            } else {
                                showContacts()
                            }
                        }
                    }

                    // Same clipboard refresh as on screen start, without the permission re-check.
                    ContactsOperatorsFlowEvent.ContactsEvent.ClipboardPhoneCheck -> {
                        updateState {
                            val contactsListState = it.contactsListState
                            if (contactsListState is ContactsListState.ContactsList) {
                                it.copy(
                                    contactsListState = contactsListState.copy(
                                        clipboardPhone = phoneClipboardRepository.getPhoneFromBuffer(),
                                    ),
                                )
                            } else {
                                it
                            }
                        }
                    }

                    ContactsOperatorsFlowEvent.ContactsEvent.AllowContactsAccessClick -> {
                        router.openSourceAccounts()
                    }

                    is ContactsOperatorsFlowEvent.ContactsEvent.PhoneOrNameQueryEvent -> {
                        handleQuery(viewEvent)
                    }

                    is ContactsOperatorsFlowEvent.ContactsEvent.PhoneQueryFill -> {
                        // A full phone typed by the user resolves its operator directly; unlike
                        // ContactClick, no snapshot is saved and no contact is selected.
                        val phone = viewEvent.phone
                        launchCoroutine {
                            val provider = mobileProvidersInteractor.getProviderByPhone(phone)
                            selectedProvider = provider
                            val content = DefinedOperatorState.Content(
                                operatorMapper.map(provider) as UiOperatorItem.Operator,
                            )
                            applyOperatorsUpdate { operators ->
                                (operators ?: OperatorsState()).copy(definedOperatorState = content)
                            }
                        }
                    }

                    is ContactsOperatorsFlowEvent.ContactsEvent.PhoneNumberRegionChange -> {
                        // Only stored here; it affects the next PhoneQueryChange and does not
                        // re-run the current query.
                        selectedRegion = viewEvent.region
                    }
                }
            }

            is ContactsOperatorsFlowEvent.OperatorsEvent -> {
                when (viewEvent) {
                    ContactsOperatorsFlowEvent.OperatorsEvent.OtherOperatorClick ->
                        router.openTransferHistory()

                    is ContactsOperatorsFlowEvent.OperatorsEvent.OperatorClick -> {
                        // The selected provider is appended so that the defined-operator card's
                        // provider can be found even when allProviders is empty or does not list
                        // it.
                        val operatorId = viewEvent.operator.id
                        val provider = (allProviders + selectedProvider)
                            .firstOrNull { it?.id == operatorId }
                            ?: error("Provider not found")
                        // The store is written before routing, so the payment form reads the
                        // chosen provider from it.
                        transferData.selectedMobileProvider = provider
                        router.openPaymentForm(initialParams.sourceAccountId)
                    }

                    ContactsOperatorsFlowEvent.OperatorsEvent.RefreshAllOperatorsClick -> {
                        val templateProviderId = initialParams.templateProviderId
                        // The refresh repeats the list load from init for each mode: with a
                        // template, the template's provider stays excluded.
                        if (templateProviderId != null) {
                            launchCoroutine(
                                {
                                    applyOperatorsUpdate { operators ->
                                        (operators ?: OperatorsState()).copy(
                                            allOperatorsState = AllOperatorsState.Error,
                                        )
                                    }
                                },
                            ) {
                                val providers = mobileProvidersInteractor.getProviders(true)
                                allProviders = providers
                                val content = buildOperatorsContent(providers, templateProviderId.toLong())
                                applyOperatorsUpdate { operators ->
                                    (operators ?: OperatorsState()).copy(allOperatorsState = content)
                                }
                            }
                        } else {
                            // Without a template, the operator shown in the defined card is
                            // excluded; if the card is not Content, the id is null and all
                            // providers are listed, up to the cap.
                            val selectedOperatorId = state().value?.operatorsState?.definedOperatorState
                                ?.let { (it as? DefinedOperatorState.Content)?.operatorItem?.id }
                            launchCoroutine(
                                {
                                    applyOperatorsUpdate { operators ->
                                        (operators ?: OperatorsState()).copy(
                                            allOperatorsState = AllOperatorsState.Error,
                                        )
                                    }
                                },
                            ) {
                                val providers = mobileProvidersInteractor.getProviders(true)
                                allProviders = providers
                                val content = buildOperatorsContent(providers, selectedOperatorId)
                                applyOperatorsUpdate { operators ->
                                    (operators ?: OperatorsState()).copy(allOperatorsState = content)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The lambda gets the current contact-list state, which may be null, and returns its
     * replacement; every other part of the state is kept.
     */
    fun applyFlowUpdate(
        update: (ContactsListState?) -> ContactsListState?,
    ) {
        updateState { s -> s.copy(contactsListState = update(s.contactsListState)) }
    }

    /**
     * Same pattern for operatorsState. Callers substitute a fresh OperatorsState when none exists,
     * so an update after handleQuery cleared it builds a new one instead of being dropped.
     */
    fun applyOperatorsUpdate(
        update: (OperatorsState?) -> OperatorsState?,
    ) {
        updateState { state -> state.copy(operatorsState = update(state.operatorsState)) }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
        /**
         * Caps the operators between Header and OtherOperator, so the all-operators list never has
         * more than 8 items.
         */
        private const val MAX_OPERATORS: Int = 6
    }
}
