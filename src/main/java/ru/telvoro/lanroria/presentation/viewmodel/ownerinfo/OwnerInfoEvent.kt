package ru.telvoro.lanroria.presentation.viewmodel.ownerinfo

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Marker type for owner info screen events; it declares no members.
 */
interface OwnerInfoEvent : CoreViewEvent
