package ru.telvoro.ixberix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Not sealed; IxberixWebViewFragment draws nothing for implementations other than its two
 * handled states.
 */
interface IxberixWebViewState : CoreViewState
