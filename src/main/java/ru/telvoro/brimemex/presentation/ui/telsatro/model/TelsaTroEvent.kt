/*
 * Marker type for TelsaTro view events; it declares no members.
 */
package ru.telvoro.brimemex.presentation.ui.telsatro.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface TelsaTroEvent : CoreViewEvent
