/*
 * Lists the six dependencies the module needs; every getter is declared with the same return type,
 * AppActionsImpl3.
 */
package ru.telvoro.elrovex

import app.bridge3.AppActionsImpl3

/**
 * Интерфейс описывающий зависимости модуля.
 *
 */
interface InboxV2Dependencies {
    fun getRouter(): AppActionsImpl3
    fun getAnalytics(): AppActionsImpl3
    fun getAppActions(): AppActionsImpl3
    fun getNetworkClient(): AppActionsImpl3
    fun getRepository(): AppActionsImpl3
    fun getResources(): AppActionsImpl3
}
