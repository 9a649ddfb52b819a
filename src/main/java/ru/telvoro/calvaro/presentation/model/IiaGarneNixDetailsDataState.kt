/*
 * Holds the texts, info blocks and calculator state that one details screen renders, as a single
 * value whose defaults of empty strings, nulls and an empty list let it exist before any data
 * arrives.
 */
package ru.telvoro.calvaro.presentation.model

import androidx.compose.runtime.Immutable

/**
 * Marks the class as stable for Compose, so instances that compare equal can skip recomposition.
 */
@Immutable
data class IiaGarneNixDetailsDataState(
    val formTitle: String = "",
    val formSubtitle: String? = null,
    val taxRateLabel: String = "",
    val annualContributionLabel: String = "",
    val yearsLabel: String = "",
    val resultLabel: String = "",
    val resultErrorValue: String = "",
    val resultValue: String = "",
    val backButton: String? = null,
    val infoBlocks: List<IiaGarneNixInfoModel> = emptyList(),
    val calculationError: String = "",
    val calculatorState: IiaCalculatorState = IiaCalculatorState(),
)
