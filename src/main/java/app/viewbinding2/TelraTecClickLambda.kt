/*
 * Routes one TelraTecFragment callback, fixed by switchingId, to owner.viewModel.perform. Id 0
 * sends OpenClick with no argument, while id 1 and every other id both cast p1 to String and send
 * it as the tariffUrl of DepositTariffsClick.
 */
package app.viewbinding2

import ru.telvoro.telratec.presentation.model.TelraTecEvent
import ru.telvoro.telratec.presentation.ui.fragment.TelraTecFragment

/**
 * Обработчик кликов на экране TelraTecFragment.
 */
class TelraTecClickLambda(
    private val owner: TelraTecFragment, private val switchingId: Int
) : Function1<Any, Unit> {
    /**
     * Обрабатывает событие или клик и отправляет команду во ViewModel.
     */
    override fun invoke(p1: Any) {
        when (switchingId) {
            0 -> {
                owner.viewModel.perform(TelraTecEvent.OpenClick)
            }

            1 -> {
                val link = p1
                // A non-String p1 throws ClassCastException here.
                val link2 = link as String
                owner.viewModel.perform(TelraTecEvent.DepositTariffsClick(tariffUrl = link2))
            }

            else -> {
                val second = p1
                val second2 = second as String
                owner.viewModel.perform(TelraTecEvent.DepositTariffsClick(tariffUrl = second2))
            }
        }
    }
}
