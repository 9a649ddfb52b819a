/*
 * Runs as a two-argument suspend lambda for ElveRioViewModel. It puts the screen into the
 * dispute-loading state, waits for the interactor's block request, then opens the transaction
 * details for the held entity with the Russian text of the returned reason. The label records
 * progress: 0 means not started, 1 means waiting on the block request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.tasks

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.securebankmoneyblock.domain.entity.SelectedWelviTroReasonEntity
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioState

class ReasonSelectionLambda(
    private val owner: ElveRioViewModel,
    private val entity: TransactionListEntity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh copy through create and starts it with a Unit result, so the
        // receiver itself is not run by invoke.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ReasonSelectionLambda).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var value: Any?
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            value = result.getOrThrow()
        } else {
            result.getOrThrow()
            owner.updateState(ElveRioState.DisputeLoading)
            val interactor = owner.interactor
            // The label is set before the call so that a later resume enters the branch that reads
            // the request result.
            this.label = 1
            value = interactor.submitBlockRequest(this)
            if (value == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val selectedReason = value as SelectedWelviTroReasonEntity
        owner.router.openTransactionDetails(entity, selectedReason.text.ru)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only owner and entity are carried into the copy; the value argument is ignored.
        return ReasonSelectionLambda(owner, entity, completion as Continuation<Any?>)
    }
}
