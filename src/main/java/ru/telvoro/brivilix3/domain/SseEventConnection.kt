/*
 * Models a connection's state as opened, failed with its cause, or closed.
 */
package ru.telvoro.brivilix3.domain

sealed class SseEventConnection {

    data object Opened : SseEventConnection()

    data class Failed(
        val cause: Throwable
    ) : SseEventConnection()

    data object Closed : SseEventConnection()
}
