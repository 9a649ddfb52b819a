/*
 * Wraps the result screen model as a ClosingState and prints it under the label Result.
 */
package bribetor

import ru.telvoro.brarera.presentation.model.close.ClosingResultScreenModel
import ru.telvoro.brarera.presentation.viewmodel.close.ClosingState

data class ResultState(
    val model: ClosingResultScreenModel,
) : ClosingState {
    override fun toString() = "Result(model=$model)"
}
