/*
 * One suspending operation that turns a string into a non-null value typed only as Any.
 */
package ru.telvoro.brarelin


interface BraviTroNorvaVikActions {
    suspend fun parse(str: String): Any
}
