/*
 * Immutable snapshot of the refinance calculator screen: the chosen loans' amounts, monthly
 * payment and rates, lists of conditions, and option pack switch and informer flags. As a data
 * class it gets value equality and copy.
 */
package ru.telvoro.refin.presentation.model

import java.math.BigDecimal

import app.insurance.model.SectionType

import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel

import collections.StableList

/**
 * Only the calculator model, subtitle, amounts, payment and both rates lack defaults; the subtitle
 * and rateWithOptionPack may still be null, and isNeedToNavigateBack alone defaults to true.
 */
data class RefinanceCalculatorState(
    val calculatorModel: CalculatorModel,
    val selectedLoansInformationSubtitle: String?,
    val loansAmount: BigDecimal,
    val totalAmount: BigDecimal,
    val monthlyPayment: BigDecimal,
    val baseRate: BigDecimal,
    val rateWithOptionPack: BigDecimal?,
    val benefit: BigDecimal? = null,
    val conditions: StableList<RefinanceCalculatorConditionItemModel> = StableList(emptyList()),
    val footerConditions: StableList<RefinanceCalculatorFooterItemModel> = StableList(emptyList()),
    val isNeedToNavigateBack: Boolean = true,
    val isEmployee: Boolean = false,
    val optionPack: OptionPackSwitcherModel? = null,
    val shouldShowOptionPackInformer: Boolean = false,
    val informerState: SectionType? = null,
    val isOptionPackInformerConfirmed: Boolean = false
) : CoreViewState {
    /**
     * Pairs an option pack with whether its switch is on.
     */
    data class OptionPackSwitcherModel(
        val isToggled: Boolean,
        val optionPackModel: OptionPacksModel
    )
}
