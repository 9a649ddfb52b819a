package ru.telvoro.torririo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cardless.flow.SwitchingFlow
import session.SessionSetup

interface TorriRioApi {
    /**
     * Рендер экрана - контента
     */
    @Composable
    fun renderContent(modifier: Modifier)

    /**
     * Takes the same numeric dialog id as Router.openDialog.
     */
    fun showDialog(dialogId: Long)

    /**
     * Подготовка сессии для работы с фичей
     */
    fun prepareSession(prepareServices: SessionSetup): Any

    fun start()

    /**
     * Сброс сессии
     */
    fun clearSession()

    /**
     * Returns the feature's flow for the host to switch into.
     */
    fun getFeatureApi(): SwitchingFlow
}
