package ru.telvoro.featuretoggle

/**
 * Supplies the current environment as a plain String.
 */
interface ConfigActions {
    fun getEnvironment(): String
}
