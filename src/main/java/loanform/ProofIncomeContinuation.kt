/*
 * Keeps the state of OcrScreenViewModel.confirmProofIncome across a suspension and calls it again
 * on resumption with a null first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loanform

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity

// Resume state of OcrScreenViewModel.confirmProofIncome
class ProofIncomeContinuation(
    val owner: OcrScreenViewModel,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var proofIncome: ProofIncomeEntity? = null
    var spilledValue: Any? = null
    var result: Any? = null
    var resumeLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit of resumeLabel is set; the stored label bits stay as they were.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return owner.confirmProofIncome(null, this)
    }
}
