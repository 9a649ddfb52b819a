package app.insurance.retail

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

/**
 * Коллектор для событий экрана успеха.
 *
 * При событии SuccessScreenClosed вызывает rollbackDeletePolicy у интерактора
 * и навигацию на главный экран.
 */
class SuccessScreenCollector(private val viewModel: ReissuePolicyViewModel) : FlowCollector<SuccessScreenEvent> {

    /**
     * Closing the success screen calls rollbackDeletePolicy before going home. Every other
     * SuccessScreenEvent is ignored.
     */
    override suspend fun emit(value: SuccessScreenEvent) {
        if (value == SuccessScreenEvent.SuccessScreenClosed) {
            viewModel.interactor.rollbackDeletePolicy()
            viewModel.router.navigateToHome()
        }
    }
}
