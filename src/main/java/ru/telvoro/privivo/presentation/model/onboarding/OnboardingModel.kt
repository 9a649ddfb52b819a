/*
 * Holds onboarding screen content: an availability flag that defaults to false, and cards. Each
 * card has a type, plain texts and a string resource id for its button.
 */
package ru.telvoro.privivo.presentation.model.onboarding

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class OnboardingModel(
    val faqAvailable: Boolean = false,
    val cardList: List<CardModel>
) {
    data class CardModel(
        val type: Type,
        val title: String,
        val text: String,
        @StringRes val buttonTitleRes: Int
    ) {
        enum class Type {
            ARREST,
            PENALTY,
            DEFAULT
        }
    }
}
