/*
 * Fills a LazyListScope with one row per reason. An optional reason input row follows when
 * enabled, and a bottom spacer always comes last. Keys, content types and row content for the
 * reason rows all derive from the same items source.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.util2.ListFormatter
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.SwitchFunction

class ReasonsLazyListBuilder(
    private val items: ListFormatter,
    private val showReasonsInput: Boolean,
    private val onReasonChange: (CallbackEvent.OnReasonChange) -> Unit,
    private val reasonsFloatState: MutableFloatState,
    private val reasonText: TextFieldValue,
    private val onAddReason: (CallbackEvent.OnAddReasonClick) -> Unit,
    private val onDeleteReason: () -> Unit,
    private val spacerHeight: Int
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Supplies the key function that the item key builder below wraps together with items.
        val keyProvider = SwitchFunction(4)

        // The item count comes straight from the underlying list; zero adds no reason rows but
        // still adds the spacer.
        val reasonsSize = items.list.size

        val itemKey = CoroutineLauncher(2, keyProvider, items)

        val itemContentType = AccountCloseStateMachine(items, 2)

        val composable = TransferViewModel(
            items,
            onReasonChange, 2
        )

        // The reason rows are added first, so any input row and the spacer always come after them.
        scope.items(
            reasonsSize,
            itemKey,
            itemContentType,
            composableLambdaInstance(802480018, true, composable)
        )
        // The input row has a fixed string key, so it must never collide with a key produced for a
        // reason row.
        if (showReasonsInput) {
            val inputComposable = ComposeContentRenderer(
                0,
                reasonsFloatState,
                reasonText,
                onAddReason,
                onDeleteReason
            )
            scope.item(
                key = "reasons_input_item",
                content = composableLambdaInstance(-1140718662, true, inputComposable)
            )
        }
        // The spacer is added unconditionally, using spacerHeight, even when the list is empty and
        // the input row is hidden.
        val bottomSpacerComposable = SectionContentLambda(spacerHeight, 0)
        scope.item(
            key = "reason_bottom_spacer",
            content = composableLambdaInstance(1181553503, true, bottomSpacerComposable)
        )
    }
}
