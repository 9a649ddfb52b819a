/*
 * Suspend lambda of arity two that reads the view model's current state, applies
 * AccountDetailsStateReducer(payload, 4) through updateState only when that state is non-null and
 * has hasError set, and then calls pullToRefresh in every case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.accountdetails2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState

// Clears a shown error state, then refreshes the account details.
class AccountDetailsErrorLambda(
    val `payload`: AccountDetailsViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AccountDetailsErrorLambda(payload, completion as Continuation<Any?>)

    /**
     * Each call builds a fresh instance for the given continuation and runs it at once with a Unit
     * result.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as AccountDetailsErrorLambda).invokeSuspend(Result.success(Unit))

    protected override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        var value = payload
        var state = value.state.value as AccountDetailsState?
        if (state != null) {
            if (state.hasError) {
                value.updateState(AccountDetailsStateReducer(value, 4))
            }
        }
        value.pullToRefresh()
        return Unit
    }
}
