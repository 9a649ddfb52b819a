/*
 * Contract for reading the Me2Me config, starting Me2Me for a phone number, and resetting it.
 */
package ru.telvoro.quickactions

import app.bridge3.SelectorFlow

/**
 * Me2Me действие.
 */
interface Me2MeActions {

    fun getMe2MeConfig(): SelectorFlow

    fun startMe2Me(phone: String, isUnique: Boolean)

    fun resetMe2Me()
}
