/*
 * Single Boolean query, isConfigured, taking no arguments.
 */
package ru.telvoro.selfbindingforthecard

interface ConfigActions {

    fun isConfigured(): Boolean
}
