package ru.telvoro.zallelix.presentation.ui.midalia.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Not sealed: the event subtypes are declared in the midalia package.
 */
interface MidaLiaViewEventV2 : CoreViewEvent
