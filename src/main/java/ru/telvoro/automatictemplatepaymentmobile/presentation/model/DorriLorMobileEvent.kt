package ru.telvoro.automatictemplatepaymentmobile.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Эвенты - события, которые можно обрабатывать и реагировать.
 */
internal sealed class DorriLorMobileEvent : CoreViewEvent
