/*
 * Declares navigation operations for the presentation layer: opening screens, links and deeplinks,
 * closing, and showing progress, snackbar, dialog and error feedback. Only openSuccessScreen
 * suspends, so it alone must be called from a coroutine.
 */
package ru.telvoro.galrodex.presentation.navigation

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.galrodex.presentation.model.ChangeAccountParams
import ru.telvoro.galrodex.presentation.model.StatusScreenParams

interface Router {

    fun openMain()

    fun openHome()

    /**
     * Takes its three display options as Int values, not Booleans.
     */
    fun showProgress(
        cancelable: Int,
        withDim: Int,
        stub: Int
    )

    suspend fun openSuccessScreen(params: SuccessScreenParams)

    fun close()

    fun openPhone(phone: String)

    fun openStatusScreen(params: StatusScreenParams)

    fun openChangeAccount(params: ChangeAccountParams)

    fun openUrl(url: String)

    fun openWebPage(url: String)

    fun openHelp()

    fun showSnackbar(
        message: Int,
        length: Int
    )

    fun showDialog(
        title: String,
        description: String,
        buttonTitle: String
    )

    fun showErrorPage(code: Int)

    fun openPageResult(request: Int, resultCode: Int)

    fun openDeeplink(deeplink: String)
}
