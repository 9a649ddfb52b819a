/*
 * Declares one client operation, changeStatus, taking no arguments and returning nothing.
 */
package ru.telvoro.ixvinor

interface ClientActions {
    fun changeStatus()
}
