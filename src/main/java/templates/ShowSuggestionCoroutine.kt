/*
 * Shows the suggestion about 100 ms after a state with a non-null suggestion arrives. It never
 * sets the flag back to false.
 */
package templates

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.telvoro.norvitro.presentation.model.TemplatesState

suspend fun CoroutineScope.ShowSuggestionCoroutine(
    state: TemplatesState,
    suggestionVisible: MutableState<Boolean>
) {
    if (state.suggestion != null) {
        delay(100L)

        val DURATION_MS_BOOLEAN = CalroRiaOffset
        suggestionVisible.value = true
    }
}
