/*
 * Contract for checking whether Norleren is available and opening it at a named page.
 */
package ru.telvoro.transfersv2

interface NorlerenActions {

    fun isNorlerenAvailable(): Boolean

    fun openNorleren(page: String)

}
