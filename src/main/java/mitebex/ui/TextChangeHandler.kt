/*
 * Forwards each edited value of one item as a TextChanged event with the item's id, choosing the
 * more-info or review event type by the flag fixed at construction.
 */
package mitebex.ui

import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexReviewEvent

internal class TextChangeHandler(
    private val isMoreInfo: Boolean,
    private val onEvent: (Any) -> Unit,
    private val item: MiteBexItemModel.Item
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        if (isMoreInfo) {
            onEvent(MiteBexMoreInfoEvent.TextChanged(item.id, value))
        } else {
            onEvent(MiteBexReviewEvent.TextChanged(item.id, value))
        }
    }
}
