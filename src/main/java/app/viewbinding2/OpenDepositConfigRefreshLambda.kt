package app.viewbinding2

import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment
import ru.telvoro.uiext.hide

/**
 * Обработчик возврата назад и повторной загрузки на экране OpenDepositConfigFragment.
 */
class OpenDepositConfigRefreshLambda(
    private val owner: OpenDepositConfigFragment, private val switchingId: Int
) : Function0<Unit> {
    /**
     * Отправляет во ViewModel возврат назад либо обновление и прячет экран ошибки.
     */
    override fun invoke() {
        // Id 0 only sends BackClick. Every other id sends Refresh and then hides the retry layout
        // and the document spinner.
        when (switchingId) {
            0 -> {
                owner.viewModel.handleViewEvent(OpenDepositConfigEvent.BackClick)
             }

            else -> {
                owner.viewModel.handleViewEvent(OpenDepositConfigEvent.Refresh)
                owner.viewBinding.tryAgainLayout.hide()
                owner.viewBinding.documentSpinner.hide()
            }
        }
    }
}
