/*
 * Handles one callback value for the broker US stocks screen in one of two ways chosen by kind.
 * Kind 0 ignores the value and shows an error item; any other kind opens the received form.
 */
package ixtario.ui2

import app.broker.w8auto.OpenFormEvent
import ru.telvoro.ixtario.data.network.dto.Form
import ru.telvoro.ixtario.presentation.model.IxtaRioErrorItem
import ru.telvoro.ixtario.presentation.ui.fragment.BrokerUsaStocksFragment

/**
 * kind 0: ошибка загрузки, показывается элемент ошибки;
 * иначе: выбранная форма передаётся во вьюмодель.
 */
class BrokerUsaStocksCallback(
    private val fragment: BrokerUsaStocksFragment,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                fragment.compositeAdapter.setItems(listOf(IxtaRioErrorItem))
            }
            else -> {
                // The value must be a Form here, otherwise the cast throws ClassCastException.
                val form = value as Form
                fragment.viewModel.handleEvent(OpenFormEvent(form))
            }
        }
    }
}
