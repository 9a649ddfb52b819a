package ru.telvoro.receipt.domain.interactor

import java.io.File

interface ReceiptInteractor {

    /**
     * On success the Result holds the receipt as a File; failures are reported through the Result.
     */
    suspend fun fetchReceipt(
        receiptId: String,
        senderCard: String,
        receiverCard: String,
        senderName: String,
    ): Result<File>

}
