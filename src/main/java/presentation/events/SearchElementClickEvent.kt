/*
 * View event carrying the clicked search item. Its toString uses the SearchElementClick label
 * instead of the class name.
 */
package presentation.events

import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.lantato.presentation.viewmodel.InputViewEvent

data class SearchElementClickEvent(val searchElement: SearchModel.SearchItemModel) : InputViewEvent {
    override fun toString(): String = "SearchElementClick(searchElement=$searchElement)"
}
