/*
 * Models a serializable list of replenishment entries, each with display text, a type, an active
 * flag, an icon, an amount and optional cashback captions.
 */
package ru.telvoro.meldalia.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconShortName

@Serializable
data class MeldaLiaEntity(
    val replenishments: List<ReplenishmentEntity> = emptyList()
) {
    /**
     * Every property has a default, so decoding fills absent keys with empty text, UNKNOWN, false,
     * zero or null; the contextual amount needs a BigDecimal serializer registered at runtime.
     */
    @Serializable
    data class ReplenishmentEntity(
        val id: Long? = null,
        val title: String = "",
        val type: ReplenishmentType = ReplenishmentType.UNKNOWN,
        val description: String = "",
        val isActive: Boolean = false,
        val currentStateDescription: String? = null,
        val iconName: ViennaIconShortName = ViennaIconShortName(""),
        @Contextual
        val amount: BigDecimal = BigDecimal.ZERO,
        val cashbackInfo: CashbackInfo? = null
    ) {
        @Serializable
        data class CashbackInfo(
            val title: String = "",
            val subtitle: String = ""
        )
    }
}
