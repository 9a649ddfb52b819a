/*
 * Runs one of seven branches chosen by kind, casting the untyped target, value and block to the
 * types each branch needs. Kinds 0, 1, 3 and the fallback first store value on their target and
 * then start a restarting collection built from block. Kind 2 checks eligibility and passes the
 * result to the interactor. Kind 4 runs a task under a timeout and then may dismiss a gate, and
 * kind 5 launches a permission popup on a background dispatcher.
 */
package app.compose7

import androidx.compose.runtime.MutableState
import app.auth.SuspendCaseLambda
import app.broker.mapping2.OnboardingEntranceInteractor
import app.common.ActionSuspendLambda
import app.common.ConfirmationGate
import app.compose6.CoroutineDispatchers
import app.coroutines3.AccrualsCoroutineHolder
import app.coroutines3.RestartableCollector
import app.coroutines3.DragInputsLambda
import app.coroutines12.CoroutineLauncher
import app.coroutines12.TimeoutHelper
import app.coroutine.tasks.SuspendTask
import app.di.cylafen.CommonUtils2
import app.viewmodel4.ProductScope
import app.animation7.AnchorStateLambda
import app.animation7.DialogComponent
import app.animation7.SuspendLambdaDispatcher
import syneren.SyneRenLambda
import androidx.paging.w1_2
import app.connection.StringUtils
import app.permissions.PermissionPopupLambda
import app.popup.ChatTab
import popups.NotificationPermissionPopup
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.popups.domain.BottomNavBarTab

/**
 * Suspend action whose behaviour is selected by [kind].
 */
class SuspendActionLambda(
    val target: Any,
    val value: Any?,
    val block: Any?,
    val kind: Int,
) : suspend () -> Unit {

    /**
     * Builds a kind-5 action in which the tab becomes target, the popup becomes block, and value
     * is null.
     */
    constructor(tab: BottomNavBarTab, popup: NotificationPermissionPopup) : this(tab, null, popup, 5)

    override suspend fun invoke() {
        // Each branch casts its fields with as, so a kind whose arguments do not match throws
        // ClassCastException before any work is done.
        when (kind) {
            0 -> {
                val controller = target as SyneRenController
                (controller.state as MutableState<Any?>).value = value
                // The state write above comes first, so the collection starts after value is
                // already stored; block is wrapped in a SuspendTask with tag 13.
                AnchorFlowRunner.collectRestarting(
                    AmountCalculator(controller, 4),
                    SuspendTask(block as Function4<Any?, Any?, Any?, Any?, Any?>, controller, null, 13)
                )
            }

            1 -> {
                val controller = target as SyneRenController
                (controller.state as MutableState<Any?>).value = value
                // Same order as kind 0, but it runs through runSuspendCatching, with block wrapped
                // in w1_2 using tag 19.
                CommonUtils2.runSuspendCatching(
                    SyneRenLambda(controller, 4),
                    w1_2(block as Function4<Any?, Any?, Any?, Any?, Any?>, controller, null, 19)
                )
            }

            2 -> {
                val receiver = target as OnboardingEntranceInteractor
                // Eligibility is computed before the handler runs, and the handler also receives
                // value as the screen and block as a String.
                val state = receiver.startInteractor.checkEligibility()
                receiver.handleAccountState(
                    state,
                    value as BrokerScreen,
                    ProductScope.BROKER,
                    block as String
                )
            }

            3 -> {
                val host = target as AccrualsCoroutineHolder
                host.pendingTarget.value = value
                val provider = DragInputsLambda(host, 3)
                val collectionTask = SuspendTask(
                    block as Function4<Any?, Any?, Any?, Any?, Any?>,
                    host,
                    null,
                    24
                )
                // This suspends until the collection returns, and only then is canChangeTo
                // consulted.
                RestartableCollector.collectRestarting(provider, collectionTask)
                val filter = host.canChangeTo.invoke(value) as Boolean
                // If canChangeTo rejects value, the drag, the currentValue update and
                // onValueSettled are all skipped.
                if (filter) {
                    val computedValue = host.anchors().positionOf(value)
                    // Drags to the anchor position of value, using the current float from
                    // velocityState as the velocity.
                    host.dragScope.dragTo(computedValue, (host.velocityState as androidx.compose.runtime.MutableFloatState).floatValue)
                    // currentValue changes only after dragTo returns, and onValueSettled follows
                    // it.
                    host.currentValue.value = value
                    host.onValueSettled(value)
                }
            }

            4 -> {
                val receiver = block as CoroutineDispatchers
                val async = value as SuspendCaseLambda
                val confirmationGate = target as ConfirmationGate
                try {
                    // Allows the task 1500 ms to run; the finally block runs on normal completion,
                    // on timeout and on cancellation.
                    TimeoutHelper.runWithTimeout(1500L, ActionSuspendLambda(async, null, 0))
                } finally {
                    // Stays open only when shown with PreventUserInput priority
                    if (receiver != CoroutineDispatchers.PreventUserInput) {
                        confirmationGate.dismiss()
                    }
                }
            }

            5 -> {
                val chatTab = target as ChatTab
                val barTab = StringUtils.keyOrNull(chatTab.chatMessage)
                if (barTab != null) {
                    val notificationPermissionPopup = block as NotificationPermissionPopup
                    // The popup launches only when keyOrNull finds a key in chatMessage, and it
                    // runs on the background dispatcher.
                    CoroutineLauncher.runInContext(
                        app.coroutine.context.CoroutineDispatchers.background,
                        PermissionPopupLambda(notificationPermissionPopup, null, 13)
                    )
                }
            }

            else -> {
                // Reached by every kind outside 0–5, negative values included; here the pending
                // value goes through setPendingValue.
                val controller = target as SyneRenController
                controller.setPendingValue(value)
                DialogComponent.collectRestarting(
                    AnchorStateLambda(controller, 4),
                    SuspendLambdaDispatcher(block as Function4<Any?, Any?, Any?, Any?, Any?>, controller, null, 0)
                )
            }
        }
    }
}
