/*
 * Holds the suspended state of the view model's saveGoal call: intermediate goal success and
 * settings values, the stored result and a step label. On resume it records the result, flags the
 * label and re-enters saveGoal with null and this object.
 */
package app.goal.settings

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.GoalSuccessEntity

class GoalSuccessContinuation(
    private val viewModel: GoalSettingsViewModel,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var goalSuccess: GoalSuccessEntity? = null
    var settings: GoalSettingsEntity? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit of label lets the re-entered saveGoal tell a resume apart from a
        // fresh call.
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.saveGoal(null, this)
    }
}
