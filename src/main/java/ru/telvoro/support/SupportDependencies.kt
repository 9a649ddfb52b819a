/*
 * Lists what the support feature needs from its host: three ActionsProvider instances, for app,
 * configs and app-update actions.
 */
package ru.telvoro.support

import app.bridge3.ActionsProvider

interface SupportDependencies {
    fun getAppActionsProvider(): ActionsProvider
    fun getConfigsActionsProvider(): ActionsProvider
    fun getAppUpdateActionsProvider(): ActionsProvider
}
