/*
 * Serializable cashback record under a fixed serial name that encoded output uses instead of the
 * Kotlin class name.
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.search.infrastructure.analytics.model.Element.AccountCashbackAnalyticModel.Cashback")
public data class CashbackAnalyticModel(
    public val type: String,
    public val status: String,
    public val period: PeriodAnalyticModel,
    public val amount: CashbackAmount,
) {
    /**
     * Replaces the data-class default so the text starts with "Cashback" rather than the class
     * name.
     */
    override fun toString(): String =
        "Cashback(type=$type, status=$status, period=$period, amount=$amount)"
}
