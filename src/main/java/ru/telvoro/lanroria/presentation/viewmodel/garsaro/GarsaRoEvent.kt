/*
 * Empty marker interface; any implementing type is also a CoreViewEvent.
 */
package ru.telvoro.lanroria.presentation.viewmodel.garsaro

import ru.telvoro.core.mvvm.CoreViewEvent

interface GarsaRoEvent : CoreViewEvent
