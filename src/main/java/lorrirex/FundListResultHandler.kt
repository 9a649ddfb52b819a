/*
 * A one-argument callback that applies a loading result to a FundListFragment, with the kind fixed
 * at construction. Kind 0 treats the argument as a list of items; any other kind treats it as a
 * Throwable. Each path ends with either the list shown or fragment.showEmpty().
 */
package lorrirex

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.dordelia.presentation.ui.fund.FundListFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

class FundListResultHandler(
    private val fragment: FundListFragment,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (kind) {
            0 -> {
                // The cast throws if param is not a List; the element types are not checked here.
                val items = param as List<*>
                if (items.isNotEmpty()) {
                    val binding = fragment.binding
                    binding.progressBarContainer.hide()
                    binding.emptyView.hide()
                    binding.recyclerView.show()
                    // The adapter must be a CompositeAdapter, or the cast on the next line throws.
                    val adapter = fragment.binding.recyclerView.adapter
                    (adapter as CompositeAdapter).setItems(items)
                } else {
                    fragment.showEmpty()
                }
            }
            else -> {
                // The cast only asserts the type and the error itself goes unused, so a failure
                // shows the same empty state as an empty list.
                param as Throwable
                fragment.showEmpty()
            }
        }
    }
}
