/*
 * Holds one gift purchase button's type, label and loading flag, which defaults to false.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.qualelix.domain.entity.GiftToBuyButtonType

data class GiftToBuyButtonModel(
    val type: GiftToBuyButtonType,
    val text: String,
    val isLoading: Boolean = false
)
