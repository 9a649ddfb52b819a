package ru.telvoro.receipt.domain.interactor

interface ReceiptInteractor {

    /**
     * Whether the receipt options mark the operation as fraud; failures are thrown.
     */
    suspend fun fetchReceipt(
        subType: String,
        date: String,
        status: String,
        trxNewInterimId: String?,
    ): Boolean

}
