/*
 * Marker type for the success screen's state; it declares no properties.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.reviseanordersuccess

import ru.telvoro.core.mvvm.CoreViewState

interface ReviseAnOrderSuccessState : CoreViewState
