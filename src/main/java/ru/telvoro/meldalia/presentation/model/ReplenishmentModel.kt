/*
 * Describes one replenishment for Compose UI; each field has a default, so ReplenishmentModel()
 * yields an inactive, enabled entry of UNKNOWN type with a null id.
 */
package ru.telvoro.meldalia.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.presentation.model.cashback.CashbackReplenishmentInfoModel
import ru.telvoro.businessmodel.vienna.ViennaIconShortName

@Immutable
data class ReplenishmentModel(
    val id: Long? = null,
    val title: String = "",
    val type: ReplenishmentType = ReplenishmentType.UNKNOWN,
    val description: String = "",
    val isActive: Boolean = false,
    val isEnabled: Boolean = true,
    val currentStateDescription: String? = null,
    val cashbackInfo: CashbackReplenishmentInfoModel? = null,
    val iconName: ViennaIconShortName = ViennaIconShortName("")
)
