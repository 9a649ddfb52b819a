/*
 * Holds one bottom-sheet record decoded with kotlinx.serialization: identifier, template, title,
 * background, link and closable flag are required, while every other field defaults to null.
 */
package ru.telvoro.mellalio.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Properties without defaults are mandatory, so decoding fails when any of them is missing from
 * the input; defaulted ones may be absent.
 */
@Serializable
data class MellaLioDto(
    val bottomSheetId: Long,
    val offerType: String? = null,
    val productType: String? = null,
    val templateName: String,
    val gpc: String? = null,
    val lpc: String? = null,
    val title: String,
    val subtitle: String? = null,
    val dsThemeBackground: String,
    val lightThemeImageUrl: String? = null,
    val darkThemeImageUrl: String? = null,
    val link: String,
    val closable: Boolean,
    val buttonText: String? = null,
    val priority: Int? = null,
    val productCode: String? = null,
    val propositionId: Long? = null,
    val bonusId: Long? = null,
    val bonusCode: String? = null,
    val displayedErid: String? = null,
    val erid: String? = null,
    val clientName: String? = null,
)
