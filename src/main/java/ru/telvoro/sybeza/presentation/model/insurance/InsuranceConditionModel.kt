/*
 * Describes one insurance condition row with an icon, a title, an optional coloured subtitle and
 * an optional click event.
 */
package ru.telvoro.sybeza.presentation.model.insurance

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

import androidx.compose.ui.graphics.Color

@Immutable
data class InsuranceConditionModel(
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String? = null,
    val subtitleColor: Color? = null,
    val onClickEvent: InsuranceEvent? = null,
    val isIconText: Boolean = false
)

/**
 * A row is clickable exactly when an event is attached.
 */
fun InsuranceConditionModel.isClickable(): Boolean = this.onClickEvent != null
