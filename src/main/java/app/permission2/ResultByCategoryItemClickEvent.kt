package app.permission2

import ru.telvoro.search.presentation.event.ResultByCategoryEvent
import ru.telvoro.search.presentation.model.results.SelectedResultModel

/**
 * Событие нажатия на элемент результата выдачи по категории.
 *
 * @property selectedResultModel результат выдачи по категории.
 */
data class ResultByCategoryItemClickEvent(
    val selectedResultModel: SelectedResultModel
) : ResultByCategoryEvent {
    /**
     * Prints the same ItemOfResultClick label that SearchResultClickEvent uses.
     */
    override fun toString(): String = "ItemOfResultClick(selectedResultModel=$selectedResultModel)"
}
