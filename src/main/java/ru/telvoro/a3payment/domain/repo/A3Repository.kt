/*
 * Suspending data-access contract covering commission for an amount, limits, accounts and step
 * forms.
 */
package ru.telvoro.a3payment.domain.repo

import ru.telvoro.a3payment.domain.entity.A3LimitsEntity

import java.math.BigDecimal
import ru.telvoro.a3payment.data.network.dto.NextStepRequestDto
import ru.telvoro.a3payment.domain.entity.A3AmountEntity
import ru.telvoro.a3payment.domain.entity.A3StepFormEntity
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.businessmodel.account.Account

interface A3Repository {
    suspend fun fetchCommissionAmount(amount: BigDecimal): A3AmountEntity
    /**
     * The first form is requested from the launch parameters and later forms with a request DTO,
     * and both return the same form entity type.
     */
    suspend fun fetchFirstStepForm(paramsEntity: A3ParamsEntity): A3StepFormEntity
    suspend fun fetchLimit(minAmount: Int, maxAmount: String): A3LimitsEntity
    suspend fun fetchNextStepForm(dto: NextStepRequestDto): A3StepFormEntity
    suspend fun fetchAccounts(limit: Int): List<Account>
}
