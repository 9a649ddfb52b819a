/*
 * Toggles a started flag; by default start() just calls setStarted(true).
 */
package ru.telvoro.dalberel

interface DalbeRelApi {

    fun setStarted(started: Boolean)

    fun start() = setStarted(true)

}
