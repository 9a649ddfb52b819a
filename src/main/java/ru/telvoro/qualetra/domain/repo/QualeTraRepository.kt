/*
 * Data-access contract for options, card info, initial data, calculations, option details and
 * transfers; every method suspends and returns Any?.
 */
package ru.telvoro.qualetra.domain.repo

import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDtoV3
import ru.telvoro.qualetra.data.network.dto.OptionsDto
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto

internal interface QualeTraRepository {

    suspend fun loadAllOptions(): Any?

    suspend fun fetchCardInfo(cardId: String): Any?

    suspend fun getInitData(): Any?

    suspend fun getOption(optionId: Long): Any?

    suspend fun calculate(requestObj: OptionsDto): Any?

    suspend fun updateCardLimit(amount: Long): Any?

    suspend fun saveOptionDetails(optionDetail: OptionsDetailsDtoV3): Any?

    suspend fun transfer(transferInstallment: TransferInstallmentDto): Any?
}
