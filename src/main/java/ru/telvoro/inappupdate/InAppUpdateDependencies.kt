/*
 * Declares three dependencies for in-app updates (router, notifier and dispatchers), all typed as
 * AppActionsImpl3.
 */
package ru.telvoro.inappupdate

import app.bridge3.AppActionsImpl3

/**
 * Интерфейс описывающий зависимости модуля.
 *
 */
interface InAppUpdateDependencies {

    fun getRouter(): AppActionsImpl3

    fun getNotifier(): AppActionsImpl3

    fun getDispatchers(): AppActionsImpl3
}
