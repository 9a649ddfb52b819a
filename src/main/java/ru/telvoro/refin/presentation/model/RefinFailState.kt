/*
 * View state with no fields, so its instances carry no data and compare by identity.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

class RefinFailState : CoreViewState
