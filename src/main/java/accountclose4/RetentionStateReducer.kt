/*
 * Reducer that ignores the state it receives and always returns Content holding the model given to
 * its constructor.
 */
package accountclose4

import ru.telvoro.sydetia.presentation.model.retention.RetentionModel
import ru.telvoro.sydetia.presentation.model.retention.RetentionState

internal class RetentionStateReducer(private val model: RetentionModel) : (RetentionState) -> RetentionState {
	override fun invoke(state: RetentionState): RetentionState = RetentionState.Content(model = model)
}
