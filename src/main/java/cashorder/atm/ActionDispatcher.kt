/*
 * Routes a single-argument callback to one of about thirty unrelated actions, picked by the
 * integer `kind` fixed at construction, with `payload` as the captured context. State kinds take
 * the current state as input and return a modified copy. Event kinds call a router, view model or
 * click handler and return Unit. Factory kinds ignore their CreationExtras and return a newly
 * created component or view model. Kind 17 handles a drag delta for a lazy grid, moves the visible
 * line in place when it can, and reschedules item prefetch; every branch casts with `as`, so a
 * payload or input of the wrong type throws ClassCastException.
 */
package cashorder.atm

import app.compat.disableThenEnableBackCallback
import androidx.activity.OnBackPressedCallback
import android.content.Intent
import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle
import androidx.compose.foundation.lazy.layout.n_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ru.telvoro.authentication.presentation.event.EmailChangedEvent
import app.valvinex.ValviNexConditionsViewModel
import app.broker.InvestorState
import app.dalrarel.chart.IntervalsDelegate
import app.capital.resources.CapitalStrings
import app.compose.SemanticsKeys
import app.compose10.LayoutHolder
import app.coroutine.tasks.StoriesComponentHolder
import app.bravitro.esia.BraviTroOnboardingViewModel
import app.jalvavan.resources.JalvaVanStrings
import app.dispatchers.StateActionDispatcher
import app.lambdas3.FlexLineCalculator
import app.lambdas3.GridContentHolder
import app.lambdas3.GridMeasuredLine
import app.layout.getInvestorTypeTitle
import app.lazy.prefetch.ChannelRegistry
import app.logging2.LogBroadcaster
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.transfers.mapping.AllPaymentsViewModel
import app.transfers.mapping.AllTransfersEventHandler
import app.transfers.mapping.AllTransfersViewModel
import app.view.helpers.UiHelpers
import authentication.AuthenticationComponentHolder
import auth.mapping.AccessViaEmailViewState
import auth.mapping.EmailViewState
import ixtario.w8auto.adapter.W8AutoInfoButtonAdapterDelegate
import cashorder2.StringIds
import com.bumptech.glide.c_2
import bravitro.c2b.BraviTroC2BComponentHolder
import invest.profiling.survey.ProfilingSurveyViewModel
import java.util.HashMap
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import notificationhistory.NotificationHistoryApiImpl
import notificationhistory.paging.NotificationHistoryViewModel
import operations.history.LastOperationsState
import operations.history.LastOperationsViewModel
import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.authentication.presentation.event.AccessViaEmailViewEvent
import ru.telvoro.brinenor.presentation.model.OrdersEvent
import ru.telvoro.brinenor.presentation.model.OrdersState
import ru.telvoro.brokerromainscreen.presentation.model.IxtaBexState
import ru.telvoro.brokerromainscreen.presentation.model.BrokerTabType
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.cashorder.presentation.model.CardAtmModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.cashorder.presentation.model.NavigationStepsViewState
import ru.telvoro.core.exception.RmException
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingState
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsState
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsLinkClickedEvent
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenEvent
import ru.telvoro.successscreenv2.presentation.ui.fragment.SuccessScreenFragment
import ru.telvoro.valnodexV2.presentation.ui.activity.ValnoDexActivity
import ru.telvoro.valnodexV2.presentation.ui.fragment.contactsbanksflow.ContactsBanksFlowComposeFragment
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.presentation.model.AllTransfersEvent
import serialization2.StoriesRoute
import text.parcel.ErrorLogger
import ui.cells.ChatButtonDelegate
import ui.cells.LegalInfoButtonDelegate
import ui.cells.TipsCarouselDelegate
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.gestures.Orientation

// Shared one-argument callback; `kind` selects which action runs on `payload`.
class ActionDispatcher(private val payload: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch picks its types from `kind`, so callers must pair the right payload with the
     * right input; any kind outside 0..28, negative ones included, falls to the final branch.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Kinds 0 and 1 are state reducers: the captured card model or navigation steps
            // replaces one field of the incoming CashOrderAtmState, and the copy is returned.
            val model = payload as CardAtmModel
            val s = input as CashOrderAtmState
            s.copy(card = model)
        }
        1 -> {
            val steps = payload as NavigationStepsViewState
            val s = input as CashOrderAtmState
            s.copy(navigationSteps = steps)
        }
        2 -> {
            val vm = payload as CashOrderAtmViewModel
            val error = input as RmException
            // The RmException itself is ignored here; the user always sees the same localized
            // QR-code story error.
            vm.router.showError(vm.resourceManager.getString(StringIds.cashorder_qr_code_story_error))
            Unit
        }
        3 -> {
            val vm = payload as ValviNexConditionsViewModel
            val url = input as String
            // The URL is wrapped in a link-clicked event and its link is read back before opening,
            // so the router receives the value as the event exposes it.
            val event = ValviNexConditionsLinkClickedEvent(url)
            val link = event.link
            vm.router.openLink(link)
            Unit
        }
        4 -> {
            val event = payload as OrdersEvent.StatusSelected
            val s = input as OrdersState
            // Replaces the state's statuses with the status carried by the captured StatusSelected
            // event.
            s.copy(statuses = event.status)
        }
        5 -> {
            val delegate = payload as IntervalsDelegate
            val button = input as View
            // Kinds 5, 11, 12 and 13 adapt a View click listener to a parameterless handler; the
            // clicked view is not used.
            delegate.fullScreenButtonClick.invoke()
            Unit
        }
        6 -> {
            val deepLink = payload as HashMap<*, *>
            val intent = input as Intent
            // The captured map is attached to the incoming Intent under the "deeplink_data" key;
            // the intent is changed in place and Unit is returned.
            intent.putExtra("deeplink_data", deepLink)
            Unit
        }
        7 -> {
            val route = payload as StoriesRoute
            val extras = input as CreationExtras
            // Factory kind: builds the stories component from the route's initial data; the
            // CreationExtras are not read.
            StoriesComponentHolder.instance.storiesComponent.create(route.initialData)
        }
        8 -> {
            val investor = payload as InvestorState
            val state = input as IxtaBexState
            // The type is used twice: once to derive the summary title through
            // getInvestorTypeTitle and once stored as-is, so the title and the stored type come
            // from the same value.
            state.copy(iic = investor.iic, titleSummary = getInvestorTypeTitle(investor.type), investorType = investor.type)
        }
        9 -> {
            val tabType = payload as BrokerTabType
            val state = input as IxtaBexState
            state.copy(tabType = tabType)
        }
        10 -> {
            val api = payload as NotificationHistoryApiImpl
            val extras = input as CreationExtras
            // The provider's result is cast to NotificationHistoryViewModel, so a provider that
            // returns another type fails here with ClassCastException.
            api.viewModelProvider.invoke() as NotificationHistoryViewModel
        }
        11 -> {
            val adapter = payload as W8AutoInfoButtonAdapterDelegate
            val view = input as View
            adapter.onClick.invoke()
            Unit
        }
        12 -> {
            val delegate = payload as ChatButtonDelegate
            val view = input as View
            delegate.onClick.invoke()
            Unit
        }
        13 -> {
            val delegate = payload as LegalInfoButtonDelegate
            val view = input as View
            delegate.onClick.invoke()
            Unit
        }
        14 -> {
            val delegate = payload as TipsCarouselDelegate
            val entity = input as MessageTips.HintEntity
            // Forwards the tapped hint entity unchanged to the delegate's presenter callback.
            delegate.presenter.invoke(entity)
            Unit
        }
        15 -> {
            val fragment = payload as SuccessScreenFragment
            val label = input as String
            // The label text becomes an OnLabelButtonClick event handled by the fragment's view
            // model.
            fragment.viewModel.handleViewEvent(SuccessScreenEvent.OnLabelButtonClick(label))
            Unit
        }
        16 -> {
            val calc = payload as FlexLineCalculator
            val input = input as Int
            // Returns whatever the calculator computes for the integer input, so this kind is the
            // only one with an Int argument.
            calc.calculate(input)
        }
        17 -> {
            val gridScope = payload as GridContentHolder
            val itemScope = gridScope.itemProvider
            val layoutScope = gridScope.layoutHolder
            // Prefetch scheduling below is gated on prefetchEnabled, held here under the name
            // isVertical.
            val isVertical = gridScope.prefetchEnabled
            val currentScrollDelta = input as Float

            // The incoming delta is negated to get a positional delta; the value returned at the
            // end is negated again, so the caller gets the consumed amount back in its own sign.
            var positionalScrollDelta = -currentScrollDelta
            // At an edge the drag is refused: a negative positional delta with no backward room,
            // or a positive one with no forward room, gives zero, and the method returns 0f
            // without touching pendingScroll.
            if (positionalScrollDelta < 0 && !gridScope.canScrollBackward() ||
                positionalScrollDelta > 0 && !gridScope.canScrollForward()
            ) {
                positionalScrollDelta = 0f
            } else {
                // pendingScroll is expected to be within 0.5 of zero when a drag delta arrives; a
                // larger leftover is only logged, not cleared, and is added to below.
                if (!(gridScope.pendingScroll.absoluteValue <= 0.5f)) {
                    ErrorLogger.log("entered drag with non-zero pending scroll")
                }

                // Fractions accumulate across calls. For example, pending 0.3 plus a delta of 0.4
                // gives 0.7, which passes the 0.5 threshold, while 0.3 alone would wait for the
                // next delta.
                gridScope.pendingScroll += positionalScrollDelta
                if (gridScope.pendingScroll.absoluteValue > 0.5f) {
                    val pixelsToScroll: Float = gridScope.pendingScroll
                    // The accumulated float is rounded to whole pixels for the line lookup. For
                    // example, 0.7 becomes 1 and 12.4 becomes 12.
                    val scroll = pixelsToScroll.roundToInt()

                    // The current measured line is asked for a version shifted by `scroll`; the
                    // direction flag is the inverse of isReversed. A null result means the shift
                    // could not be done in place.
                    val currentLine = ((gridScope.lineState as MutableState<Any?>).value as GridMeasuredLine)
                        .lineAt(scroll, !gridScope.isReversed)

                    // the lookahead line must also be movable without a remeasure
                    val lookaheadLine: GridMeasuredLine? =
                        if (currentLine != null && gridScope.lookaheadLine != null) {
                            // When a lookahead line exists, it must shift by the same amount. A
                            // successful shift replaces the stored lookahead line; a null result
                            // blocks the in-place path below.
                            gridScope.lookaheadLine!!.lineAt(scroll, true)
                                ?.also { gridScope.lookaheadLine = it }
                        } else {
                            // With no lookahead line, or no current line, the current result
                            // stands in for it, so only the current line decides the path.
                            currentLine
                        }

                    // In-place path: both lines moved, so the shifted line is applied directly and
                    // no remeasure is forced.
                    if (lookaheadLine != null && currentLine != null) {
                        gridScope.applyLine(currentLine, gridScope.isReversed, true)
                        n_2.u(gridScope.measureState)
                        // The difference between the delta taken for this step and whatever
                        // pendingScroll now holds is the amount treated as moved; it drives the
                        // prefetch direction and urgency below.
                        val newPendingScroll = pixelsToScroll - gridScope.pendingScroll

                        if (isVertical) {
                            val reg = layoutScope.registry as ChannelRegistry
                            // With no items in the line there is nothing to prefetch from; only
                            // the delta is remembered.
                            val isMeasured = currentLine.g().isNotEmpty()
                            if (!isMeasured) {
                                layoutScope.lastDelta = newPendingScroll
                            } else {
                                // A negative moved amount sets goingUp, and that flag picks which
                                // end of the line the start and end indices are taken from.
                                val goingUp = newPendingScroll < 0
                                val virtiIdx = LayoutHolder.startIndex(currentLine, goingUp)
                                val virtiEnd = LayoutHolder.endIndex(currentLine, goingUp)
                                // Prefetch is considered only when the end index lies in 0 until
                                // the bound from e(); an index of -1 or one equal to the bound
                                // skips scheduling and urgency.
                                val inBounds =
                                    virtiEnd >= 0 && virtiEnd < currentLine.e()

                                // New prefetch is scheduled only when the start index changed
                                // since the last schedule and is non-negative, so repeated deltas
                                // over the same line do not requeue work.
                                if (inBounds) {
                                    // schedule prefetch again when the line to prefetch changed
                                    if (virtiIdx != layoutScope.lastStartIndex && virtiIdx >= 0) {
                                        // ① cancel when direction is reversed
                                        if (layoutScope.lastReverse != goingUp) {
                                            // Reversing direction cancels every outstanding
                                            // handle, since items queued for the old direction are
                                            // no longer ahead of the scroll.
                                            for (i in 0 until reg.count) {
                                                (reg.handles[i] as PrefetchHandle).cancel()
                                            }
                                        }
                                        // ② update stored range
                                        layoutScope.lastReverse = goingUp
                                        // Direction and start index are stored before rescheduling
                                        // so the next delta can tell whether either changed.
                                        layoutScope.lastStartIndex = virtiIdx
                                        reg.reset()
                                        val glLayoutItems = itemScope.buildSlotItems(virtiIdx)
                                        // The registry is reset, then the slot items built from
                                        // the start index are scheduled starting at the registry's
                                        // current count.
                                        reg.schedule(reg.count, glLayoutItems)
                                    }

                                    // Urgency check: when the items ahead are about to be reached
                                    // within this step, every scheduled handle is marked urgent.
                                    if (goingUp) {
                                        val lastItem = currentLine.g().last()
                                        val mainAxis = if (currentLine.a() == Orientation.Vertical)
                                            // The item position is a packed 64-bit value:
                                            // toUInt().toInt() keeps the low 32 bits when the
                                            // line's orientation is Vertical, and `shr 32` keeps
                                            // the high 32 bits otherwise. For 0x0000000A_00000014
                                            // this gives 20 and 10.
                                            lastItem.a().toUInt().toInt()
                                        else
                                            (lastItem.a() shr 32).toInt()
                                        // The last item's end is its main-axis position plus the
                                        // c_2.D value for that item and orientation, plus the
                                        // value from f().
                                        val itemEnd = mainAxis +
                                                c_2.D(lastItem, currentLine.a()) +
                                                currentLine.f()
                                        val viewportEnd = currentLine.j()

                                        // Marks handles urgent when the space left between that
                                        // end and the value from j() is smaller than the distance
                                        // about to be moved. For example, 30 left and
                                        // newPendingScroll of -40 gives 30 < 40, so they become
                                        // urgent.
                                        if ((itemEnd - viewportEnd) < -newPendingScroll) {
                                            for (i in 0 until reg.count) {
                                                (reg.handles[i] as PrefetchHandle).markAsUrgent()
                                            }
                                        }
                                    } else {
                                        // In the other direction the first item is used instead:
                                        // its c_2.D size is subtracted from the value from i().
                                        val firstItem = currentLine.g().first()
                                        val mainAxisSize =
                                            c_2.D(firstItem, currentLine.a())
                                        val viewportStart = currentLine.i()
                                        val overflow = viewportStart - mainAxisSize

                                        // Urgent when that overflow is smaller than the positive
                                        // moved amount. For example, an overflow of 10 and a move
                                        // of 25 marks all handles urgent.
                                        val endStartDelta = overflow < newPendingScroll
                                        if (endStartDelta) {
                                            for (i in 0 until reg.count) {
                                                (reg.handles[i] as PrefetchHandle).markAsUrgent()
                                            }
                                        }
                                    }
                                }
                                // lastDelta is stored whether or not scheduling or urgency ran, so
                                // it always holds the latest moved amount.
                                layoutScope.lastDelta = newPendingScroll
                            }
                        }
                    } else {
                        // the line cannot be moved in place, so a full remeasure is requested
                        gridScope.remeasurement?.forceRemeasure()

                        // The moved amount is computed the same way as on the in-place path, but
                        // after the remeasure request.
                        val newPendingScroll = pixelsToScroll - gridScope.pendingScroll
                        // After forcing a remeasure, prefetch decisions use layoutInfo() instead
                        // of the shifted line, which was not applied on this path.
                        val layoutInfo = gridScope.layoutInfo()

                        if (isVertical) {
                            val reg = layoutScope.registry as ChannelRegistry
                            val hasItems = layoutInfo.g().isNotEmpty()
                            if (!hasItems) {
                                layoutScope.lastDelta = newPendingScroll
                            } else {
                                val goingUp = newPendingScroll < 0
                                val virtiIdx = LayoutHolder.startIndex(layoutInfo, goingUp)
                                val virtiEnd = LayoutHolder.endIndex(layoutInfo, goingUp)
                                // Same bounds rule as the in-place path: the end index must fall
                                // in 0 until the bound from layoutInfo's e().
                                val inBounds = virtiEnd >= 0 && virtiEnd < layoutInfo.e()

                                if (inBounds) {
                                    if (virtiIdx != layoutScope.lastStartIndex && virtiIdx >= 0) {
                                        // ① cancel when direction is reversed
                                        if (layoutScope.lastReverse != goingUp) {
                                            for (i in 0 until reg.count) {
                                                (reg.handles[i] as PrefetchHandle).cancel()
                                            }
                                        }
                                        // ② update stored range
                                        layoutScope.lastReverse = goingUp
                                        layoutScope.lastStartIndex = virtiIdx
                                        reg.reset()
                                        val glLayoutItems = itemScope.buildSlotItems(virtiIdx)
                                        reg.schedule(reg.count, glLayoutItems)
                                    }

                                    // Same urgency rule as the in-place path, computed from
                                    // layoutInfo's last item, orientation and its f() and j()
                                    // values.
                                    if (goingUp) {
                                        val lastItem = layoutInfo.g().last()
                                        val mainAxis = if (layoutInfo.a() == Orientation.Vertical)
                                            lastItem.a().toUInt().toInt()
                                        else
                                            (lastItem.a() shr 32).toInt()
                                        val itemEnd = mainAxis +
                                                c_2.D(lastItem, layoutInfo.a()) +
                                                layoutInfo.f()
                                        val viewportEnd = layoutInfo.j()

                                        if ((itemEnd - viewportEnd) < -newPendingScroll) {
                                            for (i in 0 until reg.count) {
                                                (reg.handles[i] as PrefetchHandle).markAsUrgent()
                                            }
                                        }
                                    } else {
                                        val firstItem = layoutInfo.g().first()
                                        val mainAxisSize =
                                            c_2.D(firstItem, layoutInfo.a())
                                        val viewportStart = layoutInfo.i()
                                        val overflow = viewportStart - mainAxisSize

                                        // Same rule as the in-place path for the other direction,
                                        // using layoutInfo's first item and i().
                                        val endStartDelta = overflow < newPendingScroll
                                        if (endStartDelta) {
                                            for (i in 0 until reg.count) {
                                                (reg.handles[i] as PrefetchHandle).markAsUrgent()
                                            }
                                        }
                                    }
                                }
                                // lastDelta is updated here too, keeping both paths consistent for
                                // the next delta.
                                layoutScope.lastDelta = newPendingScroll
                            }
                        }
                    }
                }
                // a leftover pending delta above the threshold is treated as consumed
                if (!(gridScope.pendingScroll.absoluteValue <= 0.5f)) {
                    // Any leftover beyond 0.5 is removed from the returned amount and
                    // pendingScroll is cleared, so the caller is told only about what was applied
                    // and nothing carries into the next drag delta.
                    positionalScrollDelta -= gridScope.pendingScroll
                    gridScope.pendingScroll = 0f
                }
            }
            -positionalScrollDelta
        }
        18 -> {
            val model = payload as ZalsaVanModel
            val extras = input as CreationExtras
            // Factory kind: creates the C2B component from the captured model; the CreationExtras
            // are ignored.
            BraviTroC2BComponentHolder.instance.getBraviTroC2BComponent2().create(model)
        }
        19 -> {
            val vm = payload as BraviTroOnboardingViewModel
            val error = input as RmException
            // Any RmException replaces the onboarding state with a fixed error screen, built from
            // an icon, two colors, a generic message and a true flag, whatever the error's type.
            vm.updateState(
                BraviTroOnboardingState.ErrorState(
                    ViennaIconIds.vienna_icon_heart_broken,
                    ViennaColorIds.vienna_text_and_icons_primary,
                    ViennaColorIds.vienna_background_tertiary,
                    JalvaVanStrings.jalvavan_smth_went_wrong,
                    true
                )
            )
            // The wrapped innerException is logged, not the RmException itself.
            vm.telemetryActions.logError("compliance error", error.innerException)
            Unit
        }
        20 -> {
            val content = payload as OpenLoanPropositionsState.Content
            val semantics = input as SemanticsPropertyReceiver
            // Exposes the item count of the loan-propositions content as the lazy list length
            // semantic on the receiver.
            SemanticsKeys.setLazyListLength(content.getItems_yDbq390().size, semantics)
            Unit
        }
        21 -> {
            val activity = payload as ValnoDexActivity
            val callback = input as OnBackPressedCallback

            run {
                // The result of E for the fragment's class name is cast with `as?`, so a missing
                // fragment or one of another type yields null and goes to the else branch.
                val compose = activity.supportFragmentManager
                    .E(ContactsBanksFlowComposeFragment::class.java.name) as? ContactsBanksFlowComposeFragment
                // While the contacts flow fragment is visible, the back press is given to it;
                // otherwise the callback is disabled and re-enabled through the dispatcher.
                if (compose?.isVisible == true) {
                    compose.isClosingAccountSuccessScreen()
                } else {
                    disableThenEnableBackCallback(activity.onBackPressedDispatcher, callback)
                }
            }
            Unit
        }
        22 -> {
            val vm = payload as LastOperationsViewModel
            val error = input as RmException
            // Errors move the screen to the ERROR state before the error is reported to analytics.
            vm.updateState(LastOperationsState.ERROR)
            vm.analytics.trackError()
            Unit
        }
        23 -> {
            val vm = payload as ProfilingSurveyViewModel
            val error = input as RmException
            LogBroadcaster.notifyError()

            // The error message combines a localized common title with details taken from the
            // exception by UiHelpers.
            val title = vm.resourceManager.getString(CapitalStrings.rcapitalcommon_common_error_title)
            vm.router.showError(UiHelpers.getErrorMessage(title, error))

            // The state update is passed as a StateActionDispatcher with kind 24, a separate
            // dispatcher class with its own numbering.
            vm.updateState(StateActionDispatcher(24))

            // Analytics records the current isEditingEnabled flag after the error has been shown.
            vm.operationsAnalytics.trackEditing(vm.isEditingEnabled)
            Unit
        }
        24 -> {
            val vm = payload as AllPaymentsViewModel
            val id = input as DestinationId
            // Kinds 24, 25 and 26 turn a clicked DestinationId into the same DestinationClicked
            // event and differ only in the receiver that performs it.
            vm.perform(AllTransfersEvent.DestinationClicked(id))
            Unit
        }
        25 -> {
            val handlers = payload as AllTransfersEventHandler
            val id = input as DestinationId
            handlers.perform(AllTransfersEvent.DestinationClicked(id))
            Unit
        }
        26 -> {
            val vm = payload as AllTransfersViewModel
            val id = input as DestinationId
            vm.perform(AllTransfersEvent.DestinationClicked(id))
            Unit
        }
        27 -> {
            val model = payload as GuestRegistrationDetailsEntity
            val extras = input as CreationExtras
            // Factory kind: creates the authentication scope component from the guest registration
            // details; the CreationExtras are unused.
            AuthenticationComponentHolder.INSTANCE
                .getAuthenticationScopeComponent2()
                .create(model)
        }
        28 -> {
            val event = payload as AccessViaEmailViewEvent
            val s = input as AccessViaEmailViewState
            // The event is cast to EmailChangedEvent, so any other AccessViaEmailViewEvent throws
            // ClassCastException; on success the email is replaced and loading is cleared.
            s.copy(email = (event as EmailChangedEvent).value, loading = false)
        }
        else -> {
            val steps = payload as ChainResponseEntity.Steps
            val state = input as EmailViewState
            // A null email in the steps throws IllegalArgumentException with the message "Required
            // value was null."; otherwise a new EmailViewState is built rather than a copy, so any
            // other fields of the incoming state are dropped.
            val email = steps.email ?: throw IllegalArgumentException("Required value was null.")
            EmailViewState(email, false)
        }
    }
}
