/*
 * Describes a titled list of prolongation rule cells for Compose, each with a title and text.
 */
package ru.telvoro.sybeza.presentation.model.insurance

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import collections.StableList

@Immutable
data class ProlongationRulesModel(
    val title: String,
    val rules: StableList<ProlongationRuleCellModel>
) {
    @Immutable
    data class ProlongationRuleCellModel(
        @DrawableRes val icon: Int?,
        val title: String,
        val text: String
    )
}
