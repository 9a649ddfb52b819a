/*
 * Hands out the feature API and its router, and builds a new component for each PDF URL and file
 * name or safe-box id.
 */
package ru.telvoro.renrera.di

import ru.telvoro.renrera.RenreRaApi
import ru.telvoro.renrera.presentation.navigation.Router
import renrera.Component
import renrera.SafeBoxDetailsComponent

interface RenreRaComponent {
    fun getRenreRaApi(): RenreRaApi
    fun getRouter(): Router
    fun getPdfViewerComponent(url: String, fileName: String): Component
    fun getSafeBoxDetailsComponent(id: Int): SafeBoxDetailsComponent
}
