/*
 * Entry point that shows the TalbeNia screen for the given screen parameters.
 */
package ru.telvoro.talbenia

import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams

interface TalbeNiaApi {
    fun showTalbeNia(params: TalbeNiaScreenParams)
}
