/*
 * Passes adapter callbacks to the history view model, and cl chooses how the untyped argument is
 * read. When cl is 0, the argument is a list whose first number is a filter id. Any other value of
 * cl treats it as the details params of an item click.
 */
package zennelio.ui

import kotlin.Unit
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.zennelio.presentation.model.list.HistoryListEvent
import ru.telvoro.zennelio.presentation.ui.fragment.HistoryFragment

class HistoryItemCallback(
    private val fragment: HistoryFragment,
    private val cl: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (cl) {
            0 -> {
                // Throws if the argument is not a list or is empty, or if its first element is not
                // a number.
                val filterId = ((p1 as List<*>).first() as Number).toInt()
                fragment.viewModel.perform(HistoryListEvent.SelectFilter(filterId))
            }
            1 -> {
                val params = p1 as HistoryDetailsParams
                fragment.viewModel.perform(HistoryListEvent.ClickOnHistoryItem(params))
            }
            else -> {
                val params = p1 as HistoryDetailsParams
                fragment.viewModel.perform(HistoryListEvent.ClickOnHistoryItem(params))
            }
        }
    }
}
