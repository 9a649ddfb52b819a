package app.permission2

import ru.telvoro.search.presentation.event.SearchEvent
import ru.telvoro.search.presentation.model.results.SelectedResultModel

/**
 * Событие нажатия на элемент поиска.
 *
 * @property selectedResultModel выбранный результат поиска.
 */
internal data class SearchResultClickEvent(val selectedResultModel: SelectedResultModel) : SearchEvent {
    /**
     * Prints the same ItemOfResultClick label that ResultByCategoryItemClickEvent uses.
     */
    override fun toString(): String = "ItemOfResultClick(selectedResultModel=$selectedResultModel)"
}
