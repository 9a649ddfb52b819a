/*
 * Declares one parameterless method that returns nothing, leaving all behavior to implementers.
 */
package ru.telvoro.lorvimex

interface AppActions {
    fun initialize()
}
