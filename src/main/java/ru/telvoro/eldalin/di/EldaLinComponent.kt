/*
 * Declares the internal component that exposes the feature's public api, its router, navigation
 * dependencies and file picker actions.
 */
package ru.telvoro.eldalin.di

import navigation.NavigationDeps
import ru.telvoro.eldalin.FilePickerActions
import ru.telvoro.eldalin.EldaLinApi
import ru.telvoro.eldalin.presentation.navigation.Router

internal interface EldaLinComponent {
    fun getEldaLinApi(): EldaLinApi

    fun getRouter(): Router

    fun getNavigationDeps(): NavigationDeps

    fun getFilePickerActions(): FilePickerActions
}
