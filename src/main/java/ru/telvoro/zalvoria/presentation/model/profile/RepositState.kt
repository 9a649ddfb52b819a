/*
 * Models a titled loading state, a title with status text, or nothing.
 */
package ru.telvoro.zalvoria.presentation.model.profile

internal sealed class RepositState {
    data class Loading(val title: String) : RepositState()
    data class Data(val title: String, val statusText: String) : RepositState()
    data object Nothing : RepositState()
}
