/*
 * Runs a coroutine body that sends AccountEvents.BiometricSetupRequested to the view model's
 * handleViewEvent. invoke builds a fresh copy through create and runs its body at once with a Unit
 * result. create carries viewModel and caseIndex over to the copy and ignores its value argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.authsettings.ui

import app.account.events.AccountEvents
import app.authsettings.flow.AuthSettingsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class EventSuspendLambda(
    val viewModel: AuthSettingsViewModel,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EventSuspendLambda(viewModel, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(scope, continuation) as EventSuspendLambda).invokeSuspend(Result.success<Any?>(Unit))
    }

    /**
     * Every caseIndex reaches the else branch. throwOnFailure rethrows a failed result before the
     * event is sent, and the body returns Unit without suspending.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            else -> {
                result.throwOnFailure()
                viewModel.handleViewEvent(AccountEvents.BiometricSetupRequested)
                return Unit
            }
        }
    }
}
