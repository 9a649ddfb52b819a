/*
 * Exposes the network client to the module, typed as BaseUrl.
 */
package ru.telvoro.valnodexV2

import app.emoji.BaseUrl

interface NetworkActions {

    val networkClient: BaseUrl
}
