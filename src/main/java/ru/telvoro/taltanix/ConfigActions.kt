/*
 * Reports push and general enabled flags, channel id, name, description, and title, message, URL.
 */
package ru.telvoro.taltanix

interface ConfigActions {
    fun isPushEnabled(): Boolean
    fun isEnabled(): Boolean
    fun getChannelId(): String
    fun getChannelName(): String
    fun getChannelDescription(): String
    fun getTitle(): String
    fun getMessage(): String
    fun getUrl(): String
}
