package ru.telvoro.businessmodel.digitalrubleaccount

import java.math.BigDecimal

/**
 * Every field has a default, so BraviTroRestrictionInfo() means no amounts and no
 * restrictions.
 */
data class BraviTroRestrictionInfo(
    val arrestAmount: BigDecimal? = null,
    val currentBalance: BigDecimal? = null,
    val intermediary: String? = null,
    val restrictedType: RestrictedType? = null,
    val restrictions: List<BraviTroRestriction> = emptyList()
)
