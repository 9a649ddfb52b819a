/*
 * Wraps one FaqModel as the FAQ screen's view state.
 */
package ru.telvoro.promotions.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class PromotionFaqState(
    val model: FaqModel
) : CoreViewState
