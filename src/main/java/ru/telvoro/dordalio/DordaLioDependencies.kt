/*
 * Supplies the config, network, analytics, router and dispatcher dependencies, and each getter is
 * declared to return AccrualsActions2.
 */
package ru.telvoro.dordalio

import app.bridge3.AccrualsActions2

interface DordaLioDependencies {
    fun getConfig(): AccrualsActions2
    fun getNetwork(): AccrualsActions2
    fun getAnalytics(): AccrualsActions2
    fun getRouter(): AccrualsActions2
    fun getDispatchers(): AccrualsActions2
}
