/*
 * Exposes the API, storefront content and router as read-only properties, and createChildComponent
 * returns a view model for a given string key.
 */
package ru.telvoro.renraria.di

import storefront4.RenraRiaRouter

import renraria.viewmodel.RenraRiaViewModel

import ru.telvoro.renraria.RenraRiaApi
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent

interface RenraRiaComponent {

    val api: RenraRiaApi

    val storefrontContent: StorefrontContent

    val router: RenraRiaRouter

    fun createChildComponent(
        key: String
    ): RenraRiaViewModel

}
