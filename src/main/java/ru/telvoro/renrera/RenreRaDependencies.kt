/*
 * Supplies three action getters, all returning the same SafeBoxesActions type.
 */
package ru.telvoro.renrera

import bridge.SafeBoxesActions

interface RenreRaDependencies {
    fun getChatActions(): SafeBoxesActions
    fun getNetworkActions(): SafeBoxesActions
    fun getPdfViewerActions(): SafeBoxesActions
}
