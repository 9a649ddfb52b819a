/*
 * Builds a state reducer that writes a clicked color or icon index into CreateCategoryState, with
 * kind choosing which one.
 */
package app.transactionhistory.createcategory

import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryEvent
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState

internal class CreateCategoryUpdateFunction(
    private val event: CreateCategoryEvent,
    private val kind: Int,
) : Function1<CreateCategoryState, CreateCategoryState> {
    /**
     * Kind 0 expects a ColorClick and any other kind an IconClick; a mismatched event throws
     * ClassCastException. A ColorClick with index 2 gives a copy with colorIndex 2 and every other
     * field unchanged.
     */
    override fun invoke(state: CreateCategoryState) = when (kind) {
        0 -> state.copy(
            colorIndex = (event as CreateCategoryEvent.ColorClick).index,
        )
        else -> state.copy(
            iconIndex = (event as CreateCategoryEvent.IconClick).index,
        )
    }
}
