/*
 * Adds no members of its own; implementations are CoreViewEvent subtypes.
 */
package ru.telvoro.ixberix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface IxberixViewEvent : CoreViewEvent
