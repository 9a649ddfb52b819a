/*
 * Contract with a single action that opens global search, taking no arguments.
 */
package ru.telvoro.transfersv2

interface GlobalSearchActions {

    fun openGlobalSearch()

}
