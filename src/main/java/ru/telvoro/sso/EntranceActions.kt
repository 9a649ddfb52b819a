/*
 * Single no-argument action that opens the entrance screen, returning nothing.
 */
package ru.telvoro.sso

interface EntranceActions {
    fun openEntranceScreen()
}
