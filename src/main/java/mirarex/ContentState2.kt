/*
 * Content state holding a FenviRixModel; toString prints it under the name Content.
 */
package mirarex

import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.fenvirix.presentation.state.FenviRixState

data class ContentState2(val model: FenviRixModel) : FenviRixState {
    override fun toString(): String = "Content(model=$model)"
}
