/*
 * Runs the add-address screen. Typed text is saved in state and pushed into queryFlow; the
 * collector started in init cancels any lookup still in flight and stores the hints returned for
 * the latest text. Choosing a suggestion puts that address in the query and may prepare accruals
 * from bills found for it. Find bills reads the current query text, shows loading and calls
 * prepareBills with isEnabled, then checks notification permission.
 */
package accruals.viewmodel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.accruals.DadataActions
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.model.AddAddressViewEvent
import ru.telvoro.accruals.presentation.model.AddAddressViewState
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor

class AddAddressViewModel(
    internal val isEnabled: Boolean,
    internal val router: Router,
    internal val interactor: AccrualsInteractor,
    private val dadataActions: DadataActions,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,

    ) : BaseViewModel<AddAddressViewState, CoreViewEvent>(AddAddressViewState()) {

    /**
     * Holds the running hints lookup so that the next query can cancel it. It is null until the
     * first query arrives.
     */
    internal var job: Job? = null

    /**
     * Starts as "", so the collector runs one hints lookup for empty text at startup. StateFlow
     * skips a value equal to the current one, so emitting the same text twice starts no new
     * lookup.
     */
    private val queryFlow = MutableStateFlow("")

    /**
     * Any event that is not an AddAddressViewEvent throws ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) = onViewEvent(event as AddAddressViewEvent)

    init {
        launchCoroutine {
            // A new query cancels the running suggestions lookup
            queryFlow.collect { query ->
                job?.cancel()
                job = launchCoroutine {
                    val suggestions = dadataActions.hints(query)
                    updateState { copy(suggestions = suggestions) }
                }
            }
        }
    }

    private fun onViewEvent(viewEvent: AddAddressViewEvent) {
        when (viewEvent) {
            AddAddressViewEvent.BackClickEvent -> router.goBack()
            is AddAddressViewEvent.OnAddressClickEvent -> {
                // A trailing space is appended, so "Main St 1" becomes "Main St 1 ". That padded
                // text is shown in the field and also passed to the bills lookup.
                val address = viewEvent.address + " "
                updateState { copy(query = query.copy(text = address)) }
                launchCoroutine {
                    // When getBillsFromDadata returns null, prepareAccruals is skipped and the
                    // screen state stays the same.
                    dadataActions.getBillsFromDadata(address)?.run { interactor.prepareAccruals(this) }
                }
            }
            is AddAddressViewEvent.FindBillsClickEvent -> {
                // Uses the text already stored in state, so it searches the last value written by
                // InputQueryChangeEvent or OnAddressClickEvent.
                val address = stateData.query.annotatedString.text
                updateState { copy(loading = true) }
                // The first lambda passed here sets loading back to false.
                launchCoroutine({ updateState { copy(loading = false) } }) {
                    interactor.prepareBills(address, isEnabled)
                    notificationInteractor.checkForPermission()
                }
            }
            is AddAddressViewEvent.InputQueryChangeEvent ->
            {
                val newQuery = viewEvent.query
                updateState { copy(query = newQuery) }
                launchCoroutine {
                    queryFlow.emit(newQuery.text)
                }
            }

        }
    }
}
