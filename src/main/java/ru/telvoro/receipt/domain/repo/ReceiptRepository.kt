package ru.telvoro.receipt.domain.repo

import java.io.File

interface ReceiptRepository {
    /**
     * Same shape as ReceiptInteractor.fetchReceipt; here the card arguments are named sender and
     * recipient.
     */
    suspend fun fetchReceipt(
        receiptId: String,
        sender: String,
        recipient: String,
        senderName: String
    ): Result<File>
}
