/*
 * Holds the card promo screen's two display flags: whether the order button shows loading and
 * whether biometrics are available.
 */
package ru.telvoro.talsara.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class CardPromoState(
    val isLoadingActiveInOrderCardBtn: Boolean,
    val isBiometricsAvailable: Boolean
) : CoreViewState
