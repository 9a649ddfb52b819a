/*
 * Declares the suspend operations for loading options, presets and card data, calculating an
 * installment, updating or selecting an option and submitting a transfer. Every result is typed
 * Any?, so callers must cast it.
 */
package ru.telvoro.qualetra.domain.interactor

import java.math.BigDecimal
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDtoV3
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto

interface QualeTraInteractor {

    suspend fun loadAllOptions(): Any?

    suspend fun loadPresets(): Any?

    suspend fun loadCard(cardId: Long): Any?

    suspend fun loadCardInfo(cardId: String): Any?

    suspend fun calculateInstallment(
        optionId: Long,
        amount: BigDecimal,
        debtAmount: BigDecimal
    ): Any?

    suspend fun updateOption(optionId: Long): Any?

    suspend fun selectOption(option: OptionsDetailsDtoV3): Any?

    suspend fun transfer(transferInstallment: TransferInstallmentDto): Any?
}
