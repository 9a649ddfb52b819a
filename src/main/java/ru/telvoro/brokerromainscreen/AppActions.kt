/*
 * Declares one dismiss action, exposed to the module through its dependencies interface.
 */
package ru.telvoro.brokerromainscreen

interface AppActions {
    fun dismiss()
}
