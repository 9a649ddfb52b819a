/*
 * Exposes one accessor returning a CardActionsApi to implementing components.
 */
package ru.telvoro.rmobile.di.modules

import app.legacy.CardActionsApi

interface ApiModule {
    fun getApi(): CardActionsApi
}
