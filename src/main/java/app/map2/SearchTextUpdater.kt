package app.map2

import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.MapState

// kind 0 takes the typed text, any other kind the name of the clicked search result
internal class SearchTextUpdater(
    private val event: MapEvent,
    private val kind: Int
) : (MapState) -> MapState {
    /**
     * The cast throws ClassCastException if the event type differs from the one the kind expects.
     */
    override fun invoke(old: MapState): MapState =
        when (kind) {
            0 ->
                old.copy(searchQuery = (event as MapEvent.SearchBarTextChanged).text)
            else ->
                old.copy(searchQuery = (event as MapEvent.SearchResultItemClicked).searchResult.name)
        }
}
