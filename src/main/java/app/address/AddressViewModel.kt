/*
 * Drives a delivery-time screen. It maps delivery intervals into day models and keeps the chosen
 * day, time slot, comment and flags in SetMeetingDetailsState. It turns view events into state
 * changes, navigation or a booking request. perform is the single entry for UI events, and it
 * ignores all of them while a booking or a slot load is running. Booking builds a
 * BookIntervalEntity from the selected day and time slot, personal data, the address and
 * buildCommentText, then hands it to BookIntervalLambda with errorLambda as the failure handler.
 * Slot loading retries itself after three seconds on any status other than the two it handles.
 */
package app.address

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import collections.StableList
import app.connection.StringUtils
import app.errors2.RmExceptionConsumer
import app.interactor.AnalyticsInteractorImpl
import app.interactor.IntervalsInteractorImpl
import app.mapper8.DeliverySlotMapper
import app.notifications.core.showTopNotification
import app.order.repository.TalsaRaRepositoryImpl
import app.productorder.ProductOrderStrings
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import registration.RegistrationHandlerImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.ProcurationCardActions
import ru.telvoro.talsara.domain.entity.BookIntervalEntity
import ru.telvoro.talsara.domain.entity.DeliverySlotsStatusEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.IntervalEntity
import ru.telvoro.talsara.domain.entity.IntervalsRequestAddressEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.analytics.CrashlyticsNonFatalLogger
import ru.telvoro.talsara.infrastructure.analytics.NonFatalEvent
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.model.DeliverySlotModel
import ru.telvoro.talsara.presentation.model.MeetingDetailsDataEditor
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.SetMeetingDetailsEvent
import ru.telvoro.talsara.presentation.model.getId
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState
import ru.telvoro.talsara.presentation.navigation.Router

class AddressViewModel(
    private val passportData: UserPassportDataModel,
    private val personalData: PersonalDataModel,
    private val deliveryAddress: FormAddressEntity,
    private val deliveryTimeSlots: List<IntervalEntity>,
    private val city: String,
    private val deliverySlotMapper: DeliverySlotMapper,
    private val router: Router,
    repository: TalsaRaRepositoryImpl,
    internal val resourceManager: ResourceManager,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val configActions: ConfigsActions,
    private val nonFatalLogger: CrashlyticsNonFatalLogger,
    internal val intervalsInteractor: IntervalsInteractorImpl,
    private val registrationHandler: RegistrationHandlerImpl,
    private val procurationCardActions: ProcurationCardActions,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel<SetMeetingDetailsState, SetMeetingDetailsEvent>() {
    private val analytics: AnalyticsInteractor = analyticsInteractor
    /**
     * Failure handler for the booking coroutine started on proceed; it logs through
     * logBookingFailure and passes on to BookingResultHandler.
     */
    private val errorLambda = RmExceptionConsumer(nonFatalLogger::logBookingFailure, BookingResultHandler(this, 1))
    private val errorHandler = IntervalsErrorConsumer(this, 0)
    private val xSellErrorLambda =
        RmExceptionConsumer(nonFatalLogger::logRequestXSellFailure, BookingResultHandler(this, 2))
    /**
     * Error consumer for the delayed retry coroutine launched in fetchDeliverySlots.
     */
    private val exceptionsHandler = IntervalsErrorConsumer(this, 1)
    private val deferredValue = lazy(DeferredInitializer(this, 1))
    init {
        val mappedSlots = mapTimeSlotsToModels(deliveryTimeSlots)
        // mapTimeSlotsToModels marks the first kept day as selected, so this is 0 when any
        // interval maps, and -1 when the list is empty or the mapper drops every interval.
        val firstAvailableDateIndex = mappedSlots.indexOfFirst { it.date.isSelected }
        // Initial state: no loading, empty comment fields, and the address text prefilled with the
        // cursor placed at its end by TextRange(length); for example, a 20-character address puts
        // the cursor at 20.
        updateState(
            SetMeetingDetailsState(
                false,
                mappedSlots,
                firstAvailableDateIndex,
                false,
                TextFieldValue(),
                TextFieldValue(),
                TextFieldValue(
                    deliveryAddress.unparsedAddress,
                    TextRange(deliveryAddress.unparsedAddress.length)
                ),
                false,
                false,
            )
        )
        analytics.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_DELIVERY_TIME)
    }

    private suspend fun fetchDeliverySlots() {
        // While this flag is raised, perform drops every incoming event.
        updateState { copy(areDeliveryTimeSlotsBeingLoaded = true) }
        when (val status = intervalsInteractor.getIntervals(
            IntervalsRequestAddressEntity(
                deliveryAddress.geoLatitude,
                deliveryAddress.geoLongitude,
                deliveryAddress.unparsedAddress
            )
        )) {
            is DeliverySlotsStatusEntity.AvailableDeliverySlots -> {
                // Replaces the day list with freshly mapped intervals, so the first kept day is
                // selected again.
                updateState { copy(deliverySlots = mapTimeSlotsToModels(status.intervals)) }
            }
            is DeliverySlotsStatusEntity.NoDeliveryToAddress -> {
                // No slots exist for this address: loading ends, and the message goes to
                // analytics, a top notification and the non-fatal log.
                updateState { copy(areDeliveryTimeSlotsBeingLoaded = false) }
                analytics.trackErrorEvent(
                    AnalyticsEvent.ErrorEvent.NATIVE_FORM_INTERVALS,
                    AnalyticsEvent.NativeFormEvent.VIEW_DELIVERY_TIME,
                    null,
                    status.message
                )
                notificationInteractor.showTopNotification(status.message)
                nonFatalLogger.eventLogger.log(NonFatalEvent.GetIntervalNoDeliveryToAddress(status.message))
            }
            else -> {
                // Any other status retries after 3000 ms in a new coroutine; the loading flag
                // stays raised meanwhile, so user events remain blocked.
                launchCoroutine(exceptionsHandler) {
                    delay(3000.milliseconds)
                    fetchDeliverySlots()
                }
            }
        }
    }

    override fun perform(viewEvent: SetMeetingDetailsEvent) {
        // Events are dropped, not queued, while a booking (isLoadingActive) or a slot load is in
        // progress.
        if (stateData.isLoadingActive || stateData.areDeliveryTimeSlotsBeingLoaded) return
        when (viewEvent) {
            is SetMeetingDetailsEvent.OnBackPressed -> router.openStart()
            is SetMeetingDetailsEvent.OnDateClicked -> {
                // Keeps the position of the first day whose id matches, and stays -1 when none
                // matches; for example, ids [a, b, b] and a click on b give 1.
                var index = -1
                stateData.deliverySlots.forEachIndexed { indexSlot, slot ->
                    if (index == -1 && slot.date.id == viewEvent.id) index = indexSlot
                }
                updateState {
                    copy(selectedDeliverySlotIndex = index,
                        deliverySlots = StableList(deliverySlots.toMutableList().map {
                            // Every day is rewritten so that only days with the clicked id are
                            // selected.
                            it.copy(date = it.date.copy(isSelected = it.date.id == viewEvent.id))
                        }))
                }
            }

            is SetMeetingDetailsEvent.OnTimeClicked -> {
                updateState {
                    copy(
                        deliverySlots = StableList(deliverySlots.toMutableList().also {
                            // Precondition: selectedDeliverySlotIndex points at an existing day.
                            // Only that day's time slots change, and only the slot with the
                            // clicked id ends up selected, so selections made earlier on other
                            // days are kept.
                            with(it[selectedDeliverySlotIndex]) {
                                it[selectedDeliverySlotIndex] = copy(
                                    timeSlots = StableList(timeSlots.map { timeSlot ->
                                        timeSlot.copy(isSelected = timeSlot.id == viewEvent.id)
                                    })
                                )
                            }
                        })
                    )
                }
            }

            is SetMeetingDetailsEvent.ProceedBtnClicked -> {
                // Set first so that perform ignores further taps while the request is built and
                // sent.
                setProceedLoading(true)
                val selectedDay = stateData.deliverySlots[stateData.selectedDeliverySlotIndex]
                // The first selected slot of the chosen day becomes the time window; when none is
                // selected, error() throws IllegalStateException.
                val timeWindow = selectedDay.timeSlots.find {
                    it.isSelected
                }?.let {
                    BookIntervalEntity.BookIntervalTimeWindowEntity(
                        it.id,
                        it.timeTo,
                        it.timeFrom
                    )
                } ?: error("No time window was selected")

                // The comment comes from the current state and includes the early-meeting text
                // when that flag is set.
                val bookIntervalEntity = BookIntervalEntity(
                    personalData.surname,
                    personalData.name,
                    personalData.patronymic,
                    buildCommentText(),
                    IntervalsRequestAddressEntity(
                        deliveryAddress.geoLatitude,
                        deliveryAddress.geoLongitude,
                        deliveryAddress.unparsedAddress
                    ),
                    selectedDay.rawDate,
                    selectedDay.paperlessFlow,
                    timeWindow
                )
                // The booking runs asynchronously: BookIntervalLambda receives the entity, and
                // failures go to errorLambda.
                launchCoroutine(errorLambda, BookIntervalLambda(this, bookIntervalEntity))
                analytics.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_DELIVERY_CLICK)
            }

            is SetMeetingDetailsEvent.InputFieldClicked -> {
                // Ids other than address and comment fall through and change nothing.
                when (viewEvent.id) {
                    getId(MeetingDetailsDataEditor.ADDRESS) -> router.openStart()
                    getId(MeetingDetailsDataEditor.COMMENT) ->
                        updateState {
                            // isMeetingTimeEditModeActive is derived from the old comment flag: it
                            // becomes true if comment editing was off, and false if it was already
                            // on.
                            copy(
                                isCommentEditModeActive = true,
                                isMeetingTimeEditModeActive = !isCommentEditModeActive,
                            )
                        }
                }
            }

            is SetMeetingDetailsEvent.CommentInputValueChanged -> {
                updateState {
                    copy(
                        commentFieldText = viewEvent.input,
                    )
                }
            }

            is SetMeetingDetailsEvent.DialogDismissed -> updateState { copy(
                isCallMeIfEarlierMeetingAvailableSelected = false,
                isLoadingActive = false
            ) }
            is SetMeetingDetailsEvent.CommentFieldEditingFinished -> {
                // Editing ends only when no delivery-note error is shown; otherwise the field
                // stays in edit mode and the early-meeting choice is kept.
                if (stateData.noteForDeliveryErrorResId == null) {
                    updateState { copy(isCommentEditModeActive = false) }
                    updateState { copy(isCallMeIfEarlierMeetingAvailableSelected = false) }
                }
            }
            is SetMeetingDetailsEvent.InputWasCleared -> updateState { copy(
                isCallMeIfEarlierMeetingAvailableSelected = false,
                commentFieldText = TextFieldValue()
            ) }
            is SetMeetingDetailsEvent.CallMeIfEarlierMeetingAvailable -> updateState { copy(
                isCallMeIfEarlierMeetingAvailableSelected = !isCallMeIfEarlierMeetingAvailableSelected,

                ) }
        }
    }

    /**
     * With the early-meeting flag set, returns the resource text, followed by ", " and the raw
     * comment when the comment is not blank; for example, text T and comment "at door" give "T, at
     * door". Without the flag, returns the comment after StringUtils.normalize.
     */
    private fun buildCommentText(): String {
        val commentFieldText = stateData.commentFieldText.text
        if (stateData.isCallMeIfEarlierMeetingAvailableSelected)
            return buildString {
                append(resourceManager.getString(ProductOrderStrings.talsara_ready_to_get_earlier_meeting_text))
                if (commentFieldText.isNotBlank()) append(", ${commentFieldText}")
            }
        else return StringUtils.normalize(commentFieldText)

    }

    private fun setProceedLoading(isLoading: Boolean) {
        updateState { copy(isLoadingActive = isLoading) }
    }

    /**
     * Collects order data. The comment and the procuration card info are read at call time rather
     * than taken from bookIntervalEntity.
     */
    private fun buildProductOrderModelWithEntity(
        productOrderNumber: String,
        clientCodeword: String,
        bookIntervalEntity: BookIntervalEntity,
    ) = DataForProductOrderModel(
        personalData,
        passportData,
        productOrderNumber,
        deliveryAddress,
        buildCommentText(),
        city,
        clientCodeword,
        null,
        false,
        null,
        bookIntervalEntity,
        procurationCardActions.getProcurationCardInfo()
    )

    /**
     * Intervals that the mapper turns into null are dropped. Of the rest, the first gets its date
     * marked selected and the others keep their mapped flag. For example, three intervals with the
     * first unmappable give two models, and the second interval's day is selected.
     */
    private fun mapTimeSlotsToModels(timeSlots: List<IntervalEntity>): StableList<DeliverySlotModel> {
        val mappedTimeSlots = arrayListOf<DeliverySlotModel>()
        timeSlots.forEach {
            deliverySlotMapper.map(it)?.let { mappedIt -> mappedTimeSlots.add(mappedIt) }
        }
        val dates = ArrayList<DeliverySlotModel>()
        mappedTimeSlots.forEachIndexed { index, mappedTimeSlot ->
            dates.add(if (index == 0) mappedTimeSlot.copy(
                date = mappedTimeSlot.date.copy(
                    isSelected = true
                )
            ) else mappedTimeSlot)
        }
        return StableList(dates)
    }
}
