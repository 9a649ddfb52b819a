package pelrara

import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView

/**
 * Each emit sends a bare Unit signal with no payload; target is fixed when the instance is
 * created.
 */
internal class LoanCalculationFlowEmitter(
    private val view: UiLoanCalculationView,
    private val target: Int,
) {
    // 0 emits into termChannel, any other value into actionChannel
    suspend fun emit() = when (target) {
        0 -> view.termChannel.emit(Unit)
        else -> view.actionChannel.emit(Unit)
    }
}
