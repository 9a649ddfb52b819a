/*
 * Holds a document's title and link; both are required, so decoding fails if either is absent.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import kotlinx.serialization.Serializable

@Serializable
data class FundDocumentDto(
    val title: String,
    val url: String
)
