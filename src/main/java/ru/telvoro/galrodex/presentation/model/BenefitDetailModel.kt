/*
 * Items on a benefit details screen, either an icon-and-text squircle or a button, each with an
 * actionType that defaults to null.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface BenefitDetailModel {

    val actionType: BenefitActionType?

    @Immutable
    data class Squircle(
        override val actionType: BenefitActionType? = null,
        val icon: String,
        val text: String
    ) : BenefitDetailModel

    @Immutable
    data class Button(
        override val actionType: BenefitActionType? = null,
        val title: String,
        val isLoading: Boolean = false
    ) : BenefitDetailModel
}
