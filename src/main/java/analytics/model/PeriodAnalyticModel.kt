/*
 * Serializable pair of period value and type strings under a fixed serial name; toString prints
 * them as Period(value=..., type=...).
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.search.infrastructure.analytics.model.Element.AccountCashbackAnalyticModel.Period")
public data class PeriodAnalyticModel(
    public val value: String,
    public val type: String,
) {
    override fun toString(): String = "Period(value=$value, type=$type)"
}
