/*
 * Single-call contract that submits an installment transfer and returns an untyped Any? result.
 */
package ru.telvoro.qualetra.domain.interactor

import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto

internal interface TransferUseCase {

    suspend fun execute(transferInstallment: TransferInstallmentDto): Any?
}
