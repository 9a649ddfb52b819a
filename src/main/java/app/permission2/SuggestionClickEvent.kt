package app.permission2

import ru.telvoro.search.presentation.event.SearchEvent
import ru.telvoro.search.presentation.model.results.SuggestionModel

/**
 * Событие нажатия на элемент саджеста.
 *
 * @property suggestionModel модель подсказки.
 */
internal data class SuggestionClickEvent(val suggestionModel: SuggestionModel) : SearchEvent {
    /**
     * The log label is ItemOfSuggestionClick, not the class name.
     */
    override fun toString(): String = "ItemOfSuggestionClick(suggestionModel=$suggestionModel)"
}
