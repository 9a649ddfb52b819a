/*
 * Serializable data for an upgrade: a profit amount with its conditions and benefits. The
 * BigDecimal fields are @Contextual, so the Json instance needs a BigDecimal serializer registered
 * in its module.
 */
package ru.telvoro.teldara.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName
import java.math.BigDecimal

@Serializable
data class UpgradeEntity(
    @Contextual
    val profitAmount: BigDecimal,
    val conditions: List<ConditionEntity>,
    val upgradeBenefits: List<UpgradeBenefitEntity>,
) {

    /**
     * badge defaults to null, so input may omit it.
     */
    @Serializable
    data class UpgradeBenefitEntity(
        val id: Int,
        val title: String,
        val subtitle: String,
        val icon: ViennaIconName,
        val badge: String? = null,
    )

    /**
     * Nothing here bounds progress against target.
     */
    @Serializable
    data class ConditionEntity(
        val title: String,
        val subtitle: String,
        @Contextual
        val target: BigDecimal,
        @Contextual
        val progress: BigDecimal,
    )
}
