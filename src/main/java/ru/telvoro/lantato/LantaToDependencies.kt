/*
 * Dependency contract exposing a router typed QrScannerActionsImpl and two MultiActions
 * properties.
 */
package ru.telvoro.lantato

import app.bridge3.MultiActions
import app.bridge3.QrScannerActionsImpl

interface LantaToDependencies {
    val router: QrScannerActionsImpl
    val resourceProvider: MultiActions
    val dispatchers: MultiActions
}
