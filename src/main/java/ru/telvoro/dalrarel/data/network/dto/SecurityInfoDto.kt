/*
 * Holds a decoded network response for a security, combining domain entities with wire-level tab
 * and availability DTOs for kotlinx.serialization.
 */
package ru.telvoro.dalrarel.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.data.network.dto.SecurityAvailabilityDto
import ru.telvoro.dalrarel.domain.entity.AlternativeAsset
import ru.telvoro.dalrarel.domain.entity.AlternativeMarketAssets
import ru.telvoro.dalrarel.domain.entity.SecurityInfo
import ru.telvoro.dalrarel.domain.entity.SecurityParameters
import ru.telvoro.dalrarel.domain.entity.Toggles

/**
 * With default Json settings, every key except alternativeMarketAssets must be present; tabs and
 * availability must also be non-null, and a missing alternativeMarketAssets decodes as null.
 */
@Serializable
data class SecurityInfoDto(
    val securityInfo: SecurityInfo?,
    val alternativeAssets: List<AlternativeAsset>?,
    val parameters: SecurityParameters?,
    val tabs: List<SecurityTabDto>,
    val notificationMessageKey: String?,
    val availability: SecurityAvailabilityDto,
    val toggles: Toggles?,
    val alternativeMarketAssets: List<AlternativeMarketAssets>? = null,
)
