/*
 * Declares two synchronous Boolean queries on TordeFen entry and availability.
 */
package ru.telvoro.mainv2

interface WelteRoActions {

    fun checkTordeFenEntry(): Boolean

    fun isTordeFenAvailable(): Boolean

}
