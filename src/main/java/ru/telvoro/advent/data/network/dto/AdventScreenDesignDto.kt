/*
 * Holds the text and flags for a screen as decoded from JSON: headers and subheaders for the
 * screen, card block, prizes block, no-prizes state and all-cards view, each paired with a variant
 * whose key ends in _en, plus a flag for whether rules exist.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdventScreenDesignDto(
    @SerialName("screen_header") val screenHeader: String,
    @SerialName("screen_header_en") val screenHeaderEn: String,
    @SerialName("screen_subheader") val screenSubheader: String,
    @SerialName("screen_subheader_en") val screenSubheaderEn: String,
    @SerialName("rules_exist") val rulesExist: Boolean,
    @SerialName("card_block_header") val cardBlockHeader: String,
    @SerialName("card_block_header_en") val cardBlockHeaderEn: String,
    @SerialName("prizes_block_header") val prizesBlockHeader: String?,
    @SerialName("prizes_block_header_en") val prizesBlockHeaderEn: String?,
    @SerialName("no_prizes_header") val noPrizesHeader: String?,
    @SerialName("no_prizes_header_en") val noPrizesHeaderEn: String?,
    @SerialName("all_cards_header") val allCardsHeader: String,
    @SerialName("all_cards_header_en") val allCardsHeaderEn: String,
    @SerialName("all_cards_subheader") val allCardsSubheader: String,
    @SerialName("all_cards_subheader_en") val allCardsSubheaderEn: String,
)
