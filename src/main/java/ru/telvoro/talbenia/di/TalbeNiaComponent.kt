/*
 * Exposes the module's graph: the TalbeNiaApi entry point, a Router property, and methods
 * returning screen objects built from status or dispute screen parameters.
 */
package ru.telvoro.talbenia.di

import app.dispute.mapping.TalbeNiaViewModel
import app.dispute.mapping.TransactionNotFoundEventHandler
import ru.telvoro.talbenia.TalbeNiaApi
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.talbenia.presentation.navigation.Router

interface TalbeNiaComponent {

    fun getTalbeNiaApi(): TalbeNiaApi

    val router: Router

    /**
     * Builds a TransactionNotFoundEventHandler from the status screen parameters.
     */
    fun createStatusScreen(
        param: TalbeNiaStatusScreenParams
    ): TransactionNotFoundEventHandler

    fun createDisputeScreen(
        params: TalbeNiaScreenParams
    ): TalbeNiaViewModel
}
