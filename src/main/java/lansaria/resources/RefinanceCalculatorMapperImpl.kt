/*
 * Turns the refinancing calculator's input model into screen state, and then refreshes that state
 * whenever a new loan calculation arrives. mapToState builds the first state from the selected
 * loans and the list of rate ranges (calcInfo): amount and term sliders, base rate, option pack
 * switcher, condition rows and footer rows. updateState must run on a state that mapToState
 * produced, because it reads totalAmount, baseRate and optionPack from it. It copies that state,
 * replacing only the payment, the benefit and the text rows. Both methods build their rows through
 * createConditionItems and createFooterItems and format money with formatAmount.
 */
package lansaria.resources

import app.refinance.RefinPluralIds
import app.refinance.RefinStringIds
import app.resources11.PluralResources
import numbers.isZero
import app.ui.helpers.orZero
import app.resources8.ViennaIconIds
import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.refin.domain.entity.LoanCalculationEntity
import ru.telvoro.refin.presentation.mapper.RefinanceCalculatorMapper
import ru.telvoro.refin.presentation.model.RefinLoanModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorConditionItemModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorFooterItemModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel
import ru.telvoro.uiext.formatCurrency
import ru.telvoro.uiext.formatWholeRuble

/**
 * The term slider code reaches its resource manager, term formatter and range finder through
 * refinanceCalculatorModelMapper, while updateState uses this class's own
 * loanAmountRangeModelMapper and resourceManager.
 */
class RefinanceCalculatorMapperImpl(
    val resourceManager: ResourceManager,
    val clientManager: ClientManager,
    val loanAmountRangeModelMapper: LoanAmountRangeFinder,
    val refinanceCalculatorModelMapper: RefinanceCalculatorModelMapper
) : RefinanceCalculatorMapper {

    /**
     * Everything else in currentState stays as it is. Sliders, totals, baseRate and optionPack
     * come back unchanged, because copy replaces only monthlyPayment, benefit, conditionItems and
     * footerItems.
     */
    override fun updateState(
        currentState: RefinanceCalculatorState,
        refinanceCalculatorModel: RefinanceCalculatorModel,
        loanCalculationEntity: LoanCalculationEntity
    ): RefinanceCalculatorState {
        val calcInfo = refinanceCalculatorModel.calcInfo

        val monthlyPayment: BigDecimal = loanCalculationEntity.monthlyPaymentWOInsurance
        val requestedAmount: BigDecimal = currentState.totalAmount
        // Takes the base rate of the range that covers the current total. If no range matches, the
        // rate already stored in the state is kept.
        val baseRate: BigDecimal = loanAmountRangeModelMapper.findRangeForAmount(requestedAmount, calcInfo)
            ?.baseRate ?: currentState.baseRate

        val optionPackModel: RefinanceCalculatorState.OptionPackSwitcherModel? =
            currentState.optionPack

        // Builds one formatted string per range and keeps the smallest by String comparison, which
        // is character order rather than numeric order. minOf throws NoSuchElementException when
        // calcInfo is empty.
        val rangeRateText = calcInfo.map {
            resourceManager.getFormattedString(
                RefinStringIds.refin_olc_text,
                it.minPercentValue.orZero(),
                it.maxPercentValue.orZero()
            )
        }.minOf { it }

        // Only while the option pack switch is on are the pack's payment and amount used. If
        // calculationOptionPack is null, the plain values are used instead.
        val finalMonthlyPayment: BigDecimal =
            if (optionPackModel?.isToggled == true) loanCalculationEntity.calculationOptionPack
                ?.monthlyPayment
                ?: monthlyPayment else monthlyPayment
        val finalTotalAmount: BigDecimal =
            if (optionPackModel?.isToggled == true) loanCalculationEntity.calculationOptionPack
                ?.amount ?: requestedAmount else requestedAmount
        // With the pack on, the rate is lowered by the pack delta, and a null delta counts as
        // zero. For example, a base rate of 15 with a delta of 2 gives 13.
        val finalBaseRate: BigDecimal =
            if (optionPackModel?.isToggled == true) baseRate - (optionPackModel.optionPackModel
                .optionPackDelta
                ?: BigDecimal.ZERO) else baseRate

        // Adds up paymentSum, the current payments of the selected loans, not their outstanding
        // debt. An empty set gives 0.
        val totalOutstandingSum =
            refinanceCalculatorModel.selectedLoans.fold(BigDecimal(0)) { summary, loan ->
                summary.add(loan.paymentSum)
            }

        // For example, loans paying 12,000 and 8,000 against a new payment of 15,000 give a saving
        // of 5,000. The value goes negative when the new payment is higher, and createFooterItems
        // then hides the toggle.
        val saving = totalOutstandingSum - finalMonthlyPayment

        // One-click offers show the bare amount, employees get the "up to" template and everyone
        // else gets the "from" template.
        val monthlyPaymentText: String = if (refinanceCalculatorModel.isOneClick) {
            formatAmount(finalMonthlyPayment)
        } else if (clientManager.isEmployee) {
            resourceManager.getFormattedString(
                RefinStringIds.refin_calculator_rate_payment_up_to,
                formatAmount(finalMonthlyPayment)
            )
        } else {
            resourceManager.getFormattedString(
                RefinStringIds.refin_calculator_rate_payment_from,
                formatAmount(finalMonthlyPayment)
            )
        }

        // The rate row follows the same three-way choice as the payment text. It uses
        // finalBaseRate, so the option pack discount appears here only while the switch is on.
        val rangeRateTextEmployee: String = if (refinanceCalculatorModel.isOneClick) {
            finalBaseRate.formatWholeRuble() + "%"
        } else if (clientManager.isEmployee) {
            resourceManager.getFormattedString(
                RefinStringIds.refin_calculator_rate_payment_up_to,
                finalBaseRate.formatWholeRuble() + "%"
            )
        } else {
            resourceManager.getFormattedString(
                RefinStringIds.refin_calculator_rate_payment_from,
                finalBaseRate.formatWholeRuble() + "%"
            )
        }

        // benefit is taken from calculationOptionPack whether or not the switch is on, and it is
        // null when the calculation carries no pack.
        return currentState.copy(
            monthlyPayment = finalMonthlyPayment,
            benefit = loanCalculationEntity.calculationOptionPack?.benefit,
            conditionItems = createConditionItems(rangeRateTextEmployee, rangeRateText),
            footerItems = createFooterItems(
                monthlyPaymentText,
                formatAmount(finalTotalAmount),
                formatAmount(saving),
                saving
            ),
        )
    }

    /**
     * Chooses between two slider setups depending on whether the selected loans carry any
     * outstanding debt. Zero debt, which includes an empty selection, sets up the sliders for a
     * plain loan amount. Otherwise the amount slider controls extra cash on top of the debt.
     */
    override fun mapToState(refinanceCalculatorModel: RefinanceCalculatorModel): RefinanceCalculatorState {
        // Adds up outstandingSum across the selected loans. The result decides the branch in both
        // slider whens below.
        val outstandingSum = refinanceCalculatorModel.selectedLoans.fold(BigDecimal(0)) { summary, loan ->
            summary.add(loan.outstandingSum)
        }
        val calcInfo = refinanceCalculatorModel.calcInfo
        val anyLoanIsOwn = refinanceCalculatorModel.selectedLoans.any { loanModel ->
            loanModel.own
        }
        // May be null. The debt branch then falls back to the largest maxAmount among the ranges.
        val maxSumForPlus = refinanceCalculatorModel.decisionEntity.netSumMax
        val loanAmountSliderModel = when {
            // Spans the smallest minAmount to the largest maxAmount, starting at the maximum with
            // progress 1. For example, 50,000 to 3,000,000 gives a static progress of about
            // 0.0167. minOf and maxOf throw when calcInfo is empty.
            outstandingSum.isZero() -> {
                val minAmount = calcInfo.minOf { it.minAmount }
                val maxAmount = calcInfo.maxOf { it.maxAmount }
                (CalculatorModel.AmountSliderModel.DynamicAmountSliderModel(
                    value = maxAmount,
                    progress = 1f,
                ) to CalculatorModel.AmountSliderModel.StaticAmountSliderModel(
                    title = refinanceCalculatorModelMapper.resourceManager.getString(RefinStringIds.refin_calc_loan_sum_title),
                    min = minAmount,
                    max = maxAmount,
                    progress = minAmount.toFloat() / maxAmount.toFloat(),
                    progressBarMax = 1f,
                    minAmountText = RefinanceCalculatorModelMapper.formatAmount(minAmount),
                    maxAmountText = RefinanceCalculatorModelMapper.formatAmount(maxAmount),
                )).let { amountSliderModel ->
                    CalculatorModel.AmountSliderModel(
                        dynamicModel = amountSliderModel.first,
                        staticModel = amountSliderModel.second,
                    )
                }
            }
            else -> {
                val maxAmount: BigDecimal = maxSumForPlus
                    ?: calcInfo.maxOf { it.maxAmount }
                val plusSum: BigDecimal = when {
                    // Offers 90,000 of extra cash only when at least one selected loan is own and
                    // the debt plus 90,000 still fits under the maximum. For example, a debt of
                    // 1,950,000 with a maximum of 2,000,000 gives 2,040,000, which is over, so the
                    // extra is 0.
                    anyLoanIsOwn -> {
                        val targetPlusSum = BigDecimal(90_000)
                        when {
                            outstandingSum + targetPlusSum > maxAmount -> BigDecimal.ZERO
                            else -> targetPlusSum
                        }
                    }
                    else -> BigDecimal.ZERO
                }
                // Rounds the debt up to a whole number so the slider's upper bound is whole. For
                // example, a maximum of 2,000,000 and a debt of 1,200,000.40 give a ceiling of
                // 1,200,001 and a remainder of 799,999.
                val outstandingSumCeiling = outstandingSum.setScale(0, RoundingMode.CEILING)
                val maxLoanRemainder = maxAmount - outstandingSumCeiling
                // The zero check keeps a float division by zero from producing NaN or Infinity.
                // For example, 90,000 / 800,000 gives 0.1125. The slider's lower bound is plusSum
                // itself. maxAmountEnable is true only when netSumMax is present and lies at least
                // 10,000 above the unrounded debt.
                val plusSumProgress = when {
                    maxLoanRemainder.isZero() -> 0f
                    else -> (plusSum.toFloat() / maxLoanRemainder.toFloat())
                }
                (CalculatorModel.AmountSliderModel.DynamicAmountSliderModel(
                    value = plusSum,
                    progress = plusSumProgress
                ) to CalculatorModel.AmountSliderModel.StaticAmountSliderModel(
                    title = refinanceCalculatorModelMapper.resourceManager.getString(RefinStringIds.refin_calc_amount_title),
                    min = plusSum,
                    max = maxLoanRemainder,
                    progress = plusSumProgress,
                    progressBarMax = 1f,
                    minAmountText = RefinanceCalculatorModelMapper.formatAmount(plusSum),
                    maxAmountText = RefinanceCalculatorModelMapper.formatAmount(maxLoanRemainder)
                )).let { amountSliderModel ->
                    CalculatorModel.AmountSliderModel(
                        dynamicModel = amountSliderModel.first,
                        staticModel = amountSliderModel.second,
                        maxAmountEnable = maxSumForPlus?.let {
                            (it - outstandingSum) >= BigDecimal("10000")
                        } ?: false
                    )
                }
            }
        }
        val loanTermSliderModel = when {
            // The slider starts at maxTerm with progress 1. The static progress is minTerm /
            // maxTerm, for example 13 / 60, about 0.217. The month labels use the plural month
            // resource.
            outstandingSum.isZero() -> {
                // Both terms come from the range with the smallest minimal amount
                val minTerm: Int = calcInfo.minBy { it.minAmount }.minTerm
                val maxTerm: Int = calcInfo.minBy { it.minAmount }.maxTerm
                (CalculatorModel.TermSliderModel.DynamicTermSliderModel(
                    value = refinanceCalculatorModelMapper.loanTermHandler.formatDuration(maxTerm),
                    months = maxTerm,
                    progress = 1f
                ) to CalculatorModel.TermSliderModel.StaticTermSliderModel(
                    min = minTerm,
                    max = maxTerm,
                    progress = minTerm.toFloat() / maxTerm.toFloat(),
                    progressBarMax = 1f,
                    minAmountText = refinanceCalculatorModelMapper.resourceManager.formatStringRange(
                        arrayOf(minTerm),
                        PluralResources.plurals_month_non_breaking_space,
                        minTerm
                    ),
                    maxAmountText = refinanceCalculatorModelMapper.resourceManager.formatStringRange(
                        arrayOf(maxTerm),
                        PluralResources.plurals_month_non_breaking_space,
                        maxTerm
                    ),
                )).let { loanTermSliderModel ->
                    CalculatorModel.TermSliderModel(
                        dynamicModel = loanTermSliderModel.first,
                        staticModel = loanTermSliderModel.second,
                    )
                }
            }
            else -> {
                // Looks up the range by debt alone, without the extra cash. When no range covers
                // it, the slider falls back to 13 to 60 months.
                val baseRate: LoanAmountRangeModel? =
                    refinanceCalculatorModelMapper.loanAmountRangeModelMapper.findRangeForAmount(outstandingSum, calcInfo)
                val minTerm: Int = baseRate?.minTerm ?: DEFAULT_LOAN_TERM_MIN_MONTHS_AMOUNT
                val maxTerm: Int = baseRate?.maxTerm ?: DEFAULT_LOAN_TERM_MAX_MONTHS_AMOUNT
                val progress: Float = minTerm.toFloat() / maxTerm.toFloat()

                (CalculatorModel.TermSliderModel.DynamicTermSliderModel(
                    value = refinanceCalculatorModelMapper.loanTermHandler.formatDuration(maxTerm),
                    months = maxTerm,
                    progress = 1f,
                ) to CalculatorModel.TermSliderModel.StaticTermSliderModel(
                    min = minTerm,
                    max = maxTerm,
                    progress = progress,
                    progressBarMax = 1f,
                    minAmountText = refinanceCalculatorModelMapper.resourceManager.formatStringRange(
                        arrayOf(minTerm),
                        PluralResources.plurals_month_non_breaking_space,
                        minTerm
                    ),
                    maxAmountText = refinanceCalculatorModelMapper.resourceManager.formatStringRange(
                        arrayOf(maxTerm),
                        PluralResources.plurals_month_non_breaking_space,
                        maxTerm
                    ),
                )).let { loanTermSliderModel ->
                    CalculatorModel.TermSliderModel(
                        dynamicModel = loanTermSliderModel.first,
                        staticModel = loanTermSliderModel.second,
                    )
                }
            }
        }
        // Uses the lowest baseRate across all ranges as the initial rate, with no option pack
        // discount. minBy throws on an empty list.
        val rangeRate = calcInfo.minBy { it.baseRate }.baseRate

        val calculatorModel = CalculatorModel(loanAmountSliderModel, loanTermSliderModel)

        // Only the first option pack is used, and its switcher always starts off. With no packs
        // the switcher is null, so updateState treats the pack as off.
        val optionPackModel = refinanceCalculatorModel.optionPacks.firstOrNull()

        val refinanceCalculatorOptionPackModel: RefinanceCalculatorState.OptionPackSwitcherModel? =
            optionPackModel?.let {
                RefinanceCalculatorState.OptionPackSwitcherModel(
                    isToggled = false,
                    optionPackModel = optionPackModel,
                )
            }

        // Lowest rate minus the pack delta, for example 14.9 − 2 = 12.9. It is null when there is
        // no pack or the pack has no delta.
        val baseRateWithOptionPack: BigDecimal? =
            refinanceCalculatorOptionPackModel?.optionPackModel?.optionPackDelta?.let { optionPackDelta ->
                rangeRate - optionPackDelta
            }

        val rangeRateText = calcInfo.map {
            resourceManager.getFormattedString(
                RefinStringIds.refin_olc_text,
                it.minPercentValue.orZero(),
                it.maxPercentValue.orZero()
            )
        }.minOf { it }

        // The slider's starting value is added to the debt. With zero debt that gives the largest
        // range maximum. Otherwise it is debt plus extra cash, for example 1,200,000 + 90,000 =
        // 1,290,000. updateState later reads this as the requested amount.
        val totalAmount = outstandingSum + calculatorModel.amountSliderModel.dynamicModel.value

        // Built only when loans are selected. It combines a pluralised loan count with the
        // formatted debt, and is null otherwise.
        val totalOutstandingDescription =
            refinanceCalculatorModel.selectedLoans.takeIf(Set<RefinLoanModel>::isNotEmpty)?.let { loans ->
                resourceManager.getFormattedString(
                    RefinStringIds.refin_loans_redesign_calculator_description,
                    resourceManager.formatStringRange(
                        arrayOf(loans.count()),
                        RefinPluralIds.refin_products_plurals,
                        loans.count()
                    ),
                    formatAmount(outstandingSum)
                )
            }

        // The payment starts at zero until updateState supplies a calculation. Passing it as
        // savings keeps the footer toggle hidden, and savingsText is null.
        val minusOutstandingSum = BigDecimal.ZERO

        val monthlyPaymentText = if (refinanceCalculatorModel.isOneClick) {
            formatAmount(minusOutstandingSum)
        } else if (clientManager.isEmployee) {
            resourceManager.getFormattedString(
                RefinStringIds.refin_calculator_rate_payment_up_to,
                formatAmount(rangeRate)
            )
        } else {
            resourceManager.getFormattedString(
                RefinStringIds.refin_calculator_rate_payment_from,
                formatAmount(rangeRate)
            )
        }

        // Same three-way choice as in updateState, but based on the undiscounted lowest rate.
        val rangeRateTextEmployee: String = if (refinanceCalculatorModel.isOneClick) {
            rangeRate.formatWholeRuble() + "%"
        } else if (clientManager.isEmployee) {
            resourceManager.getFormattedString(
                RefinStringIds.refin_calculator_rate_payment_up_to,
                rangeRate.formatWholeRuble() + "%"
            )
        } else {
            resourceManager.getFormattedString(
                RefinStringIds.refin_calculator_rate_payment_from,
                rangeRate.formatWholeRuble() + "%"
            )
        }

        return RefinanceCalculatorState(
            calculatorModel = calculatorModel,
            totalOutstandingDescription = totalOutstandingDescription,
            totalOutstandingSum = outstandingSum,
            totalAmount = totalAmount,
            monthlyPayment = minusOutstandingSum,
            baseRate = rangeRate,
            baseRateWithOptionPack = baseRateWithOptionPack,
            optionPack = refinanceCalculatorOptionPackModel,
            conditionItems = createConditionItems(rangeRateTextEmployee, rangeRateText),
            footerItems = createFooterItems(
                monthlyPaymentText = monthlyPaymentText,
                totalAmountText = formatAmount(totalAmount),
                savingsText = null,
                savings = minusOutstandingSum,
            ),
            isNeedToNavigateBack = refinanceCalculatorModel.isNeedToNavigateBack,
            isEmployee = clientManager.isEmployee,
        )
    }

    /**
     * Always returns two rows in a fixed order: the rate, then the overall loan cost. Only the
     * second row is typed OVERALL_LOAN_COST, and it carries an info control and the isCustomized
     * flag.
     */
    fun createConditionItems(
        rateText: String,
        loanCostText: String
    ): List<RefinanceCalculatorConditionItemModel> {
        val firstItem = RefinanceCalculatorConditionItemModel(
            iconRes = ViennaIconIds.vienna_icon_percent,
            title = resourceManager.getString(RefinStringIds.refin_rate),
            value = rateText
        )
        val secondItem = RefinanceCalculatorConditionItemModel(
            iconRes = ViennaIconIds.vienna_icon_credit_cash,
            title = resourceManager.getString(RefinStringIds.refin_olc_title),
            value = loanCostText,
            type = RefinanceCalculatorConditionItemModel.ItemType.OVERALL_LOAN_COST,
            controlRes = ViennaIconIds.vienna_icon_info_ring,
            isCustomized = true
        )
        return listOf(
            firstItem, secondItem,
        )
    }

    /**
     * Always returns the payment row followed by the credit amount row. The savings text becomes
     * the payment row's subtitle.
     */
    fun createFooterItems(
        monthlyPaymentText: String,
        totalAmountText: String,
        savingsText: String?,
        savings: BigDecimal
    ): List<RefinanceCalculatorFooterItemModel> {
        // The toggle is shown only for a strictly positive saving, so zero or negative savings
        // hide it.
        val monthlyPayment = RefinanceCalculatorFooterItemModel(
            title = resourceManager.getString(RefinStringIds.refin_payment),
            value = monthlyPaymentText,
            subtitle = savingsText,
            isShownToggle = savings > BigDecimal.ZERO
        )
        val credit = RefinanceCalculatorFooterItemModel(
            title = resourceManager.getString(RefinStringIds.refin_credit),
            value = totalAmountText,
            subtitle = null,
            isShownToggle = false
        )
        return listOf(
            monthlyPayment, credit
        )
    }

    companion object {
        /**
         * Term bounds in months, used when no range covers the outstanding debt.
         */
        private const val DEFAULT_LOAN_TERM_MIN_MONTHS_AMOUNT = 13
        private const val DEFAULT_LOAN_TERM_MAX_MONTHS_AMOUNT = 60

        /**
         * Formats money with the symbol of a default Currency, rounding toward positive infinity.
         * It is shared by both mapping methods.
         */
        @JvmStatic
        fun formatAmount(amount: BigDecimal) =
            amount.formatCurrency(
                currency = Currency().symbol,
                roundingMode = RoundingMode.CEILING
            )
    }
}
