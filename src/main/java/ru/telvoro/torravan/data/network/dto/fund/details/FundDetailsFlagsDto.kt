/*
 * The flag defaults to false, so JSON without the field still decodes.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import kotlinx.serialization.Serializable

@Serializable
data class FundDetailsFlagsDto(
    val repaymentPanicWarn: Boolean = false,
)
