/*
 * Maps one OpenDepositConfigFragment callback, fixed by switchingId when the instance is built, to
 * one OpenDepositConfigEvent sent through owner.viewModel.handleViewEvent. Only cases 2 and 3 read
 * p1; the other ids ignore it.
 */
package app.viewbinding2

import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment

/**
 * Обработчик кликов и переключателей на экране OpenDepositConfigFragment.
 */
class OpenDepositConfigClickLambda(
    private val owner: OpenDepositConfigFragment, private val switchingId: Int
) : Function1<Any, Unit> {
    /**
     * Обрабатывает событие или клик и отправляет команду во ViewModel.
     */
    override fun invoke(p1: Any) {
        when (switchingId) {
            0 -> {
                owner.viewModel.handleViewEvent(OpenDepositConfigEvent.OpenDepositClick)
             }

            1 -> {
                owner.viewModel.handleViewEvent(OpenDepositConfigEvent.DocumentLinkClick)
                 }

            // p1 must be a String here, or the cast throws ClassCastException before any event is
            // sent.
            2 -> {
                val percent = p1
                val percent2 = percent as String
                owner.viewModel.handleViewEvent(OpenDepositConfigEvent.WelnoRioClick(percent = percent2))
            }

            3 -> {
                // The switch state arrives as p1 and must be a Boolean, or the cast throws.
                val isChecked = p1 as Boolean
                owner.viewModel.handleViewEvent(OpenDepositConfigEvent.AutoRenewalSwitched(isChecked = isChecked))
                 }

            4 -> {
                owner.viewModel.handleViewEvent(OpenDepositConfigEvent.SelectAccountClick)
                  }

            else -> {
                // Any switchingId other than 0 to 4, including negative ones, lands here and sends
                // CalendarClick.
                owner.viewModel.handleViewEvent(OpenDepositConfigEvent.CalendarClick)
            }
        }
    }
}
