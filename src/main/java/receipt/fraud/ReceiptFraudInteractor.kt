/*
 * Answers whether a receipt is flagged as fraud by asking the receipt repository for the receipt
 * matching the given sender and receiver identifiers and accounts.
 */
package receipt.fraud

import ru.telvoro.receipt.domain.interactor.ReceiptInteractor
import ru.telvoro.receipt.domain.repo.ReceiptRepository

class ReceiptFraudInteractor(
    private val receiptRepository: ReceiptRepository
) : ReceiptInteractor {

    /**
     * The receiver account is passed on as given, null included, and only the fraud flag of the
     * result is returned.
     */
    override suspend fun fetchReceipt(
        innSender: String,
        innReceiver: String,
        accountNumber: String,
        accountNumberReceiver: String?
    ): Boolean =
        receiptRepository.fetchReceipt(
            innSender,
            innReceiver,
            accountNumber,
            accountNumberReceiver
        ).fraud
}
