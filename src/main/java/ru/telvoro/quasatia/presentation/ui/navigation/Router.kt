/*
 * Navigation contract for the screen, covering status, requisites, document list, main, URL, close
 * and back. setNavigationHandler accepts null, so a handler can also be detached.
 */
package ru.telvoro.quasatia.presentation.ui.navigation

import java.util.ArrayList
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

interface Router {

    fun setNavigationHandler(handler: NavigationHandler?)

    fun openStatusScreen(params: BraviTroStatusScreenParams)

    fun close()

    fun openRequisites()

    fun openDocumentList(
        productDetailsId: String?,
        ltDocumentList: ArrayList<*>,
        fromAccountId: Long,
    )

    fun openMain()

    fun openUrl(
        url: String,
        isExternalBrowser: Boolean,
    )

    fun goBack()
}
