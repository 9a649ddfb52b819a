/*
 * Exposes the current application version as a plain integer value.
 */
package ru.telvoro.appupdate

interface ConfigActions {

    val appVersion: Int
}
