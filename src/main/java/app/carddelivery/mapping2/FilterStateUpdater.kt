/*
 * Builds a new view state from a list and a flag, chosen by kind. Kind 0 wraps the whole list as
 * FilterModel items in a DeliveryMethodFilterState. Any other kind builds a SolreVoState from the
 * first element, read as a QuestionDetailsModel.
 */
package app.carddelivery.mapping2

import app.delivery.state.DeliveryMethodFilterState
import app.faq.details.SolreVoState
import ru.telvoro.carddeliveryv2.presentation.model.FilterModel
import ru.telvoro.talmevel.presentation.model.QuestionDetailsModel
import ru.telvoro.talmevel.presentation.state.SolreVoViewState

class FilterStateUpdater(
    val kind: Int,
    val filters: ArrayList<*>,
    val checkedAll: Boolean
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as DeliveryMethodFilterState
                DeliveryMethodFilterState(filters as ArrayList<FilterModel>, checkedAll)
            }

            else -> {
                // The incoming state is only cast and is not read. An empty list throws
                // NoSuchElementException at first().
                p1 as SolreVoViewState?
                SolreVoState(filters.first() as QuestionDetailsModel, checkedAll)
            }
        }
    }
}
