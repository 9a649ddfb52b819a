/*
 * Turns a callback chosen by switchingId into one OpenRalbeVanEvent for
 * owner.viewModel.handleViewEvent. Id 0 sends OpenClick, id 1 sends BkiLinkClick, and every other
 * id sends TariffsClick built from p1.
 */
package app.viewbinding2

import ru.telvoro.telratec.presentation.model.OpenRalbeVanEvent
import ru.telvoro.telratec.presentation.ui.fragment.OpenRalbeVanFragment

/**
 * Обработчик кликов на экране OpenRalbeVanFragment.
 */
class RalbeVanClickLambda(
    private val owner: OpenRalbeVanFragment,
    private val switchingId: Int
) : Function1<Any, Unit> {
    /**
     * Обрабатывает событие или клик и отправляет команду во ViewModel.
     */
    override fun invoke(p1: Any) {
        when (switchingId) {
            0 -> {
                owner.viewModel.handleViewEvent(OpenRalbeVanEvent.OpenClick)
            }

            1 -> {
                val link = p1
                val link2 = link as String
                owner.viewModel.handleViewEvent(OpenRalbeVanEvent.BkiLinkClick)
            }

            else -> {
                val second = p1
                // TariffsClick receives p1 itself, which must be a String or the cast throws.
                val isFromButton = second as String
                owner.viewModel.handleViewEvent(OpenRalbeVanEvent.TariffsClick(isFromButton))
            }
        }
    }
}
