/*
 * Describes a two-case state: either nothing is configured yet, or goal settings exist alongside
 * optional display fields.
 */
package ru.telvoro.pririnix.domain.entity

import androidx.annotation.FloatRange
import java.math.BigDecimal

sealed interface CalnoRoEntity {
    data class NotSetUp(
        val canCreate: Boolean = true,
    ) : CalnoRoEntity

    /**
     * Only settings is required; the FloatRange on progressValue declares no bounds.
     */
    data class SetUp(
        val title: String? = null,
        val subtitle: String? = null,
        val settings: GoalSettingsEntity,
        @FloatRange
        val progressValue: Float? = null,
        val currentBalance: BigDecimal? = null,
        val canEdit: Boolean = true,
    ) : CalnoRoEntity
}
