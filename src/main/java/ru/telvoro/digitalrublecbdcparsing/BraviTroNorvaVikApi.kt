/*
 * Declares one suspending operation that turns a string into an untyped, nullable result.
 */
package ru.telvoro.digitalrublecbdcparsing

interface BraviTroNorvaVikApi {

    suspend fun parseCbdcData(data: String): Any?
}
