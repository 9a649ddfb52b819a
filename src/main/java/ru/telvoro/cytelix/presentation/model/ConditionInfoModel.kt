/*
 * Holds one condition row for Compose: a drawable icon, its text, a click flag and a category.
 */
package ru.telvoro.cytelix.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * The defaults give a non-clickable row of type OTHER.
 */
@Immutable
data class ConditionInfoModel(
    @DrawableRes val iconRes: Int,
    val text: String,
    val clickable: Boolean = false,
    val type: ConditionInfoType = ConditionInfoType.OTHER,
) {
    enum class ConditionInfoType {
        TRANSFERS, CASH_WITHDRAWAL, OTHER
    }
}
