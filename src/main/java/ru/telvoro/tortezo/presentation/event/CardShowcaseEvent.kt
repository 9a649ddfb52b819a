/*
 * Declares a subtype of CoreViewEvent with no members of its own, usable wherever a CoreViewEvent
 * is expected.
 */
package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface CardShowcaseEvent : CoreViewEvent
