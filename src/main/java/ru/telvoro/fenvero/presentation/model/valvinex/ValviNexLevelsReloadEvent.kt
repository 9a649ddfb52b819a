package ru.telvoro.fenvero.presentation.model.valvinex

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Событие перезагрузки уровней ValviNex
 */
object ValviNexLevelsReloadEvent : CoreViewEvent
