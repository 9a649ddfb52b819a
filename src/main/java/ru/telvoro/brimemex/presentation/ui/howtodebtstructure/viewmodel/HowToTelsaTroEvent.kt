/*
 * Marker type for HowToTelsaTro view events; it declares no members.
 */
package ru.telvoro.brimemex.presentation.ui.howtodebtstructure.viewmodel

import ru.telvoro.core.mvvm.CoreViewEvent

interface HowToTelsaTroEvent : CoreViewEvent
