/*
 * Supplies the application's name and version as read-only strings.
 */
package ru.telvoro.authentication

interface AppActions {

    val appName: String
    val appVersion: String
}
