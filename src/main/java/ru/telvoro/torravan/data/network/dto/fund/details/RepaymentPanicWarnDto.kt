/*
 * Serializable model of two required text strings plus an optional titled link.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import kotlinx.serialization.Serializable

/**
 * A link absent from the input decodes as null through its default value.
 */
@Serializable
data class RepaymentPanicWarnDto(
    val top: String,
    val bottom: String,
    val link: LinkDto? = null
) {
    @Serializable
    data class LinkDto(
        val title: String,
        val url: String
    )
}
