/*
 * Acts as one function object whose integer selector, fixed at construction, picks what a call
 * does with the captured payload and the call's argument. Most branches return an updated copy of
 * an immutable screen state. Others call into a captured view model, fragment or dialog holder and
 * return Unit, build a screen component from fragment arguments, or set Compose semantics on a
 * receiver. Each branch casts the payload and the argument to the types it expects, so a selector
 * paired with the wrong payload or argument fails with ClassCastException. The secondary
 * constructor ignores its owner and fixes selector 10 with the chosen time as payload.
 */
package dalrarel.details

import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import app.bridge.TextEditBridge
import app.qualanor.PortfolioHeaderDelegate
import app.bundle.BundleFactory
import app.compose.SemanticsKeys
import app.feedback.FeedbackComponentHolder
import app.lounge.BoardingPassViewModel
import app.navigation7.DialogState
import app.navigation7.DialogUiState
import app.transactionhistory.TransactionHistoryViewModel
import meldalia.MeldaLiaDi
import autotransfer.schedule.SetOrderScheduleViewModel
import bravitro.notifications.NotificationsListViewModel
import java.time.LocalDateTime
import java.time.LocalTime
import loan.walkin.InsuranceInfoViewModel
import sybeza.bottomsheet.ConfirmationTypeCodeViewModel
import sybeza.bottomsheet.CreditTermServicesViewModel
import sybeza.resources.SybeZaStringIds
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.ui.fragment.regular.RegularReplenishmentFragment
import ru.telvoro.bottomnavbar.presentation.model.BottomNavBarEvent
import ru.telvoro.bottomnavbar.presentation.ui.fragment.BottomNavBarFragment
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsEvent
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchEvent
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchState
import ru.telvoro.dalrarel.presentation.model.search.SearchResultState
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationResultEntity
import ru.telvoro.garronia.presentation.model.codeword.CodeWordState
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingModel
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingState
import ru.telvoro.digitalbublenotifications.presentation.model.datepicker.PeriodEntity
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState
import ru.telvoro.feedback.presentation.ui.fragment.CommentFragment
import ru.telvoro.talsara.presentation.model.DeliveryCancellationHoldViewCommand
import ru.telvoro.talsara.presentation.ui.fragment.DeliveryCancellationHoldFragment
import ru.telvoro.privinia.presentation.model.InsuranceInfoEvent
import ru.telvoro.privinia.presentation.ui.fragment.InsuranceInfoFragment
import ru.telvoro.privinia.presentation.ui.fragment.InsuranceInfoFragmentBottomSheet
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryActivityAreasEntity
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.ActivityAreaCodeState
import ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype.ConfirmationTypeCodeState
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesBottomState
import ru.telvoro.elvaria.presentation.model.RestructuringFaqState
import ru.telvoro.telbetec.presentation.model.BoardingPassState
import ru.telvoro.telbetec.presentation.model.FileModel
import ru.telvoro.specialoffers.presentation.ui.compose.bannerOffer.BannerOfferState
import ru.telvoro.storefront.presentation.model.StorefrontClickTab
import ru.telvoro.storefront.presentation.model.StorefrontViewState
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryState

// Shared state-update and callback function: [selector] picks the branch, [payload] is the captured value.
class StateReducer(
    private val payload: Any?,
    private val selector: Int,
) : (Any?) -> Any? {

    // Time-of-day update for the one-time transfer date (branch 10).
    constructor(owner: SetOrderScheduleViewModel, time: LocalTime) : this(time, 10)

    /**
     * The argument means something different in each branch: a state to transform, a command, a
     * picked value or a semantics receiver. The result is the new state, Unit, or a created
     * object. Any selector outside 0 to 28 reaches the storefront tab branch at the end.
     */
    override operator fun invoke(input: Any?): Any? {
        return when (selector) {
            0 -> {
                // Picking a chart element clears any custom interval, so the chart never holds
                // both a selected element and custom dates.
                val payload = payload as QuoteDetailsMainEvent.OnChartElementSelected
                val input = input as QuoteDetailsMainState

                input.copy(
                    chartState = input.chartState.copy(
                        chartElement = payload.chartElement,
                        customIntervalDates = null
                    ),
                )
            }
            1 -> {
                val payload = payload as Pair<Long, Long>
                val input = input as QuoteDetailsMainState

                // This is the mirror of branch 0. Setting custom interval dates clears the
                // selected element and raises isNeedToResetInterval.
                input.copy(
                    chartState = input.chartState.copy(
                        chartElement = null,
                        customIntervalDates = payload,
                        isNeedToResetInterval = true
                    ),
                )
            }
            2 -> {
                val payload = payload as QuoteDetailsViewModel
                val input = input as QuoteDetailsState

                // The toggle reads the current favorite value from the view model's stateData, not
                // from the input state. UNKNOWN stays UNKNOWN, so toggling does nothing until the
                // value is known. FAVORITE becomes NOT_FAVORITE and the reverse.
                val newFavorite = when (payload.stateData.favoriteState) {
                    QuoteDetailsState.Favorite.UNKNOWN -> QuoteDetailsState.Favorite.UNKNOWN
                    QuoteDetailsState.Favorite.FAVORITE -> QuoteDetailsState.Favorite.NOT_FAVORITE
                    QuoteDetailsState.Favorite.NOT_FAVORITE -> QuoteDetailsState.Favorite.FAVORITE
                }

                input.copy(favoriteState = newFavorite)
            }
            3 -> {
                val payload = payload as QuoteDetailsEvent.UpdateTabButtonsVisibility
                val input = input as QuoteDetailsState

                // mapValues only rewrites keys that already exist. A tab missing from the map is
                // not added. For example, with {A=true, B=true} and tab B set to not visible, the
                // result is {A=true, B=false}.
                input.copy(
                    tabsButtonsState = input.tabsButtonsState.mapValues {
                        if (it.key == payload.tab) payload.isVisible else it.value
                    },
                )
            }
            4 -> {
                val payload = payload as DeliveryCancellationHoldFragment
                val input = input as DeliveryCancellationHoldViewCommand

                // Only SetRescheduleActionAsResult is handled. It passes a new bundle from
                // BundleFactory and the reschedule result key to i0 on the parent fragment
                // manager.
                when (input) {
                    DeliveryCancellationHoldViewCommand.SetRescheduleActionAsResult -> payload.parentFragmentManager.i0(
                        BundleFactory.create(),
                        "DELIVERY_CANCELLATION_HOLD_RESCHEDULE_RESULT_KEY"
                    )
                }
            }
            5 -> {
                val payload = payload as TextEditBridge
                val input = input as EditCommand

                // Hands the editor command straight to the bridge. Nothing is returned but Unit.
                payload.applyEdit(input)
                Unit
            }
            6 -> {
                val period = input as PeriodEntity
                val payload = payload as NotificationsListViewModel

                // The period and the scroll-up flag are set before loadNotifications, so the
                // reload sees the newly picked period.
                payload.period = period
                payload.needToScrollUp = true
                payload.loadNotifications()
                Unit
            }
            7 -> {
                val input = input as SetOrderScheduleState
                val payload = payload as SetOrderScheduleState.TransferFrequency

                // Only the frequency is replaced. The day of month and the one-time date are left
                // as they were.
                input.copy(transferFrequency = payload)
            }
            8 -> {
                val input = input as SetOrderScheduleState
                val payload = payload as SetOrderScheduleState.DayOfMonth

                // Stores the chosen day of month and keeps every other schedule field.
                input.copy(dayOfMonth = payload)
            }
            9 -> {
                val input = input as SetOrderScheduleState
                val payload = payload as LocalDateTime

                // Replaces the full one-time date and time. Branch 10 later adjusts only its hour.
                input.copy(oneDateTime = payload)
            }
            10 -> {
                val input = input as SetOrderScheduleState
                val payload = payload as LocalTime

                // Keeps the date of oneDateTime, takes only the hour from the picked time, and
                // zeroes the minutes, seconds and nanos. For example, a pick of 14:37 turns any
                // time on that day into 14:00:00.0, so the picked minutes are dropped.
                input.copy(
                    oneDateTime = input.oneDateTime
                        .withHour(payload.hour)
                        .withMinute(0)
                        .withSecond(0)
                        .withNano(
                            0
                        )
                )
            }
            11 -> {
                val input = input as CommonHistoryState
                val payload = payload as TransactionHistoryViewModel

                // The filter state is rebuilt from the view model rather than derived from the
                // input state.
                input.copy(
                    periodFilterState = payload.buildPeriodFilterState()
                )
            }
            12 -> {
                // Branches 12 and 13 do the same thing for the fragment and the bottom-sheet host.
                // Each casts the host's viewModel to InsuranceInfoViewModel and sends
                // MoreInfoClicked.
                payload as InsuranceInfoFragment
                (payload.viewModel as InsuranceInfoViewModel).handleEvent(
                    InsuranceInfoEvent.MoreInfoClicked
                )
                Unit
            }
            13 -> {
                payload as InsuranceInfoFragmentBottomSheet
                (payload.viewModel as InsuranceInfoViewModel).handleEvent(
                    InsuranceInfoEvent.MoreInfoClicked
                )
                Unit
            }
            14 -> {
                payload as DialogState
                // Pushes the given dialog UI state into the holder's observable uiState.
                payload.uiState.value = input as DialogUiState
            }
            15 -> {
                input as CreditTermServicesBottomState
                payload as CreditTermServicesViewModel

                // Each item is marked selected exactly when its type is present in the extracted
                // params. For example, a non-null insuranceType with a null appraisalReportType
                // selects only the insurance item.
                input.copy(
                    itemAppraisalReport = input.itemAppraisalReport.copy(
                        isSelected = payload.extractedParamsEntity.appraisalReportType != null
                    ),
                    itemInsurance = input.itemInsurance.copy(
                        isSelected = payload.extractedParamsEntity.insuranceType != null
                    )
                )
            }
            16 -> {
                val input = input as ActivityAreaCodeState
                val payload = payload as MortgageDirectoryActivityAreasEntity.Record

                // Only the record's code is kept in the state, not the whole record.
                input.copy(activityAreaCode = payload.code)
            }
            17 -> {
                val payload = payload as ConfirmationTypeCodeViewModel
                val input = input as ConfirmationTypeCodeState

                // Returns a list of items rather than a state, with one item per
                // ConfirmationTypeCode entry in declaration order. Only DIGITALPFR gets a
                // subtitle. An item is selected when its code equals the state's selected code, so
                // if that matches no entry, no item is selected.
                ConfirmationTypeCode.entries.map {
                    BottomSheetItemType.ConfirmationType(
                        title = payload.getTitle(it),
                        subTitle = if (it == ConfirmationTypeCode.DIGITALPFR) {
                            payload.resourceManager.getString(
                                SybeZaStringIds.sybeza_digital_pfr_description
                            )
                        } else {
                            null
                        },
                        selected = it == input.selectedConfirmationTypeCode,
                        confirmationTypeCode = it
                    )
                }
            }
            18 -> {
                val payload = payload as ConfirmationTypeCode
                val input = input as ConfirmationTypeCodeState

                // Replaces the selected code. The item list from branch 17 must be rebuilt to show
                // the change.
                input.copy(selectedConfirmationTypeCode = payload)
            }
            19 -> {
                val payload = payload as ConfirmationResultEntity.Fail
                val input = input as CodeWordState

                // Copies the failure detail into errorMessage and keeps the other code-word
                // fields.
                input.copy(
                    errorMessage = payload.detail
                )
            }
            20 -> {
                val payload = payload as OnboardingModel
                // The input is ignored. The result is always a Content state wrapping the captured
                // model.
                OnboardingState.Content(payload)
            }
            21 -> {
                payload as RegularReplenishmentFragment
                val component = MeldaLiaDi.INSTANCE.meldaLiaComponent2
                val arguments = payload.requireArguments()
                // The params are required. A missing key or a value of another type throws
                // IllegalArgumentException. requireArguments itself throws if the fragment has no
                // arguments bundle.
                val params = arguments.get("replenishment_params_key") as? RegularReplenishmentScreenParams
                    ?: throw IllegalArgumentException(
                        "No value found by key: replenishment_params_key. Check argument KEY and value type"
                    )
                component.createRegularReplenishmentScreen(params)
            }
            22 -> {
                payload as CommentFragment
                val component = FeedbackComponentHolder.instance.getFeedbackComponent()
                val arguments = payload.requireArguments()
                // Same contract as branch 21. The survey title must be a String under ARG_TITLE,
                // otherwise IllegalArgumentException is thrown.
                val title = arguments.get("ARG_TITLE") as? String
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_TITLE. Check argument KEY and value type"
                    )
                component.createSurvey(title)
            }
            23 -> {
                val payload = payload as RestructuringFaqState.Content
                input as SemanticsPropertyReceiver
                // Publishes the number of FAQ items as the lazy list length semantic on the
                // receiver.
                SemanticsKeys.setLazyListLength(payload.model.items.size, input)
                Unit
            }
            24 -> {
                val payload = payload as BottomNavBarFragment
                val input = input as Int
                // The argument is the tab index, forwarded unchanged as a TabClick event.
                payload.viewModel.perform(
                    BottomNavBarEvent.TabClick(input)
                )
                Unit
            }
            25 -> {
                val payload = payload as BoardingPassViewModel
                val input = input as List<Uri>
                // Only the first URI of the selection is handled and the rest are ignored. An
                // empty list does nothing.
                input.firstOrNull()?.let { uri ->
                    payload.analyticsHandler.trackFileSelected(payload.hasExactlyOneLoadedFile())
                    // A URI already present among the files is skipped, so the same file is never
                    // uploaded twice in parallel.
                    if (!(payload.stateData as BoardingPassState).files.mapNotNull { it.uri }.contains(uri)) {
                        // A Loading placeholder with an empty name is added first. The upload
                        // callbacks then find it by URI.
                        payload.updateFiles {
                            it + FileModel(uri = uri, name = "", state = FileModel.Status.Loading())
                        }
                        // This onError covers failures thrown from the coroutine itself. It marks
                        // the file Error, separately from the upload's own error callback below.
                        val uploadJob = payload.launchCoroutine(
                            onError = {
                                payload.updateFiles {
                                    it.map { file ->
                                        if (file.uri == uri) {
                                            file.copy(status = FileModel.Status.Error())
                                        } else {
                                            file
                                        }
                                    }
                                }
                            }
                        ) {
                            // On success, onFileAttached is called only when requestArgs is
                            // non-null. After that, the placeholder gets the returned filename and
                            // the Success status.
                            payload.uploadUserFile(
                                fileUri = uri,
                                onSuccess = { filename ->
                                    payload.requestArgs?.let { args ->
                                        payload.onFileAttached(args)
                                    }
                                    payload.updateFiles {
                                        // Files are matched by URI, so only the entry for this
                                        // upload changes.
                                        it.map { file ->
                                            if (file.uri == uri) {
                                                file.copy(
                                                    name = filename,
                                                    status = FileModel.Status.Success,
                                                )
                                            } else {
                                                file
                                            }
                                        }
                                    }
                                },
                                onError = {
                                    payload.updateFiles {
                                        it.map { file ->
                                            if (file.uri == uri) {
                                                // An error reported by the upload marks only this
                                                // URI's entry as Error and keeps other files.
                                                file.copy(status = FileModel.Status.Error())
                                            } else {
                                                file
                                            }
                                        }
                                    }
                                }
                            )
                        }
                        // The job is stored under its URI. The duplicate check above keeps a
                        // second upload for the same URI from replacing it.
                        payload.uploadJobs[uri] = uploadJob
                    }
                }
                Unit
            }
            26 -> {
                val payload = payload as BannerOfferState
                val input = input as SemanticsPropertyReceiver
                // Sets the semantic color on the receiver keyed by the banner's offer id.
                SemanticsKeys.setSemanticColor(input, payload.getOfferId())
                Unit
            }
            27 -> {
                val payload = payload as PortfolioHeaderDelegate
                input as View
                // The clicked view is cast but otherwise unused. Only the delegate's click handler
                // runs.
                payload.onProfitabilityPeriodClick()
                Unit
            }
            28 -> {
                val payload = payload as QuotesSearchEvent
                val input = input as QuotesSearchState

                // Expansion changes only when results are shown, otherwise the search result state
                // is kept as is. The payload is cast to ClickOnExpandType for each entry, so an
                // empty map never casts it. Flags are only ever set to true: with {X=false,
                // Y=false} and a click on Y, the result is {X=false, Y=true}.
                val newSearchState = (input.searchResultState as? SearchResultState.Results)
                    ?.let { results ->
                        val newExpandedState = results.expandedState.mapValues {
                            if (it.key == (payload as QuotesSearchEvent.ClickOnExpandType).type) true else it.value
                        }
                        results.copy(expandedState = newExpandedState)
                    } ?: input.searchResultState

                input.copy(searchResultState = newSearchState)
            }
            else -> {
                // The fallback branch stores the clicked tab's product type as the selected one.
                val payload = payload as StorefrontClickTab
                val input = input as StorefrontViewState

                input.copy(selectedProductType = payload.productType)
            }
        }
    }
}
