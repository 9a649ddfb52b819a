/*
 * Starts a restructuring flow as a resumable suspend block: create copies presenter and params
 * into a new instance and invoke runs it, with state marking which request is pending. If
 * configActions.isProductFlowEnabled, it submits a request by productId and creditType (state 1);
 * otherwise it calls confirmRestructuring with loanNumber (state 2). Either way, the resulting
 * entity is mapped to a model, its screenId is tracked, and the model is passed to
 * updateStateFromModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package restructuring

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.domain.repo.RestructuringRepository
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel
import ru.telvoro.elvaria.presentation.model.RestructuringParams

class StartFlowLambda(
    val presenter: RestructuringAssistantViewModel,
    val params: RestructuringParams.Start,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means waiting on submitRestructuringRequest, 2 means waiting on
     * confirmRestructuring; any other value throws.
     */
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return StartFlowLambda(this.presenter, this.params, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as StartFlowLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val presenter = this.presenter
        val repository: RestructuringRepository = presenter.repository
        val suspended = COROUTINE_SUSPENDED
        val params = this.params
        val entity: RestructuringFlowEntity
        when (state) {
            0 -> {
                resumeResult.getOrThrow()
                if (presenter.configActions.isProductFlowEnabled()) {
                    // requireNotNull throws IllegalArgumentException on a missing productId or
                    // creditType before state changes or any request is sent, so the coroutine
                    // fails while still in state 0.
                    val productId = requireNotNull(params.productId)
                    val creditType = requireNotNull(params.creditType)
                    val programType = params.programType
                    // Set before the call so that a suspended submit resumes into branch 1.
                    this.state = 1
                    val outcome = repository.submitRestructuringRequest(productId, creditType, programType, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    entity = outcome as RestructuringFlowEntity
                } else {
                    // A null loanNumber fails in the same way, before state 2 is set.
                    val loanNumber = requireNotNull(params.loanNumber)
                    val programType = params.programType
                    this.state = 2
                    val outcome = repository.confirmRestructuring(loanNumber, programType, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    entity = outcome as RestructuringFlowEntity
                }
            }
            // States 1 and 2 differ only in which request was pending; getOrThrow rethrows a
            // repository failure, so mapping is skipped.
            1 -> entity = resumeResult.getOrThrow() as RestructuringFlowEntity
            2 -> entity = resumeResult.getOrThrow() as RestructuringFlowEntity
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val model: RestructuringFlowModel = presenter.mapper.map(entity)
        // Passes null as the third argument, where the OTP flow passes its source.
        presenter.analytics.trackScreen(model.screenId, params.type(), null)
        presenter.updateStateFromModel(model)
        return Unit
    }
}
