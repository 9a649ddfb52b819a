/*
 * Maps the model's profitability period to its localized label, one string resource per
 * ProfitabilityPeriod constant; the when has no else branch, so any new constant needs its own
 * branch.
 */
package app.qualanor

import android.content.Context
import qualevex.QualaNorString
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.presentation.model.AggregatedProductModel

internal fun Context.periodLabel(
    entity: AggregatedProductModel.ProductModel,
): String = when (entity.profitabilityPeriod) {
    ProfitabilityPeriod.ALL -> getString(QualaNorString.qualanor_profitability_total)
    ProfitabilityPeriod.TODAY -> getString(QualaNorString.qualanor_profitability_today)
}
