/*
 * Collects a snapshot flow built from step, feeding the emitted values to a collector that holds
 * text, inputValidator, onResult and state, and stays suspended while that collection runs.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import flowutil.Flows
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator

class InputValidationCollector(
    val step: () -> Any?,
    val text: String,
    val inputValidator: InputValidator,
    val onResult: (Any?) -> Any?,
    val state: MutableIntState,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 0 pairs ValueProviderLambda with index 4 and ValidatingCollector. Any other index
        // pairs ValueProviderLambda with index 5 and ValidatingInputCollector.
        when (index) {
            0 -> {
                val flow = Flows.snapshotFlow(ValueProviderLambda(step, 4))
                val collector = ValidatingCollector(text, inputValidator, onResult, state)
                flow.collect(collector)
            }
            else -> {
                val flow = Flows.snapshotFlow(ValueProviderLambda(step, 5))
                val collector = ValidatingInputCollector(text, inputValidator, onResult, state)
                flow.collect(collector)
            }
        }
    }
}
