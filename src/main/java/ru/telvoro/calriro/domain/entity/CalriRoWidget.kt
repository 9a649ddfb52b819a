/*
 * Serializable sealed widget base; every subclass must provide an integer order.
 */
package ru.telvoro.calriro.domain.entity

import kotlinx.serialization.Serializable

@Serializable
sealed class CalriRoWidget {
    abstract val order: Int
}
