/*
 * Searches pledge addresses as the user types and keeps the results in state next to the pledge
 * appraising info. In init, one coroutine runs a launched lambda and another collects the
 * appraising info flow into state. Once loadInitialState runs, it collects the search flow and
 * calls search for each text, unless skipSearch is set. Typing clears skipSearch and hands the
 * text to a launched lambda. Selection is handled in a separate launched lambda. Back routes
 * depend on where the screen was opened from.
 */
package app.sybeza.securedloan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coroutine4.ErrorConsumer
import app.coroutines8.SuspendBlockLambda
import app.coroutines9.MultiActionSuspendLambda
import app.coroutines9.SearchSuggestionsViewModel
import app.compose.lambda2.SuspendedActionLambda
import app.dispatch9.CoroutinesDispatcherProvider
import app.flow.filterBySearchText
import app.statelambdas.PledgeStateLambda
import com.bumptech.glide.c_2
import sybeza.resources.SybeZaIds
import ru.telvoro.sybeza.domain.interaction.SecuredLoanApprovedInteractor
import ru.telvoro.sybeza.presentation.model.securedloan.PledgeAppraisingInfo
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchEvent
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchState
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * ViewModel для поиска адреса предмета залога.
 */
class PledgeLocationSearchViewModel(
    internal val arguments: Arguments,
    private val securedLoanApprovedInteractor: SecuredLoanApprovedInteractor,
    private val router: Router,
    dispatcherProvider: CoroutinesDispatcherProvider
) : SearchSuggestionsViewModel<PledgeLocationSearchState, PledgeLocationSearchEvent>(
    PledgeLocationSearchState(searchedText = ""),
    dispatcherProvider
) {

    /**
     * One handler is shared by the init coroutines and the coroutines launched for events, so
     * every failure takes the same path.
     */
    private val errorHandler = ErrorConsumer(this, 12)

    init {
        launchCoroutine(errorHandler, MultiActionSuspendLambda(this, null, 16))

        launchCoroutine(errorHandler) {
            // Each new appraising info emission replaces the matching part of the state for as
            // long as this collection runs.
            securedLoanApprovedInteractor.getPledgeAppraisingInfo().flow.collect { info: PledgeAppraisingInfo ->
                updateState(PledgeStateLambda(info, 1))
            }
        }
    }

    private val stateLiveData = MutableLiveData<PledgeLocationSearchState>()

    private suspend fun search(text: String): PledgeLocationSearchState {
        // The query is trimmed but searchedText keeps the raw input. For example, " main st " is
        // searched as "main st", while the field still shows " main st ".
        val locations = securedLoanApprovedInteractor.searchLocations(text.trim())
        // copy keeps every other field of the current state.
        return stateData.copy(searchedText = text, locations = locations)
    }

    override fun getStateLiveData(): LiveData<PledgeLocationSearchState> = stateLiveData

    override fun loadInitialState() {
        launchCoroutine {
            // Only texts that pass filterBySearchText are handed to c_2.w along with 250L.
            c_2.w(searchDebounceFlow.filterBySearchText(), 250L)
                .collect { text: String ->
                    // Поиск выполняется, только если он не отключён
                    if (!skipSearch) {
                        updateState(search(text))
                    }
                }
        }
    }

    override fun perform(event: PledgeLocationSearchEvent) {
        when (event) {
            is PledgeLocationSearchEvent.SearchedTextChanged -> {
                val searchedText = event.searchedText
                // Clearing the flag lets the next text collected in loadInitialState trigger a
                // search.
                skipSearch = false
                launchCoroutine(errorHandler, SuspendBlockLambda(searchedText, this, null, 8))
            }
            is PledgeLocationSearchEvent.SelectItem -> {
                val selectedLocation = event.selectedLocation
                // The selected location goes to its own lambda, which runs under the shared error
                // handler.
                launchCoroutine(errorHandler, SuspendedActionLambda(this, selectedLocation, null, 1))
            }
            PledgeLocationSearchEvent.BackClick -> {
                // When the screen came from the how-to-order-report screen, Back calls
                // openItemById(null). Otherwise it opens securedLoanApprovedFmt.
                if (arguments.isFromHowToOrderReportScreen) {
                    router.openItemById(null)
                } else {
                    router.openItemById(SybeZaIds.securedLoanApprovedFmt)
                }
            }
        }
    }
}
