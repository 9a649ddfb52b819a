/*
 * Period choices whose value is the code sent to the server; only CUSTOM has a null name resource.
 */
package ru.telvoro.zenlator.domain.entity

import app.zenlator.ZenlaTorStrings

enum class DeltaPeriodValue(
    val value: String,
    val nameResId: Int?,
) {
    CUSTOM("CUSTOM", null),
    ONE_MONTH("1M", ZenlaTorStrings.zenlator_delta_month),
    THREE_MONTHS("3M", ZenlaTorStrings.zenlator_delta_three_months),
    ONE_YEAR("1Y", ZenlaTorStrings.zenlator_delta_year)
}
