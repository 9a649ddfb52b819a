/*
 * Stateless singleton CoreViewEvent, so every dispatch shares one instance.
 */
package ru.telvoro.prirelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object CommissionDescriptionRetryEvent : CoreViewEvent
