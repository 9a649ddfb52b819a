/*
 * Holds the immutable view state of a details screen: its titles and currency symbol, a chart of
 * sums with year labels, two sum headings, two sliders, legal text, a button title and an info
 * model. The nested classes group each part, and initialState supplies an all-empty value to start
 * from.
 */
package ru.telvoro.calvaro.presentation.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import gartero.ui.util.ResultHolder
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.calvaro.domain.entity.ForecastStepParams

/**
 * Marked for Compose as not changing after construction, so any update has to build a new
 * instance, for example with copy.
 */
@Immutable
data class RenreNiaDetailsState(
    val screenTitle: String,
    val currencySymbol: String,
    val chart: Chart,
    val refillSumTitle: SumTitle,
    val investSumTitle: SumTitle,
    val refillSlider: SliderData,
    val investSlider: SliderData,
    val legalInfo: LegalInfo,
    val buttonTitle: String,
    val infoModel: RenreNiaInfoModel
) : CoreViewState {
    /**
     * Keeps the sum value in a SimpleLce, apart from its plain title, so the value can carry its
     * own result.
     */
    data class SumTitle(
        val sumTitle: String,
        val sumValue: SimpleLce<String>
    )

    /**
     * Only the sums are wrapped in SimpleLce; the years stay a plain list.
     */
    data class Chart(
        val sums: SimpleLce<List<String>>,
        val years: List<String>
    )

    data class SliderData(
        val sliderTitle: String,
        val sliderValue: String,
        val currentPosition: Float,
        val currentValue: BigDecimal,
        val steps: Int,
        val params: List<ForecastStepParams>
    )

    data class LegalInfo(
        val title: String,
        val text: String,
        val lawyerInfoTitle: String
    )

    companion object {
        /**
         * Each SimpleLce field starts as ResultHolder(Result.success(...)) with empty content.
         * Both sliders start at position 0, value zero, zero steps and no params.
         */
        val initialState: RenreNiaDetailsState = RenreNiaDetailsState(
            screenTitle = "",
            currencySymbol = "",
            chart = Chart(
                sums = ResultHolder(Result.success(emptyList<String>())),
                years = emptyList()
            ),
            refillSumTitle = SumTitle(sumTitle = "", sumValue = ResultHolder(Result.success(""))),
            investSumTitle = SumTitle(sumTitle = "", sumValue = ResultHolder(Result.success(""))),
            refillSlider = SliderData(
                sliderTitle = "",
                sliderValue = "",
                currentPosition = 0F,
                currentValue = BigDecimal.ZERO,
                steps = 0,
                params = emptyList()
            ),
            investSlider = SliderData(
                sliderTitle = "",
                sliderValue = "",
                currentPosition = 0F,
                currentValue = BigDecimal.ZERO,
                steps = 0,
                params = emptyList()
            ),
            legalInfo = LegalInfo("", "", ""),
            buttonTitle = "",
            infoModel = RenreNiaInfoModel("", BrokerMessage(""))
        )
    }
}
