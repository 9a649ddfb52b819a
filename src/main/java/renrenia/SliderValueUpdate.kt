/*
 * Converts raw refill and invest slider positions into money amounts with
 * forecastDataSource.valueAt, using each slider's own params. It then returns a copy of
 * presenter.stateData where each slider gets its formatted text, raw position and money amount.
 */
package renrenia

import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsState
import ru.telvoro.uiext.formatAmountDefault
import java.math.BigDecimal

internal class SliderValueUpdate(
    private val presenter: RenreNiaDetailsViewModel,
    private val refillValue: Float,
    private val investValue: Float
) : (RenreNiaDetailsState) -> RenreNiaDetailsState {

    override fun invoke(currentState: RenreNiaDetailsState): RenreNiaDetailsState {
        val stateData = presenter.stateData

        // valueAt maps the position through the slider's params, and BigDecimal.valueOf wraps the
        // result for formatting.
        val refillMoney = BigDecimal.valueOf(
            presenter.mapper.forecastDataSource.valueAt(refillValue, stateData.refillSlider.params)
        )
        val investMoney = BigDecimal.valueOf(
            presenter.mapper.forecastDataSource.valueAt(investValue, stateData.investSlider.params)
        )
        val currencySymbol = stateData.currencySymbol

        // currentValue keeps the raw slider position and sliderAmount keeps the mapped money,
        // while text is the currency-formatted amount.
        return stateData.copy(
            refillSlider = stateData.refillSlider.copy(
                text = formatAmountDefault(currencySymbol, refillMoney, 2, false),
                currentValue = refillValue,
                sliderAmount = refillMoney
            ),
            investSlider = stateData.investSlider.copy(
                text = formatAmountDefault(currencySymbol, investMoney, 2, false),
                currentValue = investValue,
                sliderAmount = investMoney
            ),
        )
    }
}
