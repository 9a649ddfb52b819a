/*
 * Wraps an optional repayment warning payload; a missing JSON field decodes to null.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import kotlinx.serialization.Serializable

@Serializable
data class FundDetailsConfigDto(
    val repaymentPanicWarn: RepaymentPanicWarnDto? = null,
)
