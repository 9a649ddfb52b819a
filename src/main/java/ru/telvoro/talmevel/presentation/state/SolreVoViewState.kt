package ru.telvoro.talmevel.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * State of the FAQ question details screen: the default (loading) state, the data or the error.
 */
interface SolreVoViewState : CoreViewState
