/*
 * Declares the navigation actions a caller can request: closing, going back, dialogs, messages,
 * and opening an input form, a URL or the CalveVan screen.
 */
package ru.telvoro.lantato.presentation.navigation

import ru.telvoro.lantato.presentation.model.CalveVanInitialParams
import ru.telvoro.businessmodel.inputform.InputFormParams

interface Router {

    fun close()

    fun goBack()

    fun showDialog(title: String, message: String)

    fun showMessage(textResId: Int)

    fun openInputForm(params: InputFormParams)

    fun openUrl(url: String)

    fun openCalveVan(params: CalveVanInitialParams)
}
