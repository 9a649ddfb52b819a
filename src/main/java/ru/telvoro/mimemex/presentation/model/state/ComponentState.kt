/*
 * Result of loading one screen component: still loading, loaded with a value, or failed.
 */
package ru.telvoro.mimemex.presentation.model.state

sealed interface ComponentState<out T> {

    data object Loading : ComponentState<Nothing>

    data class Data<out T>(val value: T) : ComponentState<T>

    data object Error : ComponentState<Nothing>

}
