/*
 * Wraps two fragment operations in one no-argument function picked by index: 0 closes the screen
 * through the presenter's router and yields Unit, and any other index yields the
 * BrokerAccountState from the fragment's arguments.
 */
package app.viewmodel4

import dalberel.presentation.viewmodel.ViewEvent

import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelClosedFragment

class ClosedFragmentAction(
    val fragment: DalbeRelClosedFragment,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> closeBrokerScreen(fragment)
            else -> provideStateVal(fragment)
        }
    }

    fun closeBrokerScreen(fragment: DalbeRelClosedFragment) {
        val viewModel = fragment.presenter.value
        val viewEvent = ViewEvent
        when (viewEvent) {
            ViewEvent -> viewModel.router.close()
        }
    }

    fun provideStateVal(fragment: DalbeRelClosedFragment): BrokerAccountState {
        // Falls back to Closed when state_key is absent or holds a value of another type.
        return (fragment.requireArguments().get("state_key") as? BrokerAccountState) ?: BrokerAccountState.Closed
    }

}
