package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Баг события для экрана повторного выпуска не требуется
 */
internal interface NoReissueNeededEvent : CoreViewEvent
