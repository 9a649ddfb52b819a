package app.permission2

import ru.telvoro.search.presentation.event.SearchEvent

/**
 * Событие нажатия на кнопку поиска.
 *
 * @property searchQueryText текст поискового запроса.
 */
internal data class SearchClickEvent(val searchQueryText: String) : SearchEvent {
    /**
     * The query text is printed in full in the string form.
     */
    override fun toString(): String = "SearchClick(searchQueryText=$searchQueryText)"
}
