/*
 * Exposes two accessors, returning an ErrorHandler and a CardActionsRouter respectively.
 */
package ru.telvoro.rmobile.di.modules

import app.operations.CardActionsRouter
import ru.telvoro.rmobile.utils.ErrorHandler

interface RouterModule {
    fun getRouter(): ErrorHandler
    fun getNavigator(): CardActionsRouter
}
