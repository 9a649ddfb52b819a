/*
 * Runs OTP confirmation as a resumable suspend block: invoke builds a fresh copy through create
 * and starts invokeSuspend, which uses state to pick up where it left off. From state 0 it calls
 * repository.confirmOtp; on a Success it tracks the success screen, keeps the result in success
 * and moves to state 2 before calling loadSuccessScreen. A Failed result leads to showGenericError
 * instead. Whenever a call returns COROUTINE_SUSPENDED, that marker is returned, and the next
 * resume re-enters with the delivered value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package restructuring

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.elvaria.presentation.model.RestructuringParams

class OtpConfirmationLambda(
    val presenter: RestructuringAssistantViewModel,
    val source: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var result: Any? = null
    /**
     * Holds the Success across the loadSuccessScreen suspension so state 2 can restore it; the
     * other three fields are only assigned through nullOutSpilledVariable and never read here.
     */
    var success: OtpConfirmationResult.Success? = null
    var confirmation: Any? = null
    var successParams: Any? = null
    /**
     * 0 means not started, 1 means waiting on confirmOtp, 2 means waiting on loadSuccessScreen;
     * any other value throws.
     */
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return OtpConfirmationLambda(this.presenter, this.source, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The scope argument is cast but not kept; the copy shares presenter and source with this
        // instance.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as OtpConfirmationLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val presenter = this.presenter
        val confirmationResult: OtpConfirmationResult?
        if (state == 2) {
            confirmationResult = success
            resumeResult.getOrThrow()
        } else {
            val outcome: Any?
            when (state) {
                0 -> {
                    resumeResult.getOrThrow()
                    // Set before the call so that a suspended confirmOtp resumes into branch 1.
                    state = 1
                    outcome = presenter.repository.confirmOtp(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                1 -> outcome = resumeResult.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A null result matches neither Success nor Failed, so nothing is shown.
            confirmationResult = outcome as OtpConfirmationResult?
            if (confirmationResult is OtpConfirmationResult.Success) {
                presenter.analytics.trackScreen("SUCCESS_SCREEN", (presenter.params as RestructuringParams).type(), source)
                val successScreenParams = confirmationResult.successScreenParams
                result = nullOutSpilledVariable(confirmationResult)
                success = confirmationResult
                confirmation = nullOutSpilledVariable(confirmationResult)
                successParams = nullOutSpilledVariable(confirmationResult)
                // Set before loadSuccessScreen so its resumption lands in the state 2 branch.
                state = 2
                if (presenter.loadSuccessScreen(successScreenParams, this) === suspended) {
                    return suspended
                }
            }
        }

        if (confirmationResult is OtpConfirmationResult.Failed) {
            presenter.showGenericError()
        }
        return Unit
    }
}
