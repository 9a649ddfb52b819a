/*
 * Describes one dated month-history entry: display text, icon, amount and optional privilege
 * description.
 */
package ru.telvoro.teldara.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Serializable
data class MonthHistoryEntity(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate,
    val icon: ViennaIconName,
    val title: String,
    val subtitle: String?,
    @Contextual
    val amount: BigDecimal,
    val info: String?,
    val description: PrivilegeDescriptionEntity?,
)
