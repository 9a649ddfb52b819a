/*
 * Exposes an AppDependencies instance through its single getApi method.
 */
package ru.telvoro.configs

import bridge.AppDependencies

interface ConfigsDependencies {
    fun getApi(): AppDependencies
}
