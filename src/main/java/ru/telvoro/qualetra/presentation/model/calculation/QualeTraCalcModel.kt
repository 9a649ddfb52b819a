/*
 * Holds the calculation screen's whole state in one value. @Immutable tells Compose that the
 * properties do not change after construction, so an update means building a new instance, for
 * example with copy.
 */
package ru.telvoro.qualetra.presentation.model.calculation

import androidx.compose.runtime.Immutable
import ru.telvoro.qualetra.domain.entity.InstallmentOptionsEntity
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsModel

/**
 * Only screenTitle and optionsDetailsModel have no default, so every instance needs those two.
 * benefitsModel stays null until it is set, and otpLoading starts as false.
 */
@Immutable
data class QualeTraCalcModel(
    val screenTitle: String,
    val optionsDetailsModel: OptionsDetailsModel,
    val currentOption: InstallmentOptionsEntity = InstallmentOptionsEntity.getEmptyEntity(),
    val installmentOptions: List<InstallmentOptionsEntity> = emptyList(),
    val from: CardCellModel = CardCellModel(),
    val to: CardCellModel = CardCellModel(),
    val destinationCards: List<CardCellModel> = listOf(),
    val amountInputModel: TransferAmountInputModel = TransferAmountInputModel(),
    val benefitsModel: BenefitsModel? = null,
    val otpLoading: Boolean = false
)
