/*
 * Packs many small single-argument functions into one Function1 class: each instance pairs a
 * captured value with an integer selector, and invoke casts both the capture and the argument to
 * the types that branch expects. The branches record reads, reduce screen state into copied state
 * objects, build screens and view models from routes or arguments, forward clicks and key presses,
 * and handle errors by returning a Boolean. The selector and the capture must be paired correctly
 * when the instance is built, because a wrong pair fails with ClassCastException only on the first
 * invoke.
 */
package androidx.compose.runtime

import accruals.viewmodel.AddressAccrualsViewModel
import app.analytics3.ActionType2
import app.analytics3.ResponseType
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.e0_2
import androidx.lifecycle.j0_2
import torretec.ServiceLocator2
import app.subject.DisposableHolder
import binder.DisposableTracker
import clickable.ClickHandler
import closingdepositui.ValvoLioItemContent
import com.arkivanov.mvikotlin.core.rx.Disposable
import app.cache.state.ComposableLambda
import contextmenu.TextContextMenuHost
import database.insert.DaoCallable
import details.DetailsArgs
import app.brarelin.di.BrareLinComponentHolder
import eventview.EventViewHolder
import app.chat.events.ViewEventConstants
import historyscreens.OperationDetailsArgs
import historyscreens.ScreenStateLambda
import app.keyboard.KeyboardKey
import logging.Logger2
import app.navigation4.AppFactories
import app.lounge.nav.BoardingPassRoute
import lounges.DeparturePassRoute
import lounges.FreeFlightRoute
import app.lounge.nav.HistoryRoute
import app.lounge.nav.LoungesDetailsRoute
import mortgage.viewmodel.PledgeLocationViewModel
import mortgage.viewmodel.PromoDetailsViewModel
import provider.ProviderDescriptor
import readset.ReadSet
import ru.telvoro.zalvoria.domain.entity.NotificationSettings
import ru.telvoro.zalvoria.presentation.model.notifications.BrokerNotificationsState
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportModel
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportViewState
import ru.telvoro.bravanix.TorreTecActions
import ru.telvoro.cardblockV2.presentation.model.CardBlockEvent
import ru.telvoro.cardblockV2.presentation.ui.fragment.CardBlockFragment
import ru.telvoro.valvolio.presentation.model.ValvoLioState
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.loandetails.domain.entity.LoanEarlyRepaymentFullPreCalculationEntity
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentState
import ru.telvoro.sybeza.infrastructure.exception.OtpException
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionEvent
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionState
import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackEvent
import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackState
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealModel
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealState
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationModel
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationState
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationState
import ru.telvoro.sybeza.presentation.model.requestcomment.RequestCommentEvent
import ru.telvoro.sybeza.presentation.model.requestcomment.RequestCommentState
import ru.telvoro.uiext.NumberFormats
import app.zalvoria.viewmodel.BrokerNotificationsViewModel
import collections.StableList
import stateobject.TrackedState

/**
 * Single-argument function whose body is chosen by [o]; [p] is the value captured for that body.
 */
class j3_2(captured: Any?, index: Int) : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke; any value outside 0 to 28 falls to the last branch, which
     * expects a DisposableTracker capture.
     */
    @JvmField
    val o: Int = index

    /**
     * Nullable because branch 25 accepts a null item as its capture.
     */
    @JvmField
    val p: Any? = captured

    /**
     * Fixes the selector at 12, so this content type can only reach the lazy-list branch.
     */
    constructor(content: ValvoLioState.Content) : this(content, 12)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val captured = p
        return when (o) {
            // Every argument is added to the ReadSet, and TrackedState arguments also get
            // recordRead(4) before they are added.
            0 -> {
                val readSet = captured as ReadSet
                if (arg is TrackedState) {
                    arg.recordRead(4)
                }
                readSet.add(arg)
                Unit
            }
            1 -> {
                (captured as j0_2<Any?>).m(arg)
                Unit
            }
            // Ignores the argument and returns whatever the captured call produces.
            2 -> {
                (captured as DaoCallable).call()
            }
            // Both flags come from the captured settings, and the same settings object is stored,
            // so flags and settings agree; the third and fourth positional values become false.
            3 -> {
                val settings = captured as NotificationSettings
                (arg as BrokerNotificationsState).copy(
                    settings.smsInforming,
                    settings.sendMarketMap,
                    false,
                    false,
                    settings
                )
            }
            // Unlike branch 3, this keeps the flags already in the argument and builds a new
            // NotificationSettings from the view model's state data.
            4 -> {
                val viewModel = captured as BrokerNotificationsViewModel
                val state = arg as BrokerNotificationsState
                // The first two flags keep their current values; the settings come from the view model's state.
                state.copy(
                    state.isSmsInformingEnabled,
                    state.isSendMarketMapEnabled,
                    false,
                    false,
                    NotificationSettings(
                        viewModel.stateData.isSmsInformingEnabled,
                        viewModel.stateData.isSendMarketMapEnabled
                    )
                )
            }
            5 -> {
                BrokerSupportViewState.Content(captured as BrokerSupportModel)
            }
            // Rebuilds the list as exactly two items: the first one unchanged and the last one
            // with a formatted full-payment description, so items [A, B, C] become [A, C'] and B
            // is dropped. An empty list throws NoSuchElementException, and a single item [A]
            // becomes [A, A'].
            6 -> {
                val entity = captured as LoanEarlyRepaymentFullPreCalculationEntity
                val state = arg as LoanEarlyRepaymentState
                val fullPayment = entity.repaymentProperties.fullPayment
                val lastItem = state.items.last().copy(
                    description = LoanEarlyRepaymentState.Description.Content(
                        NumberFormats.formatAmount(fullPayment.amount, fullPayment.currency.symbol, true)
                    )
                )
                state.copy(StableList(listOf(state.items.first(), lastItem)))
            }
            // Branches 7 to 11 ignore the argument and pass the route's parameter to the matching
            // AppFactories provider method, returning the screen it makes.
            7 -> {
                AppFactories.provider().makeLoungesDetails(
                    (captured as LoungesDetailsRoute).param
                )
            }
            8 -> {
                AppFactories.provider().makeLoungesHistory(
                    (captured as HistoryRoute).params
                )
            }
            9 -> {
                AppFactories.provider().makeDeparturePass(
                    (captured as DeparturePassRoute).param
                )
            }
            10 -> {
                AppFactories.provider().makeBoardingPass(
                    (captured as BoardingPassRoute).param
                )
            }
            11 -> {
                AppFactories.provider().makeFreeFlight(
                    (captured as FreeFlightRoute).param
                )
            }
            // Wraps ValvoLioItemContent for the captured content in a ComposableLambda and passes
            // it, with the argument scope, to LazyListScope.f; the caller gets only Unit, so the
            // registration is the whole effect.
            12 -> {
                val content = captured as ValvoLioState.Content
                val scope = arg as LazyListScope
                val itemContent = ValvoLioItemContent(content)
                LazyListScope.f(scope, null, ComposableLambda(itemContent, true, 1525779849), 3)
                Unit
            }
            13 -> {
                (captured as ClickHandler).onClick.invoke()
                Unit
            }
            14 -> {
                // Ignores the argument and returns a new e0_2 for the captured host on every call.
                e0_2(captured as TextContextMenuHost, 3)
            }
            // The argument is ignored; the state change is the only effect.
            15 -> {
                val viewModel = captured as AddressAccrualsViewModel
                viewModel.updateState(statelambdas.StateLambda(13))
                Unit
            }
            16 -> {
                // Each call builds a new view model for the captured id.
                ProviderDescriptor.component().makeViewModel((captured as DetailsArgs).id)
            }
            // The keyboard actions are notified before the key goes to a copy of the mediator from
            // ServiceLocator2, so this order is kept.
            17 -> {
                val actions = captured as TorreTecActions
                val key = arg as KeyboardKey
                actions.onKeyInput()
                ServiceLocator2.torreTecMediator.copy().onKeyClick(key)
                Unit
            }
            // Only the first element is used: an empty list or a null first element sends no
            // event, and a first element that is not an Int throws ClassCastException.
            18 -> {
                val fragment = captured as CardBlockFragment
                val reasons = arg as List<*>
                val reason = reasons.firstOrNull() as Int?
                if (reason != null) {
                    fragment.requireViewModel().onEvent(CardBlockEvent.OnChangeReasonEvent(reason))
                }
                Unit
            }
            19 -> {
                (captured as EventViewHolder).onItemClick.invoke(ViewEventConstants.CLICK)
                Unit
            }
            // Same pattern as branch 16, but the view model comes from BrareLinComponentHolder and
            // uses the operation id.
            20 -> {
                BrareLinComponentHolder.INSTANCE.brareLinComponent.makeViewModel(
                    (captured as OperationDetailsArgs).operationId
                )
            }
            // Returns a state copy holding the new comment text; branch 28 does the same for
            // RequestCommentState.
            21 -> {
                (arg as DealFeedbackState).copy(
                    (captured as DealFeedbackEvent.OnCommentChanged).value
                )
            }
            // Returns a copy with the captured model and its first value set to false.
            22 -> {
                (arg as InvitationToDealState).copy(false, captured as InvitationToDealModel)
            }
            // Wraps the captured model as content; the argument is ignored.
            23 -> {
                LoanNotificationState.Content(captured as LoanNotificationModel)
            }
            // The capture must be an InitEvent, or a ClassCastException is thrown. A month or year
            // that is present is copied with selected = true, and a null stays null.
            24 -> {
                val event = captured as DateSelectionEvent
                val state = arg as DateSelectionState
                val initEvent = event as DateSelectionEvent.InitEvent
                val selectedMonth = initEvent.selectedMonth
                val month = selectedMonth?.copy(selected = true)
                val selectedYear = initEvent.selectedYear
                state.copy(month, selectedYear?.copy(selected = true))
            }
            // Builds an item whose label is the decimal text of the number; it is selected only
            // when an item was captured with the same number. With a captured 5, argument 5 gives
            // (5, "5", true), argument 6 gives false, and a null capture always gives false.
            25 -> {
                val selectedItem = captured as DateSelectionItem?
                val number = arg as Int
                DateSelectionItem(
                    number,
                    number.toString(),
                    selectedItem != null && number == selectedItem.number
                )
            }
            // The error state is set first, for every error; details are shown only for
            // InvalidDataException, and the result is always true.
            26 -> {
                val viewModel = captured as PledgeLocationViewModel
                val error = arg as RmException
                viewModel.updateState(MortgagePledgeLocationState.StateError)
                if (error is InvalidDataException) {
                    viewModel.errorNotifier.showError(error.details())
                }
                true
            }
            // The failure is logged, progress is stopped and the state is updated before the error
            // type is checked. The result is false only for HandledException, which also logs
            // CLOSE_MODULE. OtpException logs the sign-validation action and still returns true,
            // as does any other error.
            27 -> {
                val viewModel = captured as PromoDetailsViewModel
                val error = arg as RmException
                Logger2.onFailure()
                val failure = ResponseType.FAILURE
                viewModel.logResponse(failure)
                viewModel.progressTracker.stop()
                viewModel.updateState(ScreenStateLambda(17))
                var result = true
                if (error is HandledException) {
                    viewModel.logResponseAction(failure, ActionType2.CLOSE_MODULE)
                    result = false
                } else if (error is OtpException) {
                    viewModel.logActionResponse(ActionType2.VALIDATE_SIGN_APPLICATION, failure)
                }
                result
            }
            28 -> {
                (arg as RequestCommentState).copy(
                    (captured as RequestCommentEvent.OnCommentChanged).value
                )
            }
            else -> {
                // Reached for any selector other than 0 to 28; the argument Disposable is wrapped
                // in a DisposableHolder and sent through the tracker's subject.
                val tracker = captured as DisposableTracker
                val disposable = arg as Disposable
                tracker.subject.send(DisposableHolder(disposable))
                Unit
            }
        }
    }
}
