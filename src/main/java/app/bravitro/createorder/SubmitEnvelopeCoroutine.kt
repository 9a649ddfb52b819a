package app.bravitro.createorder

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.daldevan.domain.entity.envelope.EnvelopeRequestEntity
import ru.telvoro.daldevan.presentation.model.NavResult

/**
 * Submits the signed envelope to the order interactor, emits CreateResult and navigates back.
 */
class SubmitEnvelopeCoroutine(
    private val viewModel: CreateOrderViewModel,
    private val eu: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null eu throws IllegalArgumentException before any interactor call, emit or
        // navigation.
        val envelopeRequest = EnvelopeRequestEntity(requireNotNull(eu))
        viewModel.interactor.cancelOrder(envelopeRequest)
        // Navigation happens only after emit returns, so the result is delivered before leaving
        // the screen.
        viewModel.navResultHandler.results.emit(NavResult.CreateResult)
        viewModel.router.back()
    }
}
