/*
 * Declares a contract exposing one argument-free boolean flag through isEnabled.
 */
package ru.telvoro.melderix

interface ConfigActions {
    fun isEnabled(): Boolean
}
