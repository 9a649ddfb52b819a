/*
 * Drives the work-position step of the loan form from the screen's PositionEvent stream. Each
 * event updates the PositionState held by BaseViewModel, and some events also copy that state into
 * formHelper.positionData so it can be restored on the next StartEvent. Position lookups are
 * debounced by cancelling the previous search job and waiting before calling the interactor. The
 * fieldChanges map records which fields the user touched, and trackClick and sendScreenView
 * serialise it into every analytics event they send.
 */
package loanform

import app.coroutines12.DelayHelper
import dates.buildStartDate
import kotlinx.coroutines.Job
import logging.Logger
import evdaren.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.domain.entity.PositionEntity
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.presentation.model.DateTab
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.PositionSearch
import ru.telvoro.teldedex.presentation.model.PositionState
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.WorkPhoneInput
import ru.telvoro.teldedex.presentation.navigation.Router

class PositionViewModel(
    private val router: Router,
    internal val formHelper: FormHelper,
    internal val interactor: TeldeDexInteractor,
    private val resourceManager: ResourceManager,
    private val amplitudeActions: AmplitudeActions
) : BaseViewModel() {

    /**
     * Holds the pending debounced position search, so a newer query can cancel it.
     */
    private var searchJob: Job? = null

    internal val debounceMillis = 1000L

    /**
     * Every field starts as "not_changed". Events later overwrite entries with CHANGED, or with
     * the selected position id. mutableMapOf keeps insertion order, so serialised changes always
     * list the fields in this order.
     */
    private val fieldChanges = mutableMapOf<String, Any>(
        FIELD_OCCUPATION to "not_changed",
        FIELD_OCCUPATION_VALUE to "not_changed",
        FIELD_WORK_START_DATE to "not_changed",
        FIELD_WORK_PHONE to "not_changed"
    )

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PositionEvent fails this cast with a ClassCastException.
        handleEvent(event as PositionEvent)
    }

    fun handleEvent(viewEvent: PositionEvent) {
        when (viewEvent) {
            is PositionEvent.StartEvent -> {
                updateState(
                    when (val data = formHelper.positionData) {
                        null -> {
                            val employment = formHelper.employerData
                            if (employment != null && employment.businessOwner) {
                                PositionState(
                                    positionSearch = PositionSearch.PositionSelected(
                                        position = PositionEntity(
                                            id = resourceManager.getString(R.string.paf_loan_form_position_id),
                                            name = resourceManager.getString(
                                                R.string.paf_loan_form_position_name
                                            )
                                        )
                                    ),
                                    startDate = formHelper.employerData?.startDate,
                                    businessOwner = formHelper.employerData?.businessOwner,
                                    workPhoneInput = WorkPhoneInput.InputDone(null),
                                    isShortTorreTecEnabled = formHelper.isShortTorreTecEnabled
                                )
                            } else {
                                PositionState(
                                    positionSearch = PositionSearch.StartSearch(null),
                                    workPhoneInput = WorkPhoneInput.InputHiden,
                                    isShortTorreTecEnabled = formHelper.isShortTorreTecEnabled
                                )
                            }
                        }
                        else -> if (data.positionSearch is PositionSearch.PositionSelected) {
                            data.copy(isShortTorreTecEnabled = formHelper.isShortTorreTecEnabled)
                        } else {
                            data.copy(
                                positionSearch = PositionSearch.Default,
                                isShortTorreTecEnabled = formHelper.isShortTorreTecEnabled,
                            )
                        }
                    }
                )
                // Saves the state just published and seeds the occupation value with the selected
                // id, or with "" when no position is selected.
                formHelper.positionData = stateData
                fieldChanges[FIELD_OCCUPATION_VALUE] =
                    stateData.positionSearch.selectedPosition?.id ?: ""
            }
            is PositionEvent.TrackScreenViewEvent -> {
                sendScreenView(viewEvent)
            }
            is PositionEvent.PositionSearchCancelled -> {
                // Cancelling the search also hides the phone input.
                updateState {
                    copy(
                        positionSearch = PositionSearch.Default,
                        workPhoneInput = WorkPhoneInput.InputHiden
                    )
                }
            }
            is PositionEvent.PositionStartSearch -> {
                trackClick(VIEW_NAME_4, ELEMENT_LINK, EVENT_WORK_POSITION)
                updateState {
                    // Here the phone input is set to null, which is not the same as InputHiden.
                    copy(
                        positionSearch = PositionSearch.StartSearch(null), workPhoneInput = null
                    )
                }
            }
            is PositionEvent.PositionQueryEvent -> {
                // Only the latest query is searched
                searchJob?.cancel()
                // The first lambda given to launchCoroutine also resets the search to Default.
                searchJob = launchCoroutine({ updateState { copy(positionSearch = PositionSearch.Default) } }) {
                    DelayHelper.delay(debounceMillis)
                    updateState { copy(positionSearch = PositionSearch.Default) }
                    // Unlike the employer lookups, any non-empty query is searched, even a single
                    // letter such as "a". An empty query leaves the search at Default.
                    if (viewEvent.query.isNotEmpty()) {
                        try {
                            // On success the results are shown together with the query that
                            // produced them. onError does nothing, so only an exception thrown out
                            // of navigate reaches the catch below.
                            navigate(
                                operation = { searchPositions(viewEvent.query) },
                                onSuccess = { searchResult ->
                                    updateState {
                                        copy(
                                            positionSearch = PositionSearch.SearchResults(
                                                searchResult = searchResult,
                                                query = viewEvent.query
                                            )
                                        )
                                    }
                                },
                                onError = {},
                            )
                        } catch (e: Throwable) {
                            Logger.logError()
                            // A thrown search error still shows SearchResults, but with a null
                            // result list and the failed query.
                            updateState {
                                copy(
                                    positionSearch = PositionSearch.SearchResults(
                                        searchResult = null,
                                        query = viewEvent.query
                                    )
                                )
                            }
                        }
                    }
                }

            }
            is PositionEvent.PositionSelectedEvent -> {
                fieldChanges[FIELD_OCCUPATION] = CHANGED
                fieldChanges[FIELD_OCCUPATION_VALUE] = viewEvent.position.id
                trackClick("PL_Form_Work_Position", ELEMENT_BUTTON, EVENT_NEXT)
                updateState {
                    copy(
                        positionSearch = PositionSearch.PositionSelected(position = viewEvent.position),
                        workPhoneInput = when (businessOwner) {
                            null -> null
                            true -> WorkPhoneInput.InputHiden
                            false -> WorkPhoneInput.InputIncomplete("")
                        })
                }
            }
            is PositionEvent.SelectStartDateEvent -> {
                trackClick(VIEW_NAME_4, ELEMENT_LINK, EVENT_WORK_START)
                router.openStartDatePicker()
            }
            is PositionEvent.DateItemSelected -> {
                fieldChanges[FIELD_WORK_START_DATE] = CHANGED
                val previousState = stateData
                // DateItemSelected.tabPosition is mapped through DateTab.valueOf, which throws if
                // no constant has that name. The lambda hands buildStartDate the start date from
                // before this change.
                val positionState = stateData.copy(
                    startDate = buildStartDate(
                        DateTab.valueOf(viewEvent.tabPosition),
                        viewEvent.dateItem
                    ) { previousState.startDate }
                )
                updateState(positionState)
                // The picker closes and a screen view is sent only once both month and year are
                // set. Picking just one part leaves the bottom sheet open.
                if (positionState.startDate?.startMonth != null && positionState.startDate?.startYear != null) {
                    trackClick("PL_Form_Work_Start", ELEMENT_BUTTON, EVENT_NEXT)
                    router.closeBottomSheet()
                    handleEvent(PositionEvent.TrackScreenViewEvent(VIEW_NAME_4))
                }
                // The date is saved to formHelper even when it is still incomplete.
                formHelper.positionData = positionState
            }
            is PositionEvent.StartPhoneInputEvent -> {
                trackClick(VIEW_NAME_4, ELEMENT_LINK, EVENT_WORK_PHONE)
                updateState {
                    copy(
                        workPhoneInput = WorkPhoneInput.InputIncomplete("")
                    )
                }
            }
            is PositionEvent.PhoneInputEvent -> {
                // Throws if no state has been published yet. Each keystroke is saved to formHelper
                // as an incomplete phone number.
                val positionState = requireNotNull(state().value).copy(
                    workPhoneInput = WorkPhoneInput.InputIncomplete(viewEvent.phone)
                )
                updateState(positionState)
                formHelper.positionData = positionState
            }
            is PositionEvent.PhoneInputDoneEvent -> {
                fieldChanges[FIELD_WORK_PHONE] = CHANGED
                trackClick("PL_Form_Work_Phone", ELEMENT_BUTTON, EVENT_NEXT)
                // The finished phone number is shown in the view state but is not copied into
                // formHelper here.
                updateState {
                    copy(workPhoneInput = WorkPhoneInput.InputDone(viewEvent.phone))
                }
            }
            is PositionEvent.ContinueEvent -> {
                trackClick(VIEW_NAME_4, ELEMENT_BUTTON, EVENT_NEXT)
                router.openNextStep(Step.POSITION)
            }
            is PositionEvent.BackEvent -> {
                // Navigation back happens before the click is tracked.
                router.back()
                trackClick(VIEW_NAME_4, ELEMENT_BUTTON, EVENT_BACK)
            }
            is PositionEvent.CloseEvent -> {
                // Closing only sends analytics and does not navigate.
                trackClick(VIEW_NAME_4, "button", "close")
            }
        }
    }

    private suspend fun searchPositions(query: String): List<PositionEntity> {
        // A missing city is sent to the interactor as an empty string.
        return interactor.searchPositions(formHelper.city ?: "", query)
    }

    fun trackClick(pageName: String, type: String, eventValue: String) {
        // Each change becomes a one-key string with an unquoted value, for example
        // {"field_occupation":not_changed}.
        val changesArray = fieldChanges.entries
            .map { "{\"${it.key}\":${it.value}}" }

        // Maps are merged left to right, so a key from a later map overrides the same key in
        // formHelper's params. The clicked element is encoded the same way, for example
        // {"link":work_position}.
        val data = mapOf<String, Any>() +
                formHelper.getAmplitudeParams() +
                mapOf(
                    ACTION_INITIATOR to "user",
                    ACTION_TYPE to "click"
                ) + mapOf(
            "action_element" to listOf("{\"$type\":$eventValue}"),
            "action_element_change" to changesArray,
        )
        amplitudeActions.sendEvent(pageName, data)
    }

    private fun sendScreenView(viewEvent: PositionEvent.TrackScreenViewEvent) {
        // Builds the same change list as trackClick.
        val changesArray = fieldChanges.entries
            .map { "{\"${it.key}\":${it.value}}" }

        // Screen views are marked as automatic "view" actions and carry no action_element entry.
        val data = mapOf<String, Any>() +
                formHelper.getAmplitudeParams() +
                mapOf(
                    ACTION_INITIATOR to "auto",
                    ACTION_TYPE to "view"
                ) +
                mapOf(
                    "action_element_change" to changesArray
                )
        // The analytics event name comes from the event itself, not from VIEW_NAME_4.
        amplitudeActions.sendEvent(viewEvent.eventName, data)
    }

    private companion object {
        /**
         * The page name used for most clicks on this screen. Selection and completion clicks use
         * their own literal names instead.
         */
        const val VIEW_NAME_4 = "PL_Form_Work_Check"

        const val ACTION_INITIATOR = "action_initiator"
        const val ACTION_TYPE = "action_type"
        const val CHANGED = "changed"
        const val FIELD_OCCUPATION = "field_occupation"
        const val FIELD_OCCUPATION_VALUE = "field_occupation_value"
        const val FIELD_WORK_START_DATE = "field_work_start_date"
        const val FIELD_WORK_PHONE = "field_work_phone"
        const val EVENT_NEXT = "next"
        const val EVENT_BACK = "back"
        const val EVENT_WORK_POSITION = "work_position"
        const val EVENT_WORK_START = "work_start"
        const val EVENT_WORK_PHONE = "work_phone"

        const val ELEMENT_LINK = "link"
        const val ELEMENT_BUTTON = "button"
    }
}
