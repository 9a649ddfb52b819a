package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Баг события для экрана описания фичи перевыпуска
 */
interface InformationEvent : CoreViewEvent
