/*
 * Wraps an ItemList of reasons as a BlockReasonsState, and toString reports it under the label
 * Content.
 */
package tortezo.state

import app.collections.ItemList
import ru.telvoro.tortezo.presentation.state.BlockReasonsState

data class BlockReasonsContent(
    val reasons: ItemList
) : BlockReasonsState {

    override fun toString() = "Content(reasons=$reasons)"
}
