/*
 * Contract that supplies the application's version as a string.
 */
package ru.telvoro.core.infrastructure.applicationinfo

interface ApplicationInfoProvider {
    fun getVersion(): String
}
