/*
 * Describes a button by its label resource and click callback.
 */
package ru.telvoro.cardblockV2.presentation.model

import androidx.annotation.StringRes

data class ButtonUiModel(
    @StringRes val textRes: Int,
    val action: () -> Unit,
)
