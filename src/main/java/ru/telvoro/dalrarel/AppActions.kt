/*
 * Declares what the host app provides for securities: a suspending availability check, builders
 * that return g0_2 values for the security info, chart and security screens, and a builder that
 * turns a SuccessOperation into a pair of untyped values.
 */
package ru.telvoro.dalrarel

import androidx.fragment.app.g0_2
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.businessmodel.successoperation.SuccessOperation

interface AppActions {
    suspend fun checkSecurityAvailability(securityId: SecurityId): Boolean
    fun createSecurityInfoFragment(securityId: SecurityId): g0_2
    fun createSuccessScreen(successOperation: SuccessOperation): Pair<Any, Any>
    fun openChartScreen(securityId: SecurityId): g0_2
    fun openSecurityScreen(
        securityId: SecurityId,
        securityType: SecurityType,
        marketType: Market,
        seamless: String,
    ): g0_2
}
