/*
 * Forwards one ManagementFragment callback to owner.viewModel.value.handleEvent and picks the
 * event by switchingId. Ids 0 and 1 wrap p1 as the phone and email switch state, and every other
 * id sends InfoSettingsEvent.
 */
package ralbevia.ui

import ru.telvoro.ixvinor.presentation.model.ManagementEvent
import ru.telvoro.ixvinor.presentation.ui.fragment.ManagementFragment

/**
 * Обработчик переключателей и ссылки настроек на экране ManagementFragment.
 */
class ManagementEventLambda(
    private val owner: ManagementFragment, private val switchingId: Int
) : Function1<Any, Unit> {
    /**
     * Обрабатывает событие или клик и отправляет команду во ViewModel.
     */
    override fun invoke(p1: Any) {
        when (switchingId) {
            0 -> {
                // Both switch ids need a Boolean p1.
                val isChecked = p1 as Boolean
                owner.viewModel.value.handleEvent(ManagementEvent.PhoneSwitchEvent(isChecked))
            }

            1 -> {
                val isChecked = p1 as Boolean
                owner.viewModel.value.handleEvent(ManagementEvent.EmailSwitchEvent(isChecked))
            }

            else -> {
                // A non-String p1 throws here before InfoSettingsEvent is sent.
                val isImportant = p1 as String
                owner.viewModel.value.handleEvent(ManagementEvent.InfoSettingsEvent)
            }
        }
    }
}
