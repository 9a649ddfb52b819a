/*
 * Loads fund details, streams fund state, submits a fund application, reports fund form analytics
 * and closes the form.
 */
package ru.telvoro.jalraria

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData

interface CylafenActions {

    suspend fun loadFundDetails(fundId: String): Any?

    fun observeFundState(): Flow<*>

    /**
     * The amount is passed twice: as amountInHundredths, a Long, and as a BigDecimal.
     */
    suspend fun submitFundApplication(
        fundId: String,
        fundName: String,
        amountInHundredths: Long,
        amount: BigDecimal,
    )

    fun trackFundFormEvent(eventType: String, data: FundFormAnalyticsData)

    fun closeFundForm()
}
