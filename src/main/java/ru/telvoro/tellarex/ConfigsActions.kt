/*
 * Contract exposing one boolean flag through isEnabled, with no arguments.
 */
package ru.telvoro.tellarex

interface ConfigsActions {
    fun isEnabled(): Boolean
}
