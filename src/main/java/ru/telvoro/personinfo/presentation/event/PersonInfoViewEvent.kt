/*
 * Marker view event type for person info, adding no members.
 */
package ru.telvoro.personinfo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface PersonInfoViewEvent : CoreViewEvent
