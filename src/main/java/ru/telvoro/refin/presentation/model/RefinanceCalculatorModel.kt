package ru.telvoro.refin.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.refin.domain.entity.DecisionEntity
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel

/**
 * Input of the refinance calculator screen: the data of [RefinCalculatorModel] plus the loans
 * picked for refinancing.
 * @property selectedLoans loans chosen on the loans list
 * @property isNeedToNavigateBack whether the calculator returns to the previous screen on back
 */
@Parcelize
data class RefinanceCalculatorModel(
    val decisionEntity: DecisionEntity,
    val isOneClick: Boolean,
    val lpc: String?,
    val gpc: String?,
    val entryPoint: String,
    val calcInfo: List<LoanAmountRangeModel>,
    val optionPacks: List<OptionPacksModel>,
    val timerDurationMs: Long,
    val selectedLoans: Set<RefinLoanModel>,
    val isNeedToNavigateBack: Boolean,
) : Parcelable
