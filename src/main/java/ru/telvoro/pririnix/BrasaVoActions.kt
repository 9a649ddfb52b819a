/*
 * Declares callbacks to launch the BrasaVo flow or show a creation error.
 */
package ru.telvoro.pririnix

import ru.telvoro.businessmodel.goal.OpenProductFlow

interface BrasaVoActions {
    fun launchBrasaVoFlow(openProductFlow: OpenProductFlow)
    fun showCreateBrasaVoError(message: String)
}
