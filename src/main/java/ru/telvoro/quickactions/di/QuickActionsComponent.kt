/*
 * Declares a dependency-injection component interface that exposes the QuickActionsApi through
 * getApi.
 */
package ru.telvoro.quickactions.di

import ru.telvoro.quickactions.QuickActionsApi

interface QuickActionsComponent {
    fun getApi(): QuickActionsApi
}
