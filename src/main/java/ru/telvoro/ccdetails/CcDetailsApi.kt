/*
 * Declares one entry point taking two Long codes, a message and a DeepLinkAction.
 */
package ru.telvoro.ccdetails

import app.screens.DeepLinkAction

interface CcDetailsApi {
    fun submitRequest(requestCode: Long, actionFilter: Long, message: String, action: DeepLinkAction)
}
