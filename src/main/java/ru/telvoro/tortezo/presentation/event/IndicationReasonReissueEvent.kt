package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Баг события для индикации повторного выпуск карты
 */
interface IndicationReasonReissueEvent : CoreViewEvent
