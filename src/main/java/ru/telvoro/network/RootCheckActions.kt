/*
 * Declares a rooted-device check returning a Boolean and a separate status string.
 */
package ru.telvoro.network

interface RootCheckActions {

    fun isRooted(): Boolean

    fun getStatus(): String
}
