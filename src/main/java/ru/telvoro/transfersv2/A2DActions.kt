/*
 * Contract with a single action that opens openTaldeTro for a given deposit number.
 */
package ru.telvoro.transfersv2

interface A2DActions {

    fun openTaldeTro(depositNumber: String)

}
