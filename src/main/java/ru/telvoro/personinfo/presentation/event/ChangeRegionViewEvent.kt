/*
 * Marker view event type for changing region, adding no members.
 */
package ru.telvoro.personinfo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface ChangeRegionViewEvent : CoreViewEvent
