/*
 * Sealed event type for the card showcase; subtypes share this module and package.
 */
package ru.telvoro.cardorder.presentation.ui.showcase.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardShowcaseEvent : CoreViewEvent
