package app.compose.screens7

import app.bridge3.TorreTecMediator
import app.bridge3.ServiceLocator2
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment

/**
 * Passes the amount, description and confirmation flag to the amount input returned by
 * TorreTecMediator.showAmountInput. The coroutine scope argument is not used.
 */
class TransferSubmitter(
    private val fragment: TransferFragment,
    private val amount: BigDecimal,
    private val description: String?,
    private val confirmed: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.amountInputActions()
        ServiceLocator2.torreTec.showAmountInput().submit(
            amount = amount,
            description = description,
            confirmed = confirmed,
        )
    }
}
