/*
 * invokeSuspend stores the given result, sets the sign bit of label and re-enters
 * TransferViewModel.showSuccessScreen with null arguments, returning what that call returns.
 */
package c2c.transfer

/**
 * Continuation for [TransferViewModel.showSuccessScreen].
 */
internal class OwnerContinuation(private val owner: TransferViewModel) {
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var result: Any? = null
    var label = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.showSuccessScreen(null, null)
    }
}
