/*
 * Holds the info screen's error message; toString labels it Error.
 */
package ru.telvoro.brarera.presentation.viewmodel.info

import ru.telvoro.brarera.presentation.viewmodel.info.InfoState

data class ErrorState2(
    val description: String
) : InfoState {

    override fun toString(): String = "Error(description=$description)"
}
