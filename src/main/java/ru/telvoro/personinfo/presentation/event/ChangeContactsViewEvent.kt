/*
 * Marker view event type for changing contacts, adding no members.
 */
package ru.telvoro.personinfo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface ChangeContactsViewEvent : CoreViewEvent
