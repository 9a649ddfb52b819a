/*
 * Builds a state transition that swaps in a fixed content value wherever a (SetProductsState) ->
 * SetProductsState function is expected.
 */
package app.goal.settings

import ru.telvoro.pririnix.presentation.model.products.SetProductsState

// Replaces the current state with the given content.
class ContentStateUpdate(
    private val content: SetProductsState.Content,
    private val branch: Int,
) : (SetProductsState) -> SetProductsState {

    /**
     * Both branches return the stored content, so the incoming state is dropped whatever branch
     * was given.
     */
    override fun invoke(state: SetProductsState): SetProductsState {
        return when (branch) {
            0 -> content
            else -> content
        }
    }
}
