package ru.telvoro.ixberix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Ивент состояния не успешного обновления паспорта в Госуслугах
 */
interface UnsuccessfulUpdateViewEvent : CoreViewEvent
