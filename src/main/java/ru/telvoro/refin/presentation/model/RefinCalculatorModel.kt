package ru.telvoro.refin.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.refin.domain.entity.DecisionEntity
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel

/**
 * Данные на вход для экрана "Рефинансирование"
 * @property decisionEntity принятое решение
 * @property isOneClick признак применения быстрого оформления
 * @property entryPoint точка входа
 * @property calcInfo информация о сумме и ставке для расчета
 * @property optionPacks список опций
 * @property timerDurationMs продолжительность таймера
 */
@Parcelize
data class RefinCalculatorModel(
    val decisionEntity: DecisionEntity,
    val isOneClick: Boolean,
    val lpc: String?,
    val gpc: String?,
    val entryPoint: String,
    val calcInfo: List<LoanAmountRangeModel>,
    val optionPacks: List<OptionPacksModel>,
    val timerDurationMs: Long,
) : Parcelable
