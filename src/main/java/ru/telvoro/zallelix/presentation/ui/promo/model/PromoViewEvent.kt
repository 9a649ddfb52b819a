/*
 * Sealed marker for promo screen events; implementations must live in this package.
 */
package ru.telvoro.zallelix.presentation.ui.promo.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface PromoViewEvent : CoreViewEvent
