/*
 * Sealed marker for the flow carried by promo content state.
 */
package ru.telvoro.zallelix.presentation.ui.promo.model

internal sealed interface PromoViewStateV2ContentFlow
