/*
 * Sends the current search query as a SearchInputChanged event when invoked; a null query sends
 * nothing, while an empty string is still sent.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.presentation.model.event.CityToPickUpCardEvent

class SearchInputJob(
    val queryState: MutableState<String?>,
    val onEvent: (CityToPickUpCardEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        queryState.value?.let { query ->
            onEvent(CityToPickUpCardEvent.SearchInputChanged(query))
        }
    }
}
