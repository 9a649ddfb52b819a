package ru.telvoro.receipt.domain.repo

import ru.telvoro.receipt.data.network.dto.ReceiptOptionsDto

interface ReceiptRepository {
    /**
     * Same arguments as ReceiptInteractor.fetchReceipt; returns the receipt options.
     */
    suspend fun fetchReceipt(
        subType: String,
        date: String,
        status: String,
        trxNewInterimId: String?
    ): ReceiptOptionsDto
}
