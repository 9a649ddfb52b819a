/*
 * Sealed root for single-restriction screen events; subtypes share this package and module.
 */
package ru.telvoro.zalvinix.presentation.model.restrictions

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface BraviTroRestrictionViewEvent : CoreViewEvent
