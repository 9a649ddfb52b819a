/*
 * Maps tariff selection actions to view model events by index: 0 sends back, 1 builds the list
 * adapter, 2 sends confirm, and any other value sends retry.
 */
package app.viewmodel4

import ru.telvoro.dalberel.presentation.model.tariffselect.TariffSelectEvent
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelTariffSelectFragment
import ru.telvoro.compositeadapter.CompositeAdapter

class TariffSelectFragmentAction(
    val fragment: DalbeRelTariffSelectFragment,
    val index: Int
) : () -> Any {

    /**
     * Only index 1 returns something other than Unit.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> onBackClick(fragment)
            1 -> onAdaptersCreate(fragment)
            2 -> onConfirmClick(fragment)
            else -> onRetryClick(fragment)
        }
    }

    /**
     * The adapter gets its own action with index 2, so each time the adapter invokes it,
     * ConfirmClick is sent. The returned CompositeAdapter wraps whatever createAdapter produced.
     */
    fun onAdaptersCreate(fragment: DalbeRelTariffSelectFragment): CompositeAdapter {
        return CompositeAdapter(
            fragment
                .braveTroActions
                .createAdapter(TariffSelectFragmentAction(fragment, 2))
        )
    }

    fun onRetryClick(fragment: DalbeRelTariffSelectFragment) {
        fragment.viewModel.perform(TariffSelectEvent.RetryClick)
    }

    fun onConfirmClick(fragment: DalbeRelTariffSelectFragment) {
        fragment.viewModel.perform(TariffSelectEvent.ConfirmClick)
    }

    fun onBackClick(fragment: DalbeRelTariffSelectFragment) {
        fragment.viewModel.perform(TariffSelectEvent.BackClick)
    }

}
