/*
 * Serializable holder of a favorites flag and per-security-type settings.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class UserSecuritySettingsEntity(
    val hasFavorites: Boolean,
    val securityTypeInfo: List<SecurityTypeSettingEntity>
)
