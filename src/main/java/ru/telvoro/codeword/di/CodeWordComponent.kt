/*
 * Exposes the code word feature's API, router, view models and secure content policy actions
 * through one injection component.
 */
package ru.telvoro.codeword.di

import app.codeword.presenter.CodeWordViewModel
import app.codeword.presenter.HintInputViewModel
import routes.DispatchLambda
import ru.telvoro.codeword.CodeWordApi
import ru.telvoro.codeword.SecureContentPolicyActions
import ru.telvoro.codeword.presentation.navigation.Router

interface CodeWordComponent {
    fun getApi(): CodeWordApi

    /**
     * Returns a hint input view model for the given scenario id and dispatch lambda.
     */
    fun createScreen(scenarioId: String, stackId: DispatchLambda): HintInputViewModel

    fun getRouter(): Router

    fun getFeature(): CodeWordViewModel

    fun getSecureContentPolicyActions(): SecureContentPolicyActions
}
