/*
 * Sealed CoreViewEvent base type; it declares no event subtypes itself.
 */
package ru.telvoro.quabetra.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SpecialOffersV2Event : CoreViewEvent
