/*
 * Adds nothing beyond CoreViewEvent; it only groups implementing event types.
 */
package ru.telvoro.ixberix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface UpdateMethodsPassportViewEvent : CoreViewEvent
