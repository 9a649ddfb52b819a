/*
 * Holds the immutable data the amount-change confirmation screen displays.
 */
package ru.telvoro.cytelix.presentation.model.amountchangeconfirm

import ru.telvoro.cytelix.presentation.model.ConditionInfoModel

data class AmountChangeConfirmState(
    val title: String,
    val name: String,
    val phone: String,
    val useHighContrastButton: Boolean,
    val isDefenderInitiator: Boolean,
    val amountDiffInfo: AmountDiffInfo? = null,
    val conditionItems: List<ConditionInfoModel>,
    val confirmButtonText: String
)
