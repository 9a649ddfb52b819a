/*
 * Declares the feature's navigation operations. TalbeNiaActivity calls attachActivity from
 * onVisible and openTalbeNia from onCreate, with params from its intent.
 */
package ru.telvoro.talbenia.presentation.navigation

import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.talbenia.presentation.ui.activity.TalbeNiaActivity

interface Router {
    fun navigateBack()
    fun openMainScreen()
    fun closeScreen()
    fun openUrl(url: String)
    fun openHistory()
    fun showError(message: String)
    /**
     * Called by TalbeNiaActivity on first creation to show the feature's first screen.
     */
    fun openTalbeNia(params: TalbeNiaScreenParams)
    fun openTalbeNiaStatus(params: TalbeNiaStatusScreenParams)
    fun openTalbeNiaScreen(params: TalbeNiaScreenParams)
    fun openTalbeNiaConfirmation(params: TalbeNiaScreenParams)
    fun openInputTransaction(entity: InputTransactionEntity)
    fun openMelriRen()
    /**
     * TalbeNiaActivity passes itself here from attachNavigation.
     */
    fun attachActivity(activity: TalbeNiaActivity)
}
