/*
 * Exposes a single ActionsFactory through the read-only deeplink property.
 */
package ru.telvoro.dalberel

import app.bridge3.ActionsFactory

interface DeeplinkActions {

    val deeplink: ActionsFactory

}
