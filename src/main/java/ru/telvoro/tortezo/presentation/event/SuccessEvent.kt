package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Баг события для экрана этапа успешного перевыпуска
 */
interface SuccessEvent : CoreViewEvent
