/*
 * Drives a delivery date and time-slot picker with a courier comment. State is seeded once from
 * the cached delivery params, and later events change only the in-memory slot list or comment.
 * Selection is kept as isSelected flags: a date click marks matching dates and clears the rest,
 * and a time click applies only inside the currently selected date. Proceed is the only step that
 * writes the chosen date and comment back to the cache before launching a coroutine.
 */
package alledex.viewmodel

import accountclose.presentation.StateUpdater as AccountStateUpdater
import analytics.AmplitudeEventHandler
import app.tortezo.viewmodel.ErrorHandlerConsumer
import app.mortgage.occupation.ScreenStateUpdater
import app.torririo.di.StateUpdater as TorriRioStateUpdater
import app.state5.SwitchedSuspendLambda
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alledex.AmplitudeActions
import ru.telvoro.alledex.domain.interactor.AlleDexInteractor
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.presentation.model.event.DeliverySlotsEvent
import ru.telvoro.alledex.presentation.model.state.DeliverySlotsState
import ru.telvoro.alledex.presentation.navigation.Router

class DeliverySlotsViewModel(
    val deliveryCacheStorage: DeliveryCacheStorage,
    val router: Router,
    val interactor: AlleDexInteractor,
    val resourceManager: ResourceManager,
    val amplitudeEventHandler: AmplitudeEventHandler
) : BaseViewModel() {

    /**
     * Passed as the error handler to the coroutine launched on proceed.
     */
    val exceptionHandler: ErrorHandlerConsumer = ErrorHandlerConsumer(this, 24)

    init {
        // When the cache holds no params, the screen starts with an empty slot list and empty
        // comment and address instead of failing. The page analytics event is sent once per view
        // model instance.
        updateState(
            DeliverySlotsState(
                isLoading = false,
                deliverySlots = deliveryCacheStorage.getParams()?.listDateSlotModel
                    ?: emptyList(),
                commentString = deliveryCacheStorage.getParams()?.commentForCourier
                    ?: "",
                address = deliveryCacheStorage.getParams()?.address ?: "",
                isError = false
            )
        )
        (amplitudeEventHandler.first() as AmplitudeActions).sendSimpleEvent("Time_Statement_page")
    }

    /**
     * Any event that is not a DeliverySlotsEvent throws ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as DeliverySlotsEvent)
    }

    fun handleEvent(viewEvent: DeliverySlotsEvent) {
        when (viewEvent) {
            is DeliverySlotsEvent.ProceedBtnClicked -> {
                // Comment and selected date come from current state, because edits exist only
                // there until now. The selected date is the first slot flagged isSelected, or null
                // if none. If the cache has no params, copy is skipped and null is passed to
                // setParams.
                val params = deliveryCacheStorage.getParams()?.copy(
                    commentForCourier = (stateData as DeliverySlotsState).commentString,
                    selectedDate = (stateData as DeliverySlotsState).deliverySlots
                        .firstOrNull { it.isSelected }
                )
                deliveryCacheStorage.setParams(params)
                updateState(TorriRioStateUpdater(29))
                launchCoroutine(exceptionHandler, SwitchedSuspendLambda(this, null, 27))
            }

            is DeliverySlotsEvent.OnTimeClicked -> {
                // With no date selected, slotWithSelectedTime is null, so no entry with a non-null
                // date matches and the list stays unchanged.
                val chosenDate = (stateData as DeliverySlotsState).deliverySlots
                    .firstOrNull { it.isSelected }

                // Every time slot of the selected date is rebuilt, so only ids equal to the
                // clicked one stay selected. For example, clicking id 3 when id 1 was selected
                // leaves only 3 selected.
                val modifiedTimeSlots = chosenDate?.timeSlotList?.map { time ->
                    time.copy(isSelected = viewEvent.timeSlotModel.id == time.id)
                }

                val slotWithSelectedTime =
                    chosenDate?.copy(timeSlotList = modifiedTimeSlots ?: emptyList())

                // The rebuilt date replaces the entry with the same date, so time choices stored
                // on other dates are kept.
                val modifiedList = (stateData as DeliverySlotsState).deliverySlots.map {
                    if (it.date == slotWithSelectedTime?.date) {
                        slotWithSelectedTime
                    } else {
                        it
                    }
                }
                updateState(AccountStateUpdater(29, modifiedList))
            }

            is DeliverySlotsEvent.OnDateClicked -> {
                val chosenDate = viewEvent.dateSlotModel
                // For example, clicking the second of three dates marks it and clears the other
                // two. Their time slot lists are copied unchanged.
                val modifiedList = (stateData as DeliverySlotsState).deliverySlots.map {
                    if (chosenDate.date == it.date) {
                        it.copy(isSelected = true)
                    } else {
                        it.copy(isSelected = false)
                    }
                }
                updateState(AccountDetailsUpdateState(0, modifiedList))
            }

            is DeliverySlotsEvent.CommentInputChanged -> {
                // Comment text updates state on every change and reaches the cache only on
                // proceed.
                updateState(ScreenStateUpdater(viewEvent.input, 27))
            }

            is DeliverySlotsEvent.OnBackPressed -> {
                router.navigateBack()
            }
        }
    }
}
