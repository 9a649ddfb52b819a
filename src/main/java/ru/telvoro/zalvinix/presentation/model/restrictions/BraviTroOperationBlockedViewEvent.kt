/*
 * Sealed root for operation-blocked screen events; subtypes share this package and module.
 */
package ru.telvoro.zalvinix.presentation.model.restrictions

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface BraviTroOperationBlockedViewEvent : CoreViewEvent
