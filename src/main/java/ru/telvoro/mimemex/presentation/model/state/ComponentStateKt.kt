/*
 * Unwraps the value of a Data state; calling it on Loading or Error throws ClassCastException.
 */
package ru.telvoro.mimemex.presentation.model.state

fun <T> ComponentState<T>.getDataFromStateComponent(): T = (this as ComponentState.Data<*>).value as T
