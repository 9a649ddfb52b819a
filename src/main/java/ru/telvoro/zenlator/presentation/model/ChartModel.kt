/*
 * Immutable data holders for a bar chart: a ChartModel groups bars into named periods, pairs each
 * bar with popup text, and offers period chips keyed by a DeltaPeriodValue.
 */
package ru.telvoro.zenlator.presentation.model

import androidx.annotation.Dimension
import androidx.compose.runtime.Immutable
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.zenlator.domain.entity.SavingsProductsChartEntity
import java.math.BigDecimal

@Immutable
data class ChartModel(
    val periodsMaxValue: String? = null,
    val periods: List<PeriodModel>,
    val additionalInfo: String? = null,
    val currencyCode: String? = null,
    val barStyle: ChartBarStyleModel,
    val isPeriodPerformanceAvailable: Boolean,
    val chips: List<PeriodChip>,
    val bars: List<SavingsProductsChartEntity.BarEntity>,
) {
    /**
     * heightRatio defaults to 0.0, isClickable to true and isOnScreen to false.
     */
    @Immutable
    data class BarModel(
        @Dimension
        val volume: Int,
        val footer: String,
        val balance: BigDecimal,
        val heightRatio: Double = 0.0,
        val popupInfo: PopupInfoModel,
        val isClickable: Boolean = true,
        val isNonActive: Boolean,
        val isOnScreen: Boolean = false,
    )

    @Immutable
    data class PeriodModel(
        val name: String,
        val hasStartDelimiter: Boolean,
        val hasEndDelimiter: Boolean,
        val bars: List<BarModel>,
    )

    @Immutable
    data class PopupInfoModel(
        val title: String,
        val subtitle: String,
    )

    /**
     * Only periodType is required; name may be null and icon defaults to null.
     */
    @Immutable
    data class PeriodChip(
        val name: String?,
        val icon: Int? = null,
        val periodType: DeltaPeriodValue,
    )
}
