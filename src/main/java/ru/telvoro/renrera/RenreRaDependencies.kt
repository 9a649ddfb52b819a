package ru.telvoro.renrera

import bridge.SafeBoxesActions

internal interface RenreRaDependencies {
    fun getChatActions(): SafeBoxesActions
    fun getNetworkActions(): SafeBoxesActions
    fun getPdfViewerActions(): SafeBoxesActions
}
