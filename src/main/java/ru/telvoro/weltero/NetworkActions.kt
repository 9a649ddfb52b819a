/*
 * Contract that supplies the operating system version as a string.
 */
package ru.telvoro.weltero

interface NetworkActions {
    fun getOsVersion(): String
}
