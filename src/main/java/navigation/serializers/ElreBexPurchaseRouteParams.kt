/*
 * Defines the serializable navigation arguments for a purchase screen. The fixed serial name keeps
 * the encoding independent of this file's package.
 */
package navigation.serializers

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.lantenex.presentation.navigation.ElreBexPurchaseRouteParams")
data class ElreBexPurchaseRouteParams(
    val currencyId: String,
    val timePeriodTitle: String,
    val timePeriodValue: Int,
    val depositSumTitle: String,
    @Contextual val depositSumValue: BigDecimal,
)
