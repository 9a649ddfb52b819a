package ru.telvoro.zallelix.presentation.ui.midalia.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so event subtypes cannot be added outside this module and package.
 */
internal sealed interface MidaLiaViewEventV2 : CoreViewEvent
