/*
 * Declares the navigation operations a presenter can request: progress, errors, the module's
 * screens, going back and closing.
 */
package ru.telvoro.sylefen.presentation.navigation

import ru.telvoro.sylefen.presentation.model.SyleFenContentModel

interface Router {

    fun showProgress(shown: Boolean)

    fun showError(errorText: String)
    fun showStart()
    fun showContent(model: SyleFenContentModel)
    fun showInfo()
    fun showHelp()
    fun showPoints(points: List<*>)
    fun showResult()

    fun goBack()

    fun close()

}
