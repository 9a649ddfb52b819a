package app.permission2

import ru.telvoro.search.presentation.event.SearchEvent
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel

/**
 * Событие нажатия на кнопку "Все" в результатах поиска по категории.
 *
 * @property resultByCategoryModel результат выдачи по категории.
 */
internal data class AllButtonClickEvent(val resultByCategoryModel: ResultByCategoryModel) : SearchEvent {
    /**
     * The log label is AllButtonClick, without the Event suffix.
     */
    override fun toString(): String = "AllButtonClick(resultByCategoryModel=$resultByCategoryModel)"
}
