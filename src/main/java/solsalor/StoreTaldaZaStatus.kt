/*
 * Decodes the server error body as a PaymentStatusEntity and hands it to handlePaymentStatus, with
 * payment details built from the current accrual, account and entered amount.
 */
package solsalor

import ru.telvoro.taldaza.domain.entity.PaymentStatusEntity
import ru.telvoro.core.exception.ServerException

/**
 * разбор статуса ошибки платежа из body ошибки и его обработка
 */
internal class StoreTaldaZaStatus(
    private val viewModel: AccrualPaymentViewModel,
    private val exception: ServerException
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A body that is not valid JSON for PaymentStatusEntity makes decodeFromString throw, so
        // handlePaymentStatus is not reached.
        val paymentStatus =
            viewModel.json.decodeFromString(PaymentStatusEntity.serializer(), exception.body)
        viewModel.handlePaymentStatus(
            paymentStatus = paymentStatus,
            paymentDetails = viewModel.paymentDetailsMapper.createPaymentDetails(
                accrual = viewModel.repository.getAccrual(),
                account = viewModel.repository.getAccount(),
                amount = viewModel.amountInputActions.amount
            ),
            null
        )
    }
}
