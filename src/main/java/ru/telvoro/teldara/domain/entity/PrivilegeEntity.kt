/*
 * Immutable privilege data with an icon, texts, a decimal amount, an optional description and a
 * sort key, serializable through kotlinx.serialization.
 */
package ru.telvoro.teldara.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Serializable
data class PrivilegeEntity(
    val type: String,
    val icon: ViennaIconName,

    val title: String,
    val subtitle: String?,

    @Contextual
    val amount: BigDecimal,

    val info: String?,
    val description: PrivilegeDescriptionEntity?,
    val sort: Int,
)
