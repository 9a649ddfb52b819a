/*
 * Marker view event type that adds nothing beyond CoreViewEvent itself.
 */
package ru.telvoro.personinfo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface SuccessContactsEvent : CoreViewEvent
