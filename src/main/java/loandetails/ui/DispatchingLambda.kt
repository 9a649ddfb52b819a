/*
 * Packs many small UI callbacks into one reusable function object. Each instance holds an integer
 * kind, a target and a payload, and invoke switches on kind to cast the target and payload and run
 * one action. Most kinds turn the payload model into a screen event and pass it to a target
 * callback. Others drive navigation, the date picker, a PendingIntent or a removal call. An
 * instance keeps no state beyond its three constructor values, so each kind must be built with the
 * target and payload types its branch casts to.
 */
package loandetails.ui

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.auth3.TaggedDelegate
import app.base2.TipsDelegate
import app.core.viewevent.LinkClickedEvent
import app.evbevex.BraviTroRequisitesStringIds
import app.ixrania.PhoneNumberViewModel
import app.geometry.roundOffset
import app.intents.PendingIntentApi34
import app.mortgage.documents.MortgageDealSubmitInteractor
import app.navbar.ClampedAnimatedState
import app.navigation21.BottomFragmentNavigator
import app.picker.state.DateRangeSelector
import app.picker.state.SelectedDay
import com.arkivanov.essenty.lifecycle.b
import com.arkivanov.essenty.lifecycle.c_2
import kotlin.jvm.internal.Ref
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.accruals.presentation.model.A3InvoicesEvent
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.accruals.presentation.model.AccrualsEvent
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.accruals.presentation.model.AddAccrualEvent
import ru.telvoro.accruals.presentation.model.AddAccrualItems
import ru.telvoro.accruals.presentation.model.AddressItemModel
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState
import ru.telvoro.digitalbublenotifications.presentation.model.datepicker.PeriodEntity
import ru.telvoro.digitalbublenotifications.presentation.ui.fragment.PeriodPickerFragment
import ru.telvoro.daldevan.presentation.model.list.ListEvent
import ru.telvoro.daldevan.presentation.model.list.OrderModel
import ru.telvoro.loandetails.presentation.model.LoanDetailsEvent
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentEvent
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentState
import ru.telvoro.loandetails.presentation.model.LoanHeaderButtonModel
import ru.telvoro.loandetails.presentation.model.LoanOthersItemModel
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState
import ru.telvoro.notificationhistoryv2.presentation.model.NotificationHistoryEvent
import ru.telvoro.notificationhistoryv2.presentation.model.UiNotificationItem
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel
import ru.telvoro.tortelix.presentation.model.RenraRiaEvent
import ru.telvoro.talnenor.presentation.model.TalneNorCardModel
import ru.telvoro.talnenor.presentation.model.TalneNorEvent
import ru.telvoro.elvinex.ElviNexDependencies
import widget.deeplink.WidgetDeepLinkRouter
import java.time.LocalDate
import java.util.TimeZone

/**
 * Shared no-argument callback; [kind] selects which action runs on [target] with [payload].
 */
class DispatchingLambda(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any? {

    /**
     * Most branches return Unit, but kind 13 returns a new router, kind 20 returns the result of
     * its final call and kind 26 returns a Boolean. Casts to generic function types check only the
     * function arity, so a callback with the wrong parameter type fails later, when it is called,
     * with ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (LoanEarlyRepaymentEvent) -> Unit
            val item = payload as LoanEarlyRepaymentState.LoanEarlyRepaymentItem
            // The event carries only the item's type, not the whole item.
            onEvent(LoanEarlyRepaymentEvent.ItemClicked(item.type))
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val onAction = target as (Any?) -> Unit
            val content = payload as MbbCoverageViewState.Content.PaymentTerms
            // Only tariffId is passed on, and it is typed Any?, so the callback must cast it to
            // the type it expects.
            onAction(content.tariffId)
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val onAction = target as (Any?) -> Unit
            val coverage = payload as MbbCoverageViewState.Content.PaymentSettings
            onAction(coverage.coverage)
        }
        3 -> {
            val navigator = target as BottomFragmentNavigator
            val settings = payload as BottomDialogParams
            // Clears the current bottom fragment first, then runs the dismiss listener if one is
            // set; a null listener is skipped.
            navigator.setCurrentBottomFragment(null)
            settings.onDismissListener?.invoke()
            Unit
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val onAction = target as (DepositDetailsState.Content.DepositActionsModel.ActionTypeModel) -> Unit
            val actionModel = payload as DepositDetailsState.Content.DepositActionsModel.ActionTypeModel
            onAction(actionModel)
        }
        5 -> {
            val picker = target as PeriodPickerFragment
            @Suppress("UNCHECKED_CAST")
            val dateRange = payload as MutableState<DateRangeSelector>

            // Turns the selected day into a LocalDate by adding 1 to the zero-based month ordinal,
            // so ordinal 2 with day 15 gives month 3, day 15; an unset start stays null.
            val startDateEntity = dateRange.value.startDate?.let { day: SelectedDay ->
                with(day.month) { LocalDate.of(year.toInt(), ordinal + 1, day.day) }
            }
            val endDateEntity = dateRange.value.endDate?.let { day: SelectedDay ->
                with(day.month) { LocalDate.of(year.toInt(), ordinal + 1, day.day) }
            }

            val initialDateRange = picker.periodEntity
            // Each end becomes the start of its day in the device's default time zone, and a null
            // end stays null in the new PeriodEntity.
            val updatedDateRange = PeriodEntity(
                startDateEntity?.atStartOfDay(TimeZone.getDefault().toZoneId()),
                endDateEntity?.atStartOfDay(TimeZone.getDefault().toZoneId()),
            )

            // The view model hears about the range only when start or end differs from the
            // picker's current period; openSettings below runs in either case.
            if ((updatedDateRange.start != initialDateRange.start) or
                (updatedDateRange.end != initialDateRange.end)
            ) {
                picker.viewModel?.invoke(updatedDateRange)
            }
            with(picker.lazyState.value) { openSettings() }
            Unit
        }
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val onAction = target as (LinkClickedEvent) -> Unit
            val document = payload as Fund.FundDocument
            onAction(LinkClickedEvent(document))
        }
        7 -> {
            val interactor = target as MortgageDealSubmitInteractor
            val captcha = payload as String
            // The query is a dot followed by the lowercased payload, so "AbC" becomes ".abc".
            with(interactor.router) { openCompanySearch(query = ".${captcha.lowercase()}") }
            Unit
        }
        8 -> {
            val viewModel = target as PhoneNumberViewModel
            val phoneNumber = payload as String
            val resourceManager = viewModel.resourceManager
            val router = viewModel.router

            // The save is started through launchCoroutine, and the code below does not wait for it
            // to finish.
            viewModel.launchCoroutine { viewModel.savePhoneNumber(phoneNumber) }

            // The title depends on whether viewModel.phoneNumber is empty at this point: an empty
            // number picks the "adds" string, and any other value picks the "edit" string.
            val screenTitle = if (viewModel.phoneNumber.isEmpty()) {
                resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_phone_number_adds)
            } else {
                resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_phone_number_edit)
            }

            // Pops the screen, closes the flow and then shows the success message, in that order.
            with(router) {
                popScreen()
                closeFlow()
                showSuccessMessage(screenTitle)
            }
            Unit
        }
        9 -> {
            val lifecycle = target as b
            val callbacks = payload as c_2
            lifecycle.b.remove(callbacks)
            Unit
        }
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (Any?) -> Unit
            val error = payload as RegularReplenishmentState.Error
            // The error's own event is forwarded unchanged.
            onEvent(error.event)
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (Any?) -> Unit
            val intervalModel = payload as RegularReplenishmentState.Content.IntervalModel
            onEvent(intervalModel.type)
        }
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val onAction = target as (Any?) -> Unit
            val country = payload as SelectCountryState.CountryUiModel
            onAction(country.entity)
        }
        13 -> {
            val elviNexApi = target as ElviNexDependencies
            val coreComponent = payload as CoreComponent
            // Builds a new WidgetDeepLinkRouter on every call from the dependencies' deep link
            // handler and the core component's context, and returns it as the result.
            WidgetDeepLinkRouter(elviNexApi.deepLinkHandler(), coreComponent.context)
        }
        14 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (LoanDetailsEvent) -> Unit
            // Only the header button's type goes into the HeaderButtonClicked event.
            onEvent((payload as LoanHeaderButtonModel).let { LoanDetailsEvent.HeaderButtonClicked(it.type) })
        }
        15 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (LoanDetailsEvent) -> Unit
            onEvent((payload as LoanOthersItemModel).let { LoanDetailsEvent.OthersButtonClicked(it.type) })
        }
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (RenraRiaEvent) -> Unit
            val category = payload as ProductCategoryUiModel.Single
            // The card's link and analytics data travel together in one CardClick event.
            onEvent(RenraRiaEvent.CardClick(category.link, category.analytics))
        }
        17 -> {
            val model = target as UnitedFormModel.TipsModel
            val delegate = payload as TipsDelegate
            val linkUrl = model.linkUrl
            // When the tip has no link URL, the click does nothing.
            if (linkUrl != null) {
                delegate.rootOnLinkClick(linkUrl)
            }
            Unit
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (NotificationHistoryEvent) -> Unit
            val notification = payload as UiNotificationItem.Notification
            // The event copies the deep link URL, the type and the isDeeplinkAvailable flag from
            // the item unchanged.
            onEvent(
                NotificationHistoryEvent.DeepLinkClick(
                    notification.deepLinkUrl,
                    notification.type,
                    notification.isDeeplinkAvailable,
                ),
            )
        }
        19 -> {
            @Suppress("UNCHECKED_CAST")
            val ref = target as Ref.ObjectRef<Any?>
            @Suppress("UNCHECKED_CAST")
            ref.element = (payload as () -> Any?)()
            Unit
        }
        20 -> {
            val dataProvider = target as TextContextMenuDataProvider
            @Suppress("UNCHECKED_CAST")
            val coordinates = (payload as () -> LayoutCoordinates)()
            d5.i_2(roundOffset(dataProvider.v0(coordinates)))
        }
        21 -> {
            val item = target as x1.d_2
            val dropdownSession = payload as TextContextMenuSession
            // Hands the current menu session to the target's onClick.
            item.onClick.invoke(dropdownSession)
            Unit
        }
        22 -> {
            val context = target as Context
            val action = payload as TextClassification
            // The request code is the hash of the classified text, or 0 when there is no text.
            // Texts with equal hashes share a request code, and FLAG_UPDATE_CURRENT then updates a
            // matching existing PendingIntent instead of creating a new one.
            val requestCode = action.text?.hashCode() ?: 0
            val intent =
                PendingIntent
                    .getActivity(context, requestCode, action.intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // From API 34 (UPSIDE_DOWN_CAKE) the send goes through PendingIntentApi34, and older
            // versions call send() directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PendingIntentApi34.send(intent)
            } else {
                intent.send()
            }
            Unit
        }
        23 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (A3InvoicesEvent) -> Unit
            val invoice = payload as A3InvoicesViewState.ScreenState.Content.InvoiceModel
            onEvent(A3InvoicesEvent.InvoiceClickEvent(invoice))
        }
        24 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (AccrualsEvent) -> Unit
            val empty = payload as AccrualsViewState.Empty
            // Only the empty state's storyId goes into the event.
            onEvent(AccrualsEvent.NoAccrualsInfoClickEvent(empty.storyId))
        }
        25 -> {
            @Suppress("UNCHECKED_CAST")
            val onClickEvent = target as (AccrualsEvent) -> Unit
            val address = payload as AddressItemModel
            onClickEvent(AccrualsEvent.AddressClickEvent(address))
        }
        26 -> {
            val state = target as AccrualsViewState
            val topAnim = payload as TaggedDelegate
            // Returns true only for the Subscriptions state with an animated value at or above 0f,
            // so a current of -0.5f gives false. Because && short-circuits, primary is cast to
            // ClampedAnimatedState only for Subscriptions.
            state is AccrualsViewState.Subscriptions && (topAnim.primary as ClampedAnimatedState).current >= 0f
        }
        27 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (AddAccrualEvent) -> Unit
            // The whole category item becomes the payload of the AllProvidersClick event.
            onEvent(AddAccrualEvent.AllProvidersClick(payload as AddAccrualItems.Category))
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (ListEvent) -> Unit
            val orderModel = payload as OrderModel
            onEvent(ListEvent.OnItemClick(orderModel))
        }
        else -> {
            // Any kind outside 0 to 28, negative values included, lands here and is handled as a
            // card click. A mismatched target or payload throws ClassCastException at these casts
            // or when the callback runs.
            @Suppress("UNCHECKED_CAST")
            val onEvent = target as (TalneNorEvent) -> Unit
            val card = payload as TalneNorCardModel
            onEvent(TalneNorEvent.OnCardClick(card))
        }
    }
}
