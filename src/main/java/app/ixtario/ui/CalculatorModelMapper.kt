/*
 * Builds the view models of the loan up-sale calculator: an amount slider, a term slider and the
 * list of parameter tiles. Each slider model joins a dynamic part (the chosen value and the thumb
 * position) with a static part (the range bounds, their labels and the track ends). Every position
 * is a fraction of the maximum, so the right track end is 1f. Texts come from ResourceManager, and
 * the chosen term text comes from TermFormatter. The methods keep no state, so they can be called
 * in any order.
 */
package app.ixtario.ui

import java.math.BigDecimal

import ru.telvoro.syridor.presentation.model.LoanAppUpSaleSquircleModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.uiext.NumberFormats

import app.calculator.slider.TermFormatter
import app.resources11.PluralResources
import app.resources8.ViennaIconIds
import app.util.CommonUtils2
import signing.SyriDorStringIds

/**
 * Класс для конфигурации моделей статической и динамической суммы и срока из loan up sale продукта.
 */
internal class CalculatorModelMapper(
    private val resourceManager: ResourceManager,
    private val termHandler: TermFormatter
) {

    /**
     * Возвращает [CalculatorModel.AmountSliderModel].
     * @param currentAmount текущая выбранная сумма
     * @param minAmount минимальная сумма
     * @param maxAmount максимальная сумма
     * @return [CalculatorModel.AmountSliderModel]
     */
    fun mapAmountSlider(
        currentAmount: BigDecimal,
        minAmount: BigDecimal,
        maxAmount: BigDecimal
    ): CalculatorModel.AmountSliderModel {

        // The left track end is min divided by max. With min 50000 and max 200000 it sits at 0.25.
        // maxAmount must be positive for this fraction to be finite. BigDecimal is converted to
        // Float, which is precise enough for a screen position.
        val steadyLeft = minAmount.toFloat() / maxAmount.toFloat()
        // расчет положения ползунка для динамической суммы
        val steadyMiddleValue = currentAmount.toFloat() / maxAmount.toFloat()
        // The thumb is clamped to the track. A value at or below min sits on the left end, a value
        // at or above max sits at 1f, and any other value sits at current/max. So with the numbers
        // above, 100000 gives 0.5 and 30000 gives 0.25, not 0.15.
        val leftValue = when {
            currentAmount <= minAmount -> steadyLeft
            currentAmount >= maxAmount -> 1f
            else -> steadyMiddleValue
        }
        val dynamicAmount = CalculatorModel.AmountSliderModel.DynamicAmountSliderModel(
            currentValue = currentAmount,
            value = leftValue
        )

        // The bounds use the same formatting call as the amount tile in mapUpSaleItems, so both
        // places show amounts alike.
        val minAmountText = NumberFormats.formatAmountDefault(null, minAmount, 3, false)
        val maxAmountText = NumberFormats.formatAmountDefault(null, maxAmount, 3, false)
        val sumTitle = resourceManager.getString(
            SyriDorStringIds.syridor_loan_up_sale_calculator_amount_subtitle
        )
        // The static part depends only on min and max, not on the current amount.
        val staticAmount = CalculatorModel.AmountSliderModel.StaticAmountSliderModel(
            subtitle = sumTitle,
            minValue = minAmount,
            maxValue = maxAmount,
            leftValue = steadyLeft,
            rightValue = 1f,
            leftText = minAmountText,
            rightText = maxAmountText
        )

        return CalculatorModel.AmountSliderModel(dynamic = dynamicAmount, static = staticAmount)
    }

    /**
     * Возвращает [CalculatorModel.TermSliderModel].
     * @param currentTerm текущий выбранный срок
     * @param minTerm минимальный срок
     * @param maxTerm максимальный срок
     * @return [CalculatorModel.TermSliderModel]
     */
    fun mapTermSlider(currentTerm: Int, minTerm: Int, maxTerm: Int): CalculatorModel.TermSliderModel {
        // Each bound is formatted with the month plurals resource, and the term is passed both in
        // the argument array and as the last argument.
        val minTermText: String = resourceManager.formatStringRange(
            arrayOf<Any>(minTerm),
            PluralResources.plurals_month_non_breaking_space,
            minTerm
        )
        val maxTermText: String = resourceManager.formatStringRange(
            arrayOf<Any>(maxTerm),
            PluralResources.plurals_month_non_breaking_space,
            maxTerm
        )

        // расчет положения ползунка для статического срока
        val steadyLeft = minTerm.toFloat() / maxTerm.toFloat()

        // расчет положения ползунка для динамического срока
        val steadyMiddleValue = currentTerm.toFloat() / maxTerm.toFloat()
        // A term outside min..max is not clamped, so its position can fall left of the track start
        // or beyond 1f. For example, with min 3 and max 24, term 3 gives 0.125 and term 12 gives
        // 0.5.
        val leftValue = if (currentTerm == minTerm) {
            steadyLeft
        } else {
            steadyMiddleValue
        }

        // The subtitle text for the chosen term comes from TermFormatter, while the bound labels
        // come from the plurals resource.
        val dynamicTerm = CalculatorModel.TermSliderModel.DynamicTermSliderModel(
            subtitle = termHandler.formatDuration(currentTerm),
            currentValue = currentTerm,
            value = leftValue
        )
        val staticTerm = CalculatorModel.TermSliderModel.StaticTermSliderModel(
            minValue = minTerm,
            maxValue = maxTerm,
            leftValue = steadyLeft,
            rightValue = 1f,
            leftText = minTermText,
            rightText = maxTermText
        )

        return CalculatorModel.TermSliderModel(dynamic = dynamicTerm, static = staticTerm)
    }

    /**
     * Возвращает список [LoanAppUpSaleSquircleModel].
     * Список заполняется элементами, описывающими потенциально выбранные параметры кредита:
     * - [LoanAppUpSaleSquircleModel]: сумма, ставка, эффективная ставка
     * - [LoanAppUpSaleSquircleModel]: статический блок документов
     * @param amount текущая выбранная сумма
     * @param rate ставка конкретного продукта
     * @param effectiveRate эффективная ставка конкретного продукта
     * @return список [LoanAppUpSaleSquircleModel]
     */
    fun mapUpSaleItems(
        amount: BigDecimal,
        rate: BigDecimal,
        effectiveRate: BigDecimal
    ): List<LoanAppUpSaleSquircleModel> {

        // Returns four tiles in a fixed order: amount, rate, effective rate and documents. The
        // rate uses NumberFormats.formatAmount and the effective rate uses
        // CommonUtils2.formatThreeDecimals, each followed by "%". The documents tile has a null
        // description and shows only its title.
        return listOf(
            LoanAppUpSaleSquircleModel(
                image = ViennaIconIds.vienna_icon_rouble_currency,
                title = NumberFormats.formatAmountDefault(null, amount, 3, false),
                description = resourceManager.getString(
                    SyriDorStringIds.syridor_loan_up_sale_calculator_amount_title
                ),
                itemType = LoanAppUpSaleSquircleModel.ItemType.AMOUNT
            ),
            LoanAppUpSaleSquircleModel(
                image = ViennaIconIds.vienna_icon_percent,
                title = NumberFormats.formatAmount(rate) + "%",
                description = resourceManager.getString(
                    SyriDorStringIds.syridor_rate
                ),
                itemType = LoanAppUpSaleSquircleModel.ItemType.RATE
            ),
            LoanAppUpSaleSquircleModel(
                image = ViennaIconIds.vienna_icon_credit_cash,
                title = CommonUtils2.formatThreeDecimals(effectiveRate) + "%",
                description = resourceManager.getString(
                    SyriDorStringIds.syridor_loan_ao_confirmation_effective_rate
                ),
                isIcon = true,
                itemType = LoanAppUpSaleSquircleModel.ItemType.EFFECTIVE_RATE
            ),
            LoanAppUpSaleSquircleModel(
                image = ViennaIconIds.vienna_icon_docs,
                title = resourceManager.getString(SyriDorStringIds.syridor_documents_title),
                description = null,
                isIcon = true,
                itemType = LoanAppUpSaleSquircleModel.ItemType.DOCUMENTS
            )
        )
    }
}
