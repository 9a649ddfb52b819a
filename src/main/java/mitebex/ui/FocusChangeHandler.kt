/*
 * Turns focus changes of one text field into validate and clear-error events for its item. A flag
 * fixed at construction picks either the more-info or the review event family, and the previous
 * focus is kept in shared mutable state.
 */
package mitebex.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexReviewEvent

internal class FocusChangeHandler(
    private val isMoreInfo: Boolean,
    private val onEvent: (Any) -> Unit,
    private val item: MiteBexItemModel.Item,
    private val wasFocused: MutableState<Boolean>
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        if (isMoreInfo) {
            // Validate fires only when focus is lost, meaning the previous value was true and the
            // current one is false. An unfocused callback with no earlier focus sends nothing, and
            // every callback overwrites the stored flag.
            if (wasFocused.value && !focusState.isFocused) {
                onEvent(MiteBexMoreInfoEvent.Validate(item.id))
            } else if (focusState.isFocused) {
                onEvent(MiteBexMoreInfoEvent.ClearError(item.id))
            }
            wasFocused.value = focusState.isFocused
        } else {
            if (wasFocused.value && !focusState.isFocused) {
                onEvent(MiteBexReviewEvent.Validate(item.id))
            } else if (focusState.isFocused) {
                onEvent(MiteBexReviewEvent.ClearError(item.id))
            }
            wasFocused.value = focusState.isFocused
        }
    }
}
