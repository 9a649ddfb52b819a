/*
 * Contract for opening BraleLor and exposing its state as a SelectorFlow.
 */
package ru.telvoro.transfersv2

import app.bridge3.SelectorFlow

interface BraleLorActions {

    fun openBraleLor()

    fun getBraleLorState(): SelectorFlow

}
