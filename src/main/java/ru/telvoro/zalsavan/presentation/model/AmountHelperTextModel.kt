package ru.telvoro.zalsavan.presentation.model

import ru.telvoro.zalsavan.TorreTecActions

/**
 * Helper text under the amount field of the SberQR screen and the hint type it is shown with.
 */
data class AmountHelperTextModel(
    val text: String?,
    val type: TorreTecActions.AmountInputActions.InputHintType
)
