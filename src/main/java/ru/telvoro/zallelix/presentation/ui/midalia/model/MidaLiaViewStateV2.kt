package ru.telvoro.zallelix.presentation.ui.midalia.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Sealed, so state subtypes must be declared in this module and package.
 */
internal sealed interface MidaLiaViewStateV2 : CoreViewState
