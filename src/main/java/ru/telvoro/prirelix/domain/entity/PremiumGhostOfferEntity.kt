/*
 * Describes a premium offer decoded with kotlinx.serialization: its privileges, terms link,
 * heading texts and free-premium conditions.
 */
package ru.telvoro.prirelix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionEntity

/**
 * The JSON keys "privilegeList" and "list" fill privileges and conditions; no field here has a
 * default value.
 */
@Serializable
data class PremiumGhostOfferEntity(
    @SerialName("privilegeList") val privileges: List<PrivilegeEntity>,
    val termsActionUrl: String,
    val titleDescription: String,
    val subTitleDescription: String,
    @SerialName("list") val conditions: List<FreePremiumConditionEntity>
) {
    /**
     * Only title and icon are non-null; imageUrl comes from the "picture" key, and a missing
     * counter becomes 0.
     */
    @Serializable
    data class PrivilegeEntity(
        val id: Int? = null,
        val event: String? = null,
        val title: String,
        val icon: String,
        @SerialName("picture") val imageUrl: String?,
        val deeplink: String?,
        val subtitle: String? = null,
        val type: PrivilegeTypeEntity? = null,
        val counter: Int? = 0
    )
}
