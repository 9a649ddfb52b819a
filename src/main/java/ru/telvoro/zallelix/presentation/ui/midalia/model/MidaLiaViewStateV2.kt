package ru.telvoro.zallelix.presentation.ui.midalia.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Not sealed: the state subtypes are declared in the midalia package.
 */
interface MidaLiaViewStateV2 : CoreViewState
