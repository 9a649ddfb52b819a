/*
 * Describes a network-received item with its target screens, banner or curtain texts, deeplink,
 * repeat and notify flags and severity, decoded with kotlinx.serialization.
 */
package ru.telvoro.velveliaV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VelveLiaDto(
    val id: Long,
    val screenId: List<String>,
    val bannerType: BannerType,
    val title: String?,
    val message: String?,
    val curtainTitle: String?,
    val curtainEstimate: String?,
    val curtainAdditional: String?,
    val curtainBlock: Boolean?,
    val deeplink: String?,
    val repeatable: Boolean,
    val notifiable: Boolean,
    val severity: SeverityType,
) {
    /**
     * With default Json settings, enum constants are matched by exact name, so an unrecognized
     * value in the payload makes decoding fail.
     */
    enum class BannerType {
        BANNER_ONLY, CURTAIN_ONLY, BANNER_CURTAIN
    }

    enum class SeverityType {
        NEUTRAL, DISASTER
    }
}
