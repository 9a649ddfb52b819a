/*
 * Carries the MoneyFormatter that RepositStateMapper uses for header amounts and rates.
 */
package app.gartero

import app.forms.ui2.AppMessageMapper
import app.holder.MoneyFormatter

class RepositHeaderMapper(
    val priceFormatter: MoneyFormatter,
    profitabilityMapper: AppMessageMapper
)
