/*
 * Drives a delivery-slot picking screen that turns incoming view events into screen states and
 * finally books the chosen slot. An init event stores the interval list and shows the initial
 * state, or navigates back when no delivery address is given. A setup-complete event selects the
 * first interval and its first time window and builds the date chips and window labels. Chip click
 * events update the mutable selection fields. The proceed event reads those fields to build a
 * booking request inside a coroutine and routes the repository result to success, cancel or
 * failure handling.
 */
package addresscard.suggest

import analytics13.CardFormAnalytics
import app.address3.ClientManagerHolder
import intervalutils.IntervalUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import app.logging2.LogBroadcaster
import resources.Strings
import ru.telvoro.businessmodel.phone.formattedE164
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.synonia.AppActions
import ru.telvoro.synonia.domain.entity.BookIntervalEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity
import ru.telvoro.synonia.domain.repo.SynoNiaRepository
import ru.telvoro.synonia.presentation.model.FormModel
import ru.telvoro.synonia.presentation.model.IntervalChipModel
import ru.telvoro.synonia.presentation.model.IntervalsEvent
import ru.telvoro.synonia.presentation.model.IntervalsState
import ru.telvoro.synonia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import stringutil.StringConcat
import textjoin.TextJoiner
import textutil.TextConcat

/**
 * Keeps the current selection in mutable fields that every event handler reads or overwrites, so
 * event order decides what gets booked.
 */
class IntervalsViewModel(
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val repository: SynoNiaRepository,
    private val applicationBodyMaker: ClientManagerHolder,
    private val appActions: AppActions,
    private val amplitudeUtils: CardFormAnalytics
) : BaseViewModel() {
    private var selectedInterval: GetIntervalsResponseEntity.Interval? = null
    /**
     * Starts at 0, so a time-window click that comes before any interval click reads windows from
     * the first interval, the same one setup-complete selects.
     */
    private var selectedIntervalIndex: Int = 0
    private var selectedTimeWindow: GetIntervalsResponseEntity.TimeWindow? = null
    private var intervals: List<GetIntervalsResponseEntity.Interval> = listOf()
    /**
     * Created empty here and only read when the proceed event builds the address string.
     */
    private val formModel: FormModel = FormModel()

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an IntervalsEvent makes this cast throw a ClassCastException.
        handleEvent(event as IntervalsEvent)
    }

    fun handleEvent(viewEvent: IntervalsEvent) {
        when (val event = viewEvent) {
            is IntervalsEvent.InitEvent -> {
                // Without a delivery address the screen closes, but the intervals below are still
                // stored.
                if (event.deliveryAddress != null) {
                    updateState(
                        IntervalsState.Initial(
                            event.deliveryAddress,
                            event.cardDetails,
                            requireNotNull(event.deliveryAddressEntity)
                        )
                    )
                } else {
                    router.goBack()
                }
                // Kept for later chip clicks, which index into this list by position.
                intervals = event.intervals
                requireNotNull(event.deliveryAddressEntity)
            }
            is IntervalsEvent.InitialSetupCompleteEvent -> {

                selectedInterval = intervals.firstOrNull()
                selectedTimeWindow = intervals.firstOrNull()?.timeWindows?.firstOrNull()
                // Window names are formatted through the resource manager, a null name is passed
                // as an empty string, and labels that come out empty are dropped.
                val timeWindows = intervals.firstOrNull()?.timeWindows?.map {
                    IntervalUtils.formatDeliveryTimeWindow(it.name ?: "", resourceManager)
                }?.filter { it.isNotEmpty() }

                // Each interval becomes a chip with a capitalized short weekday and a day of
                // month; mapNotNull drops intervals with no date, an unparsable date, or a date
                // outside the fifteen-day range.
                updateState(IntervalsState.ShowIntervals(intervals.mapNotNull {
                    it.date?.let { date ->
                        val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ROOT)
                        // Pattern "d" has no leading zero, so the fifth day of a month shows as
                        // "5".
                        val displayDayFormat = SimpleDateFormat("d", Locale.getDefault())
                        val weekFormat = SimpleDateFormat("EE", Locale.getDefault())
                        try {
                            val dateTime = inputFormat.parse(date)!!
                            if (IntervalUtils.isWithinFifteenDays(dateTime)) {
                                IntervalChipModel(
                                    weekFormat.format(dateTime)
                                        .capitalize(Locale.getDefault()),
                                    displayDayFormat.format(dateTime)
                                )
                            } else {
                                null
                            }
                        } catch (e: ParseException) {
                            null
                        }
                    }
                }, timeWindows ?: emptyList()))
            }
            is IntervalsEvent.ProceedClickEvent -> {
                router.showProgress(true)
                // The first lambda gets the failure cause of the coroutine. It logs it, reports
                // the error to analytics, hides the progress indicator and shows a processed error
                // message.
                launchCoroutine({ cause ->
                    LogBroadcaster.logError(cause)
                    amplitudeUtils.sendSupplementaryFormError(
                        "synonia_intervals",
                        "Otp_Init_Error",
                        event.cardDetails
                    )
                    router.showProgress(false)
                    router.showErrorMessage(appActions.processError(cause, "СС Доп. карта Даты Доставки"))
                }) {
                    // Copying the mutable fields into local vals lets Kotlin smart-cast them to
                    // non-null after the check below.
                    val selectedInterval = selectedInterval
                    val selectedTimeWindow = selectedTimeWindow

                    // If no interval or no window is selected, an error message is shown and
                    // nothing is sent. The progress indicator shown above is not hidden on this
                    // path.
                    if (selectedInterval == null || selectedTimeWindow == null) {
                        router.showErrorMessage(Strings.synonia_application_error_message)
                        return@launchCoroutine
                    }


                    // A non-blank flat gets the flat prefix from the string resources; a blank or
                    // missing flat gives an empty string.
                    val flat = formModel.deliveryAddress?.flat?.takeIf { it.isNotBlank() }
                        ?.let { TextConcat.concat(resourceManager.getString(Strings.synonia_flat_nbsp), formModel.deliveryAddress?.flat) }  ?: ""
                    // The address joins city, street with type and house with separators, then
                    // appends block type, block and the flat part. It is empty when the form has
                    // no delivery address.
                    val deliveryAddress = formModel.deliveryAddress?.let{
                        TextConcat.appendThreeAndGet(TextJoiner.joinStrings(it.city, ", ", it.streetWithType, ",\u00A0", it.house),it.blockType, it.block, flat)}
                        .orEmpty()

                    val cardDetailsV2 = BookIntervalEntity.CardEntity(
                        event.cardDetails.account.cba,
                        event.cardDetails.paymentSystem,
                        event.cardDetails.product
                    )

                    val clientRequest: BookIntervalEntity.SlotRequest = with(applicationBodyMaker) {
                        // Arguments are positional: two empty strings, the gpc and lpc joined by a
                        // hyphen, a fixed segment, then client names and phone. A missing middle
                        // name or phone is sent as an empty string.
                        BookIntervalEntity.SlotRequest(
                            "",
                            "",
                            StringConcat.concat(event.cardDetails.gpc, "-", event.cardDetails.lpc),
                            "Retail",
                            clientManager.client.lastName,
                            clientManager.client.firstName,
                            clientManager.client.middleName ?: "",
                            clientManager.client.mobilePhone?.formattedE164() ?: "",
                            event.comments, deliveryAddress,
                            with(event.deliveryAddressEntity) {
                                // Inside with, this.flat names the entity's own flat. A bare flat
                                // would resolve to the local flat string built above, because a
                                // local value takes precedence over members of the implicit
                                // receiver.
                                GetIntervalsRequestEntity.ClAddress(
                                    geoLat,
                                    geoLon,
                                    fiasCode,
                                    kladrId,
                                    regionWithType,
                                    areaWithType,
                                    cityWithType,
                                    settlementWithType,
                                    streetWithType,
                                    house,
                                    block,
                                    this.flat,
                                    value
                                )
                            },
                            selectedInterval.date ?: "",
                            selectedTimeWindow.id ?: ""
                        )
                    }

                    val requestEntity = BookIntervalEntity(
                        cardDetailsV2,
                        clientRequest
                    )

                        // Each outcome hides progress itself, except when success screen
                        // parameters are present and the success screen is opened instead.
                        when (val bookIntervalResponse = repository.bookInterval(requestEntity)) {
                            is OtpConfirmationResult.Success -> {
                                bookIntervalResponse.successScreenParams?.let {
                                    appActions.openSuccessScreen(
                                        it
                                    )
                                } ?: run {
                                    router.showProgress(false)
                                    router.closeFlow()
                                }
                                // Sent on both success branches, after the screen change has been
                                // requested.
                                amplitudeUtils.sendCardEvent(
                                    event.cardDetails,
                                    "View_CC_Supplementary_Success"
                                )
                            }
                            is OtpConfirmationResult.Cancelled -> {
                                router.showProgress(false)
                            }
                            is OtpConfirmationResult.Failed -> {
                                LogBroadcaster.logError()
                                amplitudeUtils.sendSupplementaryFormError(
                                    "synonia_intervals",
                                    "Otp_Init_Error",
                                    event.cardDetails
                                )
                                router.showProgress(false)
                            }
                        }
                }
            }

            is IntervalsEvent.IntervalClickEvent -> {
                selectedIntervalIndex = event.chipIndex
                selectedInterval = intervals[selectedIntervalIndex]
                // Resets the window to the first one of the new interval. A null window list
                // leaves it null, and an empty list makes get(0) throw.
                selectedTimeWindow = intervals[selectedIntervalIndex].timeWindows?.get(0)

                val timeWindows =
                    selectedInterval?.timeWindows?.map {
                        IntervalUtils.formatDeliveryTimeWindow(it.name ?: "", resourceManager)
                    }?.filter { it.isNotEmpty() }
                // Null is passed in the chip slot, so this state carries only the new interval's
                // window labels.
                updateState(IntervalsState.ShowIntervals(null, timeWindows ?: emptyList()))
            }
            is IntervalsEvent.TimeWindowClickEvent -> {
                // Indexes the window list of the interval chosen by the last interval click, or of
                // the first interval if none was clicked. It does not change the screen state.
                selectedTimeWindow = intervals[selectedIntervalIndex].timeWindows?.get(event.chipIndex)
            }
            is IntervalsEvent.BackPressedEvent -> {
                router.goBack()
            }
        }
    }
}
