/*
 * Serializable list of pledge regions; each item holds an id, a location name and its English
 * form. Missing records decode as an empty list.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgageDirectoryPledgeRegionsEntity(
    val records: List<PledgeRegionItem> = emptyList(),
) {
    @Serializable
    data class PledgeRegionItem(
        val id: Int,
        val pledgeLocation: String,
        val pledgeLocationEn: String,
    )
}
