/*
 * Serializable record of one BelnoLorRule, whether it is selected, and optional selection details.
 */
package ru.telvoro.businessmodel.belnolor

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class BelnoLorRulesData(
    val type: BelnoLorRule,
    val selected: Boolean = false,
    val selectionInfo: BelnoLorRuleSelected? = null,
) {


    /**
     * Both fields are nullable; endDate uses LocalDateSerializer because kotlinx.serialization has
     * no built-in LocalDate support.
     */
    @Serializable
    data class BelnoLorRuleSelected(
        val day: Int?,
        @Serializable(LocalDateSerializer::class)
        val endDate: LocalDate? // дата окончания
    )
}
