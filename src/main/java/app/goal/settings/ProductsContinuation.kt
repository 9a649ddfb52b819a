/*
 * Holds the suspended state of the view model's showSuccess call; on resume it stores the incoming
 * result in data, flags the label's top bit and re-enters showSuccess with itself.
 */
package app.goal.settings

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProductsContinuation(
    private val viewModel: GoalSettingsViewModel,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var data: Any? = null

    override fun invokeSuspend(data: Result<Any?>): Any? {
        this.data = data
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.showSuccess(this)
    }
}
