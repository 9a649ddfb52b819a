/*
 * Single host callback that takes no arguments and returns nothing.
 */
package ru.telvoro.bravanix

interface AppActions {
    fun dismiss()
}
