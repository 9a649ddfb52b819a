/*
 * Fieldless view state; as a plain class, two instances are never equal.
 */
package ru.telvoro.zalvoria.presentation.model.disableaccount

import ru.telvoro.core.mvvm.CoreViewState

class DisableAccountState : CoreViewState
