/*
 * Declares an open call, a Unit availability check, and a Boolean availability query.
 */
package ru.telvoro.mainv2

interface BraviTroActions {

    fun openBraviTro()

    fun checkBraviTroAvailability()

    fun isBraviTroAvailable(): Boolean
}
